package com.ralvorio.savingsv2.jarsuccess.views

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.kmp.savingsv2.model.Jar
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepoResult
import com.ralvorio.kmp.savingsv2.routing.SavingsV2RouterParameter
import com.ralvorio.savingsv2.R
import com.ralvorio.savingsv2.SavingsV2Activity
import com.ralvorio.savingsv2.routing.ParcelableNavigationFlow
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.registerSavingsV2
import com.ralvorio.testsupport.runComposeScreenTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The last step of SavingsV2Activity's create-jar flow (reached here through the flow's router, as the earlier steps hand
// it on): it names the new jar, and after its pause it ends the flow.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class JarSuccessFragmentTest {

    @Test
    fun namesTheNewJarAndThenEndsTheFlow() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        app.registerSavingsV2(fakeOf<SavingsJarRepo>("getSavingsJar" to
            SavingsJarRepoResult.GetSavingsJarResult(Jar("jar-9", "Trip", Money.Cents(0), Money.Cents(0))),
            "observeSavingsJars" to kotlinx.coroutines.flow.emptyFlow<SavingsJarRepoResult>()))
        runComposeScreenTest<SavingsV2Activity>(SavingsV2Activity.createIntent(app, ParcelableNavigationFlow.CreateJar)) {
            mainClock.autoAdvance = false
            activity!!.viewModel.router.run {
                handleParameter(SavingsV2RouterParameter.CreateJar("Trip", "jar-9"))
                next() // the auto-save set-up
                next() // the success screen
            }
            waitForIdle()
            assertTrue(activity!!.supportFragmentManager.findFragmentById(R.id.outer_content_container) is JarSuccessFragment)
            onNodeWithText("Jar success screen capture Trip").assertExists()
            mainClock.advanceTimeBy(3_100)
            waitForIdle()
            assertTrue(activity!!.isFinishing)
        }
    }
}
