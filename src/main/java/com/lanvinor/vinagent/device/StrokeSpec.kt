package com.lanvinor.vinagent.device

/** A single stroke: a path, its start offset (relative to the plan), its duration, and a continuation flag. */
data class StrokeSpec(
    /** The stroke's path points (one for a tap/press, two or more for a move). */
    val points: List<Pt>,
    /** The start offset, in ms, relative to the plan's origin. */
    val startMs: Long,
    /** The stroke's duration, in ms. */
    val durationMs: Long,
    /** True if this stroke links to a following one in a sequential gesture. */
    val willContinue: Boolean = false,
)
