/*
 * Carries the last four digits of a manual account's number.
 */
package com.ralvorio.linkedaccounts.ui.model.clickpayload

internal data class ManualAccountThreeDotClickPayload(val accountNumberLast4: String)
