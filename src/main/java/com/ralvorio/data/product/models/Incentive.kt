/*
 * Bundles the text fields shown for one incentive; faqUrl and textToBoldInDescription are
 * optional.
 */
package com.ralvorio.data.product.models

data class Incentive(
    val label: String,
    val description: String,
    val homeScreenBadgeText: String,
    val faqUrl: String = "",
    val textToBoldInDescription: String? = null
)
