/*
 * Shows the hard-inquiry list in Compose, backed by a view model taken from the injector, and
 * turns its one-off events into navigation. While the view is at least STARTED, it collects the UI
 * state: each success sets the action bar title, and a success that arrives after collection began
 * is tracked as a screen view. onResume tracks the state already present, so the two paths split
 * tracking between them.
 */
package com.ralvorio.creditmonitoring.hardinquiries.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralvorio.core.Result
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.creditmonitoring.di.injector
import com.ralvorio.creditmonitoring.hardinquiries.compose.HardInquiriesListView
import com.ralvorio.creditmonitoring.hardinquiries.details.HardInquiriesDetailDto
import com.ralvorio.creditmonitoring.hardinquiries.list.HardInquiriesListViewModel.HardInquiryListViewEvent
import com.ralvorio.creditmonitoring.hardinquiries.list.HardInquiriesListViewModel.HardInquiryListViewEvent.OnErrorCtaClicked
import com.ralvorio.creditmonitoring.hardinquiries.list.HardInquiriesListViewModel.HardInquiryListViewEvent.OnHardInquiryDetailsClicked
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import kotlinx.coroutines.launch

class HardInquiriesListViewFragment : Fragment() {
    // The view model is built from the saved state handle by the factory lambda
    private val viewModel: HardInquiriesListViewModel by viewModels {
        injector.hardInquiriesListViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentComposeUtils.composeView(this) {
            RalvorioTheme {
                HardInquiriesListView(viewModel)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.events.observeOnOwner(viewLifecycleOwner, ::onEvent)

        viewLifecycleOwner.lifecycleScope.launch {
            // The block is cancelled when the view drops below STARTED and restarted when it
            // returns, so atStart is read again on each restart. For example, on coming back from
            // the background the current success equals atStart and is not tracked twice, since
            // onResume already counted it.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                val atStart = viewModel.uiState.value
                viewModel.uiState.collect {
                    if (it is Result.Success) {
                        // onResume tracks the state held at start; only a load that lands later is
                        // tracked again here, with its count.
                        if (it !== atStart) viewModel.trackScreenView()
                        (requireActivity() as AppCompatActivity).supportActionBar?.title =
                            it.data.title.getString(requireContext())
                    }
                }
            }
        }
    }

    private fun onEvent(event: HardInquiryListViewEvent) {
        when (event) {
            is OnHardInquiryDetailsClicked -> {
                (parentFragment as? Listener ?: activity as? Listener)
                    ?.onHardInquiryDetailsClicked(event.dto)
            }

            is OnErrorCtaClicked -> {
                // The error call to action simply behaves like a back press.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    interface Listener {
        fun onHardInquiryDetailsClicked(details: HardInquiriesDetailDto)
    }

    companion object {
        /**
         * No arguments bundle is set.
         */
        fun getInstance(): HardInquiriesListViewFragment = HardInquiriesListViewFragment()
    }
}
