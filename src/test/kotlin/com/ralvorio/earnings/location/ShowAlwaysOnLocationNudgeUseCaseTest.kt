package com.ralvorio.earnings.location

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SensorSharedPrefsImpl
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.Earnings
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.Payroll
import com.ralvorio.data.home.model.TransferOuts
import com.ralvorio.data.home.model.UserProfile
import com.ralvorio.data.home.state.UserState
import com.ralvorio.earnings.configvars.GpsEarningsConfigVarsImpl
import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.services.configuration.ConfigurableVariable
import com.ralvorio.platform.services.configuration.ConfigurationManagement
import com.ralvorio.platform.services.configuration.ConfigurationSource
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.testsupport.sharedPrefsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import java.util.concurrent.TimeUnit

// The use case built the way EarningsModule builds it (GpsEarningsConfigVarsImpl), over the real sensor and onboarding prefs; the A/B test turns the nudge on,
// and the home state is the outside service.
@RunWith(RobolectricTestRunner::class)
class ShowAlwaysOnLocationNudgeUseCaseTest {
    companion object {
        init {
            ConfigurationManagement.getManager().addSource(object : ConfigurationSource {
                @Suppress("UNCHECKED_CAST")
                override fun <T : Any> readValue(variable: ConfigurableVariable<T>): T? =
                    (variable.sourceType as? ConfigurationSourceType.ABTesting)
                        ?.takeIf { it.featureKey == "fip-mobile-nudge-always-on" && variable.variableKey == "enabled" }
                        ?.let { true as T }
                override suspend fun <T : Any> fetchValue(variable: ConfigurableVariable<T>): T? = readValue(variable)
                override fun <T> observe(): Flow<T> = emptyFlow()
                override val type = ConfigurationSourceType.ABTesting("test")
                override fun initialize(options: Map<String, Any?>) = LifecycleResult.Success(true)
            })
        }
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.sharedPrefsRepository()
    private val sensor = SensorSharedPrefsImpl(prefs)
    private val onboarding = OnboardingSharedPrefs(prefs).apply { setOnboardingCompleted(true) }

    private val home = Proxy.newProxyInstance(HomeRepository::class.java.classLoader, arrayOf(HomeRepository::class.java)) { _, method, _ ->
        if (method.name == "getDebitCardStatus") flowOf(
            UserState.Data(
                HomeStateModel(
                    homeState = "", status = "", userAccountSetupComplete = true, subscriptionInfo = null,
                    profile = UserProfile(workLocationStatus = UserProfile.WorkLocationStatus.Approved), earnings = Earnings(),
                    payroll = Payroll(), transferOuts = TransferOuts(),
                ),
            ),
        ) else null
    } as HomeRepository

    private suspend fun showsAfter(days: Long): Boolean {
        val now = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(days) + TimeUnit.HOURS.toMillis(1)
        val clock = ClockProvider { Clock.fixed(Instant.ofEpochMilli(now), ZoneOffset.UTC) }
        return ShowAlwaysOnLocationNudgeUseCase(app, GpsEarningsConfigVarsImpl, sensor, home, clock, onboarding).execute()
    }

    @Test
    fun anOnboardedUserWithoutBackgroundLocationIsNudgedUntilTheyGrantIt() = runTest {
        assertTrue(showsAfter(0))

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        assertFalse(showsAfter(0))
    }

    @Test
    fun theNudgeWaitsOutTheShownCooldownAndTheTapCooldownThatGrowsWithTaps() = runTest {
        sensor.saveLocationNudgeShownTime()
        assertFalse(showsAfter(44))
        assertTrue(showsAfter(45))

        sensor.incrementLocationNudgeTapCount()
        sensor.saveLocationNudgeTapTime()
        assertFalse(showsAfter(6))
        sensor.incrementLocationNudgeTapCount()
        assertFalse(showsAfter(20))
        sensor.incrementLocationNudgeTapCount()
        assertFalse(showsAfter(44))
        assertTrue(showsAfter(45))
    }

    @Test
    fun aUserStillOnboardingIsNotNudged() = runTest {
        onboarding.setOnboardingCompleted(false)
        assertFalse(showsAfter(0))
    }
}
