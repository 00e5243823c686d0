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

/**
 * Adapts the fragment to a plain function. stateIndex picks its role. 0 renders a
 * HomeSettingsViewState, 1 handles a HomeSettingsEvent, 2 builds the view model, and any other
 * value copies a String. The caller must pass the input type matching the index.
 */
class HomeSettingsStateHandler(
    val fragment: HomeSettingsFragment,
    val stateIndex: Int
) : (Any?) -> Any? {
    /**
     * Returns the created view model for index 2 and Unit for every other index.
     */
    override fun invoke(input: Any?): Any? = when (stateIndex) {
        0 -> {
            // Hard cast: a null input or any other type throws ClassCastException.
            when (val state = input as HomeSettingsViewState) {
                is HomeSettingsViewState.Loading -> {
                    fragment.showLoading()
                }
                is HomeSettingsViewState.Content -> {
                    fragment.hideLoading()
                    // Every view is re-applied on each Content emission, so the screen depends
                    // only on the latest state and not on earlier ones.
                    fragment.binding.apply {
                        title.text = state.title
                        subtitle.text = state.subtitle
                        balanceContainer.visibility = state.balanceVisibility
                        nextPaymentContainer.visibility = state.nextPaymentVisibility
                        settingsItemWithTitle.apply {
                            visibility = state.settingsItemVisibility
                            // A null title leaves whatever title the item already shows.
                            state.settingsItemTitle?.let {
                                title = it
                            }
                        }
                        linkedAccountsContainer.visibility = state.linkedAccountsVisibility
                        cardSettingsContainer.visibility = state.cardSettingsVisibility
                        promoContainer.visibility = state.promoVisibility
                        referralContainer.visibility = state.referralVisibility
                        accountInfoContainer.visibility = state.cardSettingsItems.ralvoRioCardViewVisibility
                        cardSettingsItem.apply {
                            visibility =
                                state.cardSettingsItems.manageCardSettingsViewVisibility
                            // A closed card swaps the title to the review string while keeping the
                            // same item.
                            title = fragment.getString(
                                if (state.cardSettingsItems.isClosedCardSettingsTextVisible) {
                                    R.string.review_card_information_action
                                } else {
                                    R.string.card_settings_item_title
                                }
                            )
                        }
                        ralvoRioCard.visibility = state.ralvoRioCardVisibility
                        payrollContainer.visibility = state.payrollVisibility
                        goPassContainer.visibility = state.goPassVisibility
                        goPassScheduleContainer.visibility = state.goPassScheduleVisibility
                        switchItem.apply {
                            visibility = state.switchVisibility
                            title = state.switchTitle
                            setDescription(state.switchDescription)
                            setSwitchState(state.switchOn)
                            // The icon follows switchOn. Example: switchOn false shows
                            // ic_paycheckrouter_off.
                            setIcon(
                                ResourcesCompat.getDrawable(
                                    resources,
                                    if (state.switchOn) R.drawable.ic_paycheckrouter else R.drawable.ic_paycheckrouter_off,
                                    null
                                ),
                                dismiss = false)
                            setSwitchEnabled(state.switchEnabled)
                        }
                        // The container shares switchItem's visibility, so the two always show or
                        // hide together.
                        switchContainer.visibility = state.switchVisibility
                        noteContainer.visibility = state.noteVisibility
                        composeView.apply {
                            visibility = state.composeVisibility
                            // The content is set again on each emission, so the compose view
                            // always reflects the current account info title and subtitle.
                            setContent {
                                AccountInformationContent(
                                    state.accountInfoTitle,
                                    state.accountInfoSubtitle,
                                    fragment::onAccountInfoCopied
                                )
                            }
                            // The composition is disposed when the view tree's lifecycle is
                            // destroyed, not when the view is detached from the window.
                            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                        }
                        cashOutContainer.visibility = state.cashOutVisibility
                        activateCardView.visibility = state.cardSettingsItems.activateCardViewVisibility
                        bankLinkView.visibility = state.bankLinkVisibility
                        directDepositView.visibility = state.directDepositVisibility
                        profileItem.apply {
                            visibility = state.profileVisibility
                            title = state.profileTitle
                        }
                        documentCenterView.visibility = state.documentCenterVisibility
                        // All three views are reset to GONE first so that exactly one ends up
                        // visible. Example: contentType 0 with showReferralAmount false shows only
                        // defaultView. Any non-zero contentType shows only ralvoRioPayrollView.
                        ralvoRioPayrollView.visibility = View.GONE
                        defaultView.visibility = View.GONE
                        referralView.visibility = View.GONE
                        if (state.contentType == 0) {
                            if (state.showReferralAmount) {
                                referralView.visibility = View.VISIBLE
                                referralWidget.setReferralAmount(state.referralAmount)
                            } else {
                                defaultView.visibility = View.VISIBLE
                            }
                        } else {
                            ralvoRioPayrollView.visibility = View.VISIBLE
                        }
                    }
                }
            }
            Unit
        }
        1 -> {
            // Hard cast: a null input or a non-event input throws ClassCastException.
            when (val event = input as HomeSettingsEvent) {
                is HomeSettingsEvent.ShowLoading -> fragment.showLoading()
                is HomeSettingsEvent.HideLoading -> fragment.hideLoading()
                is HomeSettingsEvent.ShowLegacyLinkedAccount -> {
                    fragment.coreActionsListener?.onSettingsScreenSelected(SettingsScreen.LINKED_ACCOUNT)
                }
                is HomeSettingsEvent.ShowRalvoRioPayrollLinkedAccount -> {
                    fragment.productActionsListener?.onNotificationsClicked()
                }
                is HomeSettingsEvent.ShowRalvoRioPayrollWorkProfile -> {
                    fragment.startActivity(RoutingComponent.navigator.resolveIntent(
                        fragment.requireContext(),
                        IntentKey.RalvoRioPayrollWebView(event.url)))
                }
                is HomeSettingsEvent.LogoutComplete -> {
                    fragment.coreActionsListener?.onAccountDeleted()
                }
                is HomeSettingsEvent.PerformLogout -> {
                    // Launching through activityResultLauncher returns the logout result to the
                    // fragment.
                    fragment.activityResultLauncher.launch(event.intent)
                }
                is HomeSettingsEvent.ShowRecurringBills -> {
                    fragment.productActionsListener?.onTermsClicked()
                }
                is HomeSettingsEvent.ShowRecurringBillsOnboarding -> {
                    fragment.productActionsListener?.onLanguageClicked()
                }
                is HomeSettingsEvent.ShowRecurringTransferOut -> {
                    fragment.productActionsListener?.onDirectDepositClicked()
                }
                is HomeSettingsEvent.ShowDDSwitchFlow -> {
                    fragment.productActionsListener?.onDirectDepositSetup(IntentKey.DDSetup.Source.ActHome)
                }
                is HomeSettingsEvent.ShowBashStayEnrolledSheet -> {
                    fragment.productActionsListener?.onBankLinkClicked()
                }
                is HomeSettingsEvent.ShowDocumentCenter -> {
                    fragment.productActionsListener?.onSupportClicked()
                }
                is HomeSettingsEvent.ShowCardSettings -> {
                    fragment.productActionsListener?.onToggleChanged(event.cardType, event.isEnabled)
                }
                is HomeSettingsEvent.ShowRalvoRioCardOnboarding -> {
                    fragment.productActionsListener?.onProfileClicked()
                }
                is HomeSettingsEvent.ShowRalvoRioCardActivationFlow -> {
                    fragment.productActionsListener?.onRalvoRioCardActivation(event.scenario, event.cardDetails)
                }
                is HomeSettingsEvent.ShowBalanceShieldSettings -> {
                    fragment.productActionsListener?.onSecurityClicked()
                }
                is HomeSettingsEvent.ShowPaycheckRouter -> {
                    fragment.productActionsListener?.onAddressClicked()
                }
                is HomeSettingsEvent.ShowGoPassOnboarding -> {
                    fragment.productActionsListener?.onGoPassOnboardingRequested()
                }
                is HomeSettingsEvent.ShowGoPassUnEnrollment -> {
                    fragment.productActionsListener?.onFaqClicked()
                }
                is HomeSettingsEvent.ShowGoPassScheduleDebit -> {
                    fragment.productActionsListener?.onPrivacyClicked()
                }
            }
            Unit
        }
        2 -> {
            val viewModelFactory = fragment.injector.getHomeSettingsViewModel()
            // If there are no arguments, the key is missing or the value is not a Boolean, the
            // safe cast gives null, and the factory receives false.
            val isOlpReduced = fragment.arguments?.get("is_olp_reduced") as? Boolean
            viewModelFactory.create(isOlpReduced ?: false)
        }
        else -> {
            // Spaces are removed before copying, so "1234 5678" is copied as "12345678". A
            // non-String input throws ClassCastException.
            copyToClipboard(fragment.requireContext(), "accountInfo", (input as String).replace(" ", ""), false)
            // The toast appears at the top, padded to clear the toolbar, to confirm the copy.
            DynamicToast(
                fragment.requireActivity(),
                fragment.getString(R.string.copy_clipboard_text),
                R.drawable.ic_circle_check,
                R.color.success,
                R.color.on_dark,
                DynamicToast.ToastPosition.TOP,
                DynamicToast.ToastPadding.HAS_TOOLBAR)
            Unit
        }
    }
}
