/*
 * Shows a Compose message screen whose view model both feeds the view and emits navigation events.
 * onCreateView builds the themed view. onViewCreated then hides the action bar, observes the view
 * model's event stream with the view's lifecycle owner and records a screen view. Each event
 * either asks a Listener to close the screen, starts the full support FAQ screen, or opens a URL
 * in a custom tab.
 */
package com.ralvorio.cashout.bankewa

import com.ralvorio.cashout.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.cashout.di.injector
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.hideActionBar
import com.ralvorio.ui.util.extensions.observeOnOwner

class CashoutBlockedMessageFragment : Fragment() {

    private val viewModel: CashoutBlockedMessageViewModel by viewModels { injector.cashoutBlockedMessageViewModel }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentComposeUtils.compose(this) {
            // The status bar takes the same colour resource as the message background.
            RalvorioTheme(statusBarColor = colorResource(R.color.cashoutBlockedMessageBackgroundColor)) {
                CashoutBlockedMessageView(viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideActionBar()
        viewModel.uiStateLiveData.observeOnOwner(viewLifecycleOwner, ::onEvent)
        viewModel.analytics.trackScreenView(UserViewedScreenParameters.ScreenName.BankEWATransferOutUnavailable)
    }

    private fun onEvent(event: CashoutBlockedMessageEvent) {
        when (event) {
            // The parent fragment is checked first, and the activity only when the parent does not
            // implement Listener; if neither does, Close is silently ignored.
            CashoutBlockedMessageEvent.Close -> (parentFragment as? Listener ?: activity as? Listener)?.onCloseRequested()
            CashoutBlockedMessageEvent.ContactSupport -> startActivity(RoutingComponent.navigator.resolveIntent(requireContext(), IntentKey.Support.FullFaq()))
            is CashoutBlockedMessageEvent.OpenLink -> CustomTabsLauncher.launch(event.url, requireActivity())
        }
    }

    companion object {
        fun newInstance() = CashoutBlockedMessageFragment()
    }

    interface Listener {
        fun onCloseRequested()
    }
}
