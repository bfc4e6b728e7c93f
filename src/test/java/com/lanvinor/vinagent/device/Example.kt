package com.lanvinor.vinagent.device

/** Plans a tap and a drag on a 1080x2400 screen and splices a word into a text. */
fun main() {
    val screen = Size(1080, 2400)
    for ((gesture, from, to) in listOf(
        Triple("tap", Pt(540, 1200), Pt(540, 1200)),
        Triple("drag", Pt(540, 2000), Pt(540, 400)),
    )) {
        val plan = GesturePlanner.plan(gesture, from, to, null, 50, 300, screen)!!
        println("$plan\n  totalMs = ${plan.totalMs}")
    }
    println(TextEdit.insert("hello world", false, 6, 6, "brave "))
}
