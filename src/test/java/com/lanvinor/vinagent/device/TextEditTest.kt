package com.lanvinor.vinagent.device

import kotlin.test.Test
import kotlin.test.assertEquals

/** Tests of [TextEdit.insert]. */
class TextEditTest {
    @Test
    fun replacesRangeAndPutsCaretAfterInsert() {
        assertEquals(TextEdit.Result("hello there", 11), TextEdit.insert("hello world", false, 6, 11, "there"))
    }

    @Test
    fun outOfRangeOffsetsFallBack() {
        // An out-of-range start means the end of the text.
        assertEquals(TextEdit.Result("abcX", 4), TextEdit.insert("abc", false, -1, 3, "X"))
        // An out-of-range end means the start: a pure insert.
        assertEquals(TextEdit.Result("aXbc", 2), TextEdit.insert("abc", false, 1, 99, "X"))
        // Length 5, start 9, end 2: start becomes 5, then the range swaps to 2..5.
        assertEquals(TextEdit.Result("heX", 3), TextEdit.insert("hello", false, 9, 2, "X"))
    }

    @Test
    fun ignoredOrNullCurrentInsertsAtZero() {
        assertEquals(TextEdit.Result("X", 1), TextEdit.insert("abc", true, 1, 2, "X"))
        assertEquals(TextEdit.Result("X", 1), TextEdit.insert(null, false, 1, 2, "X"))
    }
}
