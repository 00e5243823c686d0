/*
 * Groups a header, body and action string into one value.
 */
package com.landemex.models.viewmodel.risk.approve.home.error

/**
 * Equality, hashing and copy cover all three strings.
 */
data class IncreaseMaxValidationErrorScreenConfig(val header: String, val body: String,
                                                  val action: String)
