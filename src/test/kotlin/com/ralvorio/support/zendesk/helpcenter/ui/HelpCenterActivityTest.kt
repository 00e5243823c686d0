package com.ralvorio.support.zendesk.helpcenter.ui

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertTrue
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.support.HelpCenterDataModel
import com.ralvorio.support.zendesk.di.SupportComponent
import com.ralvorio.support.zendesk.helpcenter.model.LaunchMode
import com.ralvorio.support.zendesk.helpcenter.modules.HelpCenterTransformationsModule
import com.ralvorio.support.zendesk.helpcenter.repository.HelpCenterRepository
import com.ralvorio.support.zendesk.helpcenter.viewmodel.HelpCenterNavigationViewModel
import com.ralvorio.support.zendesk.helpcenter.viewmodel.HelpCenterViewModel
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import kotlinx.coroutines.flow.flowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import zendesk.support.Article
import zendesk.support.Category
import zendesk.support.FlatArticle
import zendesk.support.Section
import java.util.Date

// The help center home: launched from the app, it lists the fetched help articles under their category.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class HelpCenterActivityTest {

    private fun register(): ComponentApp {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val article = FlatArticle(Category(1L, "Cards", 0), Section(2L, "Ordering", 0, Date()), Article(3L, "Lost card", "", Date()))
        val articles = fakeOf<HelpCenterRepository>("fetchHelpArticles" to Try.Success(listOf(article)))
        val home = fakeOf<HomeRepository>("getDebitCardStatus" to flowOf(UserState.Error(RalvorioException())))
        val restore = fakeOf<com.ralvorio.data.settings.repos.SettingsDataRepository>("getRestoreDetail" to Try.Failure(RalvorioException()))
        app.componentManager.register(fakeOf<SupportComponent>(
            "getHelpCenterViewModelFactory" to object : HelpCenterViewModel.Factory {
                override fun create(transformationsModule: HelpCenterTransformationsModule) =
                    HelpCenterViewModel(articles, restore, "1.0", fake { _, _ -> Unit }, HelpCenterDataModel, fake(), home, transformationsModule)
            },
            "getHelpCenterNavigationViewModelFactory" to object : HelpCenterNavigationViewModel.Factory {
                override fun create(launchMode: LaunchMode.Home) = HelpCenterNavigationViewModel(launchMode)
            }))
        return app
    }

    @Test
    fun listsTheFetchedArticlesCategories() {
        runComposeScreenTest<HelpCenterActivity>(HelpCenterActivity.newIntent(register())) {
            waitForIdle()
            onNodeWithText("Cards").assertExists()
        }
    }

    // The header's back arrow, with no article open, leaves the help center.
    @Test
    fun theHeadersBackLeavesTheHelpCenter() {
        runComposeScreenTest<HelpCenterActivity>(HelpCenterActivity.newIntent(register())) {
            waitForIdle()
            onAllNodes(hasClickAction())[0].performClick()
            waitForIdle()
            assertTrue(activity!!.isFinishing)
        }
    }
}
