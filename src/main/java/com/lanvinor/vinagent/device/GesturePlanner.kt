package com.lanvinor.vinagent.device

import unnamed.Vinlog

/** Plans gestures as pure data. */
object GesturePlanner {
    /** The supported gestures, for error messages. */
    const val KINDS: String = "tap, double_tap, long_press, swipe, drag"

    // Upper bound for any requested duration.
    const val MAX_DURATION_MS = 10_000L

    // How long a drag holds still at its end before releasing.
    const val DRAG_RELEASE_HOLD_MS = 200L

    // Gap between a double-tap's two taps.
    const val DOUBLE_TAP_GAP_MS = 100L
    const val DEFAULT_SWIPE_MS = 300L
    const val DEFAULT_DRAG_MS = 1_000L

    // Keeps a requested duration within [min, MAX_DURATION_MS].
    private fun dur(
        raw: Long?,
        def: Long,
        min: Long = 1L,
    ): Long = (raw ?: def).coerceIn(min, MAX_DURATION_MS)

    /**
     * Plans [gesture] between [from] and [to], with [durationMs] as an optional duration override,
     * [tapMs] (kept within 1..200 ms) as the tap duration and [baseMs] as the base of the long-press
     * and drag holds. The points are clamped onto [size] first. Returns `null` for an unknown gesture.
     */
    fun plan(
        gesture: String,
        from: Pt,
        to: Pt,
        durationMs: Long?,
        tapMs: Long,
        baseMs: Long,
        size: Size,
    ): GesturePlan? {
        // Points are clamped before any stroke is built, so no stroke lies off the screen.
        val a = CoordMap.clamp(from.x, from.y, size)
        val b = CoordMap.clamp(to.x, to.y, size)
        // Taps skip dur(), so MAX_DURATION_MS does not apply to them, only this 1..200 ms limit.
        val defaultTap = tapMs.coerceIn(1, 200)
        // Drag strokes all keep startMs 0 because they run in sequence. With baseMs 300 and no
        // override, a drag holds 500 ms, moves for 1000 ms and rests 200 ms, 1700 ms in total.
        return when (gesture) {
            "tap" ->
                GesturePlan(
                    gesture,
                    listOf(StrokeSpec(listOf(a), 0, defaultTap)),
                )

            "double_tap" ->
                GesturePlan(
                    gesture,
                    listOf(
                        StrokeSpec(listOf(a), 0, defaultTap),
                        StrokeSpec(listOf(a), defaultTap + DOUBLE_TAP_GAP_MS, defaultTap),
                    ),
                )

            "long_press" ->
                GesturePlan(
                    gesture,
                    listOf(StrokeSpec(listOf(a), 0, dur(durationMs, baseMs + 200, baseMs + 50))),
                )

            "swipe" ->
                GesturePlan(
                    gesture,
                    listOf(StrokeSpec(listOf(a, b), 0, dur(durationMs, DEFAULT_SWIPE_MS, 50))),
                )

            "drag" ->
                GesturePlan(
                    gesture,
                    listOf(
                        StrokeSpec(listOf(a), 0, baseMs + 200, willContinue = true),
                        StrokeSpec(listOf(a, b), 0, dur(durationMs, DEFAULT_DRAG_MS, 50), willContinue = true),
                        StrokeSpec(listOf(b), 0, DRAG_RELEASE_HOLD_MS, willContinue = false),
                    ),
                    sequential = true,
                )

            else -> {
                // The caller gets null and must report the failure.
                Vinlog.e("unknown gesture `$gesture`; use one of $KINDS")
                null
            }
        }
    }
}
