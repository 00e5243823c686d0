/*
 * Hosts the KYC address screen in Compose and routes its events through the activity-scoped
 * KYCViewModel. On view creation it starts a coroutine that collects fetchResultStateFlow, maps
 * each AddressScreenUserAction to a navigation or view model call, and then resets the state. The
 * composed AddressScreen reads addressState after it is refreshed with personalInfo's address and
 * validity. It sends its events either straight to the view model or through
 * AddressFragmentCallback instances that hold this fragment and a case number.
 */
package com.ralvorio.kyc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.kyc.compose.AddressScreen
import com.ralvorio.kyc.compose.KYCAddressAction
import com.ralvorio.kyc.compose.states.withValidity
import com.ralvorio.kyc.models.AddressScreenUserAction
import kotlinx.coroutines.launch

class AddressFragment : Fragment() {

    companion object {}

    /**
     * The JvmName renames the delegated property's generated getter, so it does not clash on the
     * JVM with getKycViewModel() below.
     */
    @get:JvmName("kycViewModelDelegate")
    private val kycViewModel by activityViewModels<KYCViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The coroutine is tied to the view lifecycle, not the fragment's, so collection ends when
        // this view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle launches the block in a new coroutine every time the
            // lifecycle is in the CREATED state (or above) and cancels it when it's DESTROYED.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                kycViewModel.fetchResultStateFlow.collect { responseAction ->
                    when (responseAction) {
                        AddressScreenUserAction.ON_BACK_PRESSED -> {
                            // Going through the activity's back dispatcher runs any registered
                            // back callbacks; if the fragment is detached, activity is null and
                            // nothing happens.
                            activity?.onBackPressedDispatcher?.onBackPressed()
                        }
                        AddressScreenUserAction.ON_CONTINUE_PRESSED -> {
                            kycViewModel.onContinue()
                        }
                        AddressScreenUserAction.ON_CLOSE_PRESSED -> {
                            kycViewModel.exitFlow(true)
                        }
                        AddressScreenUserAction.ON_LEARN_MORE_PRESSED -> {
                            kycViewModel.showAddressBottomSheet()
                        }
                        AddressScreenUserAction.ON_ADDRESS_BOTTOM_SHEET_DISMISSED -> {
                            kycViewModel.dismissAddressBottomSheet()
                        }
                        else -> {
                        }
                    }

                    // Runs after every emission, including values that fall into the empty else
                    // branch.
                    kycViewModel.resetState()
                }
            }
        }

        // requireContext() is valid here because onCreateView only runs while the fragment is
        // attached.
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            val viewModel = getKycViewModel()
            // This assignment runs each time this content block composes, copying personalInfo's
            // address into the state and reapplying withValidity before the state is read.
            viewModel.addressState.value =
                viewModel.addressState.value?.copy(address = viewModel.personalInfo.address).withValidity()
            // If addressState holds no value, nothing is drawn. Because observeAsState has already
            // subscribed, a later value recomposes this block.
            val currentAddressState = viewModel.addressState.observeAsState().value ?: return@setContent
            DS.DesignSystemTheme {
                // The screen's buttons go, as AddressScreenUserAction values, to the collector
                // above (AddressFragmentCallback case 1); the search, a picked suggestion and the
                // typed address go to its cases 0, 2 and 3.
                // Adding the address by hand does what KycStateResetLambda's case 0 does.
                AddressScreen(
                    state = currentAddressState,
                    onUserAction = { action ->
                        when (action) {
                            KYCAddressAction.OnBackPress -> AddressFragmentCallback(this, 1).invoke(AddressScreenUserAction.ON_BACK_PRESSED)
                            KYCAddressAction.OnExitPress -> AddressFragmentCallback(this, 1).invoke(AddressScreenUserAction.ON_CLOSE_PRESSED)
                            KYCAddressAction.OnContinuePress -> AddressFragmentCallback(this, 1).invoke(AddressScreenUserAction.ON_CONTINUE_PRESSED)
                            // Manual entry calls the view model directly instead of emitting a
                            // user action into the collected flow.
                            KYCAddressAction.OnManuallyAddAddress -> kycViewModel.onManuallyAddAddress()
                            // Dismissing the bottom sheet and pressing its exit button both map to
                            // the same dismiss action.
                            KYCAddressAction.OnBottomSheetDismiss, KYCAddressAction.OnBottomSheetExitPress ->
                                AddressFragmentCallback(this, 1).invoke(AddressScreenUserAction.ON_ADDRESS_BOTTOM_SHEET_DISMISSED)
                        }
                    },
                    onQueryChange = AddressFragmentCallback(this, 0),
                    onSuggestionSelect = AddressFragmentCallback(this, 2),
                    onManuallyAddAddress = { kycViewModel.onManuallyAddAddress() },
                    onAddressChange = AddressFragmentCallback(this, 3),
                )
            }
        }
        // This ComposeView becomes the fragment's root view.
        return composeView
    }

    /**
     * Gives the composition and AddressFragmentCallback code a public way to reach the private
     * activity-scoped view model.
     */
    fun getKycViewModel(): KYCViewModel {
        return kycViewModel
    }
}
