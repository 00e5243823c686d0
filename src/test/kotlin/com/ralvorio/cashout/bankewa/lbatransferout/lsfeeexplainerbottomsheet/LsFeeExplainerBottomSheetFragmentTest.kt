package com.ralvorio.cashout.bankewa.lbatransferout.lsfeeexplainerbottomsheet

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVars
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVarsImpl
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.composeFragmentTest
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

// The instant-fee explainer sheet as the transfer-out page shows it (its config vars from the app's Koin module): the
// title carries the fee, and OK closes the sheet.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class LsFeeExplainerBottomSheetFragmentTest {

    @After
    fun stop() { stopKoin() }

    @Test
    fun showsTheFeeAndOkCloses() {
        startKoin { modules(module { factory<BankedEWAConfigVars> { BankedEWAConfigVarsImpl } }) }
        val config = BankedEWAConfigVarsImpl
        composeFragmentTest<FT1Host>({ LsFeeExplainerBottomSheetFragment() }) {
            onNodeWithText(config.cawfeUpdatedInstantTransferFeeTitle.replace("{FEE}", Cents(config.cawfeUpdatedInstantTransferFeeCents).formatMoney()))
                .assertExists()
            onNodeWithText(activity!!.getString(com.ralvorio.R.string.button_ok)).performClick()
            waitForIdle()
            assertNull(activity!!.supportFragmentManager.findFragmentByTag(LsFeeExplainerBottomSheetFragment::class.java.name))
        }
    }
}
