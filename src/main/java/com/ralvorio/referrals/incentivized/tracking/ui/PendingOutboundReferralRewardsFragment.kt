/*
 * Shows a full-screen dialog whose Compose UI follows the view model's state: a centered loader
 * while loading, then an info modal titled from the content. A routing resolver builds the
 * fragment, and the view model comes from the injector. Taps on the modal go to the view model's
 * onInteractionEvent. Its one-off events are collected while the fragment is started: one
 * dismisses the dialog and posts a PendingReferral result to the parent fragment manager, and the
 * other only dismisses.
 */
package com.ralvorio.referrals.incentivized.tracking.ui

import com.ralvorio.referrals.R
import com.ralvorio.referrals.di.getInjector
import com.ralvorio.ui.models.viewmodel.viewModels
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.referrals.incentivized.tracking.ui.compose.TysInfoModal
import com.ralvorio.referrals.incentivized.tracking.ui.model.PendingOutboundReferralRewardsModalEvent
import com.ralvorio.referrals.incentivized.tracking.ui.model.PendingOutboundReferralRewardsModalState.Content
import com.ralvorio.referrals.incentivized.tracking.ui.model.PendingOutboundReferralRewardsModalState.Loading
import com.ralvorio.referrals.incentivized.tracking.viewmodel.PendingOutboundReferralRewardsModalViewModel
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.setActionResult
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PendingOutboundReferralRewardsFragment : DialogFragment() {

    /**
     * Lets routing turn the PendingOutboundReferralRewardsModal key into a fresh instance; nothing
     * from the key is read.
     */
    companion object : FragmentResolver<FragmentKey.Referral.PendingOutboundReferralRewardsModal> {
        override fun createFragment(key: FragmentKey.Referral.PendingOutboundReferralRewardsModal): Fragment {
            return PendingOutboundReferralRewardsFragment()
        }
    }

    private val viewModel: PendingOutboundReferralRewardsModalViewModel by viewModels { _ ->
        getInjector().pendingOutboundReferralRewardsModalViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style has to be set before the dialog is built, so it comes ahead of super.onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullscreenDialog)
        super.onCreate(savedInstanceState)
        // Lets the user cancel the dialog, for example with Back, without the view model's
        // DismissModal event.
        isCancelable = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentComposeUtils.compose(this) {
            DS.DesignSystemTheme {
                // collectAsState recomposes on each uiState emission, and the when covers both
                // Content and Loading.
                when (val uiState = viewModel.uiState.collectAsState().value) {
                    is Content -> renderContent(uiState)
                    Loading -> renderLoading()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, and stretching it to match parent in both
        // directions keeps the full-screen look.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Renders renderContent inside the theme with a fixed sample title instead of view model
     * state.
     */
    @Composable
    fun ContentPreview() {
        val title = "Your $50 are waiting!"

        DS.DesignSystemTheme {
            renderContent(Content(title = title))
        }
    }

    @Composable
    fun renderLoading() {
        // An opaque primary background fills the whole screen, so only the loader shows while the
        // state is Loading.
        Box(
            modifier = Modifier
                .fillMaxSize(1f)
                .background(DS.colors.background.primary.resolve(), RectangleShape)
                .alpha(alpha = 1f)
        ) {
            DS.Loader(
                properties = DSLoader.Properties(
                    size = DSLoader.Size.Large
                ),
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }

    @Composable
    fun renderContent(content: Content) {
        // Only the title comes from state; the body and button text come from string resources.
        // showing stays true because the dialog is closed by dismissing the fragment, not by
        // hiding the modal.
        TysInfoModal(
            showing = true,
            title = content.title,
            body = getString(R.string.invite_others_alert_subtitle),
            primaryButtonText = getString(R.string.invite_others_alert_learn_more),
            onClick = viewModel::onInteractionEvent
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            // Collection starts each time the fragment reaches STARTED and is cancelled when it
            // falls below, so no event is handled while stopped. collectLatest drops the handling
            // of an event if a newer one arrives first.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collectLatest { singleEvent ->
                    when (singleEvent.content) {
                        is PendingOutboundReferralRewardsModalEvent.GoToTipYourself -> {
                            // The dialog is dismissed, then the GoToTipYourself action is posted
                            // through parentFragmentManager for whoever listens for
                            // PendingReferral results.
                            dismiss()
                            setActionResult<FragmentAction.PendingReferral>(
                                parentFragmentManager,
                                FragmentAction.PendingReferral.GoToTipYourself
                            )
                        }

                        is PendingOutboundReferralRewardsModalEvent.DismissModal -> dismiss()
                    }
                }
            }
        }
    }

}
