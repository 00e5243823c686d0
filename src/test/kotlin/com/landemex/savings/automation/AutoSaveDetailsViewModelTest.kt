package com.landemex.savings.automation

import androidx.test.core.app.ApplicationProvider
import com.landemex.savings.models.AutoSaveSchedule
import com.landemex.savings.models.ScheduleDay
import com.landemex.savings.models.ScheduleType
import com.landemex.savings.models.StandardTipJarSettings
import com.landemex.savings.models.TipJar
import com.landemex.savings.repositories.SavingsApiRepository
import com.landemex.savings.utils.SavingsUserModel
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.testsupport.unusedSerializer
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.api.SavingsApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.UpdateAutomatedTipScheduleRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The landemex details view model over the real SavingsApiRepository and user model; the savings API is the outside
// service.
@RunWith(RobolectricTestRunner::class)
class AutoSaveDetailsViewModelTest {

    private val sent = mutableListOf<Pair<Long, UpdateAutomatedTipScheduleRequest>>()
    private val userModel = SavingsUserModel(
        ApplicationProvider.getApplicationContext<android.content.Context>().sharedPrefsRepository(), unusedSerializer,
    )
    private val schedule = AutoSaveSchedule(Cents(500), true, ScheduleType.WEEKLY, ScheduleDay.Monday)
    private val jar = TipJar(7, TipJar.TipJarType.StandardTipJar, "Trip", Cents(10_000), Cents(2_500),
        StandardTipJarSettings(Cents(100), Cents(200), Cents(300)), schedule)

    private fun model(jar: TipJar) = AutoSaveDetailsViewModel(
        jar, userModel,
        SavingsApiRepository(
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SavingsApi::class.java)) { _, m, args ->
                if (m.name == "updateAutomatedTipSchedule") {
                    sent += (args[0] as Long) to args[1] as UpdateAutomatedTipScheduleRequest
                    ApiResponse.Error<Any>(RalvorioException("down"))
                } else null
            } as SavingsApi,
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NativeApi::class.java)) { _, _, _ -> null } as NativeApi,
            userModel, unusedSerializer,
        ),
    )

    private fun events(model: AutoSaveDetailsViewModel) =
        mutableListOf<AutoSaveDetailsEvent>().also { l -> model.eventLiveData.observeForever { l += it.peekContent() } }

    @Test
    fun turningOffIsSentAtOnceAndAFailureFlipsTheSwitchBack() {
        val model = model(jar)
        val events = events(model)
        model.onAutoSaveCheckChanged(false)
        val (jarId, request) = sent.single()
        assertEquals(7L to false, jarId to request.isActive)
        assertEquals(500, request.amountCents)
        assertEquals(AutoSaveDetailsEvent.ShowToggleError::class, events.single()::class)
        assertEquals(true, (events.single() as AutoSaveDetailsEvent.ShowToggleError).isEnabled)
        assertEquals(false, model.loadingStateLiveData.value)
    }

    @Test
    fun turningOnAsksFirstAndTheSameValueIsNoChange() {
        val active = model(jar)
        val unchanged = events(active)
        active.onAutoSaveCheckChanged(true)
        assertEquals(emptyList<AutoSaveDetailsEvent>(), unchanged)

        val paused = model(jar.copy(autoSaveSchedule = schedule.copy(isActive = false)))
        val asked = events(paused)
        paused.onAutoSaveCheckChanged(true)
        assertEquals(AutoSaveDetailsEvent.ShowResumeConfirmation(true, schedule.copy(isActive = false), "Trip"), asked.single())
        paused.onAutoSaveResumeCancelled(true)
        assertEquals(AutoSaveDetailsEvent.CheckToggle(false), asked.last())
        assertEquals(emptyList<Any>(), sent)
    }
}
