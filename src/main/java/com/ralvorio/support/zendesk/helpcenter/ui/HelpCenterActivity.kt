package com.ralvorio.support.zendesk.helpcenter.ui

import com.ralvorio.support.zendesk.R
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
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
import com.ralvorio.ui.util.livedata.setSingleEventValue

class HelpCenterActivity : AppCompatActivity() {

    companion object {
        fun newIntent(context: Context) = Intent(context, HelpCenterActivity::class.java)
    }

    private val helpCenterViewModel: HelpCenterViewModel by viewModels { savedStateHandle ->
        HelpCenterViewModel(savedStateHandle)
    }
    val navigationViewModel: HelpCenterNavigationViewModel by viewModels { savedStateHandle ->
        HelpCenterNavigationViewModel(savedStateHandle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_support)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // An article id passed in the intent opens that article directly
        val articleId = intent.getStringExtra("KEY_ARTICLE_ID")
        // A blank id, a non-numeric id or one too large for a Long (e.g. "99999999999999999999")
        // gives null, so no article is opened. Only the id is known here, so title and body are
        // left empty.
        val articleDeepLink = articleId?.let {
            if (it.isNotBlank()) {
                try {
                    ArticleItem(it.toLong(), "", "")
                } catch (e: NumberFormatException) {
                    null
                }
            } else null
        }

        navigationViewModel.navigationEventsView.observeOnOwner(this) { event ->
            when (event) {
                is HelpCenterNavigationEvent.ViewCategory ->
                    Navigator.navigate(this, event.category.toNavigationObject())
                is HelpCenterNavigationEvent.ViewSection ->
                    Navigator.navigate(this, event.section.toNavigationObject())
                is HelpCenterNavigationEvent.ViewArticle ->
                    Navigator.navigate(this, event.article.toNavigationObject(), event.fromNotification)
                is HelpCenterNavigationEvent.ViewArticleVote ->
                    Navigator.navigate(this, event.articleId, event.vote)
                // Finishing first keeps this screen off the back stack, so backing out of the old
                // support screen does not return here.
                HelpCenterNavigationEvent.ViewOldSupport -> {
                    finish()
                    startActivity(RoutingComponent.getNavigator().createIntent(this, IntentKey.Support.Old))
                }
            }
        }

        helpCenterViewModel.screenStateView.observeOnOwner(this) {
            helpCenterViewModel.modelMapper.bindStates(it)
        }

        // Each merged banner event is bound on its own as a one-item list.
        mergeLiveData(helpCenterViewModel.bannerEvents).observeOnOwner(this) {
            helpCenterViewModel.modelMapper.bindBanners(listOf(it))
        }

        // Sent only after the navigation observer above is registered, so the deep-linked article
        // goes through the same ViewArticle route as an in-app tap, with fromNotification set to
        // false.
        if (articleDeepLink != null) {
            navigationViewModel.navigationEvents.setSingleEventValue(
                HelpCenterNavigationEvent.ViewArticle(articleDeepLink, false)
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // The toolbar up arrow is routed through the back dispatcher so it behaves the same as
            // the system back action.
            item.itemId == android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * When chat is disabled, the fallback view is tracked and an unavailable modal is shown
     * instead of opening chat.
     */
    fun openSupportChat() {
        if (SuncoChatConfig.chatEnabled) {
            helpCenterViewModel.trackingManager.trackEvent(
                AnalyticsEvent.UserPressedSupportHomeMainButton.value,
                mapOf(AnalyticsParameter.ButtonText.value to "Contact Support")
            )
            startActivity(RoutingComponent.getNavigator().createIntent(this, IntentKey.Support.SuncoChat))
        } else {
            helpCenterViewModel.trackingManager.trackEvent(
                AnalyticsEvent.UserViewedSuncoFallbackScreen.value,
                mapOf(
                    AnalyticsParameter.FailureReason.value to "sdkFailed"
                )
            )
            showDialogOnce(RalvorioModalDialog.create(
                messageText = getString(R.string.chat_unavailable_modal_message),
                messageConfig = SuncoChatConfig.chatUnavailableModalMessageConfig,
                primaryButtonText = getString(R.string.dismiss)
            ), supportFragmentManager, null)
        }
    }
}
