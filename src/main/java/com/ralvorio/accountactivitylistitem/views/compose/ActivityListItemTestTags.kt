package com.ralvorio.accountactivitylistitem.views.compose

/**
 * Adds the possibility to pass in a different test tag for each Compose element, instead of always having the same.
 */
data class ActivityListItemTestTags(
    val description: String? = null,
    val subDescription: String? = null,
    val amount: String? = null,
    val subAmount: String? = null,
    val icon: String? = null
)
