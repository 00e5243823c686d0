/*
 * Closed set of three text replacements, each naming its target text: color hex, link URL or
 * superscript.
 */
package com.ralvorio.cashbackrewards.details.model

sealed interface Replacement {
    data class Color(val text: String, val colorHex: String) : Replacement

    data class Link(val text: String, val url: String) : Replacement

    data class Superscript(
        val text: String,
        val superscript: String,
        val position: Position = Position.RIGHT
    ) : Replacement {
        /**
         * Superscript defaults to RIGHT.
         */
        enum class Position {
            LEFT, RIGHT
        }
    }
}
