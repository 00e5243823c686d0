/*
 * Routes one activity's work through a single callable whose behavior is fixed by the mode given
 * at construction. In mode 0, each AutopayUpsellEvent passed in becomes an action on the activity,
 * and the call then returns Unit. Those actions are finishing the activity, swapping fragments
 * through UpsellFragmentTransaction, opening the agreement link in a custom tab, toggling the
 * loading indicator, or showing an error modal. In any other mode the call returns a view model
 * built from the injector's factory, so callers must know which mode they hold to cast the Any
 * result.
 */
package com.ralvorio.card.screens.autopay.upsell

import androidx.compose.ui.platform.ComposeView

import com.ralvorio.card.R
import com.ralvorio.card.di.getInjector
import com.ralvorio.card.screens.activation.splitfunnel.compose.SplitFunnelErrorModal
import com.ralvorio.card.screens.autopay.confirmation.AutopayConfirmationFragment
import com.ralvorio.card.screens.autopay.upsell.events.AutopayUpsellEvent
import com.ralvorio.card.screens.termsandconditions.views.HowItWorksFragment
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.routing.IntentKey
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.transact
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading

internal class AutopayUpsellActivityCallback(
    private val activity: AutopayUpsellActivity,
    private val mode: Int,
) : (Any?) -> Any {

    override fun invoke(input: Any?): Any {
        // mode 0 handles upsell events, any other mode builds the view model
        when (mode) {
            0 -> {
                // This is a plain cast, so an input that is not an AutopayUpsellEvent throws
                // ClassCastException rather than being ignored.
                val event = input as AutopayUpsellEvent
                when (event) {
                    is AutopayUpsellEvent.ExitFlow -> {
                        // Exit and finish differ only in their arguments: exit passes null and
                        // false, while finish passes the event's toast flag and true.
                        activity.finishWithResult(null, false)
                    }

                    is AutopayUpsellEvent.FinishFlow -> {
                        activity.finishWithResult(event.showAutopayToast, true)
                    }

                    is AutopayUpsellEvent.GoToConfirmationScreen -> {
                        // The confirmation and how-it-works screens use mode 1, so they replace
                        // the current fragment in fragment_container instead of adding on top of it.
                        activity.transact(
                            tag = AutopayConfirmationFragment::class.simpleName,
                            UpsellFragmentTransaction(
                                fragment = AutopayConfirmationFragment.newInstance(
                                    autopaySelection = event.autopaySelection,
                                    entrySource = event.entrySource
                                ),
                                mode = 1,
                            ),
                        )
                    }

                    is AutopayUpsellEvent.GoToHowItWorksScreen -> {
                        activity.transact(
                            tag = HowItWorksFragment::class.simpleName,
                            UpsellFragmentTransaction(
                                fragment = HowItWorksFragment.newInstance(
                                    event.bankName,
                                    event.monthlySavingAmountFee
                                ),
                                1
                            )
                        )
                    }

                    is AutopayUpsellEvent.GoToLegalLink -> {
                        // The URL is read from the activity's view model config vars, so that view
                        // model must already exist when this event arrives.
                        CustomTabsLauncher.launch(
                            webUrl = activity.viewModel.autopayConfigVars.autopayAgreementLink,
                            activity = activity,
                        )
                    }

                    is AutopayUpsellEvent.HideLoading -> activity.hideLoading()

                    is AutopayUpsellEvent.ShowLoading -> activity.showLoading()

                    is AutopayUpsellEvent.ShowError -> {
                        // Loading is hidden first so the indicator is not left showing behind the
                        // modal. Dismissing the modal ends the flow with the same null and false
                        // result that ExitFlow uses.
                        activity.hideLoading()
                        activity.findViewById<ComposeView>(R.id.errorModalComposeView).setContent {
                            SplitFunnelErrorModal(dismissClick = { activity.finishWithResult(null, false) })
                        }
                    }
                }
                return Unit
            }

            else -> {
                val viewModelFactory = activity.getInjector().autopayUpsellViewModel
                // The source defaults to CardActivation and is replaced only when the key_source
                // extra is present and is a Source. A missing extra, or one of another type such
                // as a String, still yields a view model built for CardActivation.
                var source: Any? = IntentKey.AutopayUpsell.Source.CardActivation
                val extra = activity.intent?.extras?.get("key_source")
                if (extra != null && extra is IntentKey.AutopayUpsell.Source) {
                    source = extra
                }
                if (source == null) {
                    throw RalvorioException("Unable to get key_source from intent")
                }
                return viewModelFactory.create(source as IntentKey.AutopayUpsell.Source)
            }
        }
    }
}
