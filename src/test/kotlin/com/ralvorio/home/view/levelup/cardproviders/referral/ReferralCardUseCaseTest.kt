package com.ralvorio.home.view.levelup.cardproviders.referral

import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.data.home.model.Incentives
import com.ralvorio.data.home.model.ReferralGrantedInfo
import com.ralvorio.data.home.model.ReferralState
import com.ralvorio.data.home.model.RewardRecipient
import com.ralvorio.data.home.model.RewardStep
import com.ralvorio.data.home.model.UserReferralStateModel
import com.ralvorio.data.home.state.UserReferralState
import com.ralvorio.data.referrals.model.RewardStepName
import com.ralvorio.data.referrals.model.incentivejars.IncentiveJarReferralGrant
import com.ralvorio.data.referrals.model.incentivejars.JarRewardRecepientType
import com.ralvorio.data.referrals.repo.ReferralGrantRepository
import com.ralvorio.data.referrals.repo.ReferralSharedPrefs
import com.ralvorio.data.savings.repos.TipJarsRepository
import com.ralvorio.home.di.HomeModule_ProvideReferralCardUseCaseFactory
import com.ralvorio.lib.referrals.model.ReferralPromoCardState
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.savings.api.SavingsApi
import com.ralvorio.network.savings.model.GetTipJarsResponse
import com.ralvorio.network.savings.model.SavingsUserBalances
import com.ralvorio.network.savings.model.SavingsUserLimits
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.testsupport.unusedSerializer
import dagger.internal.Provider
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

// The use case as its Dagger factory builds it, over the real tip jars repository and shared prefs; the savings API,
// the referral prefs store, the grant store and the remote flags are the outside services.
@RunWith(RobolectricTestRunner::class)
class ReferralCardUseCaseTest {

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args ?: emptyArray()) } as T

    private val shown = mutableSetOf<String>()
    private val grants = mutableListOf<IncentiveJarReferralGrant>()

    private fun useCase(enrolledInTipJars: Boolean, bonusEnabled: Boolean = false) = HomeModule_ProvideReferralCardUseCaseFactory(
        Provider {
            TipJarsRepository(
                proxy<SavingsApi> { _, _ ->
                    if (enrolledInTipJars) ApiResponse.Success(GetTipJarsResponse(emptyList(), SavingsUserBalances(0, 0, 0, 0, 0, 0, 0, SavingsUserLimits())))
                    else ApiResponse.Error<GetTipJarsResponse>(RalvorioException("no jars"))
                },
                unusedSerializer,
                proxy { _, _ -> null },
            )
        },
        Provider {
            proxy<ReferralSharedPrefs> { name, args ->
                when (name) { "getShownPromoCardRecords" -> shown.toSet(); "addShownPromoCardRecord" -> shown.add(args[0] as String).let { Unit }; else -> null }
            }
        },
        Provider { proxy<ReferralGrantRepository> { name, args -> if (name == "saveIncentivizedReferralGrant") grants.add(args[0] as IncentiveJarReferralGrant).let { Unit } else null } },
        Provider { ApplicationProvider.getApplicationContext<android.content.Context>().sharedPrefsRepository() },
        Provider { proxy<ReferralConfigVars> { name, _ -> when (name) { "isReferralBonusEnabled" -> bonusEnabled; "getLandingPageUrl" -> "campaign"; else -> null } } },
    ).get()

    private fun outbound(id: String, amount: Int, name: String) = ReferralGrantedInfo(amount, id, name, null, null, null, null)

    private fun state(
        outbound: List<ReferralGrantedInfo> = emptyList(),
        inbound: ReferralState? = null,
        incentives: List<Incentives> = emptyList(),
    ) = UserReferralState.Data(UserReferralStateModel(true, inbound, outbound, incentives))

    private fun inbound(id: String, ageDays: Long) = ReferralState(
        "inbound", 700, RewardStep.RewardGranted(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(ageDays)),
        RewardRecipient.Referrer("u-1"), id, "CODE",
    )

    @Test
    fun unseenOutboundRewardsAreSummedSavedAndShownOnceSeen() = runTest {
        shown.add("r-0")
        val referrals = state(outbound = listOf(outbound("r-0", 300, "Zed"), outbound("r-1", 500, "Ana"), outbound("r-2", 1000, "Bo")))
        val useCase = useCase(enrolledInTipJars = true)

        assertEquals(ReferralPromoCardState.MultipleReferralsGranted(2, Cents(1500)), useCase.getPromoCardState(referrals))
        val grant = grants.single()
        assertEquals(listOf("r-1", "r-2"), grant.referralRecordIds)
        assertEquals(RewardStepName.RewardGranted, grant.rewardStepName)
        assertEquals(JarRewardRecepientType.REFERRER, grant.rewardRecepientType)
        assertEquals("Ana", grant.referredFirstName)

        useCase.markReferralCardsSeen()
        assertEquals(setOf("r-0", "r-1", "r-2"), shown)
        assertEquals(ReferralPromoCardState.IntroPromo, useCase.getPromoCardState(referrals))
    }

    @Test
    fun withoutTipJarsTheRewardIsOnlyEligibleAndNeverMarkedSeen() = runTest {
        val useCase = useCase(enrolledInTipJars = false)
        val referrals = state(outbound = listOf(outbound("r-1", 500, "Ana")))

        assertEquals(ReferralPromoCardState.EligibleForReward(JarRewardRecepientType.REFERRER, Cents(500)), useCase.getPromoCardState(referrals))
        assertEquals(RewardStepName.EligibleForReward, grants.single().rewardStepName)
        useCase.markReferralCardsSeen()
        assertEquals(emptySet<String>(), shown)
    }

    @Test
    fun aStaleInboundReferralFallsBackToTheIncentiveThenTheIntroCard() = runTest {
        val useCase = useCase(enrolledInTipJars = true)
        assertEquals(
            ReferralPromoCardState.RewardGranted(JarRewardRecepientType.REFERRED, Cents(700)),
            useCase.getPromoCardState(state(inbound = inbound("in-1", ageDays = 3))),
        )

        val incentive = Incentives("promo", Cents(250), "cash", RewardStep.EligibleForReward(null), "inc-1")
        assertEquals(
            ReferralPromoCardState.RewardGranted(JarRewardRecepientType.REFERRED, Cents(250)),
            useCase.getPromoCardState(state(inbound = inbound("in-2", ageDays = 15), incentives = listOf(incentive))),
        )
        val attributed = incentive.copy(rewardStep = RewardStep.ReferralAttributed(0))
        assertEquals(ReferralPromoCardState.IntroPromo, useCase.getPromoCardState(state(incentives = listOf(attributed))))

        assertNull(useCase.getPromoCardState(UserReferralState.Error(RalvorioException("home down"))))
        assertEquals(ReferralPromoCardState.IntroPromo, useCase(true, bonusEnabled = true).getPromoCardState(UserReferralState.Error(RalvorioException("x"))))
    }
}
