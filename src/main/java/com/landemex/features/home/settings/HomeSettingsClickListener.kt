/*
 * Runs one settings-row action per click, chosen by the integer index fixed when the listener is
 * built. An action either posts a HomeSettingsEvent to the view model's events, calls one of the
 * fragment's host listeners, or starts an activity from an intent that the routing navigator
 * resolves. Many branches also record the press through trackHomeScreenButton. Event branches
 * depend on HomeSettingsStateHandler's event branch, which turns those events into navigation. The
 * fragment must be attached when a click arrives, because several branches call requireActivity or
 * requireContext, which throw otherwise.
 */
package com.landemex.features.home.settings

import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.ralvorio.earnings.info.EarningsActivity
import com.ralvorio.home.settings.HomeSettingsEvent
import com.ralvorio.home.settings.onManageCardSettingsClicked as showCardSettings
import com.ralvorio.notificationcenter.intercepts.NotificationCenterResolveIssuesActivity
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.NotificationPreferenceScreenSource
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.settings.home.models.SettingsScreen
import com.ralvorio.support.zendesk.feedback.FeedbackActivity
import com.ralvorio.support.zendesk.feedback.FeedbackConfigVars
import com.ralvorio.support.zendesk.feedbackv2.FeedbackActivityV2
import com.ralvorio.support.zendesk.util.ZendeskManager
import com.ralvorio.tracking.models.ReferralSourceTag
import com.ralvorio.tracking.models.UserPressedHomeScreenButtonParameters
import com.ralvorio.ui.util.livedata.setSingleEventValue

class HomeSettingsClickListener(
    val fragment: HomeSettingsFragment,
    val actionIndex: Int
) : View.OnClickListener {

    /**
     * Exactly one branch runs per click. Any index outside 0 to 25 falls into the final else, so
     * an unexpected index opens the paycheck router action instead of failing.
     */
    override fun onClick(view: View) {
        when (actionIndex) {
            0 -> with(fragment) {
                // The press is tracked before the event is posted, so the analytics call happens
                // even if the later navigation does not.
                viewModel.trackHomeScreenButton(
                    UserPressedHomeScreenButtonParameters.ButtonName.WorkProfile)
                // HomeSettingsStateHandler's event branch turns ShowRalvoRioPayrollWorkProfile
                // into a payroll web view intent built from the event's url.
                viewModel.events.setSingleEventValue(
                    HomeSettingsEvent.ShowRalvoRioPayrollWorkProfile(
                        viewModel.ralvoRioPayrollConfig.linkUrl))
            }
            1 -> with(fragment) {
                // coreActionsListener is nullable. With no host listener set, navigation is
                // skipped silently, but the next line still tracks the press.
                coreActionsListener?.onSettingsScreenSelected(SettingsScreen.WORK_INFO)
                viewModel.trackHomeScreenButton(
                    UserPressedHomeScreenButtonParameters.ButtonName.WorkInfo)
            }
            2 -> with(fragment) {
                // run makes the host activity the Context for resolveIntent. also then hands the
                // resolved intent to the fragment's startActivity, and tracking follows.
                requireActivity().run {
                    RoutingComponent.navigator.resolveIntent(
                        this,
                        IntentKey.NotificationsPreferences(NotificationPreferenceScreenSource.Settings)
                    )
                }.also { startActivity(it) }
                viewModel.trackHomeScreenButton(
                    UserPressedHomeScreenButtonParameters.ButtonName.NotificationSettings)
            }
            3 -> with(fragment) {
                // This branch has no tracking. The handler maps ShowRecurringTransferOut to
                // productActionsListener.onDirectDepositClicked.
                viewModel.events.setSingleEventValue(HomeSettingsEvent.ShowRecurringTransferOut)
            }
            4 -> with(fragment) {
                coreActionsListener?.onSettingsScreenSelected(SettingsScreen.EMPLOYER_PARTNERSHIP)
                viewModel.trackHomeScreenButton(
                    UserPressedHomeScreenButtonParameters.ButtonName.EmployerPartnership)
            }
            5 -> with(fragment) {
                // The cash-out account screen opens straight from the routing navigator, with no
                // event and no tracking.
                startActivity(RoutingComponent.navigator.resolveIntent(
                    this.requireContext(),
                    IntentKey.CashOutLink.Account))
            }
            6 -> with(fragment) {
                coreActionsListener?.onSettingsScreenSelected(SettingsScreen.WORK_INFO)
                viewModel.trackHomeScreenButton(
                    UserPressedHomeScreenButtonParameters.ButtonName.WorkInfo)
            }
            7 -> with(fragment) {
                // ZendeskManager is initialized with isSuncoEnabled false on every click, before
                // either feedback screen is built.
                ZendeskManager.initialize(requireContext(), isSuncoEnabled = false)
                val hostActivity = requireActivity()
                val feedbackIntent = hostActivity.run {
                    // feedbackV2Enabled picks the feedback activity. Both intents carry the same
                    // extra key set to null. The Parcelable cast selects that overload of
                    // putExtra.
                    if (FeedbackConfigVars.feedbackV2Enabled) {
                        Intent(this, FeedbackActivityV2::class.java)
                            .putExtra("KEY_SHARE_FEEDBACK_DTO", null as Parcelable?)
                    } else {
                        Intent(this, FeedbackActivity::class.java)
                            .putExtra("KEY_SHARE_FEEDBACK_DTO", null as Parcelable?)
                    }
                }
                // The feedback screen is started from the host activity, not from the fragment.
                hostActivity.startActivity(feedbackIntent)
            }
            8 -> with(fragment) {
                viewModel.trackHomeScreenButton(
                    UserPressedHomeScreenButtonParameters.ButtonName.PayrollWorkInfo)
                viewModel.events.setSingleEventValue(
                    HomeSettingsEvent.ShowRalvoRioPayrollWorkProfile(
                        viewModel.ralvoRioPayrollConfig.linkUrl))
            }
            9 -> with(fragment) {
                viewModel.trackHomeScreenButton(
                    UserPressedHomeScreenButtonParameters.ButtonName.LinkedBankAccount)
                // The next step after tracking is left to onLinkedAccountClicked on the view
                // model.
                viewModel.onLinkedAccountClicked()
            }
            10 -> with(fragment) {
                coreActionsListener?.onSettingsScreenSelected(SettingsScreen.PROFILE)
                viewModel.trackHomeScreenButton(
                    UserPressedHomeScreenButtonParameters.ButtonName.MyProfile)
            }
            11 -> with(fragment) {
                // The row shows for an active or closed card: the extension opens the settings of the user's card (the
                // member of the same name, which shadows it, finds only a card not yet activated).
                viewModel.showCardSettings()
            }
            12 -> with(fragment) {
                // Activation has no tracking here. The outcome depends on onActivateCardClicked.
                viewModel.onActivateCardClicked()
            }
            13 -> with(fragment) {
                viewModel.events.setSingleEventValue(HomeSettingsEvent.ShowRecurringBills)
            }
            14 -> with(fragment) {
                viewModel.events.setSingleEventValue(HomeSettingsEvent.ShowDDSwitchFlow)
            }
            15 -> with(fragment) {
                // Same event type as cases 0 and 8, but it carries the payroll URL instead of the
                // work profile URL and is not tracked. The payroll config serves that URL (the
                // select-employer page of direct deposit setup) as accessibilityLabel.
                viewModel.events.setSingleEventValue(
                    HomeSettingsEvent.ShowRalvoRioPayrollWorkProfile(
                        viewModel.ralvoRioPayrollConfig.accessibilityLabel))
            }
            16 -> with(fragment) {
                // Opens the resolve-issues screen directly with a null intercepts_model extra,
                // bypassing the routing navigator.
                startActivity(Intent(
                    requireContext(),
                    NotificationCenterResolveIssuesActivity::class.java)
                    .putExtra("intercepts_model", null as Parcelable?))
            }
            17 -> with(fragment) {
                viewModel.onLogoutButtonClicked()
            }
            18 -> with(fragment) {
                viewModel.onGetACardSettingsClicked()
            }
            19 -> with(fragment) {
                viewModel.trackHomeScreenButton(
                    UserPressedHomeScreenButtonParameters.ButtonName.ReferAFriend)
                startActivity(RoutingComponent.navigator.resolveIntent(
                    this.requireContext(),
                    IntentKey.Referral(ReferralSourceTag.Settings)))
            }
            20 -> with(fragment) {
                viewModel.trackHomeScreenButton(
                    UserPressedHomeScreenButtonParameters.ButtonName.ReferAFriend)
                startActivity(RoutingComponent.navigator.resolveIntent(
                    this.requireContext(),
                    IntentKey.Referral(ReferralSourceTag.Settings)))
            }
            21 -> with(fragment) {
                // The earnings activity starts before the press is tracked.
                startActivity(Intent(requireContext(), EarningsActivity::class.java))
                viewModel.trackHomeScreenButton(
                    UserPressedHomeScreenButtonParameters.ButtonName.Earnings)
            }
            22 -> with(fragment) {
                viewModel.events.setSingleEventValue(HomeSettingsEvent.ShowDocumentCenter)
            }
            23 -> with(fragment) {
                // This goes through productActionsListener rather than coreActionsListener, and it
                // is skipped if that listener is null.
                productActionsListener?.onSecurityClicked()
                viewModel.trackHomeScreenButton(
                    UserPressedHomeScreenButtonParameters.ButtonName.ManageSecurity)
            }
            24 -> with(fragment) {
                // Help is requested from the host without tracking.
                coreActionsListener?.onHelpRequested()
            }
            25 -> with(fragment) {
                viewModel.onBalanceShieldSettingsClicked()
            }
            else -> with(fragment) {
                // Reached for index 26 and for every other value not listed above.
                viewModel.onPaycheckRouterClicked()
            }
        }
    }
}
