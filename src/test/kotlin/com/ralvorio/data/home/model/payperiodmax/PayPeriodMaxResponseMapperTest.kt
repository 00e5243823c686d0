package com.ralvorio.data.home.model.payperiodmax

import com.ralvorio.network.home.model.BankBalanceInfluence
import com.ralvorio.network.home.model.LimitInfluences
import com.ralvorio.network.home.model.Limits
import com.ralvorio.network.home.model.RiskLimit
import com.ralvorio.network.home.model.RiskLimitDetails
import com.ralvorio.network.home.model.TenureInfluence
import org.junit.Assert.assertEquals
import org.junit.Test

// The home response's risk limits become the pay-period max the max screens show: the adjusted max split into the
// base and the early-pay extra (capped by the basic max for full accounts), the boosts listed as extras, and the
// influences of the first pay-period item.
class PayPeriodMaxResponseMapperTest {

    private fun detail(source: String, cents: Int) = RiskLimitDetails(limitSource = source, limitInCents = cents)

    private val influences = LimitInfluences(
        bankBalanceInfluence = BankBalanceInfluence(bankBalanceRct = 80, preMaxDecreaseInflectionThreshold = 100),
        tenureInfluence = TenureInfluence(newMax = 300, currentValue = "3 months", currentBenchmarkPPM = 400),
    )

    private val limits = Limits(
        riskLimitItems = listOf(
            RiskLimit(
                limitType = "LIMIT_TYPE_PAY_PERIOD",
                limitInfluences = influences,
                limitDetails = listOf(detail("LIMIT_SOURCE_MAX_ADJUSTMENT_MODEL", 50000), detail("LIMIT_SOURCE_MAX_BOOST_DCM", 2000)),
            ),
            RiskLimit(limitType = "LIMIT_TYPE_BASIC_MAX_FOR_FULL_ACCOUNT", limitDetails = listOf(detail("LIMIT_SOURCE_MAX_ADJUSTMENT_MODEL", 30000))),
            RiskLimit(
                limitType = "LIMIT_TYPE_RALVORIO_CARD_PAY_CYCLE",
                limitDetails = listOf(detail("LIMIT_SOURCE_OTHER", 9999), detail("LIMIT_SOURCE_CARD_ACTIVATION_BOOST", 1000)),
            ),
        ),
    )

    @Test
    fun fullAccountsMoveTheAmountAboveTheBasicMaxToTheEarlyPayExtra() {
        val model = PayPeriodMaxResponseMapper.buildPayPeriodMaxModel(limits, isBasicMaxApplied = true)
        assertEquals(30000 to 23000, model.earnedBaseMaxInCents to model.totalEarnedExtraMaxCents)
        assertEquals(
            listOf(
                EarnedPayPeriodMaxExtra(EarnedExtraMaxType.EARLY_PAY, 20000),
                EarnedPayPeriodMaxExtra(EarnedExtraMaxType.EMPLOYER_BOOST, 2000),
                EarnedPayPeriodMaxExtra(EarnedExtraMaxType.CARD_ACTIVATION_BOOST, 1000),
            ),
            model.earnedExtraMaxList,
        )
        // Influences come across field by field; a missing version reads -1.
        assertEquals(-1, model.influenceVersion)
        assertEquals(PayPeriodMaxBankBalanceInfluence(80, 100, null), model.bankBalanceInfluence)
        assertEquals(PayPeriodMaxTenureInfluence(300, "3 months", 400, null, null), model.tenureInfluence)
        assertEquals(null, model.payrollInfluence)
    }

    @Test
    fun otherAccountsKeepTheWholeAdjustedMaxAsBaseAndListNoEmptyExtra() {
        val model = PayPeriodMaxResponseMapper.buildPayPeriodMaxModel(limits, isBasicMaxApplied = false)
        assertEquals(50000 to 3000, model.earnedBaseMaxInCents to model.totalEarnedExtraMaxCents)
        assertEquals(listOf(EarnedExtraMaxType.EMPLOYER_BOOST, EarnedExtraMaxType.CARD_ACTIVATION_BOOST), model.earnedExtraMaxList.map { it.type })
        assertEquals(PayPeriodMaxModel(), PayPeriodMaxResponseMapper.buildPayPeriodMaxModel(Limits(), isBasicMaxApplied = true))
    }
}
