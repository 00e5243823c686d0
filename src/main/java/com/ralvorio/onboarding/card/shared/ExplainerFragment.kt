/*
 * Base fragment that draws an explainer screen in Compose from its view model's state and acts on
 * the view model's one-shot events. onCreateView builds the themed ExplainerScreen and recomposes
 * whenever stateFlow emits. onViewCreated subscribes to events for the view's lifetime and records
 * a screen view. Each event is sent to handleBack, handleContinue or a custom tab, and subclasses
 * may override the first two.
 */
package com.ralvorio.onboarding.card.shared

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.composeView
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.onboarding.card.shared.compose.ExplainerScreen
import com.ralvorio.onboarding.card.shared.events.ExplainerEvent
import com.ralvorio.routing.FragmentAction
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.observeOnOwner

abstract class ExplainerFragment<T : ExplainerBaseViewModel<ExplainerViewState>> : Fragment() {

    abstract val viewModel: T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeView {
            DS.DesignSystemTheme {
                themedSurface {
                    // collectAsState recomposes with each emitted state, and createDisclosuresSheet
                    // builds the content from the current value.
                    ExplainerScreen(viewModel, createDisclosuresSheet(viewModel.stateFlow().collectAsState().value))
                }
            }
        }
    }

    /**
     * Called on every recomposition with the latest state; the returned composable is passed to
     * ExplainerScreen as the disclosures sheet content.
     */
    abstract fun createDisclosuresSheet(state: ExplainerViewState): @Composable () -> Unit

    /**
     * Final so no subclass can skip event observation or screen tracking; observing with
     * viewLifecycleOwner ends the subscription with the view, and a recreated view subscribes
     * again.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.events.observeOnOwner(viewLifecycleOwner, this::handleEvent)
        viewModel.trackScreenView()
    }

    /**
     * ShowUrl opens its page in a custom tab over the host activity.
     */
    private fun handleEvent(event: ExplainerEvent) {
        when (event) {
            is ExplainerEvent.OnBack -> handleBack(event)
            is ExplainerEvent.OnContinue -> handleContinue(event)
            is ExplainerEvent.ShowUrl -> CustomTabsLauncher.launch(event.url, requireActivity())
        }
    }

    /**
     * Ignores which OnContinue subtype arrived and always sends LivePay.GetStarted; a subclass
     * overrides this for other destinations.
     */
    open fun handleContinue(onContinue: ExplainerEvent.OnContinue) {
        // Hands the LivePay get-started action to the activity's fragment manager as a fragment result.
        val supportFragmentManager = requireActivity().supportFragmentManager
        val action = FragmentAction.LivePay.GetStarted
        // A listener must register on the same fragment manager with the same key form; if its
        // hashCode were 12345, the key is the LivePay class name followed by "12345".
        val requestKey = "${FragmentAction.LivePay::class.java.name}${supportFragmentManager.hashCode()}"
        val result = Bundle()
        // The listener reads the parcelable action back under the "Result" key.
        result.putParcelable("Result", action)
        supportFragmentManager.setFragmentResult(requestKey, result)
    }

    /**
     * Goes through the activity's back dispatcher, so enabled back callbacks run before the
     * default back behaviour.
     */
    open fun handleBack(onBack: ExplainerEvent.OnBack) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
