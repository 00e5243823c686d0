/*
 * Shows the congrats screen as a Compose-backed fragment and turns its view model's events into
 * fragment results. onCreateView draws WaivedLsFeeCongratsScreen inside the design-system theme on
 * a secondary background surface. onViewCreated collects the same view model's events and maps
 * each one to a FragmentAction, which is announced on the activity's fragment manager.
 */
package com.ralvorio.lightningspeed.waivedlsfeecongrats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.lightningspeed.di.injector
import com.ralvorio.lightningspeed.waivedlsfeecongrats.compose.WaivedLsFeeCongratsScreen
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.announceFragmentResult
import com.ralvorio.ui.models.viewmodel.viewModels
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class WaivedLsFeeCongratsFragment : Fragment() {
    /**
     * The view model comes from the injector's instance, and the factory lambda ignores its
     * parameter.
     */
    private val viewModel: WaivedLsFeeCongratsViewModel by viewModels { _ ->
        injector.waivedLsFeeCongratsViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentComposeUtils.compose(this) {
            DS.DesignSystemTheme {
                themedSurface(
                    color = DS.colors.background.secondary,
                ) {
                    WaivedLsFeeCongratsScreen(viewModel = viewModel)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels handling of an earlier event when a newer one arrives, and
            // collection runs in the view lifecycle's scope.
            viewModel.events.collectLatest { event ->
                val supportFragmentManager = requireActivity().supportFragmentManager
                // The when covers every case of the sealed interface, so a new event type must get
                // a mapping here; Close maps to OnComplete.
                val navAction = when (event) {
                    WaivedLsFeeCongratsEvents.Close -> FragmentAction.WaivedLsFeeCongrats.OnComplete
                }
                // The result is keyed by the WaivedLsFeeCongrats class on the activity's fragment
                // manager, so a listener registered there under that key receives OnComplete.
                supportFragmentManager.announceFragmentResult(FragmentAction.WaivedLsFeeCongrats::class.java, navAction)
            }
        }
    }
}
