/*
 * Pulls account-recovery contact details out of a conflict error. Only an HttpException with
 * status 409 and a body is parsed as JSON. Any parse failure, wrong code, or body without either
 * contact channel gives null.
 */
package com.ralvorio.bankconnection.extensions

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.network.nativeapi.model.ErrorModelWithRetrievalInfo
import org.json.JSONObject

// Reads the account retrieval info from a 409 response body with error code "5001"; null otherwise.
fun RalvorioException.toRetrievalErrorModel() =
    (this as? HttpException)?.let {
        if (it.statusCode == 409) it.body?.let { message ->
            Try {
                JSONObject(message).run {
                    val code = optString("Code")
                    if (code == "5001") {
                        val email = optString("VerificationEmail")
                        // Only the token is changed from empty to null; the email and SMS fields
                        // may stay as empty strings.
                        val token = optString("AccountRecoveryToken").ifEmpty { null }
                        val sms = optString("VerificationSms")
                        // When both contact channels are empty, the whole result is null, because
                        // there is nothing to verify with.
                        if (email.isEmpty() && sms.isEmpty()) return@let null
                        ErrorModelWithRetrievalInfo(
                            code = Try { code.toInt() }.getOrNull() ?: 0,
                            message = optString("Message"),
                            verificationEmail = email,
                            verificationSms = sms,
                            accountRecoveryToken = token
                        )
                    } else {
                        return@let null
                    }
                }
            }.getOrNull()
        } else {
            null
        }
    }
