package com.ralvorio.data.home.mappers

import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfigImpl
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.utils.location.LocationHelper
import com.ralvorio.data.home.model.AccountErrorComponentModel
import com.ralvorio.data.home.model.DomainEarlyPayEnrollmentStatus
import com.ralvorio.data.home.model.FirstTransferOutState
import com.ralvorio.data.home.model.HeroComponentModel
import com.ralvorio.data.home.model.RalvorioAccountApiModel
import com.ralvorio.data.home.model.StreamingEarningsInfo
import com.ralvorio.data.home.model.TransferOutComponentModel
import com.ralvorio.data.home.state.HomeApiDto
import com.ralvorio.data.home.state.RalvorioAccountState
import com.ralvorio.data.onboarding.FirstCashoutConfigVars
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset

// The home hero while a first transfer out is pending (a non-zero first transfer-out max): the hero shows the max in
// place of empty amounts, the CTA turns to the pending text, and the alert tile is replaced by the pending message,
// in payroll copy for payroll users while payroll cash out is enabled (the default) and in first-cashout copy
// otherwise. With no max pending, the incoming tile and the no-funds flag pass through.
class FirstTransferOutMapperTest {

    private val firstCashout = FirstCashoutConfigVars()
    private val payroll = CashOutPayrollConfigImpl()
    private val mapper = FirstTransferOutMapper(
        firstCashout,
        object : LocationHelper {
            override fun hasBackgroundLocationPermission() = false
            override fun hasAlwaysLocationPermission() = false
            override fun hasFineLocationPermission() = true
            override fun isLocationServicesEnabled() = true
        },
        object : ClockProvider {
            override fun getClock(): Clock = Clock.fixed(Instant.parse("2024-05-01T12:00:00Z"), ZoneOffset.UTC)
        },
        payroll,
    )

    private val streaming = StreamingEarningsInfo(false, Cents(0), Cents(0), Cents(0), Cents(0), null, null, Cents(0), Cents(0))
    private val incomingTile = AccountErrorComponentModel("GOOD_TO_GO", "good", "banner", "title", "message", null, null, null, false)

    private fun data(maxCents: Int, isPayrollUser: Boolean) = FirstTransferOutState.Data(
        homescreenState = "GOOD_TO_GO",
        homescreenStateDescription = "Good to go",
        ralvorioAccountApiModel = RalvorioAccountApiModel(
            transferOutEnabled = true, cashBalance = Cents(0), accruedEarnings = Cents(0), spentEarnings = Cents(0),
            moneyAvailable = Cents(0), earningsAvailable = Cents(0), isDDSetup = false, streamingEarningsInfo = streaming,
            hasEnoughBalanceForSecurityInterest = null, scheduledSecurityInterestExerciseDate = null,
        ),
        homeApiDto = HomeApiDto(),
        heroModel = HeroComponentModel(
            cashInCents = Cents(0), earningsSince = Cents(0), earningsSpent = Cents(0), ctaEnabled = false, ctaText = "Cash out",
            moneyAvailableInCents = Cents(2500), earningsAvailableInCents = Cents(0), isLightningSpeedEnabled = false,
            eventParams = emptyMap(), isFirstCashoutFromHomeScreen = false, routingAmount = null,
            maxCashoutEarningsAmountInCents = null, firstTransferOutMax = Cents(maxCents), streamingEarningsInfo = streaming,
            maxAvailable = Cents(0), productStatusModel = null, depositAccountFunnelStatus = null, cardFunnelStatus = null,
            homeState = "GOOD_TO_GO", isBankedEwa = false, earlyPayEnrollmentStatus = DomainEarlyPayEnrollmentStatus.ENROLLED,
            isRtpAvailable = false, bankBalance = null, bankLastUpdatedText = "", formattedBankAccount = "", isAutopayOn = null,
        ),
        errorModel = incomingTile,
        transferOutModel = TransferOutComponentModel(
            ctaEnabled = false, noFundsAvailable = true, bankName = "Bank", displayBankLastFour = "1234", isDDSetup = false,
            depositAccountBalance = null, isUnionPlusMember = false,
        ),
        isPayrollUser = isPayrollUser,
    )

    @Test
    fun aPendingFirstTransferOutShowsThePendingMessageInTheCopyOfTheUsersKind() {
        val payrollState = mapper.mapToRalvorioAccountState(data(maxCents = 5000, isPayrollUser = true)) as RalvorioAccountState.Data
        with(payrollState.heroModel) {
            assertEquals(5000 to 2500, earningsSince.value to moneyAvailableInCents.value)
            assertEquals(firstCashout.transferOutPendingCta, ctaText)
            assertTrue(ctaEnabled && isFirstCashoutFromHomeScreen)
        }
        assertEquals(true to false, payrollState.transferOutModel.ctaEnabled to payrollState.transferOutModel.noFundsAvailable)
        assertEquals(
            AccountErrorComponentModel(
                "GOOD_TO_GO", "Good to go", "message_no_button",
                payroll.disclaimerText.replace("{MAX_AVAILABLE}", "$50"), payroll.headerText, null, null, null, false,
            ),
            payrollState.errorModel,
        )

        val otherState = mapper.mapToRalvorioAccountState(data(maxCents = 5000, isPayrollUser = false)) as RalvorioAccountState.Data
        assertEquals(
            firstCashout.pendingTitle.replace(firstCashout.pendingTitleValue, "$50") to firstCashout.transferOutPendingBody,
            otherState.errorModel!!.title to otherState.errorModel!!.message,
        )
    }

    @Test
    fun withNothingPendingTheIncomingTileAndNoFundsFlagStay() {
        val state = mapper.mapToRalvorioAccountState(data(maxCents = 0, isPayrollUser = true)) as RalvorioAccountState.Data
        assertSame(incomingTile, state.errorModel)
        assertEquals("Cash out", state.heroModel.ctaText)
        assertFalse(state.heroModel.isFirstCashoutFromHomeScreen || state.transferOutModel.ctaEnabled)
        assertTrue(state.transferOutModel.noFundsAvailable)
    }
}
