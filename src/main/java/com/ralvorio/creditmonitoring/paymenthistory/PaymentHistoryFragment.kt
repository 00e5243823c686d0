/*
 * Shows the payment history Compose screen and applies the view model's one-shot events to the
 * host activity. A title event sets the action bar title, and an error call to action navigates
 * back. Screen views are tracked on each resume and again on each title event.
 */
package com.ralvorio.creditmonitoring.paymenthistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.creditmonitoring.paymenthistory.compose.PaymentHistoryScreen
import com.ralvorio.creditmonitoring.paymenthistory.data.PaymentHistoryEvent
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import org.koin.android.ext.android.get

class PaymentHistoryFragment : Fragment() {

    /**
     * Koin supplies the repository and the analytics, in the constructor's order.
     */
    private val viewModel: PaymentHistoryViewModel by viewModels { PaymentHistoryViewModel(get(), get()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentComposeUtils.createComposeView(this) {
            RalvorioTheme {
                PaymentHistoryScreen(viewModel)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenViewed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Events are observed with the view lifecycle, so none are delivered while the view is
        // destroyed.
        viewModel.events.observeOnOwner(viewLifecycleOwner) { event ->
            when (event) {
                is PaymentHistoryEvent.UpdateTitle -> {
                    // By now the state is a success, so this tracking call includes the paid
                    // percentage.
                    viewModel.trackScreenViewed()
                    (requireActivity() as AppCompatActivity).supportActionBar?.title = event.title
                }
                PaymentHistoryEvent.OnErrorCtaClicked -> requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    companion object
}
