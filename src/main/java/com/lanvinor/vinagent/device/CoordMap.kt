package com.lanvinor.vinagent.device

/** Maps coordinates onto the screen. */
object CoordMap {
    /** Returns ([x], [y]) moved onto [size]: x within 0..width-1 and y within 0..height-1. */
    fun clamp(
        x: Int,
        y: Int,
        size: Size,
    ): Pt = Pt(x.coerceIn(0, size.width - 1), y.coerceIn(0, size.height - 1))
}
