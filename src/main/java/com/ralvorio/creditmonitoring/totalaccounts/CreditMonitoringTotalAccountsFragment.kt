/*
 * Hosts a Compose view inside a fragment and passes it a view model taken from the injector. Once
 * the view exists, the fragment observes the view model's titleEvents and acts on the host
 * activity: a title update sets the action bar title, and the error call-to-action triggers back
 * navigation.
 */
package com.ralvorio.creditmonitoring.totalaccounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.creditmonitoring.di.injector
import com.ralvorio.creditmonitoring.totalaccounts.compose.CreditMonitoringTotalAccountsView
import com.ralvorio.creditmonitoring.totalaccounts.data.TotalAccountsEvent
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner

internal class CreditMonitoringTotalAccountsFragment : Fragment() {

    val viewModelDelegate by viewModels<CreditMonitoringTotalAccountsViewModel> {
        injector.creditMonitoringTotalAccountsViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentComposeUtils.createComposeView(this) {
            RalvorioTheme {
                CreditMonitoringTotalAccountsView(viewModelDelegate)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties the subscription to the view's lifetime, so this
        // must run after onCreateView has built the view.
        viewModelDelegate.titleEvents.observeOnOwner(viewLifecycleOwner, ::handleEvents)
    }

    private fun handleEvents(event: TotalAccountsEvent) {
        when (event) {
            is TotalAccountsEvent.UpdateTitle -> {
                (requireActivity() as AppCompatActivity)
                    .supportActionBar?.title = event.title
            }

            TotalAccountsEvent.OnErrorCtaClicked -> {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    companion object
}
