/*
 * Defines a request body of nullable personal, contact and address fields, mapped to JSON keys
 * through Gson's SerializedName, plus a companion composable that shows a toast. The toast state
 * starts hidden, a launched effect makes it visible after a short pause, and the toast's trailing
 * callback sets it hidden again.
 */
package com.ralvorio.network.express.model

import com.ralvorio.design_system.components.feedback.toast.Toast
import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.ralvorio.design_system.components.feedback.toast.DSToast
import com.ralvorio.design_system.theme.DS
import com.landemex.R
import com.ralvorio.design_system.components.feedback.toast.rememberToastState
import com.ralvorio.network.aaa.model.ResendOtpRequest
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.delay

/**
 * Every property defaults to null, so callers can set only the fields they have; each is written
 * under the capitalized key named in its annotation.
 */
data class UpsertPartialEnrollmentRequest(
    @SerializedName("LegalFirstName")
    val legalFirstName: String? = null,
    @SerializedName("LegalLastName")
    val legalLastName: String? = null,
    @SerializedName("Email")
    val email: String? = null,
    @SerializedName("Phone")
    val phone: String? = null,
    @SerializedName("DateOfBirth")
    val dateOfBirth: String? = null,
    @SerializedName("SocialSecurityNumber")
    val socialSecurityNumber: String? = null,
    @SerializedName("Address")
    val address: MailingAddress? = null,
) {
    companion object {
        // Shows the autopay setup toast after a short delay; dismissing hides it again.
        @JvmStatic
        @Composable
        fun AutoPayUpsellSetUpToast() {
            // Starts as DSToast.State(false); the by-delegate lets the assignments below read and
            // replace it.
            var state by DS.rememberToastState(DSToast.State(false))
            val toastDelay = 500L
            // Because the key Unit never changes, the delay-then-show runs once when the
            // composable enters composition, not on each recomposition.
            LaunchedEffect(Unit) {
                // Suspends for 500 ms; if the composable leaves composition first, the coroutine
                // is cancelled and the toast never shows.
                delay(toastDelay)
                state = DSToast.State(true)
            }
            DS.Toast(DSToast.Properties(
                    stringData(R.string.upgrade_autopay_setup_toast)
                ),
                state,
            ) {
                // The launched effect does not run again, so after this the toast stays hidden.
                state = DSToast.State(false)
            }
        }
    }
}
