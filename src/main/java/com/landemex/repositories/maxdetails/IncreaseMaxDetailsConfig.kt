/*
 * Holds the settings for one details screen: header and body texts, format keys, and gift
 * statistics, which may be null.
 */
package com.landemex.repositories.maxdetails

data class IncreaseMaxDetailsConfig(
    val decentralizedMaxEnabled: Boolean,
    val headerText: String,
    val bodyText: String,
    val giftsGivenFormatKey: String,
    val giftSuccessRateFormatKey: String,
    val giftsGiven: String?,
    val giftSuccessRate: String?
)
