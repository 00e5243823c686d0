/*
 * Acts as a one-argument function whose behavior is picked by selector, casting target and
 * argument to the types the chosen branch needs. Branches 0 and 1 replace the fragment container
 * inside a given FragmentTransaction, 2 relays a Link event by local broadcast, 3 returns the
 * unsupported-bank view model from the injector, and any other value writes the argument as the
 * binding's detail text. Every branch except 3 returns Unit.
 */
package com.ralvorio.bankconnection.plaidlink

import android.content.Intent
import androidx.fragment.app.FragmentTransaction
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ralvorio.bankconnection.akoya.AkoyaConsentFragment
import com.ralvorio.bankconnection.databinding.FragmentUnsupportedBankBinding
import com.ralvorio.bankconnection.di.getInjector
import com.ralvorio.core.exceptions.RalvorioException
import com.plaid.link.event.LinkEvent

class DispatchFunction1(
    @JvmField val target: Any,
    @JvmField val selector: Int,
) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        when (selector) {
            0 -> {
                // A missing or non-String "externalUri" extra throws RalvorioException instead of
                // opening a page with no address.
                val externalUri: String =
                    (target as ExternalOauthWebViewActivity).getIntent()
                        ?.getExtras()
                        ?.get("externalUri") as? String
                        ?: throw RalvorioException(
                            "Unable to get externalUri from intent",
                        )
                (
                    argument as FragmentTransaction
                ).replace(com.ralvorio.bankconnection.R.id.fragment_container, PlaidLinkExternalWebViewFragment.newInstance(externalUri), null)
                return Unit
            }

            1 -> {
                (
                    argument as FragmentTransaction
                ).replace(com.ralvorio.bankconnection.R.id.fragment_container, target as AkoyaConsentFragment, null)
                return Unit
            }

            2 -> {
                // Uses the same action and resultId 102 as LinkResultHandler.onEvent, so the
                // receiver handles events from either path alike.
                LocalBroadcastManager.getInstance(target as PlaidLinkSdkActivity).sendBroadcast(
                    Intent(
                        "com.ralvorio.bankconnection.plaidlink.PlaidLinkReceiver",
                    ).putExtra("resultId", 102)
                        .putExtra("linkEvent", argument as LinkEvent),
                )
                return Unit
            }

            3 -> {
                // Returns the view model itself rather than Unit, so a caller using this selector
                // reads the result.
                return (target as UnsupportedBankFragment).getInjector().unsupportedBankViewModel
            }

            else -> {
                (target as FragmentUnsupportedBankBinding).detailText.setText(argument as String)
                return Unit
            }
        }
    }
}
