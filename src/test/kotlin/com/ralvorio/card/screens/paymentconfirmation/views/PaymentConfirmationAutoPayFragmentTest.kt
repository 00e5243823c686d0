package com.ralvorio.card.screens.paymentconfirmation.views

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.card.screens.flows.manualpayment.ManualPaymentFlowViewModel
import com.ralvorio.card.screens.paymentconfirmation.PaymentConfirmationDetails
import com.ralvorio.card.tracker.ManualPaymentTracker
import com.ralvorio.configvars.autopay.AutoPayConfigVarsImpl
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.card.models.UpdateCardUserSettingsRequestV2
import com.ralvorio.data.card.repos.settings.SettingsRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserState
import com.ralvorio.testsupport.ScreenLog
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.hostFragment
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The manual payment's confirmation with the autopay offer, as the payment flow adds it (newInstance with the
// payment's details, over the flow's view model): it shows the amount paid, and its button turns autopay on.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class PaymentConfirmationAutoPayFragmentTest {

    @Test
    fun showsTheAmountPaidAndTheButtonTurnsAutopayOn() = runEmptyComposeUiTest {
        val sent = mutableListOf<UpdateCardUserSettingsRequestV2>()
        val settings = object : SettingsRepository by fake<SettingsRepository>() {
            override suspend fun updateSettingsV2(updateCardUserSettingsRequestV2: UpdateCardUserSettingsRequestV2): Try<*> =
                Try.Success(Unit).also { sent += updateCardUserSettingsRequestV2 }
        }
        val flow = ManualPaymentFlowViewModel(SavedStateHandle(), false, fake(), settings,
            fakeOf<HomeRepository>("getDebitCardStatus" to flowOf(UserState.Error(RalvorioException("down")))),
            AutoPayConfigVarsImpl, ManualPaymentTracker(ScreenLog().manager))
        val details = PaymentConfirmationDetails(Cents(2500), Cents(0), true, ZonedDateTime.now())
        hostFragment(AppCompatActivity::class.java, PaymentConfirmationAutoPayFragment.newInstance(details), flow)
        onNodeWithText("Card payment confirmation screen header if on payment amount paid ${Cents(2500).formatMoney(true)}").assertExists()
        onNodeWithText("Autopay toggle off screen cta continue").performClick()
        waitForIdle()
        assertEquals(true, sent.single().nullableUserSettings?.autoPayFromSecuredAccount)
    }
}
