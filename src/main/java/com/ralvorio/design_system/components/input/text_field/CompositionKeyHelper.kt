/*
 * Dispatches one of thirty fixed no-argument actions on a single stored object, picked by an
 * integer id, so one function-typed class can serve as the callback for many screens and card view
 * holders. invoke casts target to the type tied to actionId and runs that case's code. Most cases
 * forward a click, dismiss or back press, record a tracking interaction before closing a screen,
 * or read a flag. Both fields are fixed at construction, so the caller must pair each id with an
 * object of the matching type. Ids 0 to 28 are matched explicitly, and every other value falls
 * into the last branch.
 */
package com.ralvorio.design_system.components.input.text_field

import android.app.Activity
import com.ralvorio.design_system.components.input.verification.DSVerification
import com.ralvorio.design_system.utils.ObfuscatedTransformation
import com.ralvorio.earlypay.routing.EarlyPayOnboardingRouterActivity
import com.ralvorio.earlypay.success.EarlyPaySuccessViewModel
import com.ralvorio.earlypay.success.compose.AllSetAnimatorListener
import com.ralvorio.earlypay.success.compose.allSetAnimation
import com.ralvorio.earnings.databinding.ViewholderEarningsCarouselBinding
import com.ralvorio.earnings.gpsvalueprops.ui.GpsValuePropsEvent
import com.ralvorio.earnings.gpsvalueprops.ui.GpsValuePropsFragment
import com.ralvorio.earnings.gpsvalueprops.ui.GpsValuePropsViewModel
import com.ralvorio.earnings.info.CarouselViewHolder
import com.ralvorio.earnings.info.EarningsActivity
import com.ralvorio.earnings.tracking.ui.EarningsTrackingBottomSheetData
import com.ralvorio.earnings.workemailverification.ui.WorkEmailSubmitFragment
import com.ralvorio.earnings.workemailverification.ui.WorkEmailSubmitViewModel
import com.ralvorio.earninpayroll.viewmodel.PayrollCashoutRepaidViewModel
import com.ralvorio.featurecreditcardstatement.CreditCardStatementActivity
import com.ralvorio.fileupload.banktransaction.trackUploadButtonPressed
import com.ralvorio.fileupload.banktransaction.complete.BankTransactionUploadCompleteFragment
import com.ralvorio.fileupload.banktransaction.confirmation.BankTransactionUploadConfirmationFragment
import com.ralvorio.fileupload.paystub.trackPaystubButtonPressed
import com.ralvorio.fileupload.paystub.complete.PaystubUploadCompleteFragment
import com.ralvorio.fileupload.paystub.confirm.PaystubUploadConfirmViewModel
import com.ralvorio.fileupload.paystub.example.ExamplePaystubBottomSheetFragment
import com.ralvorio.fileupload.preview.FilePreviewFragment
import com.ralvorio.home.view.levelup.cards.apprating.AppRatingCardEvent
import com.ralvorio.home.view.levelup.cards.apprating.AppRatingCardViewHolder
import com.ralvorio.home.view.levelup.cards.autopay.AutoPayScheduledPaymentCardEvent
import com.ralvorio.home.view.levelup.cards.autopay.AutoPayScheduledPaymentCardViewHolder
import com.ralvorio.home.view.levelup.cards.cardactivationtile.debug.CardActivationTilesDebugFragment
import com.ralvorio.home.view.levelup.cards.cashout.CashOutUpsellCardEvent
import com.ralvorio.home.view.levelup.cards.cashout.CashOutUpsellCardViewHolder
import com.ralvorio.home.view.levelup.cards.ddupgrade.DirectDepositUpgradeCardEvent
import com.ralvorio.home.view.levelup.cards.ddupgrade.DirectDepositUpgradeViewHolder
import com.ralvorio.home.view.levelup.cards.earlypay.EarlyPayUpsellCardEvent
import com.ralvorio.home.view.levelup.cards.earlypay.EarlyPayUpsellCardViewHolder
import com.ralvorio.home.view.levelup.cards.earlypayincentives.DdIncentivePostDdEvent
import com.ralvorio.home.view.levelup.cards.earlypayincentives.DirectDepositIncentivesPostDdViewHolder
import com.ralvorio.home.view.levelup.cards.earnincard.debug.RalvoRioCardOnboardingComponentsDebugFragment
import com.ralvorio.home.view.levelup.cards.paycheckrouterspendalert.PaycheckRouterSpendAlertCardEvent
import com.ralvorio.home.view.levelup.cards.paycheckrouterspendalert.PaycheckRouterSpendAlertCardViewHolder
import com.ralvorio.home.view.levelup.cards.payperiodmaxalert.PayPeriodMaxAlertCardEvent
import com.ralvorio.home.view.levelup.cards.payperiodmaxalert.PayPeriodMaxAlertCardViewHolder
import com.ralvorio.home.view.levelup.cards.referral.ReferralFooterCardEvent
import com.ralvorio.home.view.levelup.cards.referral.ReferralFooterCardViewHolder
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tracking.models.UserPressedBankTransactionsUploadButtonParameters
import com.ralvorio.tracking.models.UserPressedPaystubUploadButtonParameters
import com.ralvorio.tracking.models.UserViewedBankTransactionsUploadScreenParameters
import com.ralvorio.tracking.models.UserViewedPaystubUploadScreenParameters
import com.ralvorio.ui.util.livedata.setSingleEventValue

/**
 * Runs a parameterless action on [target], chosen by [actionId].
 */
internal class CompositionKeyHelper(val target: Any, val actionId: Int) : () -> Any {
    /**
     * Returns Any rather than Unit because some cases yield a value: the Boolean of cases 2 and
     * 10, the list of case 1, and whatever forwarded calls such as fetchScreenData return. Any is
     * non-null, so cases whose last expression is a safe call end with an explicit Unit to keep
     * null out of the result.
     */
    override fun invoke(): Any {
        // Each branch's cast throws ClassCastException when target is not the type expected for
        // actionId, and there is no fallback.
        return when (actionId) {
            0 -> {
                (target as DSTextField.RightIconButton).onClick?.invoke()
                // onClick is nullable, so the safe call yields Unit?. A missing handler is a
                // silent no-op, and this Unit keeps the result non-null.
                Unit
            }
            1 -> {
                // Size, mask flag and keyboard options are read once into locals, so all four
                // fields built below share the same values.
                val data = target as DSVerification.Properties
                val size = data.size
                val mask = data.maskInput
                val keyboard = data.keyboardOptions
                (0.until(4).map {
                    // 0.until(4) yields indexes 0, 1, 2 and 3, so the list always holds four
                    // Properties. When maskInput is true, each element gets its own new masking
                    // transformation; when it is false, the transformation is null.
                    DSTextField.Properties(
                        size = size,
                        visualTransformation = if (mask) ObfuscatedTransformation() else null,
                        keyboardOptions = keyboard
                    )
                })
            }
            2 -> (target as EarlyPayOnboardingRouterActivity).run {
                // Yields false when the intent carries no such extra, so this case returns a
                // Boolean rather than Unit.
                intent.getBooleanExtra("isLaunchedForRalvoRioCard", false)
            }
            3 -> {
                (target as EarlyPaySuccessViewModel).run {
                    // Nothing happens when allSetAnimation is null. Otherwise the listener, built
                    // from the view model itself, is added and the progress bounds are set before
                    // playAnimation. Playback therefore covers only 0.5 to 1.0, the second half,
                    // with the listener already attached.
                    allSetAnimation?.apply {
                        addAnimatorListener(AllSetAnimatorListener(this@run))
                        setMinProgress(0.5f)
                        setMaxProgress(1.0f)
                        playAnimation()
                    }
                }
                Unit
            }
            4 -> ((target as GpsValuePropsFragment).run {
                // The close interaction is tracked before finish, so the event goes out while the
                // fragment is still attached. requireActivity throws IllegalStateException if the
                // fragment has no activity.
                viewModel.trackingManager.trackElementInteractionWithDefaults(
                    "Close",
                    "GPS value props"
                )
                requireActivity().finish()
            })
            5 -> ((target as GpsValuePropsViewModel).run {
                trackingManager.trackElementInteractionWithDefaults("Share location", "GPS value props")
                // After tracking, the navigation request is emitted through setSingleEventValue on
                // mutableState rather than a plain value assignment.
                mutableState.setSingleEventValue(GpsValuePropsEvent.NavigateToWorkLocationSettings)
            })
            // Index 1 is the second page because pager indexes are zero-based, and true asks for a
            // smooth scroll.
            6 -> ((target as ViewholderEarningsCarouselBinding).pager.setCurrentItem(1, true))
            7 -> ((target as EarningsActivity).getNavigationViewModel().onNavigationClicked())
            8 -> {
                (target as EarningsTrackingBottomSheetData).onDismissClicked()
                Unit
            }
            // backPressedCallback may be null, in which case nothing runs; the trailing Unit keeps
            // the result non-null.
            9 -> {
                (target as WorkEmailSubmitFragment).backPressedCallback?.handleOnBackPressed()
                Unit
            }
            // True only when both config flags are true; && skips isTldSuggestionEnabled when
            // tldSuggestionsFlag is false.
            10 -> (target as WorkEmailSubmitViewModel).run { earningsConfigVars.tldSuggestionsFlag && earningsConfigVars.isTldSuggestionEnabled }
            11 -> ((target as PayrollCashoutRepaidViewModel).fetchScreenData())
            // The dispatcher is read directly from the activity, so no null check applies here,
            // unlike the fragment cases that go through activity?.
            12 -> (target as CreditCardStatementActivity).onBackPressedDispatcher.onBackPressed()
            13 -> {
                (target as BankTransactionUploadCompleteFragment).run {
                    viewModel.run {
                        // Records a press of the dialog's primary button on the thank-you screen,
                        // passing homeSharedPrefs taken from the view model.
                        trackingManager.trackUploadButtonPressed(
                            screenName = UserViewedBankTransactionsUploadScreenParameters.ScreenName.ThankYou,
                            buttonName = UserPressedBankTransactionsUploadButtonParameters.ButtonName.DialogPrimary,
                            homeSharedPrefs = homeSharedPrefs
                        )
                    }
                    // setResult must run before finish so the caller receives RESULT_OK. When the
                    // fragment has no activity, both safe calls are skipped and only the tracking
                    // happens.
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }
                Unit
            }
            14 -> {
                (target as BankTransactionUploadConfirmationFragment).run {
                    // With no attached activity this does nothing, because the safe calls make the
                    // back press conditional instead of throwing.
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
                Unit
            }
            15 -> {
                (target as PaystubUploadCompleteFragment).run {
                    viewModel.run {
                        // Follows the same order as case 13, but for the paystub flow, tracking
                        // the completion screen's primary dialog button.
                        trackingManager.trackPaystubButtonPressed(
                            screenName = UserViewedPaystubUploadScreenParameters.ScreenName.Complete,
                            buttonName = UserPressedPaystubUploadButtonParameters.ButtonName.DialogPrimary,
                            homeSharedPrefs = homeSharedPrefs
                        )
                    }
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }
                Unit
            }
            16 -> (target as PaystubUploadConfirmViewModel).run {
                val mutableState = stateRef.mutableState
                // Assigns a copy with isLoading set to false, so the state holder receives a new
                // object with every other field unchanged.
                mutableState.value = mutableState.value.copy(isLoading = false)
            }
            17 -> (target as ExamplePaystubBottomSheetFragment).run {
                viewModel.run {
                    // Tracks the close button on the examples screen before dismiss closes this
                    // bottom sheet.
                    trackingManager.trackPaystubButtonPressed(
                        screenName = UserViewedPaystubUploadScreenParameters.ScreenName.Examples,
                        buttonName = UserPressedPaystubUploadButtonParameters.ButtonName.Close,
                        homeSharedPrefs = homeSharedPrefs
                    )
                }
                dismiss()
            }
            18 -> {
                (target as FilePreviewFragment).run {
                    // Same conditional back press as case 14.
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
                Unit
            }
            19 -> (target as AppRatingCardViewHolder).run {
                // Cases 19 to 28 and the last branch each forward one fixed event to the view
                // holder's listener; this case passes false to CardDismissed.
                listener.onEvent(AppRatingCardEvent.CardDismissed(false))
            }
            20 -> (target as AutoPayScheduledPaymentCardViewHolder).run {
                listener.onEvent(AutoPayScheduledPaymentCardEvent.ManageAutoPayClicked)
            }
            21 -> (target as CardActivationTilesDebugFragment).run {
                // Unlike cases 14 and 18, this uses requireActivity, so a detached fragment raises
                // IllegalStateException instead of skipping the back press.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            22 -> (target as CashOutUpsellCardViewHolder).run {
                listener.onEvent(CashOutUpsellCardEvent.OnCardClicked)
            }
            23 -> (target as DirectDepositUpgradeViewHolder).run {
                listener.onEvent(DirectDepositUpgradeCardEvent.Dismiss)
            }
            24 -> (target as EarlyPayUpsellCardViewHolder).run {
                listener.onEvent(EarlyPayUpsellCardEvent.OnCardClicked)
            }
            25 -> (target as DirectDepositIncentivesPostDdViewHolder).run {
                listener.onEvent(DdIncentivePostDdEvent.OnCardDismissed)
            }
            26 -> (target as RalvoRioCardOnboardingComponentsDebugFragment).run {
                // Same back press through requireActivity as case 21, with the same exception when
                // the fragment is detached.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            27 -> (target as PaycheckRouterSpendAlertCardViewHolder).run {
                listener.onEvent(PaycheckRouterSpendAlertCardEvent.PaycheckRouterSpendAlertCardDismissed)
            }
            28 -> (target as PayPeriodMaxAlertCardViewHolder).run {
                listener.onEvent(PayPeriodMaxAlertCardEvent.PayPeriodMaxCashOutLinkClicked)
            }
            else -> (target as ReferralFooterCardViewHolder).run {
                // Reached for every actionId not matched above, including negative numbers and ids
                // above 28, so any such id needs a ReferralFooterCardViewHolder target.
                listener.onEvent(ReferralFooterCardEvent.OnClick)
            }
        }
    }
}
