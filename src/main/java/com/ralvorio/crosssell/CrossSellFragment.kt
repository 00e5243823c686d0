/*
 * Hosts a cross-sell screen in a Compose-backed fragment whose content follows the view model's
 * uiState. onCreateView starts loading, registers a back handler that reports dismissal to the
 * activity, then renders by result. On success it shows the screen and forwards CTA and link taps
 * to the activity through Listener. On failure it shows an error modal that dismisses. Any other
 * state draws only an empty theme.
 */
package com.ralvorio.crosssell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.ralvorio.core.Result
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.data.cross.sell.model.CrossSellType
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.crosssell.compose.CrossSellScreen
import com.ralvorio.crosssell.compose.CrossSellUiState
import com.ralvorio.crosssell.compose.ErrorModal
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.ui.models.viewmodel.viewModels

class CrossSellFragment : Fragment() {

    /**
     * The factory result is cast to CrossSellViewModel, so the handler must return that type or
     * the first access throws ClassCastException.
     */
    val viewModel: CrossSellViewModel by viewModels {
        CrossSellFragmentHandler(this, 1).invoke(it) as CrossSellViewModel
    }

    /**
     * Resolved on first use, so the host activity is read only once attached; it must implement
     * Listener or the cast throws.
     */
    val listener: Listener by lazy { requireActivity() as Listener }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, so a recreated view calls onLoad again.
        viewModel.onLoad()
        requireActivity().onBackPressedDispatcher.run {
            // Bound to this fragment's lifecycle, so the callback intercepts back presses only
            // while the fragment is started and is dropped when it is destroyed.
            addCallback(this@CrossSellFragment) {
                listener.onDismissed()
            }
        }
        return FragmentComposeUtils.setContent(this) {
            val uiState by viewModel.uiState.collectAsState()
            when (uiState) {
                is Result.Success -> {
                    // A delegated local cannot be smart cast, hence the explicit cast.
                    val success = uiState as Result.Success<CrossSellUiState>
                    DS.DesignSystemTheme {
                        themedSurface(Modifier.fillMaxSize()) {
                            val styledState = success.data
                            // The CTA tap notifies the view model before the listener; both link
                            // taps send the same type to onTypeDetails.
                            CrossSellScreen(
                                state = styledState,
                                onCtaClick = {
                                    viewModel.onCtaClicked()
                                    listener.onTypeSelected(success.data.type)
                                },
                                onCloseClick = { CrossSellFragmentAction(this, 1).invoke() },
                                onBodyLinkTap = { listener.onTypeDetails(success.data.type) },
                                onLegalLinkTap = { listener.onTypeDetails(success.data.type) },
                            )
                        }
                    }
                }

                is Result.Failure -> DS.DesignSystemTheme {
                    // Dismisses through the same listener call as the back press.
                    ErrorModal { listener.onDismissed() }
                }

                else -> DS.DesignSystemTheme {
                }
            }
        }
    }

    interface Listener {
        fun onTypeSelected(type: CrossSellType?)
        fun onTypeDeclined(type: CrossSellType?)
        fun onTypeDetails(type: CrossSellType?)
        fun onDismissed()
    }

    companion object : FragmentResolver<FragmentKey.Cashout.CrossSell> {
        /**
         * Builds a new fragment each time without reading the key.
         */
        override fun createFragment(key: FragmentKey.Cashout.CrossSell): Fragment = CrossSellFragment()
    }
}
