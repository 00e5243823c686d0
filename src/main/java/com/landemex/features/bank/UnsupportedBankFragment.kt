/*
 * Shows a screen telling the user their bank is not supported. It names the bank passed in through
 * newInstance, or a default name when none is given. A button opens the full FAQ through the
 * zendeskUtil reached from getActiveHours. Each time the view is created, it logs a screen-view
 * analytics event that includes the bank name.
 */
package com.landemex.features.bank

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.landemex.R
import com.landemex.tracking.AnalyticsEvent
import com.landemex.util.extensions.getActiveHours
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.platform.services.analytics.TrackingManagers

class UnsupportedBankFragment : Fragment(R.layout.fragment_unsupported_bank) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads the value newInstance stored under KEY_BANK_NAME; if the argument is absent or not
        // a String, the default bank name resource is used instead.
        val bankName: String = (arguments?.get(KEY_BANK_NAME) as? String ?: getString(R.string.unsupported_bank_heading_1_default_bank))
            ?: throw RalvorioException("Unable to get bankName from bundle argument")

        // The heading resource is a format string that takes the bank name as its argument.
        view.findViewById<TextView>(R.id.unsupported_bank_message_1).text = getString(R.string.unsupported_bank_heading_1, bankName)

        view.findViewById<View>(R.id.btn_primary).setOnClickListener {
            getActiveHours(this).zendeskUtil.launchFullFAQ(requireActivity())
        }

        // The same bankName shown in the heading, default included, is sent as an event property.
        TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserViewedScreen.value,
                mapOf("screenName" to "Oh bummer, plaid link doesn't support bank", "bankName" to bankName))
    }

    companion object {
        const val TAG = "UnsupportedBankFragment"

        private const val KEY_BANK_NAME = "bankName"

        /**
         * Arguments are set before the fragment is returned, so onViewCreated can read the name
         * back from them.
         */
        fun newInstance(bankName: String): UnsupportedBankFragment {
            val fragment = UnsupportedBankFragment()
            val bundle = Bundle().apply {
                putString(KEY_BANK_NAME, bankName)
            }
            fragment.arguments = bundle

            return fragment
        }
    }
}
