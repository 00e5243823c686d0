package com.ralvorio.linkedaccounts.ui.model.clickpayload

/**
 * Data class for bank account three dot menu click
 */
internal data class BankAccountThreeDotClickPayload(val accountName: String)
