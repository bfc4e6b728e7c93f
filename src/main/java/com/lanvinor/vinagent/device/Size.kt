package com.lanvinor.vinagent.device

/** A screen's size, in pixels. */
data class Size(
    val width: Int,
    val height: Int,
)
