/*
 * Pairs one affiliate name with the merchant IDs it covers.
 */
package com.landemex.models.datamodel

data class RecurringAffiliateMapping(
    val affiliate: String,
    val merchantIds: List<String>
)
