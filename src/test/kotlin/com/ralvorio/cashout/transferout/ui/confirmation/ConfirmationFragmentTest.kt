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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The transfer-out confirmation page as the transfer-out activity adds it (its dto under "key_dto"): a cash-only transfer
// at standard speed shows that the money comes from the cash balance now, under the cash authorization footer; opening
// its transfer details is tracked; a transfer from cash and earnings opens its payment authorization as the agreement URL.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ConfirmationFragmentTest {

    private val config = TransferOutConfigVarsImpl()
    private val tracked = mutableListOf<String>()

    // The page as the activity adds it, over the real view model, its analytics sending to a recording tracking manager.
    private fun confirmationPage(cash: Int = 2500, earnings: Int = 0): ConfirmationFragment {
        val analytics = TransferOutAnalytics(fake { _, args -> tracked += args.contentToString(); null })
        val factory = object : ConfirmationViewModel.Factory {
            override fun create(confirmationDto: ConfirmationDto) = ConfirmationViewModel(confirmationDto, config, analytics)
        }
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager
            .register(fakeOf<CashOutInternalComponent>("getConfirmationViewModel" to factory))
        val dto = ConfirmationDto(Cents(cash), Cents(earnings), false, Cents(299), Cents(499), Cents(0), Cents(cash + earnings),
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

    // The footer's "Transfer Out Payment Authorization" link, tapped on a transfer from cash and earnings, asks the
    // activity for the transfer-out agreement URL (not the earnings-only authorization page). The tap goes in as the
    // footer hands it on (its character offset): Robolectric's text layout gives no glyph widths to aim a touch with.
    @Test
    fun thePaymentAuthorizationOfACashAndEarningsTransferOpensTheAgreementUrl() {
        lateinit var page: ConfirmationFragment
        composeFragmentTest<ConfirmationHost>({ confirmationPage(cash = 2500, earnings = 7500).also { page = it } }) {
            val link = config.confirmationCashEarningsFooter.indexOf("Transfer Out Payment Authorization") + 5
            runOnIdle { page.viewModel.onFooterLinkClicked(link) }
            waitForIdle()
            assertEquals(listOf("TransferOutAuthorizationUrl"), activity!!.opened)
        }
    }
}

// The transfer-out activity's side of the page's Listener: which of its legal pages the footer asked for.
class ConfirmationHost : FT1Host(), ConfirmationFragment.Listener {
    val opened = mutableListOf<String>()
    override fun onShowCashOutUserAgreement() { opened += "CashOutUserAgreement" }
    override fun onShowTransferOutAuthorizationUrl() { opened += "TransferOutAuthorizationUrl" }
    override fun onShowTransferOutAuthorization() { opened += "TransferOutAuthorization" }
    override fun onShowCashTransferOutAuthorization() { opened += "CashTransferOutAuthorization" }
    override fun onShowEvolveDepositAccountTerms() { opened += "EvolveDepositAccountTerms" }
}
