/*
 * Shows the work info and earnings settings screen as Compose UI inside a fragment, and turns each
 * row tap into analytics plus a view model action. Some taps call the employer view model or the
 * activity-scoped settings view model directly, while others push an event onto the employer view
 * model's eventLiveData. onViewCreated observes the view model's events and maps each to a back
 * press, a navigation view model update or an activity started through the routing navigator.
 * onResume reloads the employer and logs a screen view on every resume. The companion resolver
 * stores the one-time earnings flag in arguments, and the employer view model factory reads it
 * back on creation.
 */
package com.ralvorio.settings.employer.v2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.utils.legacy.notifyFragmentError
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationActivity
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationNavigationEvent
import com.ralvorio.data.earnings.workemailverification.WevModalType
import com.ralvorio.data.earnings.workemailverification.WevStatus
import com.ralvorio.platform.security.SecureFragment
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.settings.R
import com.ralvorio.settings.di.internalInjector
import com.ralvorio.settings.employer.SettingsEmployerEvent
import com.ralvorio.settings.employer.SettingsEmployerState
import com.ralvorio.settings.employer.SettingsEmployerViewModel
import com.ralvorio.settings.employer.SettingsViewModel
import com.ralvorio.settings.employer.v2.compose.WorkAndEarningsInfoScreen
import com.ralvorio.settings.home.SettingsNavigationEvent
import com.ralvorio.settings.home.SettingsNavigationViewModel
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tracking.AHTrackingUtil
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.LocationAnalyticsParams
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.hideActionBar
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.livedata.setSingleEventValue
import javax.inject.Inject

class WorkAndEarningsInfoFragment : Fragment(), SecureFragment {

    // Created through the settings injector from the fragment's SavedStateHandle
    private val employerViewModel: SettingsEmployerViewModel by viewModels { savedStateHandle ->
        internalInjector.getSettingsEmployerViewModelFactory().create(
            getString(R.string.settings_employer_add_work_address),
            arguments?.getBoolean("KEY_ONE_TIME_GRANTED_EARNINGS") ?: false,
            savedStateHandle
        )
    }
    /**
     * Activity-scoped, so startEmploymentStatusUpdate acts on state shared with the other
     * fragments of the same activity.
     */
    private val settingsViewModel by activityViewModels<SettingsViewModel>()
    /**
     * Shared with the host activity; setting its navigationEvents value is how this fragment
     * requests the address-edit and earnings-tracking screens without navigating itself.
     */
    private val settingsNavigationViewModel by activityViewModels<SettingsNavigationViewModel>()

    /**
     * Assigned by internalInjector.inject in onAttach; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var tracker: TrackingManager
    @Inject lateinit var loggerManager: LoggerManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs in onAttach, before onCreateView and onResume, where trackClick and trackEvent
        // first use tracker.
        internalInjector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentComposeUtils.compose(this) {
            DS.DesignSystemTheme {
                themedSurface {
                    WorkAndEarningsInfoScreen(
                        viewModel = employerViewModel,
                        onWorkEmailClicked = {
                            trackClick(element = "Work email")
                            employerViewModel.onWorkEmailClicked()
                        },
                        onWorkAddressClicked = {
                            trackClick(element = "Work Address")
                            with(employerViewModel) {
                                // This tap is recorded twice: once by trackClick through the
                                // fragment's tracker, and once here through the view model's
                                // trackingManager.
                                trackingManager.track("row_editAddress_SettingsEmployerMain")
                                // The current address comes from the latest stateFlow value, which
                                // must be a SettingsEmployerState for the cast to succeed.
                                // onViewCreated turns the resulting OnEditWorkAddress event into
                                // navigation.
                                eventLiveData.setSingleEventValue(
                                    SettingsEmployerEvent.OnEditWorkAddress((stateFlow.value as SettingsEmployerState).employerAddress)
                                )
                            }
                        },
                        onEmployerClicked = {
                            trackClick("Employer")
                            settingsViewModel.startEmploymentStatusUpdate()
                        },
                        onSeeIssuesClicked = {
                            trackClick(element = "See issues")
                        },
                        onMyEarningsClicked = {
                            trackClick(element = "My earnings")
                            startActivity(RoutingComponent.navigator.resolveIntent(requireContext(), IntentKey.Earnings.Home))
                        },
                        onPastEmployerClicked = { pastEmployer ->
                            employerViewModel.apply {
                                // Unlike trackClick, this records the tapped employer's name as a
                                // parameter under the fixed screen name "Work Info".
                                trackingManager.trackElementInteraction(
                                    elementName = "Past Employer",
                                    screenName = "Work Info",
                                    parameters = mapOf("employerName" to pastEmployer.name),
                                )
                                // String.replace substitutes every occurrence. For example, a
                                // template ending in "/employers/{WORK_ID}/pay" with workId "w42"
                                // gives "/employers/w42/pay", and a template without the
                                // placeholder passes through unchanged.
                                val link = ralvoRioPayrollConfig.linkUrl.replace("{WORK_ID}", pastEmployer.workId)
                                eventLiveData.setSingleEventValue(
                                    SettingsEmployerEvent.LaunchRalvoRioPayrollWebView(link)
                                )
                            }
                        }
                    )
                }
            }
        }
    }

    private fun trackClick(element: String) {
        // Clicks are tagged WorkInfoAndEarnings, while the screen view in onResume uses WorkInfo.
        tracker.trackElementInteractionWithDefaults(
            elementName = element,
            screenName = UserViewedScreenParameters.ScreenName.WorkInfoAndEarnings.value
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume rather than once, so returning from a launched activity hides the
        // action bar again.
        hideActionBar()
        // Reloading on each resume picks up changes made in the screens this fragment opens. A
        // missing permission entry, or one of another type, fails the safe cast and falls back to
        // Denied.
        employerViewModel.onLoadFullEmployer(
            AHTrackingUtil.getPermissionAttributes(requireContext())["appLocationPermissionStatus"]
                as? LocationAnalyticsParams.AppLocationPermissionStatus
                ?: LocationAnalyticsParams.AppLocationPermissionStatus.Denied
        )
        // Logged on every resume, so each return to this screen counts as another view.
        tracker.trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            UserViewedScreenParameters(
                screenName = UserViewedScreenParameters.ScreenName.WorkInfo
            ).toMap()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer ends with the view and a recreated view
        // registers a fresh one. Loading and success events need no action here.
        employerViewModel.events.observeOnOwner(viewLifecycleOwner) { event ->
            when (event) {
                is SettingsEmployerEvent.Error -> notifyFragmentError(event.error)
                is SettingsEmployerEvent.UserEmployerLoading -> Unit
                is SettingsEmployerEvent.UserEmployerSuccess -> Unit
                is SettingsEmployerEvent.OnBack -> {
                    // Goes through the dispatcher so that registered back callbacks run. When the
                    // fragment has no activity, nothing happens.
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
                is SettingsEmployerEvent.OnEditWorkAddress -> {
                    // Only hands the address to the shared navigation view model; the move to the
                    // edit screen happens wherever navigationEvents is observed.
                    settingsNavigationViewModel.navigationEvents.value =
                        SettingsNavigationEvent.EditEmployerAddress(event.currentAddress)
                }
                is SettingsEmployerEvent.OnEarningsTracking -> settingsNavigationViewModel.navigationEvents.value =
                    SettingsNavigationEvent.GotoEarningsTracking
                is SettingsEmployerEvent.OnHelp -> {
                    // Built with its default arguments and resolved to an Intent by the routing
                    // navigator, like the other launches here.
                    val faqIntent = IntentKey.Support.FullFaq()
                    startActivity(RoutingComponent.navigator.resolveIntent(requireContext(), faqIntent))
                }
                is SettingsEmployerEvent.GotoWorkEmailVerification -> WorkEmailVerificationActivity.createIntent(
                    context = requireContext(),
                    event = event.navigationEvent,
                    workEmailResponse = event.workEmailResponseModel,
                    screenContext = ScreenContext.Settings
                ).also(::startActivity)

                is SettingsEmployerEvent.LaunchRalvoRioPayrollWebView -> {
                    // The URL already has its placeholder filled with the past employer's workId
                    // in onPastEmployerClicked.
                    startActivity(RoutingComponent.navigator.resolveIntent(requireContext(), IntentKey.RalvoRioPayrollWebView(event.url)))
                }
            }
        }
    }

    /**
     * Lets the routing layer build this fragment from a WorkAndEarningsInfo key instead of calling
     * the constructor.
     */
    companion object : FragmentResolver<FragmentKey.Settings.WorkAndEarningsInfo> {
        override fun createFragment(key: FragmentKey.Settings.WorkAndEarningsInfo): Fragment = WorkAndEarningsInfoFragment().apply {
            arguments = Bundle().apply {
                with(key) {
                    // The key string must match the one read in the employerViewModel factory.
                    // Otherwise the flag reads as false through the elvis default there.
                    putBoolean("KEY_ONE_TIME_GRANTED_EARNINGS", oneTimeGrantedEarningsEligible)
                }
            }
        }
    }
}
