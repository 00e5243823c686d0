package com.ralvorio.savings.jars.single

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.savings.SavingsConfigVarsImpl
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs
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
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.testsupport.unusedSerializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The view model over the real savings repository; the payroll settings lookup and the savings/native APIs are the
// outside services.
@RunWith(RobolectricTestRunner::class)
class AutoSavePayConfirmationViewModelTest {

    private fun viewModel(recoveryWindow: Try<PayrollVerificationResponse>, handle: SavedStateHandle = SavedStateHandle()): AutoSavePayConfirmationViewModel {
        val prefs = ApplicationProvider.getApplicationContext<android.content.Context>().sharedPrefsRepository()
        return AutoSavePayConfirmationViewModel(
            handle,
            SavingsApiRepository(
                fakeOf<SavingsApi>(), fakeOf<NativeApi>(), SavingsUserModel(prefs, unusedSerializer, SavingsConfigVarsImpl()),
                fakeOf<SettingsDataRepository>("getRecoveryWindow" to recoveryWindow), SavingsSharedPrefs(prefs), fakeOf<AppEventRepository>(),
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
