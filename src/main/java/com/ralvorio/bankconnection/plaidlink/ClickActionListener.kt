/*
 * Routes a view click to one of several screen actions chosen by the actionType fixed at
 * construction, casting host to the fragment type that action expects. Action 0 hands the click to
 * the unsupported-bank view model, 1 and 2 record an analytics interaction and then go back, and
 * any other value closes the external web view screen.
 */
package com.ralvorio.bankconnection.plaidlink

import androidx.fragment.app.Fragment

class ClickActionListener(
    @JvmField val host: Fragment,
    @JvmField val actionType: Int,
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        when (actionType) {
            0 -> {
                // The cast throws ClassCastException if host is not an UnsupportedBankFragment, so
                // actionType must match the host passed in.
                val viewModel = (host as com.ralvorio.bankconnection.plaidlink.UnsupportedBankFragment).viewModel
                viewModel.handlePrimaryButtonClick("Oh bummer, plaid link doesn't support bank")
            }

            1 -> {
                com.ralvorio.tools.analytics.trackElementInteractionWithDefaults(
                    (host as com.ralvorio.bankconnection.plaidlink.UnsupportedBankFragment).tracker,
                    "Use Different Bank Button",
                    "Oh bummer, plaid link doesn't support bank",
                )
                host.requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            2 -> {
                com.ralvorio.tools.analytics.trackElementInteractionWithDefaults(
                    (host as com.ralvorio.bankconnection.plaidlink.UnsupportedBankFragment).tracker,
                    "Use Different Bank Button",
                    "Oh bummer, plaid link doesn't support bank",
                )
                host.requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            else -> {
                (host as com.ralvorio.bankconnection.plaidlink.PlaidLinkExternalWebViewFragment).onBackPressedCallback.isEnabled = false
                // The callback is disabled first so this back press reaches the activity's default
                // handling instead of being intercepted again; getActivity() returning null makes
                // the call a no-op on a detached fragment.
                host.getActivity()?.onBackPressed()
            }
        }
    }
}
