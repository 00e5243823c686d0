package com.ralvorio.cashout.gopass.debit.schedule.home.views

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.cashout.gopass.GoPassAnalytics
import com.ralvorio.cashout.gopass.debit.schedule.home.RescheduleDebitViewModel
import com.ralvorio.cashout.gopass.debit.schedule.home.RescheduleGoPassDebitFirstTimeUseCase
import com.ralvorio.cashout.gopass.debit.schedule.home.ReSchedulePaymentViewState
import com.ralvorio.core.Loadable
import com.ralvorio.datacashout.gopass.GoPassConfigVars
import com.ralvorio.datacashout.gopass.network.GoPassScheduleDebitDataSource
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.composeFragmentTest
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.inert
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The Go Pass schedule-payment sheet as the home screen opens it, for a first failed payment: the agreement line bolds
// and underlines its link words, and an agreement (a remote text) that no longer holds those words still shows (its
// style then covers the whole line) instead of failing the sheet's text layout.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class RescheduleLSFeeDebitBottomSheetTest {

    @Test
    fun anAgreementWithoutItsLinkWordsStillShows() {
        val prompt = ReSchedulePaymentViewState.Data("Payment failed", "We'll debit $5 today.", "Schedule", "Cancel",
            disclaimer = "By confirming, you agree to the authorization terms.", linkText = "Go Pass Authorization Agreement.")
        val model = {
            RescheduleDebitViewModel(
                object : RescheduleGoPassDebitFirstTimeUseCase {
                    override val firstTimeUiState = MutableStateFlow(prompt)
                    override fun dismissFirstTimeUse() = Unit
                },
                fakeOf<GoPassScheduleDebitDataSource>("getState" to MutableStateFlow<Loadable<Unit>>(Loadable.Initial())),
                GoPassConfigVars(inert()), GoPassAnalytics(fake { _, _ -> Unit }), Dispatchers.Unconfined,
            )
        }
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager.register(fake<CashOutInternalComponent> { name, _ ->
            if (name == "getRescheduleDebitViewModelFactory") object : RescheduleDebitViewModel.Factory { override fun create() = model() } else null
        })

        composeFragmentTest<FT1Host>({ RescheduleLSFeeDebitBottomSheet() }) {
            onNodeWithText("By confirming, you agree to the authorization terms.").assertExists()
        }
    }
}
