package com.lanvinor.vinagent.device

/**
 * Pure splice helper.
 *
 * Given the existing text, a replacement range (UTF-16 code-unit offsets),
 * and the text to insert, produces the post-edit string and the caret
 * position after insertion.
 *
 * - An out-of-range start means the end of the text; an out-of-range end means the start.
 * - An inverted range is swapped.
 */
object TextEdit {
    data class Result(
        val text: String,
        val caret: Int,
    )

    fun insert(
        current: CharSequence?,
        ignoreCurrent: Boolean,
        rangeStart: Int,
        rangeEnd: Int,
        textToInsert: String,
    ): Result {
        // Ignoring the current text means len is 0, so any range falls back to an insert at 0.
        val src = if (ignoreCurrent || current == null) "" else current.toString()
        val len = src.length

        var start = rangeStart
        var end = rangeEnd
        // Example: with len 5, start 9 and end 2, start becomes 5, then the range swaps to 2..5.
        if (start < 0 || start > len) start = len
        // When end is out of range the edit becomes a pure insert at start.
        if (end < 0 || end > len) end = start
        if (end < start) {
            val tmp = start
            start = end
            end = tmp
        }

        val newText =
            buildString(src.length - (end - start) + textToInsert.length) {
                append(src, 0, start)
                append(textToInsert)
                append(src, end, src.length)
            }
        // The caret sits just after the inserted text.
        val caret = start + textToInsert.length
        return Result(newText, caret)
    }
}
