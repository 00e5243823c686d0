/*
 * Carries a description as an integer text reference, its format arguments and optional words to
 * bold.
 */
package com.ralvorio.home.view.levelup.cardproviders.earlypay

data class DescriptionResult(
    val descriptionText: Int,
    val formatArgs: List<String>,
    val boldWords: List<String>? = null,
)
