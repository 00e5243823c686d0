package com.ralvorio.cashout.tip.ui

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.cashout.data.CashOutDataModel
import com.ralvorio.cashout.data.TipThreshold
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository
import com.ralvorio.cashout.lsfee.LsFeeDataModel
import com.ralvorio.cashout.tip.data.TipRepository
import com.ralvorio.cashout.tip.usecase.CalculateTipIncrementsUseCase
import com.ralvorio.cashout.tip.usecase.GetPifCurrencyHeadCountUseCase
import com.ralvorio.cashout.ui.AHVerticalTipDialView.Increments
import com.ralvorio.configvars.cashout.CashoutE17ConfigVarsImpl
import com.ralvorio.configvars.cashout.StateCashoutComplianceConfigVarsImpl
import com.ralvorio.configvars.cashout.TipCalculationConfigVarsImpl
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.testsupport.sharedPrefsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The view model as TipViewModel_Factory builds it, with the real head-count use case, fee cache and config;
// the tip thresholds (remote config bands) are the outside service.
@RunWith(RobolectricTestRunner::class)
class TipViewModelTest {

    private val main = UnconfinedTestDispatcher()

    @Before fun main() = Dispatchers.setMain(main)
    @After fun reset() = Dispatchers.resetMain()

    private fun model(threshold: TipThreshold?): TipViewModel {
        val repo = object : TipRepository {
            override fun getTipThreshold(cashOutAmount: Int, isEnrolledInGoPass: Boolean) = threshold
            override fun getMaxTipAmount(cashOutAmount: Cents, isEnrolledInGoPass: Boolean) = Cents(0)
            override fun getTipIncrement(cashOutAmount: Cents, isEnrolledInGoPass: Boolean): Int? = null
            override fun calculateTipAmount(threshold: TipThreshold?): Cents? = null
        }
        val prefs = CashOutSharedPrefs(ApplicationProvider.getApplicationContext<android.content.Context>().sharedPrefsRepository())
        return TipViewModel(
            TipDto(Cents(5000), isCustomizingTip = false, isEnrolledInGoPass = false), repo, 8, emptyList(),
            GetPifCurrencyHeadCountUseCase(repo), CalculateTipIncrementsUseCase(), TipCalculationConfigVarsImpl(),
            LsFeeCachedDataRepository(prefs), LsFeeDataModel(), CashoutE17ConfigVarsImpl(), CashOutDataModel(),
            StateCashoutComplianceConfigVarsImpl(),
        ).also {
            it.setup()
            // setup waits 600 ms before counting heads when the suggested tip differs from the max.
            main.scheduler.advanceUntilIdle()
        }
    }

    private fun threshold(max: Int?, vararg options: Int, default: Int = 1) =
        TipThreshold(Cents(0), Cents(10000), options.map { Cents(it) }, default, max?.let { Cents(it) })

    @Test
    fun setupTakesMaxFromTheLargestOptionWhenTheBandHasNoneAndCountsHeadsForTheSuggestedTip() {
        val vm = model(threshold(null, 100, 300, 900))
        val dial = vm.dialViewStateLiveData.value!!
        assertEquals(900, dial.maxAmountAllowedInCents)
        assertEquals(300, dial.suggestedAmountInCents)
        assertEquals(Increments.DOLLARS, dial.incrementsToUse)
        assertEquals(33, vm.tipAmountViewStateLiveData.value!!.tipPercent)
        assertEquals(2, vm.tipViewStateLiveData.value!!.pifCurrencyHeadsCount)
        assertEquals(View.VISIBLE, vm.tipViewStateLiveData.value!!.pifCurrencyHeadsVisibility)
    }

    @Test
    fun noThresholdFallsBackToThirteenDollarsAndHidesTheHeads() {
        val vm = model(null)
        val dial = vm.dialViewStateLiveData.value!!
        assertEquals(1300, dial.maxAmountAllowedInCents)
        assertEquals(0, dial.suggestedAmountInCents)
        assertEquals(View.INVISIBLE, vm.tipViewStateLiveData.value!!.pifCurrencyHeadsVisibility)
    }

    @Test
    fun aSmallMaxUsesQuarterStepsAndTheSettledAmountRoundsToTheNearestQuarter() {
        val vm = model(threshold(500, 100, 130, 400, default = 0))
        assertEquals(Increments.TWENTY_FIVE_CENTS, vm.dialViewStateLiveData.value!!.incrementsToUse)
        vm.showTipAmount(137)
        vm.finalizeTipAmount()
        // 137 rounds to 125: only the 100 option is reached, not 130.
        assertEquals(1, vm.tipViewStateLiveData.value!!.pifCurrencyHeadsCount)
    }

    @Test
    fun tipButtonSendsCashOutPlusTipWithTheHeadCount() {
        val vm = model(threshold(null, 100, 300, 900))
        vm.tipButtonPressed()
        val event = vm.events.value!!.content as TipEvent.OnPifCurrencyTipSelected
        assertEquals(Cents(300), event.tipAmount)
        assertEquals(2, event.pifHeadCount)
        assertEquals("$53", event.totalAmountText)
    }
}
