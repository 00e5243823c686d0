/*
 * Shows a Compose screen for entering a debit card during the pre-activation flow. The companion's
 * createFragment packs the routing key's flags into the arguments, and the view model reads them
 * back when it is first built. The view model's events decide the outcome: a submit posts
 * OnComplete to the parent fragment manager, an exit posts OnClose, and help opens the FAQ
 * activity. Card-scanner results from the parent are passed into the view model as card numbers.
 * While the fragment is attached, the window pans for the keyboard, and its earlier soft input
 * mode comes back on detach.
 */
package com.ralvorio.lightningspeed.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.composeView
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.utils.legacy.notifyFragmentError
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.lightningspeed.di.injector
import com.ralvorio.lightningspeed.fragments.compose.debitCardInputScreen
import com.ralvorio.lightningspeed.util.showStatusToast
import com.ralvorio.lightningspeed.viewmodel.DebitCardEvent
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewModel
import com.ralvorio.platform.security.SecureFragment
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.routing.E28DebitCardEntryPoint
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.routing.observeResult
import com.ralvorio.routing.resultForClass
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackScreenView
import com.ralvorio.tracking.models.LightningSpeedSource
import com.ralvorio.tracking.models.UserInteractedWithElementSignUp
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner

class E28DebitCardInputFragment :
    Fragment(),
    SecureFragment,
    RalvorioModalDialog.Listener {
    
    /**
     * Holds the activity window's soft input mode as it was in onAttach. It stays 0 if there was
     * no activity or window.
     */
    private var savedSoftInputMode: Int = 0
    
    /**
     * The companion is the routing resolver for this key, and the only code shown that fills in
     * the arguments the view model depends on.
     */
    companion object : FragmentResolver<FragmentKey.E28DebitCardInput> {
        
        private const val KEY_SHOW_CLOSE_BUTTON = "KEY_SHOW_CLOSE_BUTTON"
        private const val KEY_SHOW_PENDING_VERIFICATION_MODAL = "KEY_SHOW_PENDING_VERIFICATION_MODAL"
        private const val KEY_ENTRY_POINT = "KEY_ENTRY_POINT"
        
        override fun createFragment(key: FragmentKey.E28DebitCardInput): Fragment =
            key.let {
                // Both flags are always written, so the view model's required Boolean reads
                // succeed for fragments built here. entryPoint goes through putSerializable, so a
                // null entry point is stored as null and is read back as null.
                E28DebitCardInputFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean(KEY_SHOW_CLOSE_BUTTON, it.showCloseButton)
                        putBoolean(KEY_SHOW_PENDING_VERIFICATION_MODAL, it.showPendingVerificationModal)
                        putSerializable(KEY_ENTRY_POINT, it.entryPoint)
                    }
                }
            }
    }
    
    /**
     * viewModels builds lazily on first access, which happens from onCreateView or onViewCreated,
     * after the arguments exist. Source is fixed to PreActivation and multiProductOnboarding to
     * false for this screen.
     */
    internal val viewModel: DebitCardViewModel by viewModels { savedStateHandle ->
        // KEY_SHOW_CLOSE_BUTTON and KEY_SHOW_PENDING_VERIFICATION_MODAL are required Booleans;
        // KEY_ENTRY_POINT is optional and becomes null when missing.
        injector.debitCardViewModelFactory.create(
            requireContext(),
            LightningSpeedSource.PreActivation,
            multiProductOnboarding = false,
            showCloseButton = arguments?.get(KEY_SHOW_CLOSE_BUTTON) as? Boolean
                ?: throw RalvorioException("Unable to get KEY_SHOW_CLOSE_BUTTON from bundle argument"),
            showPendingVerificationModal = arguments?.get(KEY_SHOW_PENDING_VERIFICATION_MODAL) as? Boolean
                ?: throw RalvorioException("Unable to get KEY_SHOW_PENDING_VERIFICATION_MODAL from bundle argument"),
            entryPoint = arguments?.get(KEY_ENTRY_POINT) as? FragmentKey.E28DebitCardInput.EntryPoint,
            savedStateHandle = savedStateHandle,
        )
    }
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is registered with the fragment as its lifecycle owner. It only intercepts
        // back presses while the fragment is started, and it is removed when the fragment is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
        
        // Remember the current soft input mode so onDetach can restore it, and pan the window while attached
        savedSoftInputMode = activity?.window?.attributes?.softInputMode ?: 0
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }
    
    override fun onDetach() {
        // The mode saved in onAttach is restored before super.onDetach, while activity is still
        // reachable.
        activity?.window?.setSoftInputMode(savedSoftInputMode)
        super.onDetach()
    }
    
    // A back press goes, once, the way of the page's own exit button (the host hears OnClose); later presses reach the host.
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Disabling before delegating means a second back press during the exit goes to the
            // dispatcher's next callback.
            isEnabled = false
            viewModel.onBackClicked()
        }
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeView {
            DS.DesignSystemTheme {
                themedSurface {
                    debitCardInputScreen(
                        viewModel = viewModel,
                        tracker = TrackingManagers.getTrackingManager(),
                        onSkipDebitCard = remember(this@E28DebitCardInputFragment) { { viewModel.onCloseClicked() } },
                        onPrivacyLinkTapped = remember(this@E28DebitCardInputFragment) { { viewModel.onLearnMoreClicked() } }
                    )
                }
            }
        }
    
    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the screen view is tracked again after returning from the
        // help center or another screen. The variant flag and the source value are read from the
        // view model each time.
        viewModel.trackingManager.trackScreenView(
            "Debit Card Input Screen",
            mapOf(
                "snwbE28Variant" to viewModel.isDebitCardInput,
                "screenContext" to viewModel.lsSource.value
            )
        )
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Events are tied to the view lifecycle, so observation stops when the view is destroyed
        // and starts again on recreation.
        viewModel.eventsLiveData.observeOnOwner(viewLifecycleOwner, ::handleEvent)
        // Only ScanComplete is used; any other scanner action is ignored. The scanned number goes
        // to onCardNumberInput, the same entry point as a typed number.
        parentFragmentManager.observeResult<FragmentAction.DebitCardScannerAction>(viewLifecycleOwner) { result ->
            if (result is FragmentAction.DebitCardScannerAction.ScanComplete) {
                viewModel.onCardNumberInput(result.number)
            }
        }
        
        // init and the EnterDebitCard interaction run in every onViewCreated, so both repeat
        // whenever the view is recreated.
        viewModel.init()
        TrackingManagers.getTrackingManager().trackElementInteraction(
            elementName = UserInteractedWithElementSignUp.ElementName.EnterDebitCard.getValue(),
            parameters = mapOf("screenContext" to LightningSpeedSource.PreActivation.value)
        )
    }
    
    /**
     * Defers to the listener's default handling; the link is not acted on here.
     */
    override fun onBodyLinkClick(buttonId: Int, buttonData: Bundle?, url: String) {
        super.onBodyLinkClick(buttonId, buttonData, url)
    }
    
    /**
     * Primary and secondary modal buttons are deliberately no-ops for this screen.
     */
    override fun onPrimaryClick(buttonId: Int, buttonData: Bundle?) = Unit
    
    override fun onSecondaryClick(buttonId: Int, buttonData: Bundle?) = Unit
    
    /**
     * The when lists each handled event and null. Events mapped to Unit are handled on the screen
     * or elsewhere, or are not relevant here.
     */
    private fun handleEvent(event: DebitCardEvent?) {
        when (event) {
            is DebitCardEvent.ServerError -> showStatusToast(event.response.status, event.response.message)
            is DebitCardEvent.Error -> notifyFragmentError(event.exception)
            is DebitCardEvent.DebitCardAlreadyExist,
            is DebitCardEvent.UpdateError,
            is DebitCardEvent.DeleteDebitCard,
            is DebitCardEvent.DebitCardDeclined,
            is DebitCardEvent.DebitCardDeleted,
            is DebitCardEvent.DebitCardUploaded,
            is DebitCardEvent.DebitCardLoaded,
            is DebitCardEvent.Back,
            is DebitCardEvent.DebitCardSubmitted,
            null,
            -> Unit
            
            is DebitCardEvent.E28DebitCardSubmitted -> {
                // The entry point carried by the event is passed back, so the host can tell which
                // flow the submit belongs to.
                val dismissAction = FragmentAction.E28DebitCardInput.OnComplete(entryPoint = event.entryPoint)
                TrackingManagers.getTrackingManager().trackElementInteraction(
                    elementName = "Debit Card Input - Submit Button"
                )
                // The result is posted to the parent fragment manager under the E28DebitCardInput
                // class, and the host listening for that class handles dismissal. This fragment
                // never removes itself.
                parentFragmentManager.resultForClass<FragmentAction.E28DebitCardInput>(dismissAction)
            }
            
            is DebitCardEvent.Exit -> {
                // Exit works like submit but reports OnClose, which is the result the back press
                // and skip paths are expected to produce.
                val dismissAction = FragmentAction.E28DebitCardInput.OnClose(entryPoint = event.entryPoint)
                TrackingManagers.getTrackingManager().trackElementInteraction(
                    elementName = "Debit Card Input - Close Button"
                )
                parentFragmentManager.resultForClass<FragmentAction.E28DebitCardInput>(dismissAction)
            }
            
            is DebitCardEvent.LaunchHelpCenter -> {
                TrackingManagers.getTrackingManager().trackElementInteraction(
                    elementName = "Debit Card Input - Help Button"
                )
                // The FAQ opens as a separate activity over this one, so this fragment stays in
                // place and onResume tracks the screen again on return.
                startActivity(
                    RoutingComponent.navigator.resolveIntent(
                        requireContext(),
                        IntentKey.Support.FullFaq("LightningSpeed")
                    )
                )
            }
        }
    }
}
