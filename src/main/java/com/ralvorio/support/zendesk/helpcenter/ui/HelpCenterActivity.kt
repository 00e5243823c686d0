/*
 * Hosts the help center screen: it sets up the toolbar, gets two view models from
 * HelpCenterActivityHandler and passes each LiveData emission to that handler with a different
 * integer selector. onCreate registers the navigation, screen state and banner observers. Only
 * after that does it turn an article id from the intent into a ViewArticle navigation request.
 * openSupportChat either starts the chat screen through the routing navigator or, when chat is
 * disabled, logs a fallback analytics event and shows a one-time unavailable dialog. Both branches
 * log through the help center view model's tracking manager.
 */
package com.ralvorio.support.zendesk.helpcenter.ui

import com.ralvorio.support.zendesk.R
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import androidx.lifecycle.LiveData
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.support.zendesk.helpcenter.event.HelpCenterEvent
import com.ralvorio.support.zendesk.helpcenter.model.ArticleItem
import com.ralvorio.support.zendesk.helpcenter.viewmodel.HelpCenterNavigationViewModel
import com.ralvorio.support.zendesk.helpcenter.viewmodel.HelpCenterViewModel
import com.ralvorio.support.zendesk.suncochat.SuncoChatConfig
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.AnalyticsParameter
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.mergeLiveData
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.showDialogOnce
import com.ralvorio.ui.util.livedata.SingleEvent

class HelpCenterActivity : AppCompatActivity() {

    companion object {
        /**
         * The intent carries no extras, so a caller that wants to open an article directly must
         * add the KEY_ARTICLE_ID string extra that onCreate reads.
         */
        fun newIntent(context: Context) = Intent(context, HelpCenterActivity::class.java)
    }

    /**
     * Both view models come from the same handler type, with selector 3 or 4, and the result is
     * cast. If the handler returns another type for that selector, the cast throws
     * ClassCastException the first time the property is used.
     */
    private val helpCenterViewModel: HelpCenterViewModel by viewModels { savedStateHandle ->
        HelpCenterActivityHandler(this, 3)(savedStateHandle) as HelpCenterViewModel
    }
    val navigationViewModel: HelpCenterNavigationViewModel by viewModels { savedStateHandle ->
        HelpCenterActivityHandler(this, 4)(savedStateHandle) as HelpCenterNavigationViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_support)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // An article id passed in the intent opens that article directly
        val articleId = intent.getStringExtra("KEY_ARTICLE_ID")
        // For example, "42" becomes ArticleItem(42, "", ""), while a blank id or "abc" (through
        // NumberFormatException) gives null, so no ViewArticle event is sent.
        val articleDeepLink = articleId?.let {
            if (it.isNotBlank()) {
                try {
                    ArticleItem(it.toLong(), "", "")
                } catch (e: NumberFormatException) {
                    null
                }
            } else null
        }

        // Each navigation event (help center, article, chat, back, finish) is carried out by the handler.
        navigationViewModel.navigationEvents.observeOnOwner(this) { event ->
            HelpCenterActivityHandler(this, 0)(event)
        }

        // The lock state shows or hides the loading indicator.
        helpCenterViewModel.screenStateView.observeOnOwner(this) {
            HelpCenterActivityHandler(this, 1)(it)
        }

        // Each banner event the help center posts (chat, article, banner taps) is handled on its own.
        @Suppress("UNCHECKED_CAST")
        (mergeLiveData(helpCenterViewModel.bannerEvents as LiveData<Any?>) as LiveData<SingleEvent<HelpCenterEvent>>)
            .observeOnOwner(this) {
                HelpCenterActivityHandler(this, 2)(it)
            }

        // Sent only after the navigation observer above is registered, so the deep-linked article
        // goes through the same ViewArticle route as an in-app tap, with withBackstack set to
        // false.
        if (articleDeepLink != null) {
            navigationViewModel.navigate(
                HelpCenterNavigationEvent.ViewArticle(articleDeepLink, false)
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // The toolbar up arrow goes through the back dispatcher, so it acts like system back,
            // including any registered back callbacks.
            item.itemId == android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    fun openSupportChat() {
        // The flag is read on every call, so a change in SuncoChatConfig applies to the next tap
        // without recreating the activity.
        if (SuncoChatConfig.chatEnabled) {
            helpCenterViewModel.trackingManager.trackEvent(
                AnalyticsEvent.UserPressedSupportHomeMainButton.value,
                mapOf(AnalyticsParameter.ButtonText.value to "Contact Support")
            )
            // The chat intent comes from the shared routing navigator keyed by
            // IntentKey.Support.SuncoChat, so this activity never names the chat screen's class.
            startActivity(RoutingComponent.getNavigator().createIntent(this, IntentKey.Support.SuncoChat))
        } else {
            helpCenterViewModel.trackingManager.trackEvent(
                AnalyticsEvent.UserViewedSuncoFallbackScreen.value,
                mapOf(
                    AnalyticsParameter.FailureReason.value to "sdkFailed"
                )
            )
            // A non-empty configured message replaces the modal's own message text.
            showDialogOnce(RalvorioModalDialog.create(
                body = SuncoChatConfig.chatUnavailableModalMessageConfig.ifEmpty { getString(R.string.chat_unavailable_modal_message) },
                primaryText = getString(R.string.dismiss)
            ), supportFragmentManager, null)
        }
    }
}
