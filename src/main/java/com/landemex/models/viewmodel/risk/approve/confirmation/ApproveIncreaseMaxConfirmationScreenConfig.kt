/*
 * Immutable text and image values for the increase-max approval confirmation screen.
 */
package com.landemex.models.viewmodel.risk.approve.confirmation

data class ApproveIncreaseMaxConfirmationScreenConfig(
    val headerText: String,
    val bodyText: String,
    val primaryActionText: String,
    val imageUrl: String)
