package com.ralvorio.lightningspeed.viewmodel

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.usecases.IsE28DebitCardInputEnabledUseCase
import com.ralvorio.configvars.lightningspeed.LightningSpeedConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.authentication.usecases.stepup.ShouldUseStepUpEndpointUseCase
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository
import com.ralvorio.data.home.HomeDataSourceLocalCache
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository
import com.ralvorio.data.onboarding.onboardingprogress.GetStepProgressUseCase
import com.ralvorio.lightningspeed.datamodel.LightningSpeedActionTracker
import com.ralvorio.lightningspeed.datamodel.LightningSpeedDataModel
import com.ralvorio.lightningspeed.di.LightningSpeedModule_ProvidesAHEncryptAESFactory
import com.ralvorio.lightningspeed.util.CardUtils
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.routing.FragmentKey
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.tracking.models.LightningSpeedSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

// The E28 debit card input view model with the E28 switch on: init runs once, the card fetch and bank lookup
// (both failing here) run and clear their flags, and the loading flag the screen reads clears only through mapState.
@RunWith(RobolectricTestRunner::class)
class DebitCardViewModelTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = context.sharedPrefsRepository()
    private var enabledChecks = 0
    private val failure = Try.Failure(RalvorioException("offline"))

    // Strings are blank, Booleans false, Try answers a failure; suspend calls answer at once.
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            answer(m.name) ?: when (m.returnType) {
                String::class.java -> ""
                Boolean::class.javaPrimitiveType -> false
                else -> if (m.returnType == Any::class.java || m.returnType == Try::class.java) failure else null
            }
        } as T

    private fun viewModel() = DebitCardViewModel(
        fake<TrackingManager>(), prefs, fake<UserModelPrefs>(), fake<LoggerManager>(), LightningSpeedActionTracker(prefs),
        CashOutSharedPrefs(prefs), fake<BankConnectionRepository>(), LightningSpeedModule_ProvidesAHEncryptAESFactory.providesAHEncryptAES(),
        fake<HomeDataSourceLocalCache>(), fake<AppEventRepository>(), LightningSpeedDataModel, fake<LightningSpeedRepository>(),
        fake<LightningSpeedConfigVars>(), CardUtils,
        fake<IsE28DebitCardInputEnabledUseCase> { if (it == "isEnabled") true.also { enabledChecks++ } else null },
        fake<GetStepProgressUseCase>(), fake<ShouldUseStepUpEndpointUseCase>(), context, LightningSpeedSource.PreActivation,
        false, true, false, SavedStateHandle(), FragmentKey.E28DebitCardInput.EntryPoint.SpeedSelection,
    )

    @Test
    fun initRunsOnceAndTheLoadingFlagClearsOnlyAfterItWithFailuresReportedAsEvents() {
        val model = viewModel()
        val states = mutableListOf<DebitCardViewState>()
        model.viewState.observeForever { states += it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true), states.map { it.isLoading })

        model.init()
        model.init()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, enabledChecks)
        assertTrue(model.isDebitCardInput)
        val last = states.last()
        assertEquals(false to false, last.isLoading to last.initialLoading)
        assertEquals(true to true, last.isDisclaimerTextVisible to last.isCloseButtonVisible)
        assertEquals(listOf(false, false), listOf(last.isFetchDebitRunning, last.isGetBankDetailRunning))
        val events = model.events.replayCache.map { it.content }
        assertEquals(listOf(DebitCardEvent.Error(failure.exception)), events)
    }
}
