/*
 * Serves as one function object whose job is chosen by stateIndex. Index 0 renders a
 * HomeSettingsViewState onto the fragment's binding, index 1 turns a HomeSettingsEvent into
 * navigation through host listeners or the routing navigator, index 2 builds the view model from
 * the injected factory, and any other index copies a string to the clipboard and shows a toast.
 * The input is an untyped Any? that each branch casts without checking, so a caller must pass the
 * type that matches its index or get a ClassCastException. Every branch returns Unit except index
 * 2, which returns the created view model. Each Content state rewrites all the rows it handles in
 * one pass, so the screen reflects only the latest state.
 */
package com.landemex.features.home.settings

import com.landemex.R
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.res.ResourcesCompat
import com.ralvorio.core.design.widgets.DynamicToast
import com.ralvorio.home.di.injector
import com.ralvorio.home.settings.HomeSettingsEvent
import com.ralvorio.home.settings.HomeSettingsViewState
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.settings.home.models.SettingsScreen
import com.ralvorio.ui.globalfunctions.copyToClipboard
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading

class HomeSettingsStateHandler(
    val fragment: HomeSettingsFragment,
    val stateIndex: Int
) : (Any?) -> Any? {
    /**
     * The when is used as an expression, so every branch must produce a value. That is why the
     * side-effect branches end with Unit.
     */
    override fun invoke(input: Any?): Any? = when (stateIndex) {
        0 -> {
            // A hard cast: null or any other type throws here rather than being ignored.
            when (val state = input as HomeSettingsViewState) {
                is HomeSettingsViewState.Loading -> {
                    fragment.showLoading()
                }
                is HomeSettingsViewState.Content -> {
                    // Loading is hidden before the rows are filled, so a spinner left by an
                    // earlier Loading state does not cover the content.
                    fragment.hideLoading()
                    fragment.binding.apply {
                        tosHeader.text = state.profileName
                        tosHeader2.text = state.userName
                        // The state carries ready Android visibility ints, such as View.VISIBLE or
                        // View.GONE, which are assigned to the views without any mapping.
                        settingsItemId_16.visibility = state.balanceShieldVisibility
                        settingsItemId_21.visibility = state.recurringBillsVisibility
                        settingsItemId_2.apply {
                            visibility = state.itemCashOutLinkVisibility
                            // The title comes from the cash-out link config.
                            state.cashOutLinkTitle.let {
                                setTitle(it)
                            }
                        }
                        settingsItemId_1.visibility = state.itemLinkedBankAccountVisibility
                        settingsItemId_14.visibility = state.itemCashOutWorkInfoVisibility
                        settingsItemId_24.visibility = state.itemEmployerPartnershipVisibility
                        settingsGroup.visibility = state.groupReferAFriendVisibility
                        // cardSettingsItemsVisibility groups the card rows: get-a-card on item 18,
                        // manage card on item 17 and activate card on item 10.
                        settingsItemId_18.visibility = state.cardSettingsItemsVisibility.getRalvoRioCardViewVisibility
                        settingsItemId_17.apply {
                            visibility =
                                state.cardSettingsItemsVisibility.manageCardSettingsViewVisibility
                            // The title depends on the closed-card flag. When
                            // isClosedCardSettingsTextVisible is true the row reads
                            // card_settings_card_details; otherwise it reads
                            // card_settings_manage_card_title.
                            setTitle(fragment.getString(
                                if (state.cardSettingsItemsVisibility.isClosedCardSettingsTextVisible) {
                                    R.string.card_settings_card_details
                                } else {
                                    R.string.card_settings_manage_card_title
                                }
                            ))
                        }
                        settingsItemId_15.visibility = state.itemPaycheckRouterVisibility
                        settingsItemId_8.visibility = state.itemWorkInfoVisibility
                        // The personal info group is tied to subscriptionVisibility, not to a
                        // field of its own.
                        personalInfoGroup.visibility = state.subscriptionVisibility
                        settingsItemId_5.visibility = state.recurringTransferOutVisibility
                        settingsItemId_22.apply {
                            visibility = state.subscriptionVisibility
                            setTitle(state.subscriptionTitle)
                            setDescription(state.subscriptionDescription)
                            setSwitchState(state.subscriptionOn)
                            // The icon follows subscriptionOn: the paycheck router icon when on,
                            // its outline when off.
                            setIcon(
                                ResourcesCompat.getDrawable(
                                    resources,
                                    if (state.subscriptionOn) R.drawable.ic_paycheck_router else R.drawable.ds_icon_paycheck_router,
                                    null
                                ),
                                tintIcon = false)
                            // Whether the switch accepts taps is set separately from its on or off
                            // state, from isSubscriptionButtonEnabled.
                            setSwitchEnabled(state.isSubscriptionButtonEnabled)
                        }
                        // The separator shares the switch item's visibility, so the two always show
                        // or hide together.
                        separatorId_7.visibility = state.subscriptionVisibility
                        // The account health row uses groupAccountHealthVisibility.
                        settingsItemId_3.visibility = state.groupAccountHealthVisibility
                        helpComposeView.apply {
                            visibility = state.routingVisibility
                            // The content is set again on each emission, so the compose view
                            // always reflects the current account and routing numbers.
                            fragment.showAccountInformation(state.accountNum, state.routingNum)
                            // The composition is disposed when the view tree's lifecycle owner is
                            // destroyed. The strategy is set again on every Content state, which
                            // replaces the same setting.
                            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                        }
                        settingsItemId_12.visibility = state.itemMyEarningsVisibility
                        settingsItemId_10.visibility = state.cardSettingsItemsVisibility.activateCardViewVisibility
                        settingsItemId_27.visibility = state.itemPayrollWorkInfoVisibility
                        settingsItemId_20.visibility = state.ddSwitchVisibility
                        settingsItemId_0.apply {
                            visibility = state.topDividerVisibility
                            setTitle(state.profileName)
                        }
                        settingsItemId_9.visibility = state.itemNotificationSettingsVisibility
                        // All three views are reset to GONE first so that exactly one ends up
                        // visible. Example: a hidden paycheck setup row with isDiscE15Enabled false
                        // shows only the plain refer-a-friend row. A shown paycheck setup row shows
                        // only the payroll row.
                        settingsItemId_23.visibility = View.GONE
                        settingsItemId_7.visibility = View.GONE
                        settingsItemId_26.visibility = View.GONE
                        // Any value other than View.VISIBLE, INVISIBLE included, counts as hidden
                        // here and leads to one of the referral rows.
                        if (state.paycheckSetupVisibility != View.VISIBLE) {
                            if (state.isDiscE15Enabled) {
                                settingsItemId_26.visibility = View.VISIBLE
                                // The referral amount is written only to the row that is actually
                                // shown.
                                settingsItemId_26.setReferralAmount(state.referralAmount)
                            } else {
                                settingsItemId_7.visibility = View.VISIBLE
                            }
                        } else {
                            settingsItemId_23.visibility = View.VISIBLE
                        }
                    }
                }
            }
            // Unit is the value of this branch after the view state has been rendered.
            Unit
        }
        1 -> {
            // A hard cast: input that is not a HomeSettingsEvent throws before any branch runs.
            when (val event = input as HomeSettingsEvent) {
                is HomeSettingsEvent.ShowLoading -> fragment.showLoading()
                is HomeSettingsEvent.HideLoading -> fragment.hideLoading()
                is HomeSettingsEvent.ShowLegacyLinkedAccount -> {
                    // Every listener call in this when uses a safe call, so an event arriving
                    // while no host listener is attached does nothing.
                    fragment.coreActionsListener?.onSettingsScreenSelected(SettingsScreen.LINKED_ACCOUNT)
                }
                is HomeSettingsEvent.ShowRalvoRioPayrollLinkedAccount -> {
                    fragment.productActionsListener?.onLinkedAccounts()
                }
                is HomeSettingsEvent.ShowRalvoRioPayrollWorkProfile -> {
                    // The url comes from the event, so clicks 0, 8 and 15 all land here with their
                    // own URL.
                    fragment.startActivity(RoutingComponent.navigator.resolveIntent(
                        fragment.requireContext(),
                        IntentKey.RalvoRioPayrollWebView(event.url)))
                }
                is HomeSettingsEvent.LogoutComplete -> {
                    fragment.coreActionsListener?.onAccountDeleted()
                }
                is HomeSettingsEvent.PerformLogout -> {
                    // The logout intent runs through the fragment's activityResultLauncher, so the
                    // result returns to that launcher's callback and not to this handler.
                    fragment.activityResultLauncher.launch(event.intent)
                }
                is HomeSettingsEvent.ShowRecurringBills -> {
                    fragment.productActionsListener?.onTermsClicked()
                }
                is HomeSettingsEvent.ShowRecurringBillsOnboarding -> {
                    fragment.productActionsListener?.openTransferFlow()
                }
                is HomeSettingsEvent.ShowRecurringTransferOut -> {
                    fragment.productActionsListener?.onDirectDepositClicked()
                }
                is HomeSettingsEvent.ShowDDSwitchFlow -> {
                    fragment.productActionsListener?.onDirectDepositSetup(IntentKey.DDSetup.Source.ActHome)
                }
                is HomeSettingsEvent.ShowBashStayEnrolledSheet -> {
                    fragment.startActivity(RoutingComponent.navigator.resolveIntent(
                        fragment.requireContext(),
                        IntentKey.BalanceShieldSettingTipWheelVersion(showStayEnrolledSheet = true)))
                }
                is HomeSettingsEvent.ShowDocumentCenter -> {
                    fragment.productActionsListener?.onSupportClicked()
                }
                is HomeSettingsEvent.ShowCardSettings -> {
                    // Passes the card token together with the closed-account flag. ShowManageCard
                    // below always passes false.
                    fragment.productActionsListener?.onToggleChanged(event.cardToken, event.isClosedCardAccount)
                }
                is HomeSettingsEvent.ShowManageCard -> {
                    // Manage card opens the card settings of the newest card, as ShowCardSettings
                    // does, without asking the host to refresh home.
                    fragment.productActionsListener?.onToggleChanged(event.cardDetails.cardToken, false)
                }
                is HomeSettingsEvent.ShowRalvoRioCardOnboarding -> {
                    fragment.productActionsListener?.navigateToCardActivation()
                }
                is HomeSettingsEvent.ShowRalvoRioCardActivationFlow -> {
                    // Both the activation scenario and the card details are forwarded unchanged to
                    // the host.
                    fragment.productActionsListener?.onRalvoRioCardActivation(event.scenario, event.cardDetails)
                }
                is HomeSettingsEvent.ShowBalanceShieldSettings -> {
                    fragment.productActionsListener?.onBankLinkClicked()
                }
                is HomeSettingsEvent.ShowPaycheckRouter -> {
                    fragment.productActionsListener?.onPrivacyClicked()
                }
                is HomeSettingsEvent.ShowGoPassOnboarding -> {
                    fragment.productActionsListener?.onGoPassSettings()
                }
                is HomeSettingsEvent.ShowGoPassUnEnrollment -> {
                    fragment.productActionsListener?.showGoPassUnEnrollmentWarning()
                }
                is HomeSettingsEvent.ShowGoPassScheduleDebit -> {
                    fragment.productActionsListener?.showScheduleGoPassPayment()
                }
            }
            Unit
        }
        2 -> {
            // This is the only branch that returns a non-Unit value, namely the view model built
            // by the factory from the fragment's injector.
            val viewModelFactory = fragment.injector.getHomeSettingsViewModel()
            // The safe cast yields null when arguments are missing, when the key is absent or when
            // the value is not a Boolean. In each of those cases the factory receives false, so a
            // bundle without is_olp_reduced gives create(false).
            val isOlpReduced = fragment.arguments?.get("is_olp_reduced") as? Boolean
            viewModelFactory.create(isOlpReduced ?: false)
        }
        else -> {
            // The input must be a String. All spaces are removed before copying, so "1234 5678" is
            // copied as "12345678" under the clip label accountInfo.
            copyToClipboard(fragment.requireContext(), "accountInfo", (input as String).replace(" ", ""), false)
            // The confirmation toast appears at the top with toolbar padding, only after the copy
            // call returns.
            DynamicToast(
                fragment.requireActivity(),
                fragment.getString(R.string.copied_to_clipboard),
                R.drawable.ic_check_circle,
                R.color.base_success,
                R.color.colorWhite,
                DynamicToast.ToastPosition.TOP,
                DynamicToast.ToastPadding.HAS_TOOLBAR)
            // Unit lets the clipboard branch satisfy the Any? return type.
            Unit
        }
    }
}
