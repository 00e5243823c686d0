package com.ralvorio.cashout.transferout.ui.confirmation

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertTextEquals
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.cashout.transferout.TransferOutAnalytics
import com.ralvorio.configvars.cashout.TransferOutConfigVarsImpl
import com.ralvorio.core.models.Cents
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.composeFragmentTest
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The transfer-out confirmation page as the transfer-out activity adds it (its dto under "key_dto"): a cash-only transfer
// at standard speed shows that the money comes from the cash balance now, under the cash authorization footer.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ConfirmationFragmentTest {

    @Test
    fun showsTheCashSourceAndTheCashAuthorizationFooter() {
        val config = TransferOutConfigVarsImpl()
        val factory = object : ConfirmationViewModel.Factory {
            override fun create(confirmationDto: ConfirmationDto) =
                ConfirmationViewModel(confirmationDto, config, TransferOutAnalytics(fake()))
        }
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager
            .register(fakeOf<CashOutInternalComponent>("getConfirmationViewModel" to factory))
        val dto = ConfirmationDto(Cents(2500), Cents(0), false, Cents(299), Cents(499), Cents(0), Cents(2500),
            "Chase", "1234", "May 3", hasActiveDirectDeposit = false, shouldShowDiscountedFeeText = false)

        composeFragmentTest<FT1Host>({ ConfirmationFragment().apply { arguments = bundleOf("key_dto" to dto) } }) {
            onNodeWithText("$25 from cash balance now").assertExists()
            onNodeWithTag(FooterTextTestTag).assertTextEquals(config.confirmationCashAchFooter)
        }
    }
}
