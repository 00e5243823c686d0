package com.ralvorio.payperiodmax.usecase

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.CardStatus
import com.ralvorio.data.home.model.DepositAccountStatus
import com.ralvorio.data.home.model.Earnings
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.Payroll
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.model.ProductStatusModelV2
import com.ralvorio.data.home.model.TransferOuts
import com.ralvorio.data.home.model.UserProfile
import com.ralvorio.data.home.model.payperiodmax.PayPeriodMaxBankBalanceInfluence
import com.ralvorio.data.home.model.payperiodmax.PayPeriodMaxModel
import com.ralvorio.data.home.model.payperiodmax.PayPeriodMaxPayrollInfluence
import com.ralvorio.data.home.model.payperiodmax.PayPeriodMaxTenureInfluence
import com.ralvorio.data.home.state.UserState
import com.ralvorio.payperiodmax.ui.config.PayPeriodMaxRemoteConfigStringsImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The three "what moves your max" rows of the pay-period max influence screen, from the home state's influences and
// the built-in config texts: each shows only when its thresholds say something, and a failed home load shows none.
@RunWith(RobolectricTestRunner::class)
class InfluenceDriverItemUseCasesTest {

    private val strings = PayPeriodMaxRemoteConfigStringsImpl()

    private fun homeWith(limit: PayPeriodMaxModel?): HomeRepository {
        val state = if (limit == null) UserState.Error(RalvorioException("no home")) else UserState.Data(
            HomeStateModel(
                homeState = "", status = "", userAccountSetupComplete = true, subscriptionInfo = null,
                profile = UserProfile(), earnings = Earnings(), payroll = Payroll(), transferOuts = TransferOuts(),
                products = ProductStatusModelV2(
                    DepositAccountStatus(ProductEnrollmentStatus.NeverEnrolled, false, null, null, null, null),
                    CardStatus(ProductEnrollmentStatus.NeverEnrolled, requiresActivation = null),
                    bankedEwaStatus = null, balanceShieldStatus = null, quickCashStatus = null,
                ),
                productEnrollment = null,
                payPeriodMaxLimit = limit,
            ),
        )
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HomeRepository::class.java)) { _, m, _ ->
            if (m.name == "getDebitCardStatus") flowOf(state) else null
        } as HomeRepository
    }

    private fun bank(influence: PayPeriodMaxBankBalanceInfluence?) =
        runBlocking { FetchBankBalanceInfluenceDriverItemUseCase(strings, homeWith(PayPeriodMaxModel(bankBalanceInfluence = influence)))() }
            ?.let { it.title to it.description }

    private fun payroll(influence: PayPeriodMaxPayrollInfluence?) =
        runBlocking { FetchPayrollInfluenceDriverItemUseCase(strings, homeWith(PayPeriodMaxModel(payrollInfluence = influence)))() }
            ?.let { it.title to it.description }

    private fun tenure(influence: PayPeriodMaxTenureInfluence?) =
        runBlocking { FetchTenureInfluenceDriverItemUseCase(strings, homeWith(PayPeriodMaxModel(tenureInfluence = influence)))() }
            ?.description

    @Test
    fun bankBalanceRowNamesTheThresholdAndAdvisesOnlyWhenTheBalanceIsBelowIt() {
        val title = "your bank balance was below \$100 recently."
        val advice = "Those who maintain a bank balance of over \$100 are more likely to see their Max increase."
        assertEquals(title to advice, bank(PayPeriodMaxBankBalanceInfluence(bankBalanceRct = 80, preMaxDecreaseInflectionThreshold = 100)))
        assertEquals(title to "", bank(PayPeriodMaxBankBalanceInfluence(bankBalanceRct = 120, preMaxDecreaseInflectionThreshold = 100)))
        // Without the pre-decrease threshold the next one is named.
        assertEquals("your bank balance was below \$200 recently." to "", bank(PayPeriodMaxBankBalanceInfluence(nextInflectionThreshold = 200)))
        // A pre-decrease threshold with an unknown balance, no threshold at all, or no influence: no row.
        assertEquals(listOf(null, null, null), listOf(
            bank(PayPeriodMaxBankBalanceInfluence(preMaxDecreaseInflectionThreshold = 100)),
            bank(PayPeriodMaxBankBalanceInfluence(bankBalanceRct = 80)),
            bank(null),
        ))
    }

    @Test
    fun payrollRowShowsThePaycheckOnlyBelowTheThreshold() {
        val advice = { cents: Int -> "Those who route over \$$cents to their linked bank account are more likely to see a Max increase." }
        assertEquals(
            "On your last payday, you routed \$800 to your linked bank account." to advice(1000),
            payroll(PayPeriodMaxPayrollInfluence(stitchedPaycheckAmountRct = 800, preMaxDecreaseInflectionThreshold = 1000)),
        )
        assertEquals("" to advice(1000), payroll(PayPeriodMaxPayrollInfluence(stitchedPaycheckAmountRct = 1000, preMaxDecreaseInflectionThreshold = 1000)))
        assertEquals("" to advice(1500), payroll(PayPeriodMaxPayrollInfluence(nextInflectionThreshold = 1500)))
        assertEquals(null, payroll(PayPeriodMaxPayrollInfluence(preMaxDecreaseInflectionThreshold = 1000, nextInflectionThreshold = 1500)))
    }

    @Test
    fun tenureRowNamesTheFirstBenchmarkTheNewMaxFallsShortOf() {
        val body = { value: String, ppm: Int ->
            "It takes time to know you. Community members who use CashBridge without any failed debits for $value have an average Max of over \$$ppm."
        }
        val influence = PayPeriodMaxTenureInfluence(newMax = 300, currentValue = "3 months", currentBenchmarkPPM = 400, nextValue = "6 months", nextBenchmarkPPM = 600)
        assertEquals(body("3 months", 400), tenure(influence))
        assertEquals(body("6 months", 600), tenure(influence.copy(newMax = 400)))
        assertEquals(null, tenure(influence.copy(newMax = 600)))
    }

    @Test
    fun aFailedHomeLoadShowsNoRow() {
        val home = homeWith(null)
        assertEquals(
            listOf(null, null, null),
            runBlocking {
                listOf(
                    FetchBankBalanceInfluenceDriverItemUseCase(strings, home)(),
                    FetchPayrollInfluenceDriverItemUseCase(strings, home)(),
                    FetchTenureInfluenceDriverItemUseCase(strings, home)(),
                )
            },
        )
    }
}
