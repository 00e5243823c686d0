/*
 * Pairs a variant's display name with its number; toString returns only the name.
 */
package com.landemex.util

data class TestVariant(val name: String, val value: Int) {
    override fun toString(): String = name
}
