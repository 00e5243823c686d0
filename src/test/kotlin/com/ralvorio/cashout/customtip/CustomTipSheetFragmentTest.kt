package com.ralvorio.cashout.customtip

import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.customtip.data.CustomTipSheetDto
import com.ralvorio.cashout.datamodels.GetLowerDefaultsTipThresholdsUseCase
import com.ralvorio.cashout.datamodels.LegacyFlowTipThresholdRepository
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository
import com.ralvorio.cashout.lsfee.LsFeeDataModel
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil
import com.ralvorio.cashout.pifcurrency.PifCurrencyDto
import com.ralvorio.cashout.repositories.PifCurrencyRepository
import com.ralvorio.cashout.transferout.TransferOutAnalytics
import com.ralvorio.cashout.utils.TipThresholdsUtil
import com.ralvorio.configvars.cashout.CashoutE70ConfigVarsImpl
import com.ralvorio.configvars.cashout.DynamicPricingConfigVarsImpl
import com.ralvorio.configvars.cashout.LowerTipDefaultsConfigVarsImpl
import com.ralvorio.configvars.cashout.StateCashoutComplianceConfigVarsImpl
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.datacashout.unionplus.UnionPlusThresholdsRepository
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.testsupport.showDialog
import com.ralvorio.testsupport.themedHost
import com.ralvorio.testsupport.unusedSerializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The custom tip sheet as the transfer-out flow opens it (ShowCustomTipScreen: embedded, the earnings moved out): it
// shows its header with the suggested tip as hint; a typed tip becomes the add button's amount, and the button hands
// the cash-out and the tip to the host.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CustomTipSheetFragmentTest {

    class Host : AppCompatActivity(), CustomTipSheetFragment.Listener {
        val added = mutableListOf<Pair<Cents, Cents>>()
        override fun onTipAdded(cashOutAmount: Cents, tipAmount: Cents, title: String, dueLabelText: String, totalAmountText: String,
                                ctaText: String, cashOutLabelText: String) { added += cashOutAmount to tipAmount }
        override fun onCustomTipDismissed(pifCurrencyDto: PifCurrencyDto?) {}
    }

    @Test
    fun aTypedTipIsHandedToTheHostWithTheCashOut() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val thresholds = TipThresholdsUtil(GetLowerDefaultsTipThresholdsUseCase(unusedSerializer, LowerTipDefaultsConfigVarsImpl()),
            fakeOf<PifCurrencyRepository>(),
            UnionPlusThresholdsRepository(fakeOf(), unusedSerializer), LegacyFlowTipThresholdRepository(unusedSerializer))
        val config = CustomTipConfigVars()
        app.componentManager.register(fakeOf<CashOutInternalComponent>("getCustomTipSheetViewModelFactory" to object : CustomTipSheetViewModel.Factory {
            override fun create(savedStateHandle: SavedStateHandle, cashoutAmount: Int, upcomingRestoreDate: Long?, isEmbedded: Boolean,
                                isEnrolledInGoPass: Boolean, isBasicOrExpressAccount: Boolean) =
                CustomTipSheetViewModel(savedStateHandle, cashoutAmount, upcomingRestoreDate, isEmbedded, isEnrolledInGoPass,
                    isBasicOrExpressAccount, false, thresholds, LsFeeCachedDataRepository(CashOutSharedPrefs(app.sharedPrefsRepository())),
                    LsFeeDataModel(), CustomTipAnalytics(fake()), config, TransferOutAnalytics(fake { _, _ -> Unit }),
                    StateCashoutComplianceConfigVarsImpl(), CashOutReceiptUtil(LsFeeDataModel(), CashoutE70ConfigVarsImpl(), DynamicPricingConfigVarsImpl()))
        }))
        val host = themedHost(Host::class.java)

        val sheet = host.showDialog(CustomTipSheetFragment.newInstance(CustomTipSheetDto(Cents(2500), 1_800_000_000L, true, false, false), null))
        assertEquals(config.customTipHeader, sheet.binding.titleText.text.toString())
        sheet.binding.customTipInput.editText!!.run { setText("7"); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        idle()
        assertEquals(config.addTipCta.replace("{amount}", Cents(700).formatMoney()), sheet.binding.confirmButton.text.toString())
        sheet.binding.confirmButton.performClick()
        idle()

        assertEquals(listOf(Cents(2500) to Cents(700)), host.added)
    }
}
