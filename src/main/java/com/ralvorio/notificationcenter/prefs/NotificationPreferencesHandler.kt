/*
 * Drives the notification-preferences screen from one callback class whose behaviour is picked by
 * mode. Mode 0 swaps the progress bar and the list, fills or hides the upsell banner, and hands
 * the preferences to the adapter. Mode 1 turns one-shot events into loading indicators, dialogs,
 * an app-settings jump or a screen-changed notice. Mode 2 chooses which upsell event to emit, and
 * mode 1 then shows that event as a dialog. Any other mode builds the view model and returns it,
 * while the other modes return Unit.
 */
package com.ralvorio.notificationcenter.prefs

import android.view.View
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.legacy.notifyScreenChanged
import com.ralvorio.data.home.model.UserHomeState
import com.ralvorio.data.home.state.HomeApiDto
import com.ralvorio.data.home.state.UserState
import com.ralvorio.notificationcenter.di.getInjector
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.routing.NotificationPreferenceScreenSource
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.ui.util.showLoading
import com.ralvorio.ui.util.style.setStyledText

/**
 * One class serves several callbacks, chosen by mode. Each branch casts the argument to the type its mode
 * expects, so passing the wrong type throws ClassCastException.
 */
class NotificationPreferencesHandler(
    val fragment: NotificationPreferencesFragment,
    val mode: Int,
) : Function1<Any?, Any?> {
    /**
     * Handles the callback selected by [mode]: 0 renders a [NotificationPreferenceViewState],
     * 1 reacts to a [NotificationPreferenceEvent], 2 shows the upsell for a campaign toggle,
     * any other value creates the [NotificationPreferenceViewModel] for a [SavedStateHandle].
     */
    override fun invoke(argument: Any?): Any? =
        when (mode) {
            0 -> {
                val viewState = argument as NotificationPreferenceViewState
                // The Loading branch hides the scroll view, so no stale list is visible while data
                // loads.
                when (viewState) {
                    NotificationPreferenceViewState.Loading -> {
                        fragment.binding.progressBar.visibility = View.VISIBLE
                        fragment.binding.scrollView.visibility = View.GONE
                    }
                    is NotificationPreferenceViewState.DataLoaded -> {
                        // Every colour and background field of the banner data is a resource id
                        // that is resolved here against the view's context or the fragment's
                        // resources.
                        viewState.bannerData?.let { bannerData ->
                            val bannerView = fragment.binding.upsellBanner
                            bannerView.root.visibility = View.VISIBLE
                            bannerView.root.setBackgroundColor(bannerView.root.context.getColor(bannerData.backgroundColor))
                            bannerView.titleView.setStyledText(bannerData.title)
                            bannerView.bodyView.setStyledText(bannerData.message)
                            bannerView.actionButton.setStyledText(bannerData.actionButtonText)
                            bannerView.actionButton.setBackgroundResource(bannerData.buttonBackground)
                            // buttonTextDrawable is read as a colour-state-list resource with no
                            // theme, so it must name a colour resource.
                            bannerView.actionButton.setTextColor(
                                fragment.resources.getColorStateList(bannerData.buttonTextDrawable, null)
                            )

                            // A new listener is attached on each render and captures this
                            // bannerData, so a click acts on the banner that was rendered last.
                            bannerView.actionButton.setOnClickListener(
                                BannerActionClickListener(fragment, bannerData)
                            )
                        } ?: run {
                            // The banner is set to GONE explicitly so that a banner from an
                            // earlier state does not stay visible once bannerData becomes null.
                            fragment.binding.upsellBanner.root.visibility = View.GONE
                        }

                        val preferences = viewState.preferences

                        // The progress bar and the scroll view are switched before the list is
                        // submitted, the reverse of the Loading branch.
                        fragment.binding.progressBar.visibility = View.GONE
                        fragment.binding.scrollView.visibility = View.VISIBLE

                        fragment.adapter.submitList(preferences)
                    }
                }
                Unit
            }
            // Loading and hiding use the fragment's own helpers, and UpdateFailed only notifies
            // the activity that the screen changed.
            1 -> {
                val event = argument as NotificationPreferenceEvent
                when (event) {
                    is NotificationPreferenceEvent.ShowLoading -> fragment.showLoading()
                    is NotificationPreferenceEvent.UpdateFailed ->
                        fragment.notifyScreenChanged(fragment.requireActivity())
                    is NotificationPreferenceEvent.HideLoading -> fragment.hideLoading()
                    is NotificationPreferenceEvent.GoToPushPermissionSettings ->
                        fragment.openAppSettings()
                    // Only this dialog has a secondary button, and it records no analytics.
                    NotificationPreferenceEvent.ShowNotificationPermissionDialog ->
                        RalvorioModalDialog.create(
                            id = 1123,
                            title = fragment.getString(2131955383),
                            body = fragment.getString(2131955381),
                            primaryText = fragment.getString(2131955379),
                            secondaryText = fragment.getString(2131952980),
                        ).show(fragment.childFragmentManager, null)
                    // Both upsell dialogs use the same string resource for the title and the
                    // primary button, and they record an upsell view after show is called.
                    NotificationPreferenceEvent.ShowEarningsUpsellDialog -> {
                        RalvorioModalDialog.create(
                            id = 1125,
                            title = fragment.getString(2131955407),
                            body = fragment.getString(2131955406),
                            primaryText = fragment.getString(2131955407),
                        ).show(fragment.childFragmentManager, null)
                        fragment.viewModel.trackUpsellViewed(CampaignToggleUpsellType.SetupEarnings)
                    }
                    NotificationPreferenceEvent.ShowCashoutUpsellDialog -> {
                        RalvorioModalDialog.create(
                            id = 1126,
                            title = fragment.getString(2131955405),
                            body = fragment.getString(2131955404),
                            primaryText = fragment.getString(2131955405),
                        ).show(fragment.childFragmentManager, null)
                        fragment.viewModel.trackUpsellViewed(CampaignToggleUpsellType.EnrollCashOut)
                    }
                }
                Unit
            }
            // The argument is the campaign whose toggle is disabled, and this branch only emits an
            // event for mode 1 to display.
            2 -> {
                val campaign = argument as String
                val viewModel = fragment.viewModel
                if (campaign == "dailyEarningsAlerts") {
                    // replayCache gives the last emitted home state without suspending, and it is
                    // empty if the flow has not emitted yet.
                    val homeApiDto: HomeApiDto? = viewModel.homeStateFlow.replayCache.firstOrNull()
                    // A state that is not UserState.Data, or any missing level of nesting, leaves
                    // userHomeState null.
                    val userHomeState = (homeApiDto?.userHomeState as? UserState.Data)?.data?.homeState
                    // Example: a homeState equal to the cash-out onboarding value shows the
                    // cash-out dialog, while any other value, null included, shows the earnings
                    // dialog.
                    if (userHomeState == UserHomeState.WEWIN_ONBOARDING_CASHOUT_UPSELL.value) {
                        viewModel.eventLiveData.setSingleEventValue(NotificationPreferenceEvent.ShowCashoutUpsellDialog)
                    } else {
                        viewModel.eventLiveData.setSingleEventValue(NotificationPreferenceEvent.ShowEarningsUpsellDialog)
                    }
                } else {
                    // For any other campaign no dialog appears, and only a warning with the
                    // campaign name is logged.
                    LoggerManagers.getManager().logWarningWithParams(
                        "Campaign toggle disabled but upsell undefined",
                        emptyList(),
                        mapOf("campaign" to campaign),
                    )
                }
                Unit
            }
            else -> {
                // The fragment arguments must hold a NotificationPreferenceScreenSource under
                // "screenSource". If it is missing or of another type, creating the view model
                // throws RalvorioException.
                val savedStateHandle = argument as SavedStateHandle
                // The factory comes from the fragment's injector, and creating it does not touch
                // the saved state.
                val notificationPreferenceViewModelFactory =
                    fragment.getInjector().notificationPreferenceViewModelFactory
                val screenSource =
                    fragment.arguments?.get("screenSource") as? NotificationPreferenceScreenSource
                        ?: throw RalvorioException("Unable to get screenSource from bundle argument")
                // The new view model is the only non-Unit result this callback returns.
                notificationPreferenceViewModelFactory.create(savedStateHandle, screenSource)
            }
        }
}
