/*
 * Function object whose invoke casts its value by variant, to Int for 0 and 2 and to String
 * otherwise, then passes it to an empty method; a wrongly typed value throws.
 */
package com.ralvorio.home.view.levelup.cards.apprating.compose

/**
 * No-op callbacks for the app rating card previews
 * */
internal class RatingCardCallback(private val variant: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when {
            variant == 0 -> onRatingSelection(value as Int)
            variant == 1 -> onLinkClick(value as String)
            variant == 2 -> onRatingSelection(value as Int)
            else -> onLinkClick(value as String)
        }
    }

    fun onRatingSelection(rating: Int) {
    }

    fun onLinkClick(url: String) {
    }
}
