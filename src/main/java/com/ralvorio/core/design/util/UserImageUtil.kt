/*
 * Holds a fixed list of ten placeholder image resource ids and a private in-memory map from string
 * keys to nullable strings.
 */
package com.ralvorio.core.design.util

object UserImageUtil {
    // Image resource ids
    val placeholderResIds = listOf(
        2131232936,
        2131232634,
        2131232937,
        2131233092,
        2131233093,
        2131232938,
        2131233261,
        2131232942,
        2131233601,
        2131233696
    )

    // In-memory cache
    private val imageCache = mutableMapOf<String, String?>()
}
