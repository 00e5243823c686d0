package com.ralvorio.savings.automation.setup

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.savings.SavingsConfigVarsImpl
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.savings.funnel.FunnelData
import com.ralvorio.data.savings.funnel.FunnelDataUpdateRequest
import com.ralvorio.data.savings.funnel.SavingsFunnelDataRepositoryImpl
import com.ralvorio.data.savings.funnel.SavingsFunnelRemoteDataSource
import com.ralvorio.data.savings.models.ScheduleDay
import com.ralvorio.data.savings.models.ScheduleType
import com.ralvorio.data.settings.repos.SettingsDataRepository
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.savings.api.SavingsApi
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.routing.FragmentKey
import com.ralvorio.savings.models.AutoSaveSchedule
import com.ralvorio.savings.models.SavingsTipJarSettings
import com.ralvorio.savings.models.TipJar
import com.ralvorio.savings.repositories.SavingsApiRepository
import com.ralvorio.savings.utils.SavingsUserModel
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.testsupport.unusedSerializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

// The view model as its assisted factory builds it, over the real funnel repository, savings repository, user model
// and first-transfer calculator; the funnel backend, the savings/payroll services, logging and tracking are the
// outside services.
@RunWith(RobolectricTestRunner::class)
class AutoSaveSetupViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val prefs = app.sharedPrefsRepository()
    private val saved = mutableListOf<FunnelData>()
    private var saveAnswer: Try<*> = Try.Success(Unit)

    private val funnel = SavingsFunnelDataRepositoryImpl(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SavingsFunnelRemoteDataSource::class.java)) { _, m, args ->
            when (m.name) {
                "getState" -> MutableStateFlow<Loadable<FunnelData>>(Loadable.Initial())
                "saveFunnelData" -> { saved += args[0] as FunnelData; saveAnswer }
                else -> null
            }
        } as SavingsFunnelRemoteDataSource,
        fakeOf<LoggerManager>(),
        CoroutineScope(Dispatchers.Unconfined),
    )

    private fun jar(id: Long, schedule: AutoSaveSchedule?) =
        TipJar(id, TipJar.TipJarType.StandardTipJar, "Jar $id", Cents(10000), Cents(0), SavingsTipJarSettings(Cents(0), Cents(0), Cents(0)), schedule)

    private val userModel = SavingsUserModel(
        prefs,
        unusedSerializer,
        SavingsConfigVarsImpl(),
    ).apply {
        tipJars = arrayListOf(jar(1, null), jar(2, AutoSaveSchedule(Cents(2500), true, ScheduleType.MONTHLY, ScheduleDay.Day(15))))
    }

    private val events = mutableListOf<AutoSaveSetupEvent>()

    private fun model(tipJarId: Long?) = AutoSaveSetupViewModel(
        FragmentKey.Savings.Context.Normal, tipJarId, app, prefs,
        SavingsApiRepository(
            fakeOf<SavingsApi>(), fakeOf<NativeApi>(), userModel,
            fakeOf<SettingsDataRepository>("getRecoveryWindow" to Try.Failure(RalvorioException("down"))), SavingsSharedPrefs(prefs), fakeOf<AppEventRepository>(),
        ),
        userModel, fakeOf<LoggerManager>(), fakeOf<TrackingManager>(), funnel, CalculateFirstTransferUseCase(), SavingsConfigVarsImpl(),
    ).also { it.events.observeForever { e -> events += e.content }; idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun data() = (funnel.dataFlow.value as Result.Success).data

    @Test
    fun aNewJarStartsFromTheOtherJarsActiveAutoSave() {
        val model = model(1)
        assertEquals(listOf("Jar 1", Cents(2500), ScheduleType.MONTHLY, ScheduleDay.Day(15)), data().let { listOf(it.jarName, it.amount, it.scheduleType, it.scheduleDay) })
        val footer = model.footerViewStateFlow.value as FooterViewState.Content
        assertEquals(false, footer.ctaEnabled)
        assertEquals(true, model.viewStateFlow.value is AutoSaveSetupScreenViewState.Content)

        model(99)
        assertEquals(AutoSaveSetupEvent.InitializeError, events.last())
    }

    @Test
    fun changingTheScheduleResetsADayThatCannotCarryOver() {
        val model = model(1)
        model.changeSchedule(ScheduleType.WEEKLY)
        assertEquals(ScheduleType.WEEKLY to ScheduleDay.Monday, data().scheduleType to data().scheduleDay)
        assertEquals(CalculateFirstTransferUseCase().nextTransferDate(ScheduleType.WEEKLY, ScheduleDay.Monday), data().firstTransferModel.firstTransfer)

        model.changeSchedule(ScheduleType.BIWEEKLY)
        assertEquals(ScheduleDay.Monday, data().scheduleDay)

        model.changeSchedule(ScheduleType.MONTHLY)
        assertEquals(ScheduleDay.Day(1), data().scheduleDay)
    }

    @Test
    fun theSetupMovesOnOnlyOnceTheServerHasTheFunnelAndBackUndoesTheScheduleStep() {
        val model = model(1)
        saveAnswer = Try.Failure(RalvorioException("down"))
        model.updateBackendAndProceedToNextStep(); idle()
        assertEquals(AutoSaveSetupEvent.ApiUpdateError, events.last())

        saveAnswer = Try.Success(Unit)
        model.updateBackendAndProceedToNextStep(); idle()
        assertEquals(AutoSaveSetupEvent.AutoSaveOptionSelected, events.last())

        funnel.update(FunnelDataUpdateRequest(hasCompletedTipJarScheduleStep = true))
        model.handleOnBackPressed(); idle()
        assertEquals(false, saved.last().hasCompletedTipJarScheduleStep)
        assertEquals(AutoSaveSetupEvent.GoBack, events.last())
    }
}
