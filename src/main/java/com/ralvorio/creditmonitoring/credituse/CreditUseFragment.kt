/*
 * Hosts the credit use screen: it builds a view model from two Koin-injected dependencies, renders
 * the Compose view with it inside the app theme, and reacts to one-shot events from it. A screen
 * view is tracked on each resume and again whenever a title update arrives.
 */
package com.ralvorio.creditmonitoring.credituse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.creditmonitoring.credituse.compose.CreditUseView
import com.ralvorio.creditmonitoring.credituse.data.CreditUseEvent
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import org.koin.android.ext.android.get

class CreditUseFragment : Fragment() {

    /**
     * Each get() resolves by the type of the view model constructor parameter it fills.
     */
    private val viewModel by viewModels<CreditUseViewModel> {
        CreditUseViewModel(get(), get())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentComposeUtils.composeContent(this) {
        RalvorioTheme {
            CreditUseView(viewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties delivery to the view, so events stop once the
        // view is destroyed.
        viewModel.events.observeOnOwner(viewLifecycleOwner, ::handleEvents)
    }

    private fun handleEvents(event: CreditUseEvent) {
        when (event) {
            is CreditUseEvent.UpdateTitle -> {
                (requireActivity() as AppCompatActivity).supportActionBar?.title = event.title
                // The resume-time call can run while the state is still loading and so sends no
                // percentage; tracking again here records the loaded value.
                viewModel.trackScreenView()
            }

            CreditUseEvent.OnErrorCtaClicked -> requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    companion object
}
