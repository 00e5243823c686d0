/*
 * Shows a support chatbot conversation and lets the user type messages, retry failed sends,
 * restart the chat and escalate it. User actions go to `CxChatbotViewModel`, whose `chatbotState`
 * LiveData drives which containers are shown and what the list holds. Escalation events from the
 * view model are passed to the activity-scoped `HelpCenterNavigationViewModel`. `setupToolbar`
 * must inflate the menu before any state arrives, because `setEscalateButton` finds the escalate
 * item in that menu. The adapter exists only between `onViewCreated` and `onDestroyView`.
 */
package com.ralvorio.support.zendesk.cxchatbot.ui

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.data.authentication.usecases.login.LoginParams
import com.ralvorio.data.home.mappers.chatbot_menu
import com.ralvorio.data.home.mappers.item_escalate
import com.ralvorio.data.support.model.CxChatbotAction
import com.ralvorio.data.support.model.CxChatbotMessage
import com.ralvorio.home.view.levelup.cardproviders.maxinfo.MaxInfoCardProvider
import com.ralvorio.network.referrals.model.OutboundReferralResponse
import com.ralvorio.onboarding.databinding.FragUserDetailsPhoneSignUpBinding
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.support.databinding.FragmentCxChatbotBinding
import com.ralvorio.support.zendesk.cxchatbot.model.CxChatbotEscalateButtonStatus
import com.ralvorio.support.zendesk.cxchatbot.model.CxChatbotViewModel
import com.ralvorio.support.zendesk.cxchatbot.model.CxChatbotViewState
import com.ralvorio.support.zendesk.helpcenter.viewmodel.HelpCenterNavigationViewModel
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.tools.analytics.trackScreen
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.style.setText
import com.ralvorio.support.zendesk.di.injector

class CxChatbotFragment :
    Fragment(FragUserDetailsPhoneSignUpBinding.fragment_cx_chatbot),
    CxChatbotListener {

    val binding by OutboundReferralResponse.viewBinding(this, FragmentCxChatbotBinding::bind)

    /**
     * Built by the injector's chatbot factory; every action in this screen goes through this
     * instance.
     */
    private val viewModel: CxChatbotViewModel by viewModels {
        this.injector.cxChatbotViewModelFactory.create()
    }

    /**
     * Scoped to the hosting activity, so escalation navigation is decided there rather than in
     * this fragment.
     */
    val navigationViewModel: HelpCenterNavigationViewModel by activityViewModels()

    /**
     * Nullable because it is created with the view and dropped in onDestroyView, so it does not
     * outlive the views it binds.
     */
    var listAdapter: CxChatbotAdapter? = null

    private fun setupToolbar() {
        LoginParams.hideActionBar(this)
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        // The menu must be inflated here, before any state is observed, because setEscalateButton
        // looks up the escalate item in it.
        binding.toolbar.inflateMenu(chatbot_menu)

        // If the item or its action view is missing, the button gets no click handler and
        // setEscalateButton later changes nothing.
        val escalateButton = binding.toolbar.menu?.findItem(item_escalate)?.actionView
        if (escalateButton != null) {
            escalateButton.setDebounceClick(lifecycleScope, 200L) {
                viewModel.escalateChat()
            }
            // Starts INVISIBLE rather than GONE, so it keeps its toolbar space until a state shows
            // it.
            escalateButton.visibility = View.INVISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A null token makes the handler drop every pending callback and message, so queued
        // adapter work cannot run after the view is gone.
        listAdapter?.handler?.removeCallbacksAndMessages(null)
        listAdapter = null
    }

    override fun onResume() {
        super.onResume()

        // Tracked on every resume, so coming back from another screen records the screen view
        // again.
        TrackingManagers.getTrackingManager().trackScreen(UserViewedScreenParameters.ScreenName.CxChatbotScreen.value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        listAdapter = CxChatbotAdapter(this)

        val layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
            stackFromEnd = false
            // With reverseLayout, position 0 is drawn at the bottom, so index 0 is treated as the
            // newest message.
            reverseLayout = true
        }

        binding.rvChat.apply {
            this.layoutManager = layoutManager
            adapter = listAdapter
            (this.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // Keep the newest message in view if the list was already showing the latest one
        listAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Example: if the user has scrolled up and row 5 is the first fully visible one,
                // new messages do not move the list; if row 0 is fully visible, the list scrolls
                // to the inserted row 0.
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0)
                    layoutManager.scrollToPosition(0)
            }
        })

        binding.btSend.setOnClickListener {
            val inputText = binding.etMessageInput.text.toString()
            // Only a completely empty field is ignored; whitespace-only text is still sent.
            // Clearing the field also fires onTextChanged, which reports the input as empty.
            if (inputText.isNotEmpty()) {
                binding.etMessageInput.setText("")
                viewModel.postMessage(inputText)
            }
        }

        // Both buttons request a new chat, and Retry also records an interaction.
        binding.btnStartNew.setDebounceClick(lifecycleScope, 200L) {
            viewModel.startChat()
        }

        binding.btnRetry.setDebounceClick(lifecycleScope, 200L) {
            TrackingManagers.getTrackingManager().trackInteraction("Chatbot Retry")
            viewModel.startChat()
        }

        binding.etMessageInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Reports on every keystroke whether the field holds any text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.toString()?.let { inputText ->
                    viewModel.chatInputFlow.value = inputText.isNotEmpty()
                }
            }

        })

        // Each branch sets the visibility of the same four containers, so one state fully decides
        // the layout no matter what was shown before.
        viewModel.chatbotState.observe(viewLifecycleOwner) { state ->
            if (state is CxChatbotViewState.ChatbotActive) {
                // A new list copy is submitted each time rather than the state's own list.
                listAdapter?.submitList(state.messages.toMutableList())
                binding.clInitFailed.visibility = View.GONE
                binding.rvChat.visibility = View.VISIBLE
                binding.clInputMessage.visibility = View.VISIBLE
                binding.clChatEnded.visibility = View.GONE

                binding.etMessageInput.isEnabled = true
                binding.btSend.isEnabled = state.inputButtonEnabled
                // A null tint resource clears the tint instead of applying a colour.
                ImageViewCompat.setImageTintList(binding.btSend, state.inputButtonTint?.let { color ->
                    ColorStateList.valueOf(ContextCompat.getColor(binding.btSend.context, color))
                })
                setEscalateButton(state.escalateButtonStatus)
            } else if (state is CxChatbotViewState.ChatbotInitFailed) {
                // The failure event is tracked only when the panel goes from GONE to VISIBLE, so
                // repeated failure states while it is already shown are tracked once.
                val oldVisibility = binding.clInitFailed.visibility
                binding.clInitFailed.visibility = View.VISIBLE
                if (oldVisibility == View.GONE)
                    TrackingManagers.getTrackingManager().track(AnalyticsEvent.UserViewedChatbotInitializationFailed.value)
                binding.rvChat.visibility = View.GONE
                // The input bar stays visible but disabled and emptied, with Send also disabled.
                binding.clInputMessage.visibility = View.VISIBLE
                binding.clChatEnded.visibility = View.GONE
                binding.btSend.isEnabled = false

                binding.etMessageInput.isEnabled = false
                binding.etMessageInput.setText("")
                binding.tvFailedBotMessage.setText(state.botMessage)
                binding.tvFailedMessage.setText(state.message)
                setEscalateButton(state.escalateButtonStatus)
            } else if (state is CxChatbotViewState.ChatbotEnded) {
                listAdapter?.submitList(state.messages.toMutableList())
                binding.clInitFailed.visibility = View.GONE
                binding.rvChat.visibility = View.VISIBLE
                // When the chat ends, the input bar is hidden but the transcript stays visible.
                binding.clInputMessage.visibility = View.GONE
                binding.etMessageInput.isEnabled = false
                binding.clChatEnded.visibility = View.VISIBLE
                setEscalateButton(state.escalateButtonStatus)
            } else if (state == CxChatbotViewState.ChatbotEmpty) {
                binding.clInitFailed.visibility = View.GONE
                binding.rvChat.visibility = View.VISIBLE
                binding.clInputMessage.visibility = View.VISIBLE
                binding.clChatEnded.visibility = View.GONE
                setEscalateButton(CxChatbotEscalateButtonStatus.HIDDEN)
                viewModel.startChat()
            }
        }

        // Only Escalated events act here. They hand the problem and department to the navigation
        // view model, always flagged as deflected, not needing login and without a wallet set up.
        viewModel.events.observeSingleEvent(viewLifecycleOwner) { event ->
            if (event is CxChatbotAction.Escalated) {
                navigationViewModel.assessSupportPaths(
                    requiresLogin = false,
                    problem = event.problem,
                    department = event.department,
                    deflected = true,
                    hasSetupWallet = false
                )
            }
        }
    }

    /**
     * Looks up the menu item on each call, so a missing item or action view makes this do nothing.
     * HIDDEN keeps the button's space and leaves its enabled flag unchanged.
     */
    private fun setEscalateButton(status: CxChatbotEscalateButtonStatus) {
        val toolbar = binding.toolbar
        val item = (toolbar.menu?.findItem(item_escalate))
        val button = item?.actionView
        when (status) {
            CxChatbotEscalateButtonStatus.HIDDEN -> {
                button?.visibility = View.INVISIBLE
            }

            CxChatbotEscalateButtonStatus.ENABLED -> {
                button?.visibility = View.VISIBLE
                button?.isEnabled = true
            }

            CxChatbotEscalateButtonStatus.DISABLED -> {
                button?.visibility = View.VISIBLE
                button?.isEnabled = false
            }

            else -> {}
        }
    }

    companion object {}

    /**
     * The adapter calls this through CxChatbotListener, because the fragment passes itself to the
     * adapter, and the message to resend is handed straight to the view model.
     */
    override fun retrySend(cxChatbotMessage: CxChatbotMessage) {
        viewModel.retrySend(cxChatbotMessage)
    }

}
