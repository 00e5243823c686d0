package com.ralvorio.earlypay

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Result
import com.ralvorio.data.accountactivity.repos.AccountActivityRepository
import com.ralvorio.earlypay.di.EarlyPayComponent
import com.ralvorio.earlypay.earlypayaccountactivity.EarlyPayAccountActivityFragment
import com.ralvorio.earlypay.earlypayaccountactivity.EarlyPayAccountActivityTracker
import com.ralvorio.earlypay.earlypayaccountactivity.EarlyPayAccountActivityUseCase
import com.ralvorio.earlypay.earlypayaccountactivity.EarlyPayAccountActivityViewModel
import com.ralvorio.earlypay.earlypayaccountactivity.state.EarlyPayAccountActivityState
import com.ralvorio.earlypay.earlypayaccountactivity.state.PreviousPaycheckSection
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The early pay account activity, as IntentKey.EarlyPayAccountActivity opens it: the first page of activity is fetched,
// the screen shows its title, and the header's back button closes it with an OK result; previous paychecks are listed.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class EarlyPayAccountActivityActivityTest {

    private val pages = mutableListOf<Any?>()
    private val detailsAskedFor = mutableListOf<Any?>()

    private fun start(activity: Flow<Any>): Intent {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val useCase = fake<EarlyPayAccountActivityUseCase> { name, args ->
            when (name) {
                "fetchAccountActivity" -> { pages += args!![0]; Unit }
                "observeActivity" -> activity
                else -> null
            }
        }
        val repository = fake<AccountActivityRepository> { name, args -> if (name == "fetchPaycheckDetails") detailsAskedFor += args!![0]; null }
        val factory = object : EarlyPayAccountActivityViewModel.Factory {
            override fun create() = EarlyPayAccountActivityViewModel(repository, useCase, EarlyPayAccountActivityTracker(fake { _, _ -> null }))
        }
        app.componentManager.register(fakeOf<EarlyPayComponent>("getEarlyPayAccountActivityViewModel" to factory))
        return EarlyPayAccountActivityActivity.getStartIntent(app, IntentKey.EarlyPayAccountActivity)
    }

    @Test
    fun fetchesTheFirstPageAndBackClosesWithOk() {
        val intent: Intent = start(emptyFlow())
        runComposeScreenTest<EarlyPayAccountActivityActivity>(intent) {
            onNodeWithText("Early pay account activity title").assertExists()
            assertTrue(activity!!.supportFragmentManager.fragments.single() is EarlyPayAccountActivityFragment)
            assertEquals(listOf<Any?>(null), pages)
            onAllNodes(hasClickAction()).onFirst().performClick()
            waitForIdle()
            assertEquals(true to Activity.RESULT_OK, activity!!.isFinishing to shadowOf(activity!!).resultCode)
        }
    }

    // An early-pay-only account lists its previous paychecks; a tapped one asks for its details.
    @Test
    fun previousPaychecksAreListedAndATappedOneAsksForItsDetails() {
        val section = PreviousPaycheckSection("Paycheck of March 1", "activity-1")
        val intent = start(flowOf(Result.Success(EarlyPayAccountActivityState.EarlyPayOnly(linkedSetOf(section)))))
        runComposeScreenTest<EarlyPayAccountActivityActivity>(intent) {
            onNodeWithText("Paycheck of March 1", substring = true).performClick()
            waitForIdle()
            assertEquals(listOf<Any?>("activity-1"), detailsAskedFor)
        }
    }
}
