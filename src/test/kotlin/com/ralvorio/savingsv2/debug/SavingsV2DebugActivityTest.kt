package com.ralvorio.savingsv2.debug

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.kmp.savingsv2.model.Jar
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepoResult
import com.ralvorio.savingsv2.viewjar.ViewJarFragment
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.registerSavingsV2
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The savings v2 debug page lists the savings screens; its View Jar button opens the jar screen, which shows the user's jar.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class SavingsV2DebugActivityTest {

    @Test
    fun viewJarButtonOpensTheJarScreen() = runEmptyComposeUiTest {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val vacation = Jar("jar-1", "Vacation", Money.Cents(1250), Money.Cents(0))
        app.registerSavingsV2(fake<SavingsJarRepo> { name, _ ->
            when (name) {
                "observeSavingsJars" -> flowOf(SavingsJarRepoResult.GetSavingsJarsResult(listOf(vacation)))
                "refreshJars" -> Unit
                else -> null
            }
        })
        val activity = Robolectric.buildActivity(SavingsV2DebugActivity::class.java).setup().get()

        onNodeWithText("View Jar Screen").performScrollTo().performClick()
        waitForIdle()

        assertTrue(activity.supportFragmentManager.findFragmentByTag("test_fragment") is ViewJarFragment)
        onNodeWithText("Vacation").assertExists()
    }
}
