/*
 * Hosts a Compose screen in a fragment and passes the view model's Done event on to the activity's
 * fragment manager as a fragment result. onCreateView builds the themed Compose tree, whose
 * content reads the view model's UI state and forwards screen callbacks to it. onViewCreated
 * collects the view model's events while the view is started. The companion object lets routing
 * create the fragment from its key.
 */
package com.ralvorio.onboarding.cashoutlink.migrationcomplete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.onboarding.cashoutlink.migrationcomplete.compose.CashOutLinkMigrationCompleteScreen
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.setFragmentResult
import com.ralvorio.onboarding.di.getInjector
import com.ralvorio.ui.models.viewmodel.viewModels
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Fragment for showing the cash out link migration completed screen.
 */
internal class CashOutLinkMigrationCompleteFragment : Fragment() {

    /**
     * The delegate's lambda takes the view model instance from the onboarding injector.
     */
    private val viewModel: CashOutLinkMigrationCompleteViewModel by viewModels {
        getInjector().cashOutLinkMigrationCompleteViewModel
    }

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentComposeUtils.compose(this) {
            DS.DesignSystemTheme {
                themedSurface {
                    CashOutLinkMigrationCompleteContent()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it is
            // started again, so events are not handled in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels handling of an earlier event if a newer one arrives before
                // it finishes.
                viewModel.events.collectLatest { event ->
                    when (event) {
                        CashOutLinkMigrationCompleteEvent.Done -> {
                            // The result goes to the activity's fragment manager, keyed by the
                            // action class, so a listener registered there receives OnDone.
                            requireActivity().supportFragmentManager.setFragmentResult(
                                FragmentAction.CashOutLinkMigrationComplete::class.java,
                                FragmentAction.CashOutLinkMigrationComplete.OnDone
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun CashOutLinkMigrationCompleteContent() {
        // collectAsState makes this content recompose on each new state emission.
        val state = viewModel.uiStateFlow.collectAsState().value

        // A Unit key runs the effect once per entry into composition, not on every recomposition.
        LaunchedEffect(key1 = Unit) {
            viewModel.loadBashSettings()
        }
        CashOutLinkMigrationCompleteScreen(
            viewState = state,
            onInteractionEvent = { viewModel.onInteractionEvent() },
            onDoneAction = viewModel::onScreenViewed,
        )
    }

    companion object : FragmentResolver<FragmentKey.Cashout.CashOutLinkMigrationComplete> {

        /**
         * The key is not read, so each call returns a new fragment with no arguments.
         */
        override fun createFragment(key: FragmentKey.Cashout.CashOutLinkMigrationComplete): Fragment {
            return CashOutLinkMigrationCompleteFragment()
        }
    }
}
