/*
 * Masks text for display: each index reads as a bullet except 3 and 6, which read as dashes, while
 * length and subSequence come from the unmasked source.
 */
package com.landemex.earninexpress.enrollment.ssn

internal class SsnCharSequence(private val source: CharSequence) : CharSequence {

    override val length: Int get() = source.length

    companion object {
        private const val MASK_CHAR = '•'
        private const val SEPARATOR_CHAR = '-'
    }

    override fun get(index: Int): Char = when (index) {
        3, 6 -> SEPARATOR_CHAR
        else -> MASK_CHAR
    }

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = source.subSequence(startIndex, endIndex)
}
