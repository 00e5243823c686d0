package com.ralvorio.home.core.ui

import android.content.Intent
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.utils.legacy.LegacyCallbacks.HomeTab
import com.ralvorio.home.categorized.domain.model.HomeNavigationTab
import com.ralvorio.routing.IntentKey
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The tab bar host as HomeRouterActivity starts it (home key extra): it sets up and composes its screen (the design
// system's General icons load), on the tab the key asks for.
@RunWith(RobolectricTestRunner::class)
class CoreTabBarActivityTest {

    @Test
    fun setsUpOnTheTabTheHomeKeyAsksFor() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        SharedPrefsRepositories.initialize(context)
        val intent = Intent(context, CoreTabBarActivity::class.java)
            .putExtra("com.ralvorio.home.core.ui.EXTRA_HOME_KEY", IntentKey.Home(HomeTab.Settings))
        val activity = Robolectric.buildActivity(CoreTabBarActivity::class.java, intent).setup().get()
        assertTrue(activity.findViewById<ViewGroup>(android.R.id.content)!!.childCount > 0)
        val viewModel = ViewModelProvider(activity)[CoreTabBarViewModel::class.java]
        assertEquals(HomeNavigationTab.Settings, viewModel.uiState.value.selectedTab)
    }

    @OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
    @Test
    fun withoutAKeyTheHomeTabShowsTheCategorizedHomeAndATappedTabIsSelected() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        SharedPrefsRepositories.initialize(context)
        com.ralvorio.testsupport.runComposeScreenTest<CoreTabBarActivity>(Intent(context, CoreTabBarActivity::class.java)) {
            onNodeWithText("Good morning", substring = true).assertExists()
            onNodeWithTag("NavigationTab.Activity").performClick()
            waitForIdle()
            assertEquals(HomeNavigationTab.Activity, ViewModelProvider(activity!!)[CoreTabBarViewModel::class.java].uiState.value.selectedTab)
            onNodeWithText("Good morning", substring = true).assertDoesNotExist()
        }
    }

    // The category buttons have a height of their own, so one can be tapped and its category shows as selected.
    @OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
    @Test
    fun aTappedCategoryButtonBecomesTheSelectedCategory() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        SharedPrefsRepositories.initialize(context)
        com.ralvorio.testsupport.runComposeScreenTest<CoreTabBarActivity>(Intent(context, CoreTabBarActivity::class.java)) {
            onNodeWithText("Categorized home manage").assertIsDisplayed().performClick()
            waitForIdle()
            onAllNodesWithText("Categorized home manage").assertCountEquals(2)
        }
    }
}
