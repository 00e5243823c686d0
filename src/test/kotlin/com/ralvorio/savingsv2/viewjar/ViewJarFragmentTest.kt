package com.ralvorio.savingsv2.viewjar

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.kmp.savingsv2.model.Jar
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepoResult
import com.ralvorio.savingsv2.SavingsV2Activity
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.registerSavingsV2
import com.ralvorio.testsupport.themedHost
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The savings tab's jar screen: it shows the user's first jar with its balance, and Deposit opens the savings flow
// for that jar (no host listener: SavingsV2Activity is started directly).
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ViewJarFragmentTest {

    @Test
    fun showsTheJarAndDepositOpensTheDepositFlowForIt() = runEmptyComposeUiTest {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val vacation = Jar("jar-1", "Vacation", Money.Cents(1250), Money.Cents(0))
        app.registerSavingsV2(fake<SavingsJarRepo> { name, _ ->
            when (name) {
                "observeSavingsJars" -> flowOf(SavingsJarRepoResult.GetSavingsJarsResult(listOf(vacation)))
                "refreshJars" -> Unit
                else -> null
            }
        })
        val host = themedHost(AppCompatActivity::class.java, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        host.setContentView(FrameLayout(host).apply { id = android.R.id.list })
        host.supportFragmentManager.beginTransaction().add(android.R.id.list, ViewJarFragment.newInstance(), ViewJarFragment.TAG).commitNow()

        onNodeWithText("Vacation").assertExists()
        onNodeWithText("$12").assertExists()
        onNodeWithText("Deposit").performClick()
        waitForIdle()

        val started = shadowOf(host).nextStartedActivity
        assertEquals(SavingsV2Activity::class.java.name, started.component?.className)
    }
}
