/*
 * Shows a bottom sheet dialog whose title and body text come from the view model's state, and
 * closes it when a Dismiss event arrives. The view model is built by an injected factory that
 * receives the SavedStateHandle. Once the view exists, the dismiss button posts Dismiss to the
 * view model's _event, and observers on state and event, tied to the view lifecycle, render the
 * text or call dismiss.
 */
package com.ralvorio.cashout.whytip

import com.ralvorio.ui.util.livedata.setSingleEvent
import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.cashout.R
import com.ralvorio.cashout.databinding.FragWhyTipBottomSheetBinding
import com.ralvorio.cashout.whytip.data.WhyTipBottomSheetState
import com.ralvorio.cashout.whytip.data.WhyTipEvent
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.ui.util.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralvorio.cashout.di.injector

class WhyTipBottomSheetFragment : BottomSheetDialogFragment() {

    private val binding by viewBinding(FragWhyTipBottomSheetBinding::bind)

    private val viewModel: WhyTipBottomSheetViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // The result is cast to T without a check; this factory is only reached through
                // the viewModels delegate above, which asks for WhyTipBottomSheetViewModel.
                return this@WhyTipBottomSheetFragment.injector
                    .whyTipBottomSheetViewModelFactory.create(handle) as T
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.frag_why_tip_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both setup steps read binding, so they must run after onCreateView has inflated the
        // layout.
        setupViews()
        setupObservers()
    }

    private fun setupViews() = with(binding) {
        dismissButton.setDebounceClick {
            viewModel._event.setSingleEvent(WhyTipEvent.Dismiss)
        }
    }

    private fun setupObservers() = with(viewModel) {
        // Observers use viewLifecycleOwner, so they stop when the sheet's view is destroyed, even
        // if the fragment lives on.
        state.observe(viewLifecycleOwner) { renderState(it) }
        event.observeSingleEvent(viewLifecycleOwner) { handleEvent(it) }
    }

    private fun renderState(state: WhyTipBottomSheetState) = with(binding) {
        title.text = state.title
        body.text = state.body
    }

    /**
     * As an expression body, this when must be exhaustive, so any new WhyTipEvent case needs a
     * branch here to compile.
     */
    private fun handleEvent(event: WhyTipEvent) = when (event) {
        WhyTipEvent.Dismiss -> dismiss()
    }

    companion object {
        /**
         * No arguments are set on the new fragment.
         */
        fun newInstance() =
            WhyTipBottomSheetFragment()
    }
}
