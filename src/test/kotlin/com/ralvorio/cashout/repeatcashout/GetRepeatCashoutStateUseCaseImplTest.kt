package com.ralvorio.cashout.repeatcashout

import com.ralvorio.cashout.oneclickcashoutv3.GetCashOutForOneClickV3UseCase
import com.ralvorio.cashout.oneclickcashoutv3.OneClickCashOutV3DataModel
import com.ralvorio.configvars.cashout.FastrackConfigVars
import com.ralvorio.configvars.cashout.MaximizeOccAmountConfigVars
import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVars
import com.ralvorio.configvars.cashout.RepeatCashoutConfigVars
import com.ralvorio.configvars.cashout.UpdatedOccV3EligibilityCriteriaConfigVars
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.model.PreselectedTransferSpeedModel
import com.ralvorio.datacashout.oneclickcashoutv3.OccV3ForHdmRepository
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The use case as HomeModule builds it, over the real one-click cash-out eligibility (V3 path, tea users enabled); the stored last
// cash out (3000 cents, 300 tip) and the config values are the outside services.
@RunWith(RobolectricTestRunner::class)
class GetRepeatCashoutStateUseCaseImplTest {

    private val prefsRead = mutableListOf<String>()
    private val stored = mapOf<String, Any>(
        "lastCashoutInstanceId" to "co-1", "lastCashoutInstanceAmount" to 3000, "lastCashoutInstanceTipAmount" to 300,
    )

    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            answer(m.name) ?: when (m.returnType) {
                Boolean::class.javaPrimitiveType -> false
                Int::class.javaPrimitiveType -> 0
                Long::class.javaPrimitiveType -> 0L
                String::class.java -> ""
                else -> null
            }
        } as T

    private val prefs = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SharedPrefsRepository::class.java)) { _, m, args ->
        val key = args!![0] as String
        prefsRead += key
        stored[key] ?: if (m.returnType == Int::class.javaPrimitiveType) -1 else args.getOrNull(1)
    } as SharedPrefsRepository

    private fun useCase(featureOn: Boolean): GetRepeatCashoutStateUseCase {
        val eligibility = fake<UpdatedOccV3EligibilityCriteriaConfigVars> { if (it == "getEnabledForTeaUsers") true else null }
        return GetRepeatCashoutStateUseCaseImpl(
            GetCashOutForOneClickV3UseCase(
                OneClickCashOutV3DataModel(eligibility), CashOutSharedPrefs(prefs), fake<FastrackConfigVars>(), fake<OccV3ForHdmRepository>(),
                fake<RalvorioAccountApiDataSource>(), eligibility, fake<MinimumCashOutWheelAmountConfigVars>(), fake<MaximizeOccAmountConfigVars>(),
            ),
            object : RepeatCashoutConfigVars {
                override val repeatCashoutCtaText = "Repeat transfer"
                override val newTransferCtaText = "New transfer"
                override val isFeatureEnabled = featureOn
            },
        )
    }

    private suspend fun GetRepeatCashoutStateUseCase.state(speed: PreselectedTransferSpeedModel?, requesting: Boolean = false) =
        getRepeatCashoutState(Cents(3000), true, speed, false, requesting, true)

    @Test
    fun featureOffOffersNothingWithoutReadingTheLastCashOut() = runTest {
        assertEquals(RepeatCashoutState(false, "", ""), useCase(false).state(PreselectedTransferSpeedModel.Instant))
        assertEquals(emptyList<String>(), prefsRead)
    }

    @Test
    fun repeatOfferedOnlyForAnEligibleInstantCashOutWithConfigTexts() = runTest {
        val on = useCase(true)
        assertEquals(RepeatCashoutState(true, "Repeat transfer", "New transfer"), on.state(PreselectedTransferSpeedModel.Instant))
        assertEquals(RepeatCashoutState(false, "Repeat transfer", "New transfer"), on.state(null))
        assertEquals(false, on.state(PreselectedTransferSpeedModel.Instant, requesting = true).canRepeatCashout)
    }
}
