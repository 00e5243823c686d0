/*
 * Routes the manual payment activity's callbacks through one function object, and the index fixed
 * at construction picks which behaviour runs. The view model callback builds the flow view model
 * from the injector, passing in the saved state and whether the card account is closed. The event
 * callback turns each ManualPaymentFlowEvent into a UI action, such as toggling loading, showing a
 * dialog, swapping fragments, navigating to the autopay upsell, opening a custom tab link or
 * finishing the activity. Full and partial payment confirmations first record a confirmation
 * screen view on the activity's view model. Their fragment is then shown through
 * ManualPaymentActivityShowFragment, which pops the back stack before showing it.
 */
package com.ralvorio.card.screens.flows.manualpayment.views

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.card.R
import com.ralvorio.card.di.getInjector
import com.ralvorio.card.screens.autopay.confirmation.AutoPaySuccessDto
import com.ralvorio.card.screens.autopay.confirmation.AutopayConfirmationFragment
import com.ralvorio.card.screens.autopay.confirmation.states.AutopayConfirmationEntrySource
import com.ralvorio.card.screens.autopay.confirmation.views.AutoPaySuccessFragmentV2
import com.ralvorio.card.screens.flows.manualpayment.ManualPaymentFlowEvent
import com.ralvorio.card.screens.flows.manualpayment.ManualPaymentFlowEvent.CreatePaymentFailure
import com.ralvorio.card.screens.flows.manualpayment.ManualPaymentFlowEvent.CreatePaymentFailureDailyLimitReached
import com.ralvorio.card.screens.flows.manualpayment.ManualPaymentFlowEvent.FinishFlow
import com.ralvorio.card.screens.flows.manualpayment.ManualPaymentFlowEvent.GoBack
import com.ralvorio.card.screens.flows.manualpayment.ManualPaymentFlowEvent.GoToAutopayConfirmation
import com.ralvorio.card.screens.flows.manualpayment.ManualPaymentFlowEvent.GoToAutopayUpsell
import com.ralvorio.card.screens.flows.manualpayment.ManualPaymentFlowEvent.GoToAutopayUpsellV2
import com.ralvorio.card.screens.flows.manualpayment.ManualPaymentFlowEvent.GoToAutopayWithFeesConfirmationScreen
import com.ralvorio.card.screens.flows.manualpayment.ManualPaymentFlowEvent.GoToFullPaymentConfirmation
import com.ralvorio.card.screens.flows.manualpayment.ManualPaymentFlowEvent.GoToPartialPaymentConfirmation
import com.ralvorio.card.screens.flows.manualpayment.ManualPaymentFlowEvent.GoToUrl
import com.ralvorio.card.screens.flows.manualpayment.ManualPaymentFlowEvent.HideLoading
import com.ralvorio.card.screens.flows.manualpayment.ManualPaymentFlowEvent.ShowAutoPaySuccess
import com.ralvorio.card.screens.flows.manualpayment.ManualPaymentFlowEvent.ShowErrorModal
import com.ralvorio.card.screens.flows.manualpayment.ManualPaymentFlowEvent.ShowLoading
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentFragmentV2
import com.ralvorio.card.screens.paymentconfirmation.PaymentConfirmationDetails
import com.ralvorio.card.screens.paymentconfirmation.views.PaymentConfirmationAutoPayFragment
import com.ralvorio.card.screens.paymentconfirmation.views.PaymentConfirmationFragmentV2
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.legacy.notifyApplicationError
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.popBackStack
import com.ralvorio.ui.util.extensions.transact
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading

// index selects the callback: 0 creates the flow view model, 1 handles flow events,
// anything else shows the manual payment screen inside a fragment transaction
class ManualPaymentActivityEventHandler(
    val activity: ManualPaymentActivity,
    val index: Int,
) : (Any?) -> Any? {
    /**
     * Only the view model branch returns a real value; the event and screen branches fall through
     * to the final return of Unit.
     */
    override operator fun invoke(value: Any?): Any? {
        when (index) {
            0 -> {
                // The cast throws ClassCastException if a handler built with index 0 is given
                // anything other than a SavedStateHandle.
                val savedStateHandle = value as SavedStateHandle
                return activity.getInjector().manualPaymentFlowViewModelFactory
                    .create(savedStateHandle, activity.isClosedCardAccount)
            }
            1 -> {
                // As in the view model branch, a value of the wrong type throws ClassCastException
                // here.
                val event = value as ManualPaymentFlowEvent
                when (event) {
                    is HideLoading -> activity.hideLoading()
                    is ShowLoading -> activity.showLoading()
                    is CreatePaymentFailure -> notifyApplicationError(activity, event.exception)
                    is ShowAutoPaySuccess -> {
                        // The success screen receives only whether autopay ended up enabled.
                        val dto = AutoPaySuccessDto(isAutoPayEnabled = event.isAutoPayEnabled)
                        val fragment = AutoPaySuccessFragmentV2.newInstance(dto)
                        activity.showFragment(fragment)
                    }
                    is ShowErrorModal -> RalvorioModalDialog
                        .create(
                            title = activity.getString(R.string.manual_payment_unknown_error_title),
                            body = activity.getString(R.string.manual_payment_unknown_error_body),
                            primaryText = activity.getString(R.string.manual_payment_bank_selection_alert_positive_button),
                            cancellable = false,
                        ).show(activity.supportFragmentManager, null)

                    is GoToFullPaymentConfirmation -> {
                        // Records the confirmation screen view with the event's remaining amount,
                        // autopay flag and secured flag, before any fragment work starts.
                        activity.viewModel.trackConfirmationScreen(
                            remainingAmount = event.remainingAmount,
                            isAutoPayOn = event.isAutoPayOn,
                            isSecuredAccount = event.isSecuredAccount,
                        )
                        // The full confirmation carries the arrive-by date and the initial
                        // statement balance flag but no due date, unlike the partial one.
                        val dto =
                            PaymentConfirmationDetails(
                                paymentAmount = event.paymentAmount,
                                remainingAmount = event.remainingAmount,
                                isSecuredAccount = event.isSecuredAccount,
                                paymentDate = event.paymentDate,
                                paymentArriveByDate = event.paymentArriveByDate,
                                bankLastFour = event.bankLastFour,
                                bankName = event.bankName,
                                hasInitialStatementBalance = event.hasInitialStatementBalance,
                            )

                        val fragment = PaymentConfirmationFragmentV2.newInstance(dto)
                        // Index 0 marks this as the full confirmation for
                        // ManualPaymentActivityShowFragment, which pops the back stack and then
                        // shows the fragment.
                        activity.transact(null, ManualPaymentActivityShowFragment(activity, fragment, 0))
                    }

                    is GoToPartialPaymentConfirmation -> {
                        activity.viewModel.trackConfirmationScreen(
                            remainingAmount = event.remainingAmount,
                            isAutoPayOn = event.isAutoPayOn,
                            isSecuredAccount = event.isSecuredAccount,
                        )
                        // The partial confirmation carries the due date instead of the arrive-by
                        // date and the initial statement balance flag.
                        val dto =
                            PaymentConfirmationDetails(
                                paymentAmount = event.paymentAmount,
                                paymentDueDate = event.paymentDueDate,
                                remainingAmount = event.remainingAmount,
                                isSecuredAccount = event.isSecuredAccount,
                                paymentDate = event.paymentDate,
                                bankLastFour = event.bankLastFour,
                                bankName = event.bankName,
                            )
                        val fragment = PaymentConfirmationFragmentV2.newInstance(dto)
                        activity.transact(null, ManualPaymentActivityShowFragment(activity, fragment, 1))
                    }

                    is GoToAutopayConfirmation -> {
                        // The autopay confirmation always reports zero remaining, autopay off and
                        // a secured account, both to tracking and in the details, whatever the
                        // event holds.
                        val remainingAmount = Cents(0)
                        activity.viewModel.trackConfirmationScreen(
                            remainingAmount = remainingAmount,
                            isAutoPayOn = false,
                            isSecuredAccount = true,
                        )
                        val dto =
                            PaymentConfirmationDetails(
                                paymentAmount = event.paymentAmount,
                                remainingAmount = remainingAmount,
                                isSecuredAccount = true,
                                paymentDate = event.paymentDate,
                            )
                        // This uses the autopay confirmation fragment rather than
                        // PaymentConfirmationFragmentV2, and it receives only the amount, the
                        // date, zero remaining and the secured flag.
                        val fragment = PaymentConfirmationAutoPayFragment.newInstance(dto)
                        // Unlike the other confirmations, this one is added on top of the page, in
                        // its container, with a back stack entry, so Back returns to the screen underneath.
                        activity.transact(null) {
                            addToBackStack(null)
                            add(R.id.fragment_container, fragment)
                        }
                    }
                    is CreatePaymentFailureDailyLimitReached -> {
                        // Records a named screen view for the daily limit error before the dialog
                        // appears.
                        activity.viewModel.tracker.trackingManager
                            .trackScreenViewWithDefaults("manual payment limit reached error")
                        // Unlike the generic error modal, this dialog has no title and uses the
                        // neutral error button text; it is also created with cancellable set to
                        // false.
                        RalvorioModalDialog
                            .create(
                                body = activity.getString(R.string.pay_iou_daily_limit_reached_error_body),
                                primaryText = activity.getString(R.string.error_dialog_neutral_button),
                                cancellable = false,
                            ).show(activity.supportFragmentManager, null)
                    }
                    is GoToAutopayUpsell -> {
                        val intentKey =
                            IntentKey.AutopayUpsell(
                                source = IntentKey.AutopayUpsell.Source.CardPayment,
                            )
                        // The first upsell path uses the global RoutingComponent navigator, starts
                        // the upsell activity and finishes this one, so the manual payment flow
                        // ends here.
                        val intent = RoutingComponent.navigator.createIntent(activity, intentKey)
                        activity.startActivity(intent)
                        activity.finish()
                    }
                    is GoToAutopayUpsellV2 -> {
                        val intentKey =
                            IntentKey.AutopayUpsell(
                                source = IntentKey.AutopayUpsell.Source.CardPayment,
                            )
                        val intent = activity.navigator.createIntent(activity, intentKey)
                        // The second upsell path uses the activity's own navigator and launches
                        // through its result launcher without finishing, so the activity stays
                        // alive to receive the result.
                        activity.activityResultLauncher.launch(intent, null)
                    }

                    is GoBack -> activity.onBackPressedDispatcher.onBackPressed()
                    is FinishFlow -> activity.finish()
                    is GoToUrl -> CustomTabsLauncher.launch(event.url, activity)
                    is GoToAutopayWithFeesConfirmationScreen -> {
                        // Opens the autopay-with-fees confirmation and tags the entry source as
                        // the manual pay confirmation.
                        activity.showFragment(AutopayConfirmationFragment.newInstance(event.autopaySelection, AutopayConfirmationEntrySource.ManualPayConfirmation))
                    }
                }
            }
            else -> {
                // Pops the back stack before showing the manual payment screen, the same order
                // ManualPaymentActivityShowFragment follows for the confirmations.
                activity.popBackStack(null)
                activity.showFragment(ManualPaymentFragmentV2.newInstance())
            }
        }
        return Unit
    }
}
