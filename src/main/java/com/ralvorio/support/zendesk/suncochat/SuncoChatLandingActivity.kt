/*
 * Shows the support chat landing screen by collecting the view model's state flow and turning each
 * state into a loading indicator, a launch of the authenticated chat, or a modal that the user
 * cannot dismiss. Modal button taps come back through the RalvorioModalDialog.Listener callbacks,
 * which switch on the modal type. Type 0 either sends the user to splash with the chat deep link
 * or opens the chat without authentication. Type 1 either retries the chat login or closes the
 * screen. Injection in onCreate has to run before the collector or the click handlers touch any
 * lateinit field.
 */
package com.ralvorio.support.zendesk.suncochat

import com.ralvorio.support.zendesk.R
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.deeplink.DeepLinkPathValues
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.Navigator
import com.ralvorio.support.zendesk.di.injector
import com.ralvorio.support.zendesk.suncochat.ui.SuncoChatLandingViewState
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading
import com.ralvorio.ui.util.extensions.showDialogOnce
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SuncoChatLandingActivity : AppCompatActivity(), RalvorioModalDialog.Listener {

    companion object {
        fun newIntent(context: Context) = Intent(context, SuncoChatLandingActivity::class.java)
    }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var suncoChatClient: SuncoChatClient

    @Inject
    lateinit var viewModel: SuncoChatLandingActivityViewModel

    @Inject
    lateinit var suncoEventTracker: SuncoEventTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the collector starts, since it reads navigator, suncoChatClient and the
        // tracker; an earlier access throws UninitializedPropertyAccessException.
        injector.inject(this)
        setContentView(R.layout.sunco_chat_landing_activity)

        // The collection is bound to lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            viewModel.viewStateFlow.collectLatest { viewState ->
                when (viewState) {
                    is SuncoChatLandingViewState.LaunchAuthSuncoChat -> {
                        hideLoading()
                        suncoEventTracker.logChatLaunched(isAuthenticated = true)
                        suncoChatClient.startConversation(activity = this@SuncoChatLandingActivity, isAuthenticated = true)
                        // Finishing right after starting the conversation removes the landing
                        // screen, so it is not left behind the chat on the back stack.
                        finish()
                    }
                    is SuncoChatLandingViewState.ShowWarningModal -> {
                        hideLoading()
                        val modalTitle = getString(R.string.common__error)
                        // bodyRedId is a string resource id, resolved here like the two button
                        // texts.
                        val bodyText = getString(viewState.bodyRedId)
                        val primaryText = getString(viewState.primaryBtnTextResId)
                        val secondaryText = getString(viewState.secondaryBtnTextResId)
                        // With cancellable false, the user can only leave the modal through the
                        // primary or secondary button, which always reaches one of the click
                        // handlers below.
                        val dialog = RalvorioModalDialog.create(
                            id = viewState.modalTypeId,
                            title = modalTitle,
                            body = bodyText,
                            primaryText = primaryText,
                            secondaryText = secondaryText,
                            cancellable = false
                        )
                        showDialogOnce(dialog, supportFragmentManager, null)
                    }
                    is SuncoChatLandingViewState.Loading -> showLoading()
                }
            }
        }
    }

    override fun onPrimaryClick(requestCode: Int, bundle: Bundle?) {
        // These codes match the modalTypeId values set in the view model. 0 means not logged in to
        // Ralvorio, and 1 means the chat connection failed.
        when (requestCode) {
            // Modal shown to a user not logged in to Ralvorio
            0 -> {
                suncoEventTracker.logUnauthenticatedModalButton("login")
                val splashIntent = navigator.createIntent(this, IntentKey.Splash(false, false))
                // The splash intent carries the SuncoChat deep-link path as its data URI, and this
                // screen finishes so that splash takes over.
                splashIntent.data = Uri.parse("sunco://${DeepLinkPathValues.SuncoChat.value}")
                startActivity(splashIntent)
                finish()
            }
            // Modal shown when connecting to the authenticated chat failed
            1 -> {
                suncoEventTracker.logAuthWarningModalButton("retry")
                // The activity is not finished here, so it keeps collecting viewStateFlow and
                // reacts to whatever state follows the retry.
                SuncoAsyncLoginUseCaseFactory.getUseCase(applicationContext)
                    .invoke(
                        SuncoAsyncLoginUseCase.InvokeParams(
                            loginSource = SuncoChatLoginSource.MODAL_RETRY
                        )
                    )
            }
        }
    }

    /**
     * Any requestCode other than 0 or 1 is ignored, which leaves the activity open.
     */
    override fun onSecondaryClick(requestCode: Int, bundle: Bundle?) {
        when (requestCode) {
            0 -> {
                suncoEventTracker.logUnauthenticatedModalButton("need_help_log_in")
                suncoEventTracker.logChatLaunched(isAuthenticated = false)
                // Opens the chat with isAuthenticated = false for a user without a valid Ralvorio
                // token, then closes the landing screen.
                suncoChatClient.startConversation(activity = this, isAuthenticated = false)
                finish()
            }
            1 -> {
                suncoEventTracker.logAuthWarningModalButton("cancel")
                finish()
            }
        }
    }
}
