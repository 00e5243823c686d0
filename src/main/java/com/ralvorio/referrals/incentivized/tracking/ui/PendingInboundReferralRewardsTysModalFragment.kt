/*
 * Shows a full-screen dialog whose content follows a view model's UI state, and turns that view
 * model's one-shot events into a dismissal or a fragment result. onCreateView collects the UI
 * state into Compose and draws either a loader or the modal, and the modal's button and dismiss
 * callbacks are sent back to the view model as events. onViewCreated collects those events while
 * the view is at least STARTED. Both events dismiss the dialog, and the tip-yourself event also
 * posts a result to the parent fragment manager. The companion object maps the routing key to a
 * new instance.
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.zIndex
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
import com.ralvorio.referrals.incentivized.tracking.ui.compose.HomeScreenTysInfoModal
import com.ralvorio.referrals.incentivized.tracking.ui.model.PendingInboundReferralRewardsTysModalEvent
import com.ralvorio.referrals.incentivized.tracking.ui.model.PendingInboundReferralRewardsTysModalState
import com.ralvorio.referrals.incentivized.tracking.viewmodel.PendingInboundReferralRewardsTysModalViewModel
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PendingInboundReferralRewardsTysModalFragment : DialogFragment() {

    /**
     * Created on first access; the lambda ignores its argument and takes the instance from the
     * injector.
     */
    val viewModel: PendingInboundReferralRewardsTysModalViewModel by viewModels { _ ->
        getInjector().getPendingInboundReferralRewardsTysModalViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The dialog is built after onCreate, so the style set here applies to it.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog)
        super.onCreate(savedInstanceState)
        // Back press and outside taps close the dialog directly, without sending an event to the
        // view model.
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = FragmentComposeUtils.compose(this) {
        // Reading the collected value makes this block recompose whenever the view model emits a
        // new state.
        val state = viewModel.uiState.collectAsState().value
        DS.DesignSystemTheme {
            // Content draws the modal and Loading draws a full-screen spinner.
            when (state) {
                is PendingInboundReferralRewardsTysModalState.Content -> renderContent(state)
                PendingInboundReferralRewardsTysModalState.Loading -> renderLoading()
            }
        }
    }

    @Composable
    fun renderContent(
        content: PendingInboundReferralRewardsTysModalState.Content,
    ) {
        HomeScreenTysInfoModal(
            title = content.title,
            body = content.body,
            primaryButtonText = getString(R.string.referrals_incentivized_tip_yourself_open_account_cta),
            onPrimaryButtonClick = { viewModel.onEvent(PendingInboundReferralRewardsTysModalEvent.GoToTipYourself) },
            onDismiss = { viewModel.onEvent(PendingInboundReferralRewardsTysModalEvent.DismissModal) },
        )
    }

    @Composable
    fun renderLoading() {
        // The background fills the screen and zIndex 1f draws it above siblings, so nothing behind
        // shows through while loading.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = DS.colors.background.primary.resolve(),
                    shape = RectangleShape,
                )
                .zIndex(1f),
        ) {
            DS.Loader(
                DSLoader.Properties(DSLoader.Size.Large),
                Modifier.align(Alignment.Center),
            )
        }
    }

    @Preview
    @Composable
    private fun ContentPreview() {
        DS.DesignSystemTheme {
            // Uses fixed sample text; the view model is touched only if a button callback fires.
            renderContent(
                PendingInboundReferralRewardsTysModalState.Content(
                    title = "Your $50 are waiting!",
                    body = "Open a Tip Yourself account to claim your referral rewards.",
                ),
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; this widens it from its
        // default size to fill the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val events = viewModel.events
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each event is wrapped, and the actual event is read from its content property.
                events.collectLatest { event ->
                    when (val content = event.content) {
                        is PendingInboundReferralRewardsTysModalEvent.DismissModal -> {
                            dismiss()
                        }

                        is PendingInboundReferralRewardsTysModalEvent.GoToTipYourself -> {
                            // The dialog is dismissed before the result is posted.
                            dismiss()
                            val fragmentManager = parentFragmentManager
                            // Request key is scoped to this fragment manager instance.
                            val requestKey = FragmentAction.PendingReferral::class.java.name + fragmentManager.hashCode()
                            val result = Bundle()
                            // The listener reads the action back under the "Result" key.
                            result.putParcelable("Result", FragmentAction.PendingReferral.GoToTipYourself)
                            fragmentManager.setFragmentResult(requestKey, result)
                        }
                    }
                }
            }
        }
    }

    companion object : FragmentResolver<FragmentKey.Referral.PendingInboundReferralRewardsTysModal> {

        /**
         * The key carries nothing that is read here, so each call returns a fresh fragment with no
         * arguments.
         */
        override fun createFragment(key: FragmentKey.Referral.PendingInboundReferralRewardsTysModal): Fragment {
            return PendingInboundReferralRewardsTysModalFragment()
        }
    }
}
