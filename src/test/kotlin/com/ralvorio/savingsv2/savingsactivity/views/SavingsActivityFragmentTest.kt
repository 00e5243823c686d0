package com.ralvorio.savingsv2.savingsactivity.views

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.kmp.savingsv2.model.PendingSavingsActivityGroup
import com.ralvorio.kmp.savingsv2.model.SavingsActivityTransaction
import com.ralvorio.kmp.savingsv2.model.SavingsActivityTransactionType
import com.ralvorio.kmp.savingsv2.repo.SavingsActivityRepo
import com.ralvorio.kmp.savingsv2.repo.SavingsActivityRepoResult
import com.ralvorio.savingsv2.R
import com.ralvorio.savingsv2.SavingsV2Activity
import com.ralvorio.savingsv2.routing.ParcelableNavigationFlow
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.registerSavingsV2
import com.ralvorio.testsupport.runComposeScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// SavingsV2Activity's savings-activity flow: the jar's transfers (the data component's activity repo) are fetched and
// listed when the screen shows, and back leaves the flow.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class SavingsActivityFragmentTest {

    @Test
    fun listsTheJarsTransfersAndBackLeaves() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val asked = mutableListOf<Any?>()
        val deposit = SavingsActivityTransaction("t1", "Deposit to Trip", "Today", "$25.00", SavingsActivityTransactionType.DEPOSIT, isPending = true)
        app.registerSavingsV2(fakeOf(), "getSavingsActivityRepo" to fake<SavingsActivityRepo> { _, args ->
            asked += args?.get(0); SavingsActivityRepoResult.GetSavingsActivityResult(listOf(PendingSavingsActivityGroup(listOf(deposit))))
        })
        runComposeScreenTest<SavingsV2Activity>(SavingsV2Activity.createIntent(app, ParcelableNavigationFlow.SavingsActivity("jar-1"))) {
            assertTrue(activity!!.supportFragmentManager.findFragmentById(R.id.outer_content_container) is SavingsActivityFragment)
            val shown = onRoot(useUnmergedTree = true).printToString()
            assertTrue(shown, listOf("Pending", "Today", "$25.00").all { shown.contains("'[$it]'") })
            assertEquals("jar-1", asked.first())
            activity!!.onBackPressedDispatcher.onBackPressed()
            waitForIdle()
            assertTrue(activity!!.isFinishing)
        }
    }
}
