/*
 * Hosts a Compose screen in a fragment, backed by a view model from the injector, hiding the
 * action bar on each resume and tracking a screen view each time the view is created. It observes
 * view model events, reporting errors and telling the hosting activity once the bank decision is
 * complete.
 */
package com.ralvorio.onboarding.bankfinaldecision

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.utils.legacy.notifyFragmentError
import com.ralvorio.onboarding.bankfinaldecision.compose.BankEducationScreen
import com.ralvorio.onboarding.di.injector
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.hideActionBar
import com.ralvorio.ui.util.extensions.observeOnOwner

class BankEducationFragment : Fragment() {
    private val viewModel: BankEducationViewModel by viewModels {
        injector.bankEducationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentComposeUtils.composeView(this) {
        RalvorioTheme {
            BankEducationScreen(bankEducationViewModel = viewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        hideActionBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing delivers the stored value at once, so a Completed left over from before view
        // recreation would notify the activity again; this flag marks only that first delivery to
        // be skipped and is cleared after it.
        var storedCompleted = viewModel.event.value == BankEducationEvent.Completed
        viewModel.event.observe(
            viewLifecycleOwner
        ) { event ->
            val replayed = storedCompleted
            storedCompleted = false
            when (event) {
                // A replayed HandleError is still reported, since only Completed checks the flag;
                // an activity that doesn't implement Listener is skipped by the as? cast.
                BankEducationEvent.Completed -> if (!replayed) {
                    (requireActivity() as? Listener)?.onBankDecisionMade()
                }

                is BankEducationEvent.HandleError -> notifyFragmentError(event.cause)
            }
        }

        viewModel.trackingManager.trackScreenViewWithDefaults("Update your neobank settings")
    }

    companion object

    interface Listener {
        fun onBankDecisionMade()
    }
}
