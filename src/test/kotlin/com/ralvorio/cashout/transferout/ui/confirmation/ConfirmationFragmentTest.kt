package com.ralvorio.cashout.transferout.ui.confirmation

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.performSemanticsAction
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The transfer-out confirmation page as the transfer-out activity adds it (its dto under "key_dto"): a cash-only transfer
// at standard speed shows that the money comes from the cash balance now, under the cash authorization footer; opening
// its transfer details is tracked.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ConfirmationFragmentTest {

    private val config = TransferOutConfigVarsImpl()
    private val tracked = mutableListOf<String>()

    // The page as the activity adds it, over the real view model, its analytics sending to a recording tracking manager.
    private fun confirmationPage(): ConfirmationFragment {
        val analytics = TransferOutAnalytics(fake { _, args -> tracked += args.contentToString(); null })
        val factory = object : ConfirmationViewModel.Factory {
            override fun create(confirmationDto: ConfirmationDto) = ConfirmationViewModel(confirmationDto, config, analytics)
        }
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager
            .register(fakeOf<CashOutInternalComponent>("getConfirmationViewModel" to factory))
        val dto = ConfirmationDto(Cents(2500), Cents(0), false, Cents(299), Cents(499), Cents(0), Cents(2500),
            "Chase", "1234", "May 3", hasActiveDirectDeposit = false, shouldShowDiscountedFeeText = false)
        return ConfirmationFragment().apply { arguments = bundleOf("key_dto" to dto) }
    }

    @Test
    fun showsTheCashSourceAndTheCashAuthorizationFooter() {
        composeFragmentTest<FT1Host>({ confirmationPage() }) {
            onNodeWithText("$25 from cash balance now").assertExists()
            onNodeWithTag(FooterTextTestTag).assertTextEquals(config.confirmationCashAchFooter)
        }
    }

    // Opening the transfer details is tracked as the confirmation page's Transfer details press.
    @Test
    fun openingTheTransferDetailsIsTracked() {
        composeFragmentTest<FT1Host>({ confirmationPage() }) {
            // The clickable row that holds the header (TransferOutViewTestTags' internal tag).
            onNode(hasClickAction() and hasAnyDescendant(hasTestTag("TransferDetailsHeaderTestTag")), useUnmergedTree = true)
                .performSemanticsAction(SemanticsActions.OnClick)
            waitForIdle()
        }
        assertTrue(tracked.toString(), tracked.any { "Transfer details" in it && "LS Fee - Confirm Cash Out" in it })
    }
}
