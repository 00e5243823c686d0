/*
 * Shows a bottom sheet whose Compose content renders the view model's state and forwards CTA and
 * "not now" clicks to it. Two flags given to newInstance travel as fragment arguments and are read
 * back by a custom factory when the view model is first used. The view model's events decide what
 * happens next: continue notifies a listening parent or activity and then dismisses, while close
 * only dismisses.
 */
package com.ralvorio.cashout.whytipexplanation.ui

import androidx.core.os.bundleOf
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.cashout.R
import com.ralvorio.cashout.di.injector
import com.ralvorio.cashout.transferout.ui.header.UiActionLambda
import com.ralvorio.cashout.whytipexplanation.compose.WhyTipExplanationView
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.design.util.extensions.BottomSheetDialogFragmentExtensions
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class WhyTipExplanationBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        /** The flags go under the keys the view-model factory reads. */
        fun newInstance(isLightningSpeedAvailable: Boolean, isExistingUser: Boolean) =
            WhyTipExplanationBottomSheetFragment().apply {
                arguments = bundleOf(
                    "key_is_lightning_speed" to isLightningSpeedAvailable,
                    "key_is_existing_user" to isExistingUser
                )
            }
    }

    /**
     * Implemented by the parent fragment or host activity; it is called only for ContinueFlow,
     * just before the sheet dismisses.
     */
    interface Listener {
        fun onContinueFlow()
    }

    // Creates the view model from the saved state handle
    private val viewModel by viewModels<WhyTipViewModel> {
        // The flags are read from the fragment's arguments, not from the SavedStateHandle, which
        // starts from an empty default Bundle.
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // The `as? Boolean` cast turns a missing key or a wrong type into null, so the
                // elvis throws; for example, a fragment built without newInstance fails when
                // viewModel is first accessed.
                val isLightningSpeed = arguments?.get("key_is_lightning_speed") as? Boolean
                    ?: throw RalvorioException("Unable to get key_is_lightning_speed from bundle argument")
                val isExistingUser = arguments?.get("key_is_existing_user") as? Boolean
                    ?: throw RalvorioException("Unable to get key_is_existing_user from bundle argument")
                // This is an unchecked cast to T, which holds only while the injected factory
                // returns the WhyTipViewModel that viewModels asks for.
                return injector.whyTipViewModelFactory.create(isLightningSpeed, isExistingUser) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentComposeUtils.createComposeView(this) {
            // collectAsState recomposes the view each time uiState emits a new value.
            val uiState = viewModel.uiState.collectAsState().value
            WhyTipExplanationView(
                whyTipState = uiState,
                onCTAClick = viewModel::onCtaClicked,
                onNotNowClick = viewModel::onDismiss,
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the sheet logs another screen view rather
        // than only the first.
        viewModel.trackScreenViewed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so events stop being delivered once the view is destroyed.
        viewModel.event.observeOnOwner(viewLifecycleOwner) { event ->
            when (event) {
                WhyTipEvent.ContinueFlow -> {
                    // Prefer a listening parent fragment, else the host activity
                    val listener = parentFragment as? Listener ?: activity as? Listener
                    // If neither the parent nor the activity implements Listener, no one is
                    // notified, but the sheet still dismisses.
                    listener?.onContinueFlow()
                    dismiss()
                }

                WhyTipEvent.CloseWhyTip -> {
                    dismiss()
                }
            }
        }
        // After layout, UiActionLambda(8) is applied to the sheet's behavior; if the dialog is not
        // a BottomSheetDialog, nothing happens.
        BottomSheetDialogFragmentExtensions.addLayoutCallback(this) {
            (dialog as? BottomSheetDialog)?.behavior?.let { UiActionLambda(8).invoke(it) }
        }
    }
}
