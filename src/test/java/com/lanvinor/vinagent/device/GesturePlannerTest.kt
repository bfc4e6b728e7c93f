/*
 * Checks the stroke plans that GesturePlanner.plan builds for each gesture name, with every call
 * sharing one 1080x2400 screen and ending at b. Tests compare points, start times, durations,
 * continuation flags and totalMs against fixed numbers, which pins the duration bounds and the
 * edge clamping. The last test swaps System.err to capture the log line for an unknown name.
 */
package com.lanvinor.vinagent.device

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlin.test.Test
import kotlin.test.assertContains
import kotlin.test.assertEquals
import kotlin.test.assertNull

/** Tests of [GesturePlanner.plan] and [GesturePlan.totalMs]. */
class GesturePlannerTest {
    private val screen = Size(1080, 2400)
    private val a = Pt(100, 200)
    private val b = Pt(100, 900)

    /**
     * The !! makes an unexpected null plan fail the test with a NullPointerException.
     */
    private fun plan(
        gesture: String,
        durationMs: Long? = null,
        tapMs: Long = 50,
        from: Pt = a,
    ) = GesturePlanner.plan(gesture, from, b, durationMs, tapMs, 300, screen)!!

    private fun durations(plan: GesturePlan) = plan.strokes.map { it.durationMs }

    @Test
    fun plansSwipe() {
        val swipe = plan("swipe")
        assertEquals(listOf(StrokeSpec(listOf(a, b), 0, 300)), swipe.strokes)
        assertEquals(300, swipe.totalMs)
    }

    @Test
    fun tapsKeepTheirDurationWithin1To200() {
        // Tap length is clamped into 1..200, so 500 becomes 200 and 0 becomes 1, and durationMs is
        // ignored, so 5000 leaves tapMs 50.
        assertEquals(listOf(200L), durations(plan("tap", tapMs = 500)))
        assertEquals(listOf(1L), durations(plan("tap", tapMs = 0)))
        assertEquals(listOf(50L), durations(plan("tap", durationMs = 5_000)))
        val double = plan("double_tap")
        assertEquals(listOf(0L, 150L), double.strokes.map { it.startMs })
        // The second tap starts at 150 and lasts 50, giving 150 + 50 = 200.
        assertEquals(200, double.totalMs)
    }

    @Test
    fun longPressAndSwipeDurationsAreBounded() {
        assertEquals(listOf(500L), durations(plan("long_press")))
        assertEquals(listOf(350L), durations(plan("long_press", durationMs = 10)))
        assertEquals(listOf(50L), durations(plan("swipe", durationMs = 10)))
        assertEquals(listOf(10_000L), durations(plan("swipe", durationMs = 20_000)))
    }

    @Test
    fun dragHoldsMovesAndRestsInSequence() {
        val drag = plan("drag")
        assertEquals(listOf(listOf(a), listOf(a, b), listOf(b)), drag.strokes.map { it.points })
        // The hold, move and rest run end to end, so the total is 500 + 1000 + 200 = 1700.
        assertEquals(listOf(500L, 1_000L, 200L), durations(drag))
        assertEquals(listOf(true, true, false), drag.strokes.map { it.willContinue })
        assertEquals(1_700, drag.totalMs)
    }

    @Test
    fun pointsOffScreenLandOnNearestEdgePixel() {
        // (-5, 5000) clamps to (0, 2399), the last pixel row.
        assertEquals(listOf(Pt(0, 2399)), plan("tap", from = Pt(-5, 5_000)).strokes[0].points)
        assertEquals(listOf(Pt(1079, 0)), plan("tap", from = Pt(2_000, -1)).strokes[0].points)
    }

    @Test
    fun unknownGestureIsLoggedAndGivesNull() {
        val err = ByteArrayOutputStream()
        val old = System.err
        // Autoflush makes the log line reach the buffer, and the finally block restores the real
        // stream even if the assertion throws.
        System.setErr(PrintStream(err, true))
        try {
            assertNull(GesturePlanner.plan("pinch", a, b, null, 50, 300, screen))
        } finally {
            System.setErr(old)
        }
        assertContains(err.toString(), "unknown gesture `pinch`")
    }
}
