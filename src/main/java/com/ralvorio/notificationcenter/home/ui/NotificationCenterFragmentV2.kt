/*
 * Shows the notification center as a Compose screen whose state comes from
 * NotificationCenterViewModelV2, and passes the screen's clicks and pull-to-refresh to that view
 * model. The view model answers with navigation events, which the fragment collects from onCreate
 * onward and turns into a custom tab for URLs or a deeplink handed to the hosting activity.
 * Settings opens as a separate activity through the routing navigator.
 */
package com.ralvorio.notificationcenter.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.notificationcenter.compose.NotificationCenterContent
import com.ralvorio.network.directdeposit.model.CreateDepositAccountRequestV2
import com.ralvorio.notificationcenter.models.NotificationUiModel
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.NotificationPreferenceScreenSource
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import kotlinx.coroutines.launch
import com.ralvorio.notificationcenter.di.getInjector

class NotificationCenterFragmentV2 : Fragment() {
    private val viewModel: NotificationCenterViewModelV2 by viewModels {
        // The factory ignores the key and the SavedStateHandle it receives and returns whatever
        // the injected factory creates, cast unchecked to the requested type.
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T =
                this@NotificationCenterFragmentV2.getInjector()
                    .notificationCenterViewModelFactoryV2
                    .create() as T
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return with(FragmentComposeUtils) {
            composeLayout {
                // Collection is tied to the lifecycle, so the composable recomposes with new state
                // only while the screen is at least started.
                val state = viewModel.notificationsStateFlow.collectAsStateWithLifecycle()

                // A manual refresh passes isFirstLoad as false, while the load on each resume
                // passes true, letting the view model tell the two apart.
                NotificationCenterContent(
                    state = state.value,
                    onBackButtonClick = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                    onSettingsButtonClick = ::showSettingsScreen,
                    onNotificationClick = { _, action, _ -> handleNotificationAction(action) },
                    onNotificationView = {},
                    onRefresh = { viewModel.refresh(isFirstLoad = false) }
                )
            }
        }
    }

    private fun setupListeners() {
        // Reload notifications every time the screen is resumed
        lifecycleScope.launch {
            // The block runs again each time the fragment reaches RESUMED and is cancelled when it
            // drops below, so coming back from another screen triggers a fresh load.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.refresh(true)
            }
        }
        lifecycleScope.launch {
            // Collection pauses while the fragment is below STARTED and resumes when it is started
            // again; launching in onCreate gives one collector for the fragment's whole life
            // rather than one per view.
            viewModel.navigationEvents
                .flowWithLifecycle(lifecycle)
                .collect {
                    emitNavigationEvent(it)
                }
        }
    }

    private fun handleNotificationAction(action: NotificationUiModel.Action) {
        viewModel.onNotificationClick(action)
    }

    private fun showSettingsScreen() {
        RoutingComponent.navigator
            .createIntent(
                requireActivity(),
                IntentKey.NotificationsPreferences(screenSource = NotificationPreferenceScreenSource.NotificationCenter)
            )
            .also(::startActivity)
    }

    private fun emitNavigationEvent(event: NotificationCenterNavigationEvent) {
        // A deeplink is opened only if the host activity implements
        // NotificationCenterFragment.Listener; otherwise the safe cast yields null and the event
        // is dropped.
        when (event) {
            is NotificationCenterNavigationEvent.OpenUrl -> CustomTabsLauncher.showUrl(
                event.url, requireActivity()
            )
            is NotificationCenterNavigationEvent.OpenDeeplink ->
                (activity as? NotificationCenterFragment.Listener)
                    ?.openDeeplink(event.deeplink)
        }
    }

    /**
     * Lets the router build this screen for a NotificationCenter key; the key's contents are never
     * read.
     */
    companion object : FragmentResolver<FragmentKey.NotificationCenter> {
        override fun createFragment(key: FragmentKey.NotificationCenter): Fragment = NotificationCenterFragmentV2()
    }
}
