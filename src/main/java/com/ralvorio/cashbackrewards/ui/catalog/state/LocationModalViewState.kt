/*
 * Content of a location modal: its type, texts, call-to-action label and an optional header image.
 */
package com.ralvorio.cashbackrewards.ui.catalog.state

internal data class LocationModalViewState(
    val type: LocationModalType,
    val title: String,
    val message: String,
    val ctaText: String,
    val headerImage: String? = null
) {
    companion object
}
