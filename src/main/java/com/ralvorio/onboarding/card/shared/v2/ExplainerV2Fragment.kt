package com.ralvorio.onboarding.card.shared.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.onboarding.card.shared.v2.compose.ExplainerV2Screen
import com.ralvorio.onboarding.cashoutlink.CashOutLinkExplainerViewModel
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.util.extensions.observeOnOwner

/**
 * Base fragment that hosts an explainer screen in Compose. Subclasses provide the view model and
 * map state to content.
 */
abstract class ExplainerV2Fragment<T : ExplainerV2BaseViewModel<ExplainerV2ViewState>> : Fragment() {

    abstract val viewModel: CashOutLinkExplainerViewModel

    abstract fun mapState(state: ExplainerV2ViewState): ComposableLambda

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return with(FragmentComposeUtils) {
            this@ExplainerV2Fragment.compose {
                DesignSystemTheme {
                    themedSurface {
                        // Recomposes whenever the state changes, so mapState runs again for each
                        // new state.
                        val state by viewModel.uiState.collectAsState()

                        ExplainerV2Screen(viewModel, mapState(state))
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view lifecycle owner drops this observer when the view is destroyed, and it is added
        // again on recreation.
        viewModel.events.observeOnOwner(viewLifecycleOwner) { viewModel.onEvent(it) }

        // This is tracked each time the view is created, including on return from the back stack.
        viewModel.trackingManager.trackScreenViewWithDefaults(viewModel.screenName)
    }
}
