/*
 * Receives the result of the MFA challenge screen and turns it into the next step for the native
 * login view model: a patch of the connection with the collected answers, or a fatal error.
 */
package com.ralvorio.bankconnection.legacy

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.ralvorio.bankconnection.login.ChallengeResponseDomainModel
import com.ralvorio.ui.util.livedata.setSingleEventValue

class NativeBankLoginResultListener(val fragment: NativeBankLoginFragment) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // The "mfa_result" listener is cleared first, so it runs once per registration.
        fragment.parentFragmentManager.clearFragmentResultListener("mfa_result")

        // API 33 and later use the typed getter; older versions use the untyped one.
        val mfaResponses = if (Build.VERSION.SDK_INT >= 33) {
            result.getParcelableArrayList("mfa_responses", ChallengeResponseDomainModel::class.java)
        } else {
            result.getParcelableArrayList<ChallengeResponseDomainModel>("mfa_responses")
        }?.toList()

        val bankConnectionId = result.getString("bank_conn_id")

        fragment.nativeBankViewModel.run {
            // When answers or the id are missing, a fatal error is raised only if a challenge had
            // actually been shown; otherwise nothing happens.
            if (mfaResponses != null && bankConnectionId != null) {
                singleEvents.setSingleEventValue(
                    NativeBankConnectionEvent.PatchConnection(bankConnectionId, mfaResponses)
                )
            } else if (shownMfaChallenge.value) {
                singleEvents.setSingleEventValue(NativeBankConnectionEvent.FatalError("Bank operation failed. Please try again"))
            }
        }
    }
}
