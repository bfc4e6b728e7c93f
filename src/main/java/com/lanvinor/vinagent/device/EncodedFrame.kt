package com.lanvinor.vinagent.device

/** A base64-encoded frame with its own size, the screen's size and where it came from. */
data class EncodedFrame(
    val mime: String,
    val dataB64: String,
    val width: Int,
    val height: Int,
    val screenWidth: Int,
    val screenHeight: Int,
    val source: String,
    val `protected`: Boolean,
)
