/*
 * Packs many small click and selection handlers into one callable object: each instance holds an
 * integer kind plus two untyped slots, target and payload, and invoke casts both slots to the
 * types that kind expects before running that kind's branch. Most branches build an intent or
 * interaction event from a state object and pass it to a function held in the other slot; others
 * update view-model state, send analytics or show UI. The creator must pair each kind with
 * matching target and payload types, because a mismatch surfaces as a ClassCastException only when
 * invoke runs, not at construction. Kinds 0, 7, 25 and 28 return a computed value, while the rest
 * return Unit.
 */
package com.ralvorio.accountactivity.viewmodels

import android.text.style.URLSpan
import androidx.camera.core.impl.utils.f
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.h
import com.ralvorio.accountactivitylistitem.transactionstates.BalanceBreakdownTextOverrides
import com.ralvorio.authentication.accountrecovery.compose.content.GenericErrorModalState
import com.ralvorio.authentication.accountrecovery.compose.content.NotMyAccountBottomSheetState
import com.ralvorio.authentication.accountrecovery.compose.state.AccountRecoveryUserIntent
import com.ralvorio.authentication.usl.UslActivity
import com.ralvorio.authentication.usl.UslConfig
import com.ralvorio.bankconnection.bankexplain.BankExplainFragment
import com.ralvorio.bankconnection.bankexplain.BankExplainState
import com.ralvorio.bankconnection.bankexplainV2.BankExplainV2ViewState
import com.ralvorio.bankconnection.bankexplainV2.BankExplainV3Tracker
import com.ralvorio.bankconnection.bankexplainV2.compose.VisibilityState
import com.ralvorio.card.screens.activation.splitfunnel.fragments.PaycheckRouterConfirmFeeExplainerFragment
import com.ralvorio.card.screens.manualpayment.ManualPaymentInteractionEvent
import com.ralvorio.card.screens.manualpayment.ManualPaymentMethod
import com.ralvorio.card.screens.manualpayment.ManualPaymentViewStateV2
import com.ralvorio.carinsurance.CarInsuranceActivity
import com.ralvorio.carinsurance.CarInsuranceState
import com.ralvorio.carinsurance.compose.ErrorModalState
import com.ralvorio.cashbackrewards.details.CashbackOfferDetailsInteraction
import com.ralvorio.cashbackrewards.details.model.ClaimedOfferModalModel
import com.ralvorio.cashbackrewards.details.model.OfferDetailsModel
import com.ralvorio.cashout.cashoutsuccess.CashOutSuccessListener
import com.ralvorio.cashout.movemoney.redesign.data.MoveMoneyOption
import com.ralvorio.cashout.movemoney.redesign.data.MoveMoneyType
import com.ralvorio.cashout.notipdefaults.ui.NoTipDefaultViewModel
import com.ralvorio.cashout.notipdefaults.ui.NoTipDefaultsEvent
import com.ralvorio.cashout.notipdefaults.v2.compose.TabTapScrollHandler
import com.ralvorio.cashout.notipdefaults.v2.ui.TipTabUiState
import com.ralvorio.cashout.redesign.shared.TransferOutState
import com.ralvorio.cashout.redesign.summary.FullscreenSummaryFragment
import com.ralvorio.core.time.DateUtils
import com.ralvorio.data.authentication.usecases.getloginpreference.LoginPreference
import com.ralvorio.data.home.model.ProductStatusModelV2
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.ddupgrade.managedirectdeposit.state.GenericTile
import com.ralvorio.ddupgrade.managedirectdeposit.state.ManageDirectDepositState
import com.ralvorio.ddupgrade.managedirectdeposit.state.RoutingDestination
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.containers.list_item.DSListItemV2
import com.ralvorio.design_system.components.input.base.DSBaseInputField
import com.ralvorio.design_system.components.input.password_field.DSPasswordInputField
import com.ralvorio.design_system.components.input.phone_number.Countries
import com.ralvorio.design_system.components.input.phone_number.DSPhoneNumberField
import com.ralvorio.design_system.components.input.toggle_switch.DSToggleSwitch
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserInteractedWithElementSignUp
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.workinfo.ui.bottomsheet.SignUpExplainerBottomSheetFragment
import com.ralvorio.workinfo.ui.bottomsheet.SignUpExplainerBottomSheetState
import com.ralvorio.tools.analytics.segment.segmentTrackerName

/** Runs one of several callbacks, selected by [kind], on [target] and [payload]. */
class MultiActionCallback(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : () -> Any? {

    /**
     * Fixes kind 0, with the view model as target and the product set as payload, so invoke takes
     * the balance-text branch.
     */
    constructor(
        model: ActivityListViewModel,
        productStatus: ProductStatusModelV2,
        products: Set<*>,
    ) : this(0, model, products)

    /**
     * Selects the branch by kind; any value outside 0 to 28, negatives included, falls through to
     * the toggle-switch branch at the end.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val model = target as ActivityListViewModel
            val helper = model.balanceTextOverridesHelper
            val balances = model.balances
            val time = balances?.earningsAccuralStartDate
            // Membership of CashOutLink in the payload set decides the result; the texts below are
            // built either way and discarded when it is absent.
            val showsCashOutLink = (payload as Set<*>).contains(ProductType.CashOutLink)
            // Uses "--" as the date text whenever formatDate yields null.
            val startDate = DateUtils.formatDate(time) ?: "--"
            val configVars = helper.cashOutLinkConfigVars
            val title = configVars.getCopyText82()
            val subtitle = f.m(configVars.getCopyText52(), " ", startDate)
            val description = configVars.getCopyText28()
            val overrides = BalanceBreakdownTextOverrides(title, subtitle, description)
            // Returns the overrides only for users with the CashOutLink product, otherwise null.
            if (showsCashOutLink) overrides else null
        }
        1 -> {
            // Copies the modal's isRetryable flag into the intent, so the handler held in target
            // receives it along with the button press.
            val retryable = (payload as GenericErrorModalState).isRetryable
            val pressed = AccountRecoveryUserIntent.OnGenericErrorModalPrimaryButtonPressed(retryable)
            (target as (AccountRecoveryUserIntent) -> Unit).invoke(pressed)
        }
        2 -> {
            val option = (payload as NotMyAccountBottomSheetState).selectedOption
            val clicked = AccountRecoveryUserIntent.OnNotMyAccountPrimaryButtonClicked(option)
            (target as (AccountRecoveryUserIntent) -> Unit).invoke(clicked)
        }
        3 -> {
            val model = (target as UslActivity).viewModel
            // Only when the config's login preference is None does it record in saved state that
            // the auth intent was launched; otherwise nothing changes.
            if ((payload as UslConfig).loginPreference == LoginPreference.None) {
                model.savedState.putBoolean("key_auth_intent_launched", true)
            }
            Unit
        }
        4 -> {
            val fragment = target as BankExplainFragment
            // Records the learn-more interaction on the segment tracker alone, before any sheet is
            // built.
            TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserInteractedWithElement.value, UserInteractedWithElementSignUp(
                    UserInteractedWithElementSignUp.ElementName.BankExplainerLearnMore.value
                ).toMap(), listOf(TrackerNames.segmentTrackerName))
            val enrollmentProduct = (payload as BankExplainState).enrollmentProduct
            // Covers every listed product in three shapes: the cash-out and card group and the
            // savings group each get a nine-argument state with three flagged sections, sharing
            // the first and last text pairs but differing in the middle ones; EarlyPay gets a
            // single-section state; CreditMonitoring gets the default state.
            val state = when (enrollmentProduct) {
                EnrollmentProduct.CashOut,
                EnrollmentProduct.CashoutLink,
                EnrollmentProduct.RalvoRioCard -> {
                    SignUpExplainerBottomSheetState(
                        true,
                        fragment.getString(2131952836),
                        fragment.getString(2131952831),
                        true,
                        fragment.getString(2131952837),
                        fragment.getString(2131952833),
                        true,
                        fragment.getString(2131952839),
                        fragment.getString(2131952835)
                    )
                }
                EnrollmentProduct.EarlyPay -> SignUpExplainerBottomSheetState(
                    false,
                    fragment.getString(2131952830),
                    fragment.getString(2131952829)
                )
                EnrollmentProduct.SavingsPrivonor,
                EnrollmentProduct.Savings,
                EnrollmentProduct.SavingsV2 -> {
                    SignUpExplainerBottomSheetState(
                        true,
                        fragment.getString(2131952836),
                        fragment.getString(2131952832),
                        true,
                        fragment.getString(2131952838),
                        fragment.getString(2131952834),
                        true,
                        fragment.getString(2131952839),
                        fragment.getString(2131952835)
                    )
                }
                EnrollmentProduct.CreditMonitoring -> SignUpExplainerBottomSheetState()
            }
            // Shows the sheet on the fragment's child fragment manager with no tag, so it belongs
            // to this fragment rather than the activity.
            SignUpExplainerBottomSheetFragment.newInstance(state, null).show(fragment.childFragmentManager, null)
        }
        5 -> {
            val tracker = target as BankExplainV3Tracker
            // Tracks the learn-more tap before flipping the expanded flag.
            tracker.trackingManager.trackElementInteractionWithDefaults(UserInteractedWithElementSignUp.ElementName.BankExplainerLearnMore.value)
            val expandedState = payload as MutableState<Boolean>
            // Flips the shared flag, so true becomes false and the next tap restores true.
            expandedState.value = !expandedState.value
            Unit
        }
        6 -> {
            val tracker = target as BankExplainV3Tracker
            // Sends the product's analytics name with the connect-bank interaction, then runs the
            // payload callback.
            tracker.trackingManager.trackElementInteractionWithDefaults(UserInteractedWithElementSignUp.ElementName.BankExplainerConnectYourBank.value,
                params = mapOf("productName" to tracker.enrollmentProduct.getAnalyticsName()))
            (payload as () -> Unit).invoke()
        }
        7 -> {
            val isSecondary = (target as VisibilityState).isSecondaryVisible()
            val state = payload as BankExplainV2ViewState
            (if (isSecondary) state.bulletPoints else state.smallerScreenBulletPoints)
        }
        8 -> {
            val fragment = target as PaycheckRouterConfirmFeeExplainerFragment
            // Uses the payload string as the tapped button's tracking value, then opens the fee
            // explainer URL in a custom tab on the fragment's activity.
            fragment.viewModel.tracker.trackButtonTapped(payload as String)
            CustomTabsLauncher.launch(fragment.viewModel.cardUpgradeConfigVars.feeExplainerUrl(),
                fragment.requireActivity())
            Unit
        }
        9 -> {
            val linkedBankAccount = (target as ManualPaymentViewStateV2).linkedBankAccount
            // Without a linked bank account, no event is sent and the branch just returns Unit.
            if (linkedBankAccount != null) {
                val selected = ManualPaymentInteractionEvent.AccountSelected(linkedBankAccount, true)
                (payload as (ManualPaymentInteractionEvent) -> Unit).invoke(selected)
            }
            Unit
        }
        10 -> {
            val balance = (payload as ManualPaymentMethod.SecuredAccount).balance
            // Rebuilds the secured-account method from the payload's balance alone before wrapping
            // it in a selection event.
            val account = ManualPaymentMethod.SecuredAccount(balance)
            val selected = ManualPaymentInteractionEvent.AccountSelected(account, true)
            (target as (ManualPaymentInteractionEvent) -> Unit).invoke(selected)
        }
        11 -> {
            h.a(target as h)
            (payload as () -> Unit).invoke()
        }
        12 -> {
            (target as CarInsuranceActivity).viewModel.errorState.update(null)
            // After clearing the view model's error, replaces the modal state with one whose first
            // argument is false while keeping the previous error type.
            val errorState = payload as MutableState<ErrorModalState>
            val errorType = errorState.value.errorType
            errorState.value = ErrorModalState(false, errorType)
            Unit
        }
        13 -> {
            val zipCode = (payload as CarInsuranceState.ZipCodePage).zipCode
            // A missing zip code is passed on as an empty string, so the handler never receives
            // null.
            val zip = zipCode ?: ""
            (target as (String) -> Unit).invoke(zip)
        }
        14 -> {
            val ctaAction = (target as ClaimedOfferModalModel).ctaAction
            // Maps the CTA action by ordinal: 0 adds a debit card, 1 asks for directions, and both
            // 2 and 3 dismiss the claim modal; any other ordinal throws
            // NoWhenBranchMatchedException.
            val index = ctaAction.ordinal
            val function = payload as (CashbackOfferDetailsInteraction) -> Unit
            when (index) {
                0 -> function.invoke(CashbackOfferDetailsInteraction.AddDebitCardClicked)
                1 -> function.invoke(CashbackOfferDetailsInteraction.GetDirectionsClicked(true))
                2 -> function.invoke(CashbackOfferDetailsInteraction.ClaimModalDismissed)
                3 -> function.invoke(CashbackOfferDetailsInteraction.ClaimModalDismissed)
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        15 -> {
            val ctaState = (target as OfferDetailsModel).ctaState
            // Ordinal 1 claims, 0 marks as already paid and 2 adds a debit card; every other CTA
            // state sends nothing.
            val index = ctaState.ordinal
            val function = payload as (CashbackOfferDetailsInteraction) -> Unit
            when (index) {
                1 -> function.invoke(CashbackOfferDetailsInteraction.ClaimClicked)
                0 -> function.invoke(CashbackOfferDetailsInteraction.AlreadyPaidClicked)
                2 -> function.invoke(CashbackOfferDetailsInteraction.AddDebitCardClicked)
                else -> Unit
            }
            Unit
        }
        16 -> {
            val type = (payload as MoveMoneyOption).type
            (target as (MoveMoneyType) -> Unit).invoke(type)
        }
        17 -> {
            val model = target as NoTipDefaultViewModel
            // Clears the selected tip and writes -1 to the stored tip preference only when a tip
            // was selected, so an empty selection leaves storage untouched.
            if (model.selectedTip != null) {
                model.selectedTip = null
                model.cachedDataRepository.prefs.tipSelected = -1L
            }
            // Tracking, resetting the previous custom tip, posting the one-shot ContinueCustomTip
            // event and updating the selection all happen before the payload callback runs.
            model.cashoutTracker.trackInteraction("PIF Currency Tip Sheet - No Default V1",
                "PIF Currency Custom Tip Selection Button", null)
            model.previousCustomTip = null
            model.tipLiveData.setSingleEventValue(NoTipDefaultsEvent.ContinueCustomTip)
            model.updateTipSelection(false, true)
            (payload as () -> Unit).invoke()
        }
        18 -> {
            (target as TabTapScrollHandler).invoke(payload as TipTabUiState)
            Unit
        }
        19 -> {
            val fragment = target as FullscreenSummaryFragment
            // Notifies the view model first, then the first listener found, preferring the parent
            // fragment over the activity; if neither implements CashOutSuccessListener, no
            // listener is called.
            fragment.viewModel.value.onCloseButtonClicked()
            ((fragment.parentFragment as? CashOutSuccessListener)
                ?: (fragment.activity as? CashOutSuccessListener))?.onCashOutSuccessCompleted()
            // Tracks the close with the fragment's DTO and the payload transfer state, passing
            // null for the last two arguments.
            fragment.cashOutTracker.value.trackCashoutCloseButton(fragment.requireDto(),
                payload as TransferOutState, null, null)
            Unit
        }
        20 -> {
            val url = (payload as URLSpan).url
            (target as (String) -> Unit).invoke(url)
        }
        21 -> {
            val destination = (payload as GenericTile).routingDestination
            (target as (RoutingDestination?) -> Unit).invoke(destination)
        }
        22 -> {
            val state = payload as ManageDirectDepositState
            // Picks the highlight background when the paycheck card is enabled and the default one
            // otherwise; a state that is not Content fails the cast.
            val color =
                if ((state as ManageDirectDepositState.Content).isPaycheckCardEnabled) com.ralvorio.ddupgrade.managedirectdeposit.ui.compose.highlightBackgroundColor else com.ralvorio.ddupgrade.managedirectdeposit.ui.compose.defaultBackgroundColor
            com.google.accompanist.systemuicontroller.a.a(
                target as com.google.accompanist.systemuicontroller.a, color, true, 4
            )
            Unit
        }
        23 -> {
            val state = target as DSListItem.State
            // A disabled item ignores the tap, and a null callback is skipped even when the item
            // is enabled.
            if (state.enabled) {
                val callback = payload as (() -> Unit)?
                callback?.invoke()
            }
            Unit
        }
        24 -> {
            val state = target as DSListItemV2.State
            // Same rule as the first list item: the callback runs only when the item is enabled
            // and the callback is not null.
            if (state.enabled) {
                val callback = payload as (() -> Unit)?
                callback?.invoke()
            }
            Unit
        }
        25 -> {
            // Hands the field's current text value to the target predicate and returns its Boolean
            // verdict unchanged.
            val text = (payload as DSBaseInputField.BaseState).getText()
            val result =
                (target as (androidx.compose.ui.text.input.TextFieldValue) -> Boolean).invoke(text)
            result
        }
        26 -> {
            val state = payload as DSPasswordInputField.State
            // Sends the opposite of the current visibility, so a shown password (true) requests
            // false.
            val toggled = !state.showPassword
            (target as (Boolean) -> Unit).invoke(toggled)
        }
        27 -> {
            // Forwards the payload countries value to the target handler unchanged.
            val countries = payload as Countries
            (target as (Countries) -> Unit).invoke(countries)
        }
        28 -> {
            // A null target function makes the result true, so the phone content is accepted when
            // no check is set.
            val function = target as ((String?) -> Boolean)?
            val state = payload as DSPhoneNumberField.State
            (function?.invoke(state.content)) ?: true
        }
        else -> {
            // Reached for every kind not matched above; the target must be a toggle-switch state
            // and the payload a Boolean handler.
            val state = target as DSToggleSwitch.State
            if (state.enabled) {
                // Passes the inverse of the current toggleState. A disabled switch
                // sends nothing.
                val toggleState = !state.toggleState
                (payload as (Boolean) -> Unit).invoke(toggleState)
            }
            Unit
        }
    }
}
