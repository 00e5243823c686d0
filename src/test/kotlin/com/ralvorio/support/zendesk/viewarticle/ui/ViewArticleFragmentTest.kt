package com.ralvorio.support.zendesk.viewarticle.ui

import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.support.HelpCenterDataModel
import com.ralvorio.routing.IntentKey
import com.ralvorio.support.R
import com.ralvorio.support.zendesk.di.SupportComponent
import com.ralvorio.support.zendesk.di.SupportIntentResolver
import com.ralvorio.support.zendesk.helpcenter.model.LaunchMode
import com.ralvorio.support.zendesk.helpcenter.modules.HelpCenterTransformationsModule
import com.ralvorio.support.zendesk.helpcenter.ui.HelpCenterActivity
import com.ralvorio.support.zendesk.helpcenter.viewmodel.HelpCenterNavigationViewModel
import com.ralvorio.support.zendesk.helpcenter.viewmodel.HelpCenterViewModel
import com.ralvorio.support.zendesk.helpcenter.model.ArticleItem
import com.ralvorio.support.zendesk.viewarticle.repository.ViewArticleRepository
import com.ralvorio.support.zendesk.viewarticle.viewmodel.ViewArticleViewModel
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import zendesk.support.Article
import zendesk.support.ArticleVote
import java.util.Date

// A help article as IntentKey.Support.ViewArticle opens the help center on it: the article's title and body are loaded
// into the page, and the helpful button up-votes that article.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ViewArticleFragmentTest {

    @Test
    fun theLinkedArticleShowsAndHelpfulUpVotesIt() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val votes = mutableListOf<Any?>()
        val articles = fake<ViewArticleRepository> { name, args ->
            when (name) {
                "getArticle" -> Try.Success(Article(args!![0] as Long, "Lost card", "<p>Freeze it first.</p>", Date()))
                "getCssFile" -> ""
                "upvoteArticle" -> { votes += args!![0]; Try.Success(ArticleVote(args[0] as Long, 1)) }
                else -> null
            }
        }
        val home = fakeOf<HomeRepository>("getDebitCardStatus" to flowOf(UserState.Error(RalvorioException())))
        val restore = fakeOf<com.ralvorio.data.settings.repos.SettingsDataRepository>("getRestoreDetail" to Try.Failure(RalvorioException()))
        app.componentManager.register(fakeOf<SupportComponent>(
            "getHelpCenterViewModelFactory" to object : HelpCenterViewModel.Factory {
                override fun create(transformationsModule: HelpCenterTransformationsModule) = HelpCenterViewModel(
                    fakeOf("fetchHelpArticles" to Try.Success(emptyList<Any>())), restore, "1.0", fake { _, _ -> Unit }, HelpCenterDataModel, fake(), home, transformationsModule)
            },
            "getHelpCenterNavigationViewModelFactory" to object : HelpCenterNavigationViewModel.Factory {
                override fun create(launchMode: LaunchMode.Home) = HelpCenterNavigationViewModel(launchMode)
            },
            "getViewArticleViewModelFactory" to object : ViewArticleViewModel.Factory {
                override fun create(articleItem: ArticleItem, savedStateHandle: androidx.lifecycle.SavedStateHandle) =
                    ViewArticleViewModel(articles, articleItem, savedStateHandle)
            }))

        val intent = SupportIntentResolver.getStartIntent(app, IntentKey.Support.ViewArticle("4207"))
        val activity = Robolectric.buildActivity(HelpCenterActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.supportFragmentManager.fragments.single { it is ViewArticleFragment } as ViewArticleFragment
        val page = shadowOf(screen.binding.webView).lastLoadDataWithBaseURL.data
        assertTrue(page, page.contains("<h2>Lost card</h2>") && page.contains("Freeze it first."))
        // The help center v2 page's web view and chat button are its own, not laid over this page's.
        assertEquals(listOf(null, null), listOf(R.id.webView, R.id.fab).map { screen.requireView().findViewById<View>(it) })

        screen.binding.primaryButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any?>(4207L), votes)
    }
}
