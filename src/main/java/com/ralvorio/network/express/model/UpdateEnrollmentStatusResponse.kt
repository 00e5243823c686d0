/*
 * Carries an enrollment status and blocked reason read from JSON, along with two static helpers:
 * one reads the OAuth URL of a bank model's first challenge, the other bolds one substring of a
 * text for Compose.
 */
package com.ralvorio.network.express.model

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

import com.ralvorio.bankconnection.legacy.NativeBankDataModel
import com.google.gson.annotations.SerializedName

data class UpdateEnrollmentStatusResponse(
    @SerializedName("Status") val status: String? = null,
    @SerializedName("BlockedReason") val blockedReason: String? = null,
) {
    companion object {
        @JvmStatic
        fun getOAuthUrl(nativeBankDataModel: NativeBankDataModel): String? {
            // Gives null when the challenge list is empty or its first challenge has no URL.
            return nativeBankDataModel.challenges.getOrNull(0)?.oauthUrl
        }

        @JvmStatic
        fun getAnnotatedString(text: String, highlightText: String): AnnotatedString {
            // Strips a leading "on", then "this", before searching, so "onDetails" is searched as
            // "Details".
            val textRange = text.indexOf(highlightText.removePrefix("on").removePrefix("this"))
            val ranges = if (textRange >= 0) {
                listOf(
                    AnnotatedString.Range(
                        SpanStyle(fontWeight = FontWeight.Bold),
                        textRange,
                        textRange + highlightText.removePrefix("on").removePrefix("this").length
                    )
                )
            } else {
                // With no match the text is returned unstyled.
                emptyList()
            }
            return AnnotatedString(
                text = text,
                spanStyles = ranges
            )
        }
    }
}
