/*
 * Shows the confirmation screen after a bank connection has been revoked. On view creation it
 * reads the BankConnectionData passed in the arguments and drops a trailing " bank" from the bank
 * name. It sends that shortened name to analytics and puts it into the success message. It then
 * takes over the host activity's toolbar so the screen has no back arrow and the toolbar's
 * navigation and menu taps go to this flow's listeners.
 */
package com.landemex.features.bank.connectionRevoke

import com.landemex.R
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import java.util.Locale

class BankConnectionRevokeSuccessFragment : Fragment(R.layout.bank_conn_revoke_success_fragment) {
    companion object {
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.done_button)
            .setOnClickListener(BankConnectionRevokeClickListener(this, 3))
        val revokeText = view.findViewById(R.id.revoke_success_text) as TextView

        // Arguments must carry a BankConnectionData under "BANK_CONN_DATA". If it is missing or
        // has another type, view creation throws RalvorioException.
        val bankConnectionData = arguments?.get("BANK_CONN_DATA") as? BankConnectionData
            ?: throw RalvorioException("Unable to get BANK_CONN_DATA from bundle argument")

        var bankName = bankConnectionData.bankName
        // The check ignores case but needs the leading space. For example, "Example Bank" is 12
        // characters, so substring(0, 7) leaves "Example", while "Examplebank" stays as it is.
        if (bankName.lowercase(Locale.getDefault()).endsWith(" bank")) {
            bankName = bankName.substring(0, bankName.length - 5)
        }

        // The shortened name is tracked, so analytics and the on-screen text report the same
        // value.
        TrackingManagers.platformTrackingManager.trackEvent(
            AnalyticsEvent.UserViewedScreen.value, mapOf(
                "screenName" to "Bank connection revoke success",
                "bankName" to bankName
        ))

        revokeText.text = getString(R.string.bank_revoke_success_text, bankName)
        // Disable back button event so that user is not able to navigate back to the previous screen by clicking `back button`
        (activity?.findViewById(R.id.toolbar) as Toolbar?)?.let {
            it.navigationIcon = null
            it.setNavigationOnClickListener(BankConnectionRevokeActionClickListener(0))
            it.setOnMenuItemClickListener(MenuFaqClickListener(this, 1))
        }

    }
}
