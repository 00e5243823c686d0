package com.ralvorio.savings.automation

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.savings.SavingsConfigVarsImpl
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.settings.repos.SettingsDataRepository
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.savings.api.SavingsApi
import com.ralvorio.network.savings.model.AutomatedTipSchedule
import com.ralvorio.network.savings.model.RalvorioDayOfWeek
import com.ralvorio.network.savings.model.SavingsSchedule
import com.ralvorio.network.savings.model.SavingsTipJarDetails
import com.ralvorio.network.savings.model.SavingsTipJarSettings
import com.ralvorio.network.savings.model.ScheduleFrequency
import com.ralvorio.network.savings.model.TipJarType
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.savings.models.mappings.toTipJar
import com.ralvorio.savings.repositories.SavingsApiRepository
import com.ralvorio.savings.utils.SavingsUserModel
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.testsupport.unusedSerializer
import okhttp3.Headers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

// The view model as its factory builds it, over the real savings repository and user model; the savings API is the
// outside service.
@RunWith(RobolectricTestRunner::class)
class AutoSaveDetailsViewModelTest {

    private fun details(active: Boolean) = SavingsTipJarDetails(
        7, TipJarType.StandardTipJar, "Trip", 10000, 2500, SavingsTipJarSettings(),
        automatedTipSchedule = AutomatedTipSchedule(500, active, ScheduleFrequency.Weekly, RalvorioDayOfWeek.Friday),
    )

    private val sent = mutableListOf<Pair<Long, Any?>>()
    private var answer: ApiResponse<SavingsTipJarDetails> = ApiResponse.Success(details(false), Headers.headersOf())

    private val prefs = ApplicationProvider.getApplicationContext<android.content.Context>().sharedPrefsRepository()

    private val userModel = SavingsUserModel(
        prefs,
        unusedSerializer,
        SavingsConfigVarsImpl(),
    ).apply { tipJars = arrayListOf(details(true).toTipJar()) }

    private val model = AutoSaveDetailsViewModel(
        userModel.tipJars.single(),
        userModel,
        SavingsApiRepository(
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SavingsApi::class.java)) { _, m, args ->
                sent += (args[0] as Long) to args.getOrNull(1)?.takeIf { m.name == "updateAutomatedTipSchedule" }; answer
            } as SavingsApi,
            fakeOf<NativeApi>(), userModel, fakeOf<SettingsDataRepository>(), SavingsSharedPrefs(prefs), fakeOf<AppEventRepository>(),
        ),
        fakeOf<TrackingManager>(),
    )

    private val events = mutableListOf<AutoSaveDetailsEvent>()

    init {
        model.events.observeForever { events += it.content }
        model.savingsUserLiveData.observeForever { }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun switchingAutoSaveOffSendsTheJarsScheduleAndShowsTheJarTheServerReturns() {
        model.onAutoSaveResumeConfirmed(false)
        idle()

        val (jar, schedule) = sent.single()
        assertEquals(7L, jar)
        assertEquals(SavingsSchedule(500, ScheduleFrequency.Weekly, RalvorioDayOfWeek.Friday, null, false, false, null), schedule)
        assertFalse(model.savingsUserLiveData.value!!.autoSaveSchedule!!.isActive)
        assertFalse(model.requireAutoSaveSchedule().isActive)
        assertEquals(false, model.loading.value)
        assertEquals(emptyList<Any>(), events)
    }

    @Test
    fun failuresPutTheSwitchBackAndCarryTheServersMessage() {
        answer = ApiResponse.Error(HttpException(400, "{\"Message\":\"Try later\"}"))
        model.onAutoSaveResumeConfirmed(false)
        idle()
        assertEquals(AutoSaveDetailsEvent.CheckToggle(true), events[0])
        val toggle = events[1] as AutoSaveDetailsEvent.ShowToggleError
        assertEquals(false to "Try later", toggle.isEnabled to toggle.error.message)
        assertEquals(true, model.requireAutoSaveSchedule().isActive)

        model.onSkipConfirmed()
        idle()
        assertEquals(7L to null, sent.last())
        assertEquals("Try later", (events.last() as AutoSaveDetailsEvent.ShowError).error.message)
        assertEquals(false, model.loading.value)
    }
}
