/*
 * Acts as one function object for ReconnectBankFragment whose job is fixed by kind at
 * construction. With kind 0 it builds the screen's ReconnectBankViewModel from the fragment's
 * arguments. With any other kind it turns a ReconnectBankEvent into a call on the fragment's
 * manualAccountLinkingViewModel. requireArguments throws if the fragment has no arguments, so kind
 * 0 must only run once the fragment has them.
 */
package com.ralvorio.bankconnection.manualaccountlinking.reconnectbank

import android.os.Build
import android.os.Bundle
import com.ralvorio.bankconnection.di.getInjector
import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingEvent
import com.ralvorio.bankconnection.manualaccountlinking.ProductType
import com.ralvorio.bankconnection.manualaccountlinking.reconnectbank.models.ReconnectBankEvent
import com.ralvorio.bankconnection.manualaccountlinking.viewmodel.ManualAccountLinkingViewModel
import com.ralvorio.ui.util.livedata.setSingleEventValue

class ReconnectBankFragmentHandler(
    private val fragment: ReconnectBankFragment,
    private val kind: Int,
) :
    (Any?) -> Any? {

    @Suppress("DEPRECATION")
    override fun invoke(arg: Any?): Any? {
        val fragment = fragment
        when (kind) {
            0 -> {
                val reconnectBankViewModelFactory = fragment.getInjector().reconnectBankViewModelFactory
                val bundle: Bundle? = fragment.requireArguments()
                // From API 33 the class-checked getSerializable overload is used; older versions
                // use the deprecated untyped call with a safe cast, hence the DEPRECATION
                // suppression. A missing or non-ProductType value falls back to ProductType.Any.
                val productType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle?.getSerializable("ARG_PRODUCT_TYPE", ProductType::class.java)
                } else {
                    bundle?.getSerializable("ARG_PRODUCT_TYPE") as? ProductType
                }
                // A missing bank name or last-four argument becomes an empty string rather than
                // null.
                return reconnectBankViewModelFactory.create(
                    productType ?: ProductType.Any,
                    fragment.requireArguments().getString("ARG_CONNECTED_BANK_NAME").orEmpty(),
                    fragment.requireArguments().getString("ARG_CONNECTED_BANK_LAST_FOUR").orEmpty()
                )
            }

            else -> {
                // Any non-zero kind expects arg to be a ReconnectBankEvent; any other value makes
                // this cast throw.
                val event = arg as ReconnectBankEvent
                return when (event) {
                    is ReconnectBankEvent.OnBack -> {
                        // Back ends the whole linking flow by sending FinishWithError(1) as a
                        // single event.
                        fragment.manualAccountLinkingViewModel
                            .eventLiveData.setSingleEventValue(
                                ManualAccountLinkingEvent.FinishWithError(1)
                            )
                        Unit
                    }

                    is ReconnectBankEvent.GoToConnectBank -> {
                        // Continue hands off to the bank connection launch on the shared linking
                        // view model.
                        fragment.manualAccountLinkingViewModel.launchBankConnection()
                        Unit
                    }
                }
            }
        }
    }
}
