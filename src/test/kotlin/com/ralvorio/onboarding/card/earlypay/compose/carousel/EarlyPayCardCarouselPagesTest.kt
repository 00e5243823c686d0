package com.ralvorio.onboarding.card.earlypay.compose.carousel

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runComposeUiTest
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.onboarding.R
import com.ralvorio.onboarding.card.earlypay.EarlyPayCarouselState
import com.ralvorio.onboarding.card.shared.carousel.CarouselPageType
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The early pay carousel's get-paycheck-early page names the user's bank account and transfer fee in its footer.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class EarlyPayCardCarouselPagesTest {

    @Test
    fun theFooterNamesTheBankAccountAndFee() = runComposeUiTest {
        val state = EarlyPayCarouselState(bankAccount = "Chase 1234", ddaDepositThreshold = 50000, earlyPayTransferFee = Cents(399))
        setContent { DS.DesignSystemTheme { showPageContent(CarouselPageType.EarlyPayCard.GetPaycheckEarly(true), state) {} } }

        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val footer = context.getString(R.string.carousel_page_ep_get_paycheck_early_initial_footer, "Chase 1234", Cents(399).formatMoney())
        assertTrue(footer, footer.contains("Chase 1234") && footer.contains(Cents(399).formatMoney()))
        onNodeWithText(footer).assertExists()
    }
}
