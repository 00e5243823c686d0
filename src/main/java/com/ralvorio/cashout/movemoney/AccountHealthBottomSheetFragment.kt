/*
 * Shows a rounded bottom sheet whose title, description and call-to-action text come from the view
 * model's state and are redrawn on every change. The layout is inflated in onCreateView and bound
 * in onViewCreated. That is also where both buttons get debounced click handlers and the state
 * observer is tied to the view lifecycle. Each resume logs a screen-view analytics event for the
 * account health half screen through the view model's analytics.
 */
package com.ralvorio.cashout.movemoney

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvorio.cashout.R
import com.ralvorio.cashout.databinding.FragAccountHealthBottomSheetBinding
import com.ralvorio.cashout.movemoney.data.AccountHealthBottomSheetState
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.tools.analytics.trackWithLoggingParams
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedCashoutExperienceScreenParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.fragmentViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AccountHealthBottomSheetFragment : BottomSheetDialogFragment() {

    // The view model is built from the saved state handle by the cash-out component's factory
    internal val viewModel: AccountHealthBottomSheetViewModel by viewModels { savedStateHandle ->
        AccountHealthBottomSheetFragmentCallback(this, 0)(savedStateHandle) as AccountHealthBottomSheetViewModel
    }

    /**
     * Binds to the view inflated in onCreateView, so it is only usable once that view exists.
     */
    private val binding by fragmentViewBinding(FragAccountHealthBottomSheetBinding::bind)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Replaces the default dialog so the sheet uses the rounded-corner style.
        return BottomSheetDialog(requireContext(), R.style.RoundedCornerBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The container is not attached here because the fragment manager attaches the returned
        // view itself.
        return inflater.inflate(R.layout.frag_account_health_bottom_sheet, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Running on resume means the view event is sent again each time the sheet returns to the
        // foreground, not once per creation.
        viewModel.analytics.run {
            trackingManager.trackWithLoggingParams(
                AnalyticsEvent.UserViewedCashoutExperienceScreen,
                UserViewedCashoutExperienceScreenParameters(
                    UserViewedCashoutExperienceScreenParameters.ScreenName.AccountHealthHalfScreen
                )
            )
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Debouncing drops rapid repeat taps; the clicked view is passed to the callback built
        // with index 1.
        binding.ctaButton.setDebounceClick { AccountHealthBottomSheetFragmentCallback(this, 1)(it) }

        binding.dismissButton.setDebounceClick { AccountHealthBottomSheetFragmentCallback(this, 2)(it) }

        // Observing with the view lifecycle stops updates with the view and avoids stacking
        // observers when the view is recreated.
        viewModel.state.observe(viewLifecycleOwner) {
            renderViewState(state = it)
        }
    }

    /**
     * The state's header fills the title, its body fills the description and its ctaText labels
     * the button.
     */
    private fun renderViewState(state: AccountHealthBottomSheetState) {
        binding.descriptionText.text = state.body
        binding.titleText.text = state.header
        binding.ctaButton.text = state.ctaText
    }

    interface Listener {

        fun onDismiss()
    }

    companion object
}
