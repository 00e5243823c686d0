package com.ralvorio.accountactivity.flows

import android.app.Activity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.accountactivity.di.AccountActivityComponent
import com.ralvorio.accountactivity.screens.tracker.ActivityDetailsTracker
import com.ralvorio.accountactivity.screens.transactiondetails.views.TransactionDetailsFragment
import com.ralvorio.accountactivity.utils.RepaymentInfoBulletPointsFactory
import com.ralvorio.accountactivity.viewmodels.TransactionDetailsViewModel
import com.ralvorio.accountactivitylistitem.models.TransactionDetailsDto
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivity
import com.ralvorio.data.card.CardCardDataSource
import com.ralvorio.data.card.state.CardUserStatusState
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivitySubType
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityType
import com.ralvorio.datacashout.tipless.IsUserEligibleForTiplessCashOutUseCase
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// One account activity's details, as IntentKey.AccountTransactions opens them: the details page is shown for the
// activity the key carries, and back from it closes the screen with RESULT_OK (the caller refreshes its list).
// The account, home and card sources are outside services that are still loading.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class AccountTransactionsActivityTest {

    /** A source whose flows hold no data yet. */
    private inline fun <reified T> unloaded(): T = fake { name, _ ->
        if (Flow::class.java.isAssignableFrom(T::class.java.methods.first { it.name == name }.returnType)) MutableStateFlow(null) else null
    }

    @Test
    fun showsTheActivitysDetailsAndBackClosesWithOk() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val factory = object : TransactionDetailsViewModel.Factory {
            override fun create(dto: TransactionDetailsDto) = TransactionDetailsViewModel(unloaded(), fake(), fake(), fake(), unloaded(), fake(),
                fakeOf<CardCardDataSource>("observeUserStatus" to MutableStateFlow(CardUserStatusState.Loading)), fake(), ActivityDetailsTracker(fake(), fake()), IsUserEligibleForTiplessCashOutUseCase(fake(), fake(), fake()), fake(),
                fake(), RepaymentInfoBulletPointsFactory(fake()), dto)
        }
        app.componentManager.register(fakeOf<AccountActivityComponent>("getTransactionDetailsViewModel" to factory))
        val entry = DomainRalvorioAccountActivity(null, "act-1", DomainRalvorioAccountActivity.DomainActivityStatus.POSTED,
            DomainRalvorioAccountActivityType.EARNINGS, DomainRalvorioAccountActivitySubType.EARNINGS, "Earnings", "")
        val intent = AccountTransactionsActivity.getStartIntent(app, IntentKey.AccountTransactions(TransactionDetailsDto(entry)))

        runComposeScreenTest<AccountTransactionsActivity>(intent) {
            mainClock.autoAdvance = false
            mainClock.advanceTimeBy(500)
            val activity = activity!!
            val details = activity.supportFragmentManager.fragments.single() as TransactionDetailsFragment
            assertEquals(entry, details.viewModel.activity)

            runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        }
    }
}
