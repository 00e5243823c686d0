/*
 * Hosts the connect-payroll Compose screen and turns the view model's one-off events into
 * navigation or an alert. The view model is created lazily through the earnings injector and
 * shared by the composable and the event observer. Observation starts in onViewCreated and is tied
 * to the view lifecycle, so events are handled only while the view exists. A continue event is
 * passed to a parent fragment or activity that implements Listener, and the no-payroll event shows
 * a modal dialog.
 */
package com.ralvorio.earnings.payroll.connectpayroll

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.home.di.HomeModule_ProvidesBashAlertToastConfigVarsFactory
import com.ralvorio.network.express.model.RoutingInformation
import com.ralvorio.network.nativeapi.model.PIPData
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.showSingleDialog
import com.ralvorio.earnings.di.internal.getInjector

class ConnectPayrollFragment : Fragment() {
    /**
     * Implemented by the host to carry out navigation; this fragment only forwards the key and
     * back-stack name it receives.
     */
    interface Listener {
        fun continueToPayrollSelection(fragmentKey: FragmentKey, backStackName: String?)
    }

    /**
     * Lets routing build this screen from a NoneOptionsWorkForMe key; the key is not read, so each
     * call returns a new fragment.
     */
    companion object : FragmentResolver<FragmentKey.NoneOptionsWorkForMe> {
        override fun getInstance(key: FragmentKey.NoneOptionsWorkForMe): Fragment {
            return ConnectPayrollFragment()
        }
    }

    private val viewModel by viewModels {
        this.getInjector().connectPayrollViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return with(FragmentComposeUtils) {
            composeLayout {
                RalvorioTheme {
                    RoutingInformation.ConnectPayrollScreen(viewModel)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()
    }

    private fun setUpObservers() {
        // Uses viewLifecycleOwner, not the fragment, so a recreated view does not leave an earlier
        // observer attached.
        viewModel.event.observeSingleEvent(viewLifecycleOwner, ::onEvent)
    }

    private fun onEvent(event: ConnectPayrollEvent) {
        when (event) {
            is ConnectPayrollEvent.ContinueToPayrollSelection -> {
                // The hosting parent fragment takes precedence over the activity
                val listener = parentFragment as? Listener ?: activity as? Listener
                // If neither the parent fragment nor the activity implements Listener, the event
                // is dropped without error.
                listener?.continueToPayrollSelection(event.fragmentKey, event.backStackName)
            }

            is ConnectPayrollEvent.NoPayrollEnabled -> {
                val modal = RalvorioModalDialog.create(
                    body = getString(HomeModule_ProvidesBashAlertToastConfigVarsFactory.choose_earnings_no_payroll_enabled),
                    primaryText = resources.getString(HomeModule_ProvidesBashAlertToastConfigVarsFactory.ok),
                )
                // Shown through childFragmentManager, so the dialog belongs to this fragment
                // rather than the activity.
                modal.showSingleDialog(childFragmentManager)
            }
        }
    }

}
