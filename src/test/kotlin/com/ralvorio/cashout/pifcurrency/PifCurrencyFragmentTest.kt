package com.ralvorio.cashout.pifcurrency

import android.os.VibratorManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.data.TipThreshold
import com.ralvorio.cashout.databinding.FragPifCurrencyFragmentBinding
import com.ralvorio.cashout.datamodels.GetLowerDefaultsTipThresholdsUseCase
import com.ralvorio.cashout.datamodels.LegacyFlowTipThresholdRepository
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository
import com.ralvorio.cashout.lsfee.LsFeeDataModel
import com.ralvorio.cashout.pifcurrency.usecase.GetCashoutIntentBannerTextUseCase
import com.ralvorio.cashout.pifcurrency.usecase.GetPifCurrencySubthresholdsTipIncrementsUseCase
import com.ralvorio.cashout.pifcurrency.usecase.ShowUpsellBannerUseCase
import com.ralvorio.cashout.repositories.PifCurrencyRepository
import com.ralvorio.cashout.transferout.TransferOutAnalytics
import com.ralvorio.cashout.utils.TipThresholdsUtil
import com.ralvorio.configvars.cashout.CashoutE17ConfigVarsImpl
import com.ralvorio.configvars.cashout.CashoutE32ConfigVarsImpl
import com.ralvorio.configvars.cashout.LowerTipDefaultsConfigVarsImpl
import com.ralvorio.configvars.cashout.StateCashoutComplianceConfigVarsImpl
import com.ralvorio.configvars.cashout.TransferOutConfigVarsImpl
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository
import com.ralvorio.datacashout.unionplus.UnionPlusThresholdsRepository
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.testsupport.showFragment
import com.ralvorio.testsupport.themedHost
import com.ralvorio.testsupport.unusedSerializer
import com.ralvorio.ui.util.formatCents
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The transfer-out flow's tip step (TransferOutActivity's EnterTipStep: the tip dto under "key_dto", not the sign-up
// funnel): it shows the earnings part of the transfer and hands the default tip to the host; its custom tip button asks
// the host for the custom tip sheet, and adding a friend to split the tip with vibrates.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class PifCurrencyFragmentTest {

    class Host : AppCompatActivity(), PifCurrencyFragment.Listener {
        val tips = mutableListOf<Cents>()
        val customTips = mutableListOf<PifCurrencyDto>()
        override fun onTipAmountSelected(tipEntered: Cents, personCount: Int, isDefaultTip: Boolean?) { tips += tipEntered }
        override fun onCustomTipSelected(dto: PifCurrencyDto) { customTips += dto }
    }

    private data class Opened(val host: Host, val page: PifCurrencyFragment, val dto: PifCurrencyDto, val config: TransferOutConfigVarsImpl)

    // Opens the tip step over a $3/$5/$7 threshold for a $25 transfer.
    private fun openTipStep(): Opened {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val currency = fakeOf<PifCurrencyRepository>("getCurrencyCode" to "Meals", "getCurrencyName" to "custom tip", "getCurrencySymbol" to "",
            "getTipThreshold" to TipThreshold(Cents(0), Cents(100000), listOf(Cents(300), Cents(500), Cents(700)), 1, Cents(1400)))
        val config = app.registerPifCurrencyViewModel(currency, LegacyFlowTipThresholdRepository(unusedSerializer))
        val host = themedHost(Host::class.java)
        val dto = PifCurrencyDto(Cents(2500), null, true, 1_800_000_000L, true, null, false, false)
        val page = host.showFragment(PifCurrencyFragment().apply { arguments = bundleOf("key_dto" to dto, "key_is_sign_up" to false) })
        return Opened(host, page, dto, config)
    }

    @Test
    fun showsTheTipAndTheCustomTipButtonAsksForTheSheet() {
        val (host, page, dto, config) = openTipStep()
        val shown = page.requireView()
        assertEquals(config.pifCurrencyTransferOutSubHeader.replace("{transfer_earnings_amount}", 2500.formatCents(isPositive = true)),
            shown.findViewById<android.widget.TextView>(com.ralvorio.cashout.R.id.title_text).text.toString())
        assertEquals(Cents(500), host.tips.last())
        shown.findViewById<android.view.View>(com.ralvorio.cashout.R.id.secondary_button).performClick()
        idle()

        assertEquals(listOf(dto), host.customTips)
    }

    @Test
    fun addingAFriendVibrates() {
        val page = openTipStep().page
        val vibrator = page.requireContext().getSystemService(VibratorManager::class.java).defaultVibrator

        FragPifCurrencyFragmentBinding.bind(page.requireView()).closeButton.performClick()
        idle()

        assertEquals(20L, shadowOf(vibrator).milliseconds)
    }
}

// The cash-out component's PIF view model factory, as both PIF screens' tests register it, over the given currency
// repository and legacy thresholds (and, where a case checks the debit card, the card's backend and a clock); gives the
// transfer-out config vars the screens read.
internal fun ComponentApp.registerPifCurrencyViewModel(currency: PifCurrencyRepository, legacyThresholds: LegacyFlowTipThresholdRepository,
                                                       lightningSpeed: LightningSpeedRepository = fake(), clock: ClockProvider = fake()): TransferOutConfigVarsImpl {
    val prefs = CashOutSharedPrefs(sharedPrefsRepository())
    val lowerDefaults = GetLowerDefaultsTipThresholdsUseCase(unusedSerializer, LowerTipDefaultsConfigVarsImpl())
    val thresholds = TipThresholdsUtil(lowerDefaults, currency, UnionPlusThresholdsRepository(fakeOf(), unusedSerializer), legacyThresholds)
    val config = TransferOutConfigVarsImpl()
    componentManager.register(fakeOf<CashOutInternalComponent>("getPifCurrencyViewModelFactory" to object : PifCurrencyViewModel.Factory {
        override fun create(savedStateHandle: SavedStateHandle, dto: PifCurrencyDto, isSignUpFunnel: Boolean, isLegacyHalfSheetFlow: Boolean) =
            PifCurrencyViewModel(savedStateHandle, dto, isSignUpFunnel, isLegacyHalfSheetFlow, config, PifCurrencySubthresholdsDataModel(),
                GetPifCurrencySubthresholdsTipIncrementsUseCase(PifCurrencySubthresholdsDataModel(), LowerTipDefaultsConfigVarsImpl()),
                currency, emptyList(), ShowUpsellBannerUseCase(currency), GetCashoutIntentBannerTextUseCase(fakeOf()),
                LsFeeCachedDataRepository(prefs), LsFeeDataModel(), TransferOutAnalytics(fake { _, _ -> Unit }), thresholds,
                CashoutE32ConfigVarsImpl(), CashoutE17ConfigVarsImpl(), lightningSpeed, prefs, clock, StateCashoutComplianceConfigVarsImpl())
    }))
    return config
}
