/*
 * Renders the Compose help center screen inside the design system theme and surface. It shares
 * HelpCenterViewModel with its host Activity. On each resume it hides the action bar. Once the
 * help center has loaded and the bank banner check is done, it also reports a screen view with the
 * current visibility of both banners. The close button finishes the Activity after its transition,
 * while back finishes it straight away.
 */
package com.ralvorio.support.zendesk.helpcenterv2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.support.zendesk.helpcenter.viewmodel.HelpCenterViewModel
import com.ralvorio.support.zendesk.helpcenterv2.compose.HelpCenterScreen
import com.ralvorio.ui.util.extensions.hideActionBar
import com.ralvorio.ui.util.extensions.observeOnOwner

/**
 * Fragment hosting the Compose Help Center screen.
 */
class HelpCenterFragmentV2 : Fragment() {

    /**
     * activityViewModels scopes the view model to the host Activity, so other fragments of that
     * Activity get the same instance.
     */
    val viewModel: HelpCenterViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentComposeUtils.composeView(fragment = this) {
            DS.DesignSystemTheme {
                themedSurface {
                    HelpCenterScreen(viewModel = viewModel, onCloseTapped = { requireActivity().finishAfterTransition()  })
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        hideActionBar()
        // A resume before both flags are set reports no screen view here.
        if (viewModel.helpCenterLoaded && viewModel.bankBannerChecked) {
            viewModel.trackScreenView(
                viewModel.viewState.recentRescheduleBanner.isVisisble,
                viewModel.viewState.bankTransactionBanner.isVisible
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so the callback is removed when the fragment's view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            owner = viewLifecycleOwner,
            onBackPressed = { requireActivity().finish() }
        )

        viewModel.searchErrorEvents.observeOnOwner(viewLifecycleOwner) { }
    }
}
