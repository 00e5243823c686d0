package com.ralvorio.savings.models.mappings

import com.ralvorio.data.savings.models.ScheduleDay
import com.ralvorio.data.savings.models.ScheduleType
import com.ralvorio.network.savings.model.AutomatedTipSchedule
import com.ralvorio.network.savings.model.BankAccountInfo
import com.ralvorio.network.savings.model.DepositRiskResponse
import com.ralvorio.network.savings.model.SavingsTipEvent
import com.ralvorio.network.savings.model.ScheduleFrequency
import com.ralvorio.savings.models.DepositRisk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.time.Instant
import java.time.LocalDate

class SavingsMapperTest {

    private val bank = BankAccountInfo(
        balanceLastUpdatedOn = 1_700_000_000_000L,
        currentBalanceCents = 12_345,
        accountNumberLastFour = "1234",
        institutionName = "Chase",
    )

    private fun risk(highRisk: Boolean, balanceDateCheck: Boolean, insufficientFunds: Boolean) =
        DepositRiskResponse(highRisk, false, balanceDateCheck, insufficientFunds, bank).toDepositRisk()

    @Test
    fun highRiskIsCheckedBeforeInsufficientFunds() {
        assertEquals(DepositRisk.ErrorType.NO_BALANCE, risk(true, true, true).errorType)
        assertEquals(DepositRisk.ErrorType.LOW_BALANCE, risk(true, false, true).errorType)
        assertEquals(DepositRisk.ErrorType.INSUFFICIENT_BALANCE, risk(false, true, true).errorType)
        assertEquals(DepositRisk.ErrorType.NONE, risk(false, true, false).errorType)
    }

    @Test
    fun depositRiskCarriesTheBankAccount() {
        val risk = risk(false, false, false)
        assertEquals(Instant.ofEpochMilli(1_700_000_000_000L), risk.balanceLastUpdated)
        assertEquals(12_345, risk.currentBalance.value)
        assertEquals("1234", risk.accountLastFour)
        assertEquals("Chase", risk.institutionName)
    }

    @Test
    fun monthlyScheduleEndOfMonthWinsOverTheDay() {
        val schedule = AutomatedTipSchedule(
            amountCents = 500,
            isActive = true,
            automatedFrequency = ScheduleFrequency.Monthly,
            dayOfMonth = 15,
            endOfMonth = true,
        ).toAutoSaveSchedule()
        assertEquals(ScheduleType.MONTHLY, schedule.scheduleType)
        assertEquals(ScheduleDay.LastDay, schedule.scheduleDay)
        assertEquals(500, schedule.amount.value)
        assertNull(schedule.currentScheduledDepositEvent)
    }

    @Test
    fun scheduledEventDateIsReadInUtc() {
        val event = SavingsTipEvent(
            automatedTipEventId = 7,
            scheduledFor = Instant.parse("2024-03-01T02:00:00Z").toEpochMilli(),
            savingsTransactionId = 9,
            isCancellable = true,
        ).toAutomatedTipEvent()
        assertEquals(LocalDate.of(2024, 3, 1), event.scheduledFor)
        assertEquals(7L, event.automatedTipEventId)
        assertEquals(9L, event.savingsTransactionId)
    }
}
