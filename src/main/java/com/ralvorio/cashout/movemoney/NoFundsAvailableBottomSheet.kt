/*
 * Shows a modal bottom sheet telling the user that no funds are available, with a title and
 * message taken from its view model's state and a button that closes it. The view model is built
 * from the saved state handle and the "isBankedEwaActive" argument. onViewCreated wires the
 * dismiss click, observes the state to fill in the texts and then records a screen view.
 */
package com.ralvorio.cashout.movemoney

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralvorio.cashout.R
import com.ralvorio.cashout.di.injector
import com.ralvorio.cashout.databinding.FragNoFundsAvailableBottomSheetBinding
import com.ralvorio.cashout.movemoney.data.NoFundsAvailableSheetState
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The sheet needs arguments, because requireArguments() throws without them. A missing
 * "isBankedEwaActive" key reads as false, which selects the non-banked texts.
 */
class NoFundsAvailableBottomSheet : BottomSheetDialogFragment() {

    /**
     * Binds the layout inflated in onCreateView, so it is read only from onViewCreated onward.
     */
    private val binding: FragNoFundsAvailableBottomSheetBinding by viewBinding(FragNoFundsAvailableBottomSheetBinding::bind)

    // The assisted view model factory is taken from the cash-out component (the app has no Hilt).
    private val viewModel: NoFundsAvailableBottomSheetViewModel by viewModels { savedStateHandle ->
        injector.noFundsBottomSheetViewModelFactory.create(
            savedStateHandle,
            requireArguments().getBoolean("isBankedEwaActive"),
        )
    }

    /**
     * Uses the modal dialog theme for the sheet dialog instead of the default one.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(
        requireContext(),
        R.style.ModalDialogTheme,
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.frag_no_funds_available_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.dismissButton.setDebounceClick {
            dismiss()
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is not touched after that.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            renderViewState(state)
        }

        // Runs on every view creation, so a recreated view, for example after rotation, logs
        // another screen view.
        viewModel.noFundsAvailableAnalytics.trackScreenViewed()
    }

    private fun renderViewState(state: NoFundsAvailableSheetState) {
        binding.titleText.text = state.header
        binding.messageText.text = state.body
    }

    companion object

    /**
     * Exposes the view model factory from the singleton component to code that asks for it through
     * this entry point.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface NoFundsAvailableBottomSheetEntryPoint {
        fun noFundsAvailableBottomSheetViewModelFactory(): NoFundsAvailableBottomSheetViewModel.Factory
    }
}
