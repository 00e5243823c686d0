/*
 * Hosts the debit card entry step of signup. It builds a DebitCardViewModel with signup settings,
 * shows a Compose screen bound to it, and passes the model's events to the host activity through
 * ActionionListener. The system back press and the screen's own back button both emit
 * DebitCardEvent.Back into the model's events. handleEvent receives that event and calls
 * onBackRequested. onAttach injects dependencies and finds the listener before later callbacks use
 * them. onViewCreated subscribes to events, listens for card-scanner results and starts loading
 * the card and bank details. onResume reports screen analytics on every resume.
 */
package com.ralvorio.lightningspeed.fragments

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.landemex.ui.compose.ComposeHelpers
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.design.widgets.BundleExtractors
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.utils.legacy.notifyFragmentError
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.lightningspeed.di.injector
import com.ralvorio.lightningspeed.fragments.compose.SettingsDebitCardInputScreen
import com.ralvorio.lightningspeed.util.showStatusToast
import com.ralvorio.lightningspeed.viewmodel.DebitCardEvent
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewModel
import com.ralvorio.platform.security.SecureFragment
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.LightningSpeedSource
import com.ralvorio.tracking.models.UserInteractedWithElementSignUp
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.AHStatusBarUtil
import com.ralvorio.ui.util.extensions.hideActionBar
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.livedata.emitSingleEvent
import javax.inject.Inject

class OnboardDebitCardInputFragment : Fragment(), SecureFragment, RalvorioModalDialog.Listener {
    companion object {
        /** The argument key under which onboarding tells the debit card screens it runs multi-product. */
        const val ARG_MULTI_PRODUCT_ONBOARDING = "ARG_MULTI_PRODUCT_ONBOARDING"
    }

    override fun onBodyLinkClick(requestCode: Int, bundle: Bundle?, url: String) {
        super.onBodyLinkClick(requestCode, bundle, url)
    }

    override fun onPrimaryClick(requestCode: Int, bundle: Bundle?) {
    }

    @Inject lateinit var launchViewCompleted: LaunchViewCompleted

    /**
     * The model is created on first access, so requireContext() needs the fragment to be attached
     * by then. The factory gets fixed settings: Signup source, multi-product onboarding, close
     * button and pending-verification modal all off, and no entry point.
     */
    private val debitCardViewModel: DebitCardViewModel by viewModels { savedStateHandle ->
        injector.debitCardViewModelFactory.create(
            requireContext(),
            LightningSpeedSource.Signup,
            multiProductOnboarding = false,
            showCloseButton = false,
            showPendingVerificationModal = false,
            entryPoint = null,
            savedStateHandle = savedStateHandle,
        ).also {
            // init runs once, at creation, so the fragment receives a model that is already started.
            it.init()
        }
    }

    /**
     * This stays null when the activity does not implement ActionListener. In that case the safe
     * calls in handleEvent do nothing, and submit, back and exit events are dropped.
     */
    var actionListener: ActionListener? = null

    // A back press goes, once, the way of the page's own back button (Back); later presses reach the host.
    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Nothing in this class sets isEnabled back to true, so the callback stays off for
                // the rest of the fragment's life.
                isEnabled = false
                debitCardViewModel.events.emitSingleEvent(DebitCardEvent.Back)
            }
        }

    interface ActionListener {
        fun onCancel2()

        fun onBackRequested()

        fun onExit(showConfirmPopup: Boolean)

        fun onDebitCardSubmitted()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before onResume or handleEvent reads launchViewCompleted, because reading
        // a lateinit property before it is set throws.
        injector.inject(this)

        actionListener = (activity as? ActionListener)
        // Registering with the fragment as lifecycle owner means the callback only fires while the
        // fragment is at least started, and it is removed when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FragmentComposeUtils.setComposeContent(this) {
        DS.DesignSystemTheme {
            themedSurface {
                // The on-screen back button emits the same Back event as the system back press, so
                // both go through handleEvent.
                SettingsDebitCardInputScreen(
                    debitCardViewModel,
                    TrackingManagers.getTrackingManager(),
                    onClickBack = { debitCardViewModel.events.emitSingleEvent(DebitCardEvent.Back) },
                    onClickDocuments = this@OnboardDebitCardInputFragment::onClickHelpButton,
                )
            }
        }
    }

    override fun onSecondaryClick(
        requestCode: Int,
        bundle: Bundle?,
    ) {
    }

    override fun onResume() {
        super.onResume()
        AHStatusBarUtil.setStatusBarColor(activity, 2131099963)
        hideActionBar()
        // This runs on every resume, so coming back from the help centre activity or the scanner
        // logs another screen view.
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            mapOf(
                "screenName" to UserViewedScreenParameters.ScreenName.LightningSpeedEnroll.value,
                "screenContext" to LightningSpeedSource.Signup.value,
            ),
        )

        ComposeHelpers.reportLaunchViewCompleted("view_name", "DebitCard", launchViewCompleted)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed. This
        // stops a recreated view from adding a second observer.
        debitCardViewModel.eventsLiveData.observeOnOwner(viewLifecycleOwner, ::handleEvent)

        val debitCardScannerActionKey = FragmentAction.DebitCardScannerAction::class.java.name
        // The key is the scanner action's class name followed by parentFragmentManager's hash
        // code, for example "…DebitCardScannerAction12345". Only results set under that exact key
        // on this manager reach this listener.
        parentFragmentManager.setFragmentResultListener(
            "${debitCardScannerActionKey}${parentFragmentManager.hashCode()}",
            viewLifecycleOwner,
        ) { _, bundle ->
            val result =
                if (Build.VERSION.SDK_INT >= 33) {
                    // On API 33 and above, BundleExtractors reads the result. Below that, the
                    // deprecated untyped getParcelable reads "Result" with a safe cast, so a
                    // missing entry or another type gives null.
                    BundleExtractors.getDebitCardScannerResult(bundle)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<android.os.Parcelable>("Result") as?
                        FragmentAction.DebitCardScannerAction
                }
            // Only ScanComplete does anything: the scanned number goes into the model as card
            // number input. Every other result, and null, is ignored.
            when (result) {
                is FragmentAction.DebitCardScannerAction.ScanComplete -> {
                    debitCardViewModel.onCardNumberInput(result.number)
                }
                else -> {}
            }
        }

        // Loading starts again each time the view is created, for example when the fragment comes
        // back from the back stack.
        debitCardViewModel.fetchDebitCard(
            DebitCardViewModel.EnrollmentFlow.LoadDebitCardAfterEnrollment,
        )
        debitCardViewModel.getBankDetails()

        TrackingManagers.getTrackingManager().trackElementInteractionWithDefaults(
            UserInteractedWithElementSignUp.ElementName.EnterDebitCard.getValue(),
            properties = mapOf("screenContext" to LightningSpeedSource.Signup.value),
        )
    }

    /**
     * ServerError, Error and Exit call launchViewCompleted.recordEvent() before they react; submit
     * and back do not. The events in the final group, and null, are ignored on this screen.
     */
    private fun handleEvent(event: DebitCardEvent?) {
        when (event) {
            is DebitCardEvent.ServerError -> {
                launchViewCompleted.recordEvent()
                showStatusToast(event.response.status, event.response.message)
            }
            is DebitCardEvent.Error -> {
                launchViewCompleted.recordEvent()
                this.notifyFragmentError(event.exception)
            }
            is DebitCardEvent.DebitCardSubmitted -> actionListener?.onDebitCardSubmitted()
            is DebitCardEvent.Back -> actionListener?.onBackRequested()
            is DebitCardEvent.Exit -> {
                launchViewCompleted.recordEvent()
                actionListener?.onExit(event.showConfirmPopup)
            }
            is DebitCardEvent.LaunchHelpCenter -> onClickHelpButton()
            is DebitCardEvent.DebitCardDeleted,
            is DebitCardEvent.DebitCardUploaded,
            is DebitCardEvent.DebitCardAlreadyExist,
            is DebitCardEvent.DebitCardDeclined,
            is DebitCardEvent.DebitCardLoaded,
            is DebitCardEvent.UpdateError,
            is DebitCardEvent.DeleteDebitCard,
            is DebitCardEvent.E28DebitCardSubmitted,
            null -> {}
        }
    }

    /**
     * Reached from the screen's documents click and from the LaunchHelpCenter event. It logs the
     * help-button interaction, then starts the full FAQ activity for "LightningSpeed" through the
     * routing navigator.
     */
    private fun onClickHelpButton() {
        TrackingManagers.getTrackingManager().trackElementInteractionWithDefaults(
            "Lightning Speed Enrollment - Help Button",
        )
        val support =
            IntentKey.Support.FullFaq(
                "LightningSpeed",
            )
        startActivity(RoutingComponent.navigator.createIntent(requireContext(), support))
    }
}
