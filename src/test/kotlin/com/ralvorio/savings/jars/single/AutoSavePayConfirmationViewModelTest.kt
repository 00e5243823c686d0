package com.ralvorio.savings.jars.single

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.savings.SavingsConfigVarsImpl
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositoryImpl
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.savings.models.ScheduleDay
import com.ralvorio.data.savings.models.ScheduleType
import com.ralvorio.data.settings.model.PayrollVerificationResponse
import com.ralvorio.data.settings.repos.SettingsDataRepository
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.data.settings.model.PayrollMessage
import com.ralvorio.network.savings.api.SavingsApi
import com.ralvorio.savings.repositories.SavingsApiRepository
import com.ralvorio.savings.utils.SavingsUserModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.lang.reflect.Type

// The view model over the real savings repository; the payroll settings lookup and the savings/native APIs are the
// outside services.
@RunWith(RobolectricTestRunner::class)
class AutoSavePayConfirmationViewModelTest {

    private inline fun <reified T> inert(vararg answers: Pair<String, Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answers.toMap()[method.name] } as T

    private fun viewModel(recoveryWindow: Try<PayrollVerificationResponse>, handle: SavedStateHandle = SavedStateHandle()): AutoSavePayConfirmationViewModel {
        val prefs = SharedPrefsRepositoryImpl(PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()))
        val serializer = object : JsonSerializer() {
            override fun serialize(value: Any?): String? = null
            override fun <T> deserialize(json: Any?, type: Type?): T = throw UnsupportedOperationException()
        }
        return AutoSavePayConfirmationViewModel(
            handle,
            SavingsApiRepository(
                inert<SavingsApi>(), inert<NativeApi>(), SavingsUserModel(prefs, serializer, SavingsConfigVarsImpl()),
                inert<SettingsDataRepository>("getRecoveryWindow" to recoveryWindow), SavingsSharedPrefs(prefs), inert<AppEventRepository>(),
            ),
        )
    }

    private fun schedule(model: AutoSavePayConfirmationViewModel) =
        model.stateFlow.value!!.payrollSchedule!!.let { it.frequency to it.day }

    @Test
    fun theUsersWeeklyPaydayIsStoredAndOtherStateKept() {
        val handle = SavedStateHandle(mapOf("state" to AutoSavePayConfirmationState(isDoneClicked = true)))
        val model = viewModel(
            Try.Success(PayrollVerificationResponse("Acme", null, null, true, null, listOf(PayrollMessage("Paid every week on Tuesday", true, PayrollMessage.SectionName.Frequency)))),
            handle,
        )
        model.fetchPayrollInfo(); shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ScheduleType.WEEKLY to ScheduleDay.Tuesday, schedule(model))
        assertEquals(true, model.stateFlow.value!!.isDoneClicked)
    }

    @Test
    fun aFailedLookupFallsBackToWeeklyOnFriday() {
        val model = viewModel(Try.Failure(RalvorioException("down")))
        model.fetchPayrollInfo(); shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ScheduleType.WEEKLY to ScheduleDay.Friday, schedule(model))
    }
}
