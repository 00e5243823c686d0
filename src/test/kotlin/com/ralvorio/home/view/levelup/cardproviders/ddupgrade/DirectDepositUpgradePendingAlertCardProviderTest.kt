package com.ralvorio.home.view.levelup.cardproviders.ddupgrade

import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.configvars.neobankddupgrade.NeobankDDUpgradeConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.card.CardCardDataSource
import com.ralvorio.data.earlypay.models.IncentiveStatus
import com.ralvorio.data.earlypay.models.UserIncentives
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.HomeStateSharedPrefs
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDUpgradeEligibleUseCase
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDUpgradeExperimentEnabledUseCase
import com.ralvorio.home.data.levelup.ddupgrade.DDPendingUpgradeActionType
import com.ralvorio.home.data.levelup.ddupgrade.DirectDepositCardType
import com.ralvorio.home.view.levelup.cardproviders.hero.HeroCardConfigVars
import com.ralvorio.product.usecase.ObserveRalvoRioCardEligibilityUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime

// The provider built as HomeModule.provideDirectDepositUpgradeAlertCardProvider builds it (HeroCardConfigVars object,
// fixed clock); the data sources, use cases and remote config are fakes. Covers the incentive and re-entry rules the
// card flow rests on.
@RunWith(RobolectricTestRunner::class)
class DirectDepositUpgradePendingAlertCardProviderTest {

    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            answer(m.name) ?: if (m.returnType == kotlinx.coroutines.flow.Flow::class.java) emptyFlow<Any>() else null
        } as T

    private val now = Instant.parse("2026-06-01T12:00:00Z")
    private var incentivesOn = true

    private val provider = DirectDepositUpgradePendingAlertCardProvider(
        context = ApplicationProvider.getApplicationContext(),
        ralvorioAccountDataSource = fake<RalvorioAccountApiDataSource>(),
        homeRepository = fake<HomeRepository>(),
        heroCardConfigVars = HeroCardConfigVars,
        ddUpgradeConfigVars = fake<DDUpgradeConfigVars> {
            when (it) {
                "isIncentiveEnabled" -> incentivesOn
                "isRalvoRioPayrollCheckEnabled" -> false
                "getText04" -> "Waiting over %d days"
                "getText02" -> "Deposit %s"
                else -> null
            }
        },
        directDepositApiRepository = fake<DirectDepositApiRepository>(),
        sharedPrefs = fake<HomeStateSharedPrefs>(),
        isActiveRalvoRioPayrollUseCase = fake<IsActiveRalvoRioPayrollUseCase>(),
        dispatcher = Dispatchers.Unconfined,
        clockProvider = ClockProvider { Clock.fixed(now, ZoneOffset.UTC) },
        observeRalvoRioCardEligibilityUseCase = fake<ObserveRalvoRioCardEligibilityUseCase>(),
        cardCardDataSource = fake<CardCardDataSource>(),
        productRepository = fake<ProductRepository>(),
        neobankDDUpgradeConfigVars = fake<NeobankDDUpgradeConfigVars>(),
        isNeobankDDUpgradeExperimentEnabledUseCase = fake<IsNeobankDDUpgradeExperimentEnabledUseCase>(),
        isNeobankDDUpgradeEligibleUseCase = fake<IsNeobankDDUpgradeEligibleUseCase>(),
    )

    private fun incentive(status: IncentiveStatus, expires: Try<ZonedDateTime>?) =
        UserIncentives(1, 2, 3, "dd", expirationDate = expires, status = status)

    @Test
    fun onlyTheFirstAwaitingIncentiveCountsAndOnlyBeforeItExpires() {
        val tomorrow = Try.Success(ZonedDateTime.ofInstant(now.plusSeconds(86_400), ZoneOffset.UTC))
        val awaiting = incentive(IncentiveStatus.AwaitingQualification, tomorrow)
        assertSame(awaiting, provider.findAwaitingQualificationIncentive(listOf(incentive(IncentiveStatus.PaidOut, tomorrow), awaiting)))
        assertNull(provider.findAwaitingQualificationIncentive(listOf(
            incentive(IncentiveStatus.AwaitingQualification, Try.Success(ZonedDateTime.ofInstant(now.minusSeconds(1), ZoneOffset.UTC))), awaiting)))
        assertNull(provider.findAwaitingQualificationIncentive(listOf(incentive(IncentiveStatus.AwaitingQualification, null))))
        incentivesOn = false
        assertNull(provider.findAwaitingQualificationIncentive(listOf(awaiting)))
    }

    @Test
    fun reentryContentUsesTheDaysTitleOnceTheThresholdIsPassedElseTheDepositAmount() {
        val threshold = HeroCardConfigVars.missedPaycheckDaysThreshold
        val action = DDPendingUpgradeActionType.SetUpDirectDeposit
        val nowSeconds = now.epochSecond
        val late = provider.buildDepositContent(nowSeconds - (threshold + 1) * 86_400L, 5000, mapOf("k" to "v"), action)!!.content
        assertTrue(late.description.startsWith("Waiting over $threshold days"))
        assertEquals(DirectDepositCardType.Reentry, late.cardType)
        assertEquals(mapOf("cardName" to "Upgrade Awaiting Direct Deposit", "k" to "v"), late.additionalAnalyticsParams)

        val recent = provider.buildDepositContent(nowSeconds - threshold * 86_400L, 5000, emptyMap(), action)!!.content
        assertTrue(recent.description.startsWith("Deposit "))
        assertNull(provider.buildDepositContent(nowSeconds, null, emptyMap(), action))
    }
}
