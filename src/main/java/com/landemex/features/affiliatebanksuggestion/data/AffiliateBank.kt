/*
 * Immutable display data for one suggested bank, with optional link and logo.
 */
package com.landemex.features.affiliatebanksuggestion.data

data class AffiliateBank(
        val desc: String,
        val link: String?,
        val logoUrl: String?,
        val name: String,
        val backgroundColor: Int,
        val selectedColor: Int
)
