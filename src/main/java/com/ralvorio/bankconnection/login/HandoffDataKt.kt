/*
 * Extension functions that pull login details out of either HandoffData shape. They return null
 * for fields that only Plaid carries.
 */
@file:JvmName("HandoffDataKt")

package com.ralvorio.bankconnection.login

import java.util.Locale

fun HandoffData.getLoginCredentials(): String {
    return when (this) {
        is HandoffData.Plaid -> redirectUri
        is HandoffData.Other -> {
            // Keys are matched case-insensitively via Locale.ROOT, and the first match wins. A
            // missing entry or null value appears as the text null, so a username "a" with no
            // password gives "a:null".
            val username = this.challengeResponses.firstOrNull {
                it.key.lowercase(Locale.ROOT) == "username"
            }
            val password = this.challengeResponses.firstOrNull {
                it.key.lowercase(Locale.ROOT) == "password"
            }

            "${username?.value}:${password?.value}"
        }
    }
}

fun HandoffData.getInitializationToken(): String? {
    return when (this) {
        is HandoffData.Plaid -> initializationToken
        is HandoffData.Other -> null
    }
}

fun HandoffData.getInstitutionId(): String? {
    return when (this) {
        is HandoffData.Plaid -> institutionId
        is HandoffData.Other -> null
    }
}
