/*
 * Carries an optional phone number and its verification time in epoch milliseconds.
 */
package com.ralvorio.bankconnection.plaidlink

import java.io.Serializable

data class PlaidRememberMeData(
    val phoneNumber: String?,
    val phoneNumberVerifiedTime: Long?,
): Serializable
