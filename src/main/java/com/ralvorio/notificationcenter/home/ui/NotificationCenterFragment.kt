/*
 * Shows the notification center as a fragment whose Compose content is driven by
 * NotificationCenterViewModel. onCreate starts two coroutines. One refreshes the view model
 * whenever the fragment resumes. The other turns navigation events into a deeplink call on the
 * host activity or a Custom Tabs launch. The composed screen reads uiState and sends back,
 * settings, click, view and refresh actions to the activity's back dispatcher, the router and the
 * view model.
 */
package com.ralvorio.notificationcenter.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.notificationcenter.compose.NotificationCenterContent
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.NotificationPreferenceScreenSource
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import kotlinx.coroutines.launch

class NotificationCenterFragment : Fragment() {

    /**
     * Built from the saved state handle by the factory provider bound to this fragment.
     */
    val viewModel: NotificationCenterViewModel by viewModels { savedStateHandle ->
        NotificationCenterViewModelFactoryProvider(this)(savedStateHandle)
    }

    /**
     * Lets the router create this fragment for its key; no field of the key is read.
     */
    companion object : FragmentResolver<FragmentKey.NotificationCenter> {
        override fun createFragment(key: FragmentKey.NotificationCenter): Fragment =
            NotificationCenterFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // The block runs again on every move into RESUMED and is cancelled on pause, so
            // returning from settings or a deeplink reloads the list.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.refresh(true)
            }
        }

        lifecycleScope.launch {
            // Collection is suspended below STARTED, so no navigation is launched while the
            // fragment is in the background.
            viewModel.navigationEvents
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { event ->
                    when (event) {
                        is NotificationCenterNavigationEvent.OpenDeeplink -> {
                            // If the host activity does not implement Listener, the deeplink event
                            // is dropped.
                            val listener = (activity as? Listener)
                            listener?.openDeeplink(event.deeplink)
                        }
                        is NotificationCenterNavigationEvent.OpenUrl -> {
                            CustomTabsLauncher.launch(event.url, this@NotificationCenterFragment.requireActivity())
                        }
                    }
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentComposeUtils.composeContent(this) {
        val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
        NotificationCenterContent(state = uiState,
            onBackButtonClick = { requireActivity().onBackPressedDispatcher.onBackPressed() },
            onSettingsButtonClick = ::showSettingsScreen,
            onNotificationClick = NotificationClickHandler(this),
            onNotificationView = viewModel::onNotificationView,
            onRefresh = { viewModel.refresh(true) }
        )

    }

    private fun showSettingsScreen()
    {
        // Settings open as a separate activity, passing NotificationCenter as the preference
        // screen source.
        val navigator = RoutingComponent.navigator
        startActivity(
            navigator.createIntent(
                requireActivity(),
                IntentKey.NotificationsPreferences(NotificationPreferenceScreenSource.NotificationCenter)
            )
        )
    }

    /**
     * Implemented by the host activity to handle deeplink navigation.
     */
    interface Listener {
        fun openDeeplink(deeplink: String)
    }
}
