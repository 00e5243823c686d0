/*
 * Immutable text for one home-screen card, tied to a home-state value.
 */
package com.landemex.models.datamodel.home

data class HomescreenCard(
    val headline: String,
    val message: String,
    val state: String
)
