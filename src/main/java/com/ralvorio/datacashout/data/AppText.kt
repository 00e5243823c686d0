/*
 * Holds an optional text and an optional format string, and hand-writes equals, hashCode and
 * toString over both fields so two instances with the same pair count as equal.
 */
package com.ralvorio.datacashout.data

class AppText(
    val text: String? = null,
    val format: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppText) return false
        if (text != other.text) return false
        if (format != other.format) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, so text and format both null hash to 0.
        var result = text?.hashCode() ?: 0
        result = 31 * result + (format?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AppText(text=$text, format=$format)"
    }
}
