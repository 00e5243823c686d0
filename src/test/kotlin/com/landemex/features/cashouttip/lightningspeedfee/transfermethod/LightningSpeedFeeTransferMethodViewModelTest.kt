package com.landemex.features.cashouttip.lightningspeedfee.transfermethod

import android.view.View
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.landemex.features.cashouttip.lightningspeedfee.LightningSpeedFeeRepository
import com.landemex.util.formatMoney
import com.ralvorio.core.models.Cents
import com.ralvorio.network.nativeapi.model.ActivationRequest.UserTransferSpeedPreference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.lang.reflect.Proxy

// The transfer-speed picker: selection, the fee in the header, and the event the cash-out button sends in each flow.
class LightningSpeedFeeTransferMethodViewModelTest {

    private fun repo(newFlow: Boolean) = Proxy.newProxyInstance(
        LightningSpeedFeeRepository::class.java.classLoader, arrayOf(LightningSpeedFeeRepository::class.java),
    ) { _, m, _ ->
        when (m.name) {
            "getFeeInCents" -> 299
            "isNewCashOutFlowEnabled" -> newFlow
            "getLightingSpeedFeeTransferMethodHeader" -> "Instant for {fee_amount}"
            else -> if (m.returnType == String::class.java) "" else null
        }
    } as LightningSpeedFeeRepository

    private val dto = LightningSpeedFeeTransferMethodDto(cashoutAmountInCents = 10000, tipAmountInCents = 300, defaultTipCents = 200, personCount = 3)

    @Before
    fun setUp() = ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
        override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
        override fun postToMainThread(runnable: Runnable) = runnable.run()
        override fun isMainThread() = true
    })

    @After
    fun tearDown() = ArchTaskExecutor.getInstance().setDelegate(null)

    private fun loaded(newFlow: Boolean) = LightningSpeedFeeTransferMethodViewModel(repo(newFlow), dto, false).apply { load() }

    @Test
    fun legacyFlowCashesOutAtTheChosenSpeedWithTheDtoAmounts() {
        val vm = loaded(newFlow = false)
        assertEquals(View.VISIBLE, vm.viewState.value!!.lightningSpeedCard.selectedStateVisibility)
        assertEquals("Instant for ${299.formatMoney(showCents = false)}", vm.viewState.value!!.lightningSpeedCard.title)

        vm.onRegularSpeedTransferSelected()
        vm.onCashoutButtonClicked()

        val event = vm.events.value!!.peekContent() as LightningSpeedFeeTransferEvent.PerformCashout
        assertEquals(UserTransferSpeedPreference.Standard, event.request.userTransferSpeedPreference)
        assertEquals(listOf(10000, 300, 3, 299, 200),
            with(event.request) { listOf(cashoutAmountInCents, tipAmountInCents, pifCurrencyHeadsCount, feeCents, event.defaultTipCents) })
    }

    @Test
    fun newFlowSendsOnlyTheSpeedAndFee() {
        val vm = loaded(newFlow = true)
        vm.onRegularSpeedTransferSelected()
        vm.onLightningSpeedTransferSpeedSelected()
        vm.onCashoutButtonClicked()
        assertEquals(
            LightningSpeedFeeTransferEvent.TransferMethodSelected(UserTransferSpeedPreference.Instant, Cents(299)),
            vm.events.value!!.peekContent(),
        )
    }

    @Test
    fun explanationTogglesOpenAndShut() {
        val vm = loaded(newFlow = false)
        val seen = List(2) { vm.onToggleLSFExplanation(); vm.explanationEvents.value!!.peekContent().explanationVisibility }
        assertEquals(listOf(View.VISIBLE, View.GONE), seen)
    }
}
