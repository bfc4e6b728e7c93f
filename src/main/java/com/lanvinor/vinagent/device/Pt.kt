package com.lanvinor.vinagent.device

/** A point, as x/y pixel coordinates. */
data class Pt(
    val x: Int,
    val y: Int,
)
