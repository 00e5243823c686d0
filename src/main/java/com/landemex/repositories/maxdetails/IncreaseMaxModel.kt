/*
 * Immutable bundle of header and body text, two format keys, an optional gift count and success
 * rate, and a disabled flag.
 */
package com.landemex.repositories.maxdetails

data class IncreaseMaxModel(val featureDisabled: Boolean,
                            val headerText: String,
                            val bodyText: String,
                            val giftsGivenFormatKey: String,
                            val giftSuccessRateFormatKey: String,
                            val giftsGiven: Number?,
                            val successRate: String?)
