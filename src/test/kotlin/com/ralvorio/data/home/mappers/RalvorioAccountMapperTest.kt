package com.ralvorio.data.home.mappers

import com.ralvorio.configvars.bash.BashHeroCardEntryPointConfigVars
import com.ralvorio.configvars.cashout.UnionPlusConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.data.home.HomeStateSharedPrefs
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.data.onboarding.FirstCashoutConfigVars
import com.ralvorio.domain.home.alert.AlertCardOverrideUseCase
import com.ralvorio.domain.home.alert.jobchange.CheckJobChangeFeatureVariantUseCase
import com.ralvorio.domain.home.alert.winback.CheckWelcomeBackFunnelCashoutEligibilityUseCase
import com.ralvorio.domain.home.alert.winback.CheckWinBackEligibilityUseCase
import com.ralvorio.data.home.model.BankConnectionStatus
import com.ralvorio.data.home.model.DebitCardVerificationStatus
import com.ralvorio.data.home.model.Earnings
import com.ralvorio.data.home.model.FirstTransferOutState
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.Payroll
import com.ralvorio.data.home.model.RalvorioAccountApiModel
import com.ralvorio.data.home.model.StreamingEarningsInfo
import com.ralvorio.data.home.model.TransferOuts
import com.ralvorio.data.home.model.UserBankModel
import com.ralvorio.data.home.model.UserCashoutModel
import com.ralvorio.data.home.model.UserFinanceModel
import com.ralvorio.data.home.model.UserProfile
import com.ralvorio.data.home.model.UserReferralStateModel
import com.ralvorio.data.home.state.FirstTransferOutMaxState
import com.ralvorio.data.home.state.HomeApiDto
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserReferralState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.home.strings.HomeStringConfigVarsImpl
import com.ralvorio.data.home.strings.HomeStringModel
import com.ralvorio.data.home.strings.HomeStringsState
import com.ralvorio.data.home.usecase.IsBashHeroTileEnabledUseCase
import com.ralvorio.domain.home.model.RalvorioAccountDto
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.testsupport.fake
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The home data the account data source combines into the first-transfer-out state the hero, the alert tile and the
// transfer-out row are drawn from: a source still loading wins, a missing source ends in its own error, the home
// state's status is handed on as its description, and the hero's CTA copy is chosen by banked EWA, streaming and the
// home string's cashout flag.
@RunWith(RobolectricTestRunner::class)
class RalvorioAccountMapperTest {

    // Collaborators the paths below don't reach (the alert override is skipped for a period-limit home state).

    private var bankedEwaActiveWritten: Boolean? = null
    private val mapper = RalvorioAccountMapper(
        fake<LoggerManager>(),
        AlertCardOverrideUseCase(
            fake(), HomeStringConfigVarsImpl, fake(), fake(), fake(), CheckJobChangeFeatureVariantUseCase(), fake(), fake(),
            CheckWinBackEligibilityUseCase(OnboardingSharedPrefs(fake()), fake(), fake()),
            CheckWelcomeBackFunnelCashoutEligibilityUseCase(OnboardingSharedPrefs(fake()), fake(), fake()),
            fake(), FirstCashoutConfigVars(),
        ),
        HomeStringConfigVarsImpl,
        Proxy.newProxyInstance(HomeStateSharedPrefs::class.java.classLoader, arrayOf(HomeStateSharedPrefs::class.java)) { _, method, args ->
            if (method.name == "setIsBankedEwaStatusActive") bankedEwaActiveWritten = args[0] as Boolean
            null
        } as HomeStateSharedPrefs,
        object : UnionPlusConfigVars {
            override val unionPlusIdentifier = "UNION"
            override val thresholds = ""
            override val killSwitchEnabled = false
        },
        IsBashHeroTileEnabledUseCase(object : BashHeroCardEntryPointConfigVars {
            override val enabled = false
            override val isBankBalanceTileHidden = true
        }),
    )

    private val streaming = StreamingEarningsInfo(false, Cents(0), Cents(0), Cents(0), Cents(0), null, null, Cents(0), Cents(0))
    private val account = RalvorioAccountApiModel(
        transferOutEnabled = true, cashBalance = Cents(100), accruedEarnings = Cents(0), spentEarnings = Cents(0),
        moneyAvailable = Cents(7500), earningsAvailable = Cents(0), isDDSetup = true, streamingEarningsInfo = streaming,
        hasEnoughBalanceForSecurityInterest = null, scheduledSecurityInterestExerciseDate = null,
    )
    private val homeState = "ActivePeriodLimitReachedRouterEnabled"
    private val strings = mapOf(homeState to HomeStringModel(null, null, null, null, null, "banner", "true", "Cash out {MAX_AVAILABLE}"))
    private val homeApiDto = HomeApiDto(
        userHomeState = UserState.Data(
            HomeStateModel(
                homeState = homeState, status = "Period limit reached", userAccountSetupComplete = true, subscriptionInfo = null,
                profile = UserProfile(), earnings = Earnings(), payroll = Payroll(), transferOuts = TransferOuts(),
            ),
        ),
        userBankState = UserBankState.Data(
            UserBankModel("1234", "1234", 0, 0, "Bank", null, false, BankConnectionStatus.Healthy, false),
        ),
        cashOutState = UserCashOutState.Data(
            UserCashoutModel(false, maxAvailableInCents = 7500, lightningSpeedFeeInfo = null, preselectedTransferSpeed = null),
        ),
        userFinanceState = UserFinanceState.Data(
            UserFinanceModel(false, DebitCardVerificationStatus.Verified, false, false, 0, 0, true, true),
        ),
        userReferralState = UserReferralState.Data(UserReferralStateModel(false, null, emptyList(), emptyList())),
    )

    private fun dto(
        accountState: RalvorioAccountApiState = RalvorioAccountApiState.Data(account),
        maxState: FirstTransferOutMaxState = FirstTransferOutMaxState.Data(Cents(5000)),
    ) = RalvorioAccountDto(homeApiDto, HomeStringsState.Data(strings), accountState, maxState, Result.Success(true))

    @Test
    fun homeDataBecomesTheHeroAndTheHomeStatusIsHandedOnAsItsDescription() {
        val state = mapper.mapToFirstTransferOutState(dto()) as FirstTransferOutState.Data
        assertEquals(homeState to "Period limit reached", state.homescreenState to state.homescreenStateDescription)
        assertEquals("Cash out $75", state.heroModel.ctaText)
        assertEquals(listOf(7500, 5000, 7500), listOf(state.heroModel.moneyAvailableInCents, state.heroModel.firstTransferOutMax, state.heroModel.maxAvailable).map { it.value })
        assertEquals(true to false, state.isPayrollUser to state.transferOutModel.noFundsAvailable)
        assertNull(state.errorModel)
        assertEquals(false, bankedEwaActiveWritten)
    }

    @Test
    fun aSourceStillLoadingWinsOverAFailedOneWhoseReasonIsOtherwiseReported() {
        val failure = RalvorioException("account down")
        assertSame(
            FirstTransferOutState.Loading,
            mapper.mapToFirstTransferOutState(dto(RalvorioAccountApiState.Error(failure), FirstTransferOutMaxState.Loading)),
        )
        assertEquals(
            FirstTransferOutState.Error(failure),
            mapper.mapToFirstTransferOutState(dto(RalvorioAccountApiState.Error(failure))),
        )
        assertEquals(
            FirstTransferOutState.Error(null),
            mapper.mapToFirstTransferOutState(dto().copy(homeStringsState = HomeStringsState.Data(emptyMap()))),
        )
    }

    @Test
    fun ctaCopyFollowsBankedEwaStreamingAndTheCashoutFlag() {
        val copy = "Cash out {MAX_AVAILABLE}"
        val enabled = HomeStringModel(null, null, null, null, null, null, "true", copy)
        val disabled = enabled.copy(cashoutEnabled = "false")
        val placeholders = mutableMapOf("{MAX_AVAILABLE}" to "$75")
        fun cta(model: HomeStringModel, max: Long?, live: Long = 0, eligible: Boolean = false, bankedEwa: Boolean = false) =
            mapper.getCtaText(model, placeholders, max, live, eligible, bankedEwa, isBankBalanceVisible = false)

        assertEquals("Transfer earnings", cta(enabled, 7500, bankedEwa = true))
        // Streaming users still below their max see the copy unfilled, for the hero to count up into.
        assertEquals(copy, cta(enabled, 7500, live = 500, eligible = true))
        assertEquals("Cash out $75", cta(enabled, 7500))
        assertEquals("Cash out $75" to "TRANSFER OUT", cta(disabled, 100) to cta(disabled, 99))
    }
}
