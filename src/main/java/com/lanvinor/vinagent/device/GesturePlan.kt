package com.lanvinor.vinagent.device

/** A gesture, as the sequence of strokes to dispatch. */
data class GesturePlan(
    /** The gesture's name (for the caller's response). */
    val kind: String,
    /** The strokes to dispatch. */
    val strokes: List<StrokeSpec>,
    /** True when the strokes run one after another; false when they all run together. */
    val sequential: Boolean = false,
) {
    /** The gesture's total duration, in ms: the sum of the durations for a sequence, else the latest stroke end. */
    val totalMs: Long
        get() =
            if (sequential) {
                // In a sequence each stroke follows the one before, so startMs is ignored and the
                // durations are added.
                strokes.sumOf { it.durationMs }
            } else {
                // Throws on an empty stroke list. For a 50 ms double tap, the second tap runs from
                // 150 to 200 ms, so this gives 200.
                strokes.maxOf { it.startMs + it.durationMs }
            }
}
