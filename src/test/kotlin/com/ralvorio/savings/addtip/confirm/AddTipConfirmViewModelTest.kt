package com.ralvorio.savings.addtip.confirm

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.savings.SavingsConfigVarsImpl
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.settings.model.PayrollMessage
import com.ralvorio.data.settings.model.PayrollVerificationResponse
import com.ralvorio.data.settings.repos.SettingsDataRepository
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.savings.api.SavingsApi
import com.ralvorio.network.savings.model.GetExpectedAvailabilityForFundsTransferResponse
import com.ralvorio.savings.models.SavingsTipJarSettings
import com.ralvorio.savings.models.TipJar
import com.ralvorio.savings.repositories.SavingsApiRepository
import com.ralvorio.savings.utils.SavingsUserModel
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.testsupport.unusedSerializer
import okhttp3.Headers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

// The view model as its assisted factory builds it, over the real savings repository and user model; the savings
// API and the payroll settings lookup are the outside services.
@RunWith(RobolectricTestRunner::class)
class AddTipConfirmViewModelTest {

    private fun millis(day: Int) = LocalDate.of(2025, 3, day).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()

    private val prefs = ApplicationProvider.getApplicationContext<android.content.Context>().sharedPrefsRepository()
    private val userModel = SavingsUserModel(
        prefs,
        unusedSerializer,
        SavingsConfigVarsImpl(),
    ).apply { selectedTipKey = "****1234"; lastCustomTipKey = "Checking" }

    private fun model(transferDate: ApiResponse<GetExpectedAvailabilityForFundsTransferResponse>, window: Try<PayrollVerificationResponse>) =
        AddTipConfirmViewModel(
            Cents(2500),
            TipJar(7, TipJar.TipJarType.StandardTipJar, "Trip", Cents(10000), Cents(0), SavingsTipJarSettings(Cents(0), Cents(0), Cents(0))),
            SavedStateHandle(),
            userModel,
            SavingsApiRepository(
                fakeOf<SavingsApi>("getExpectedAvailabilityForFundsTransfer" to transferDate), fakeOf<NativeApi>(), userModel,
                fakeOf<SettingsDataRepository>("getRecoveryWindow" to window), SavingsSharedPrefs(prefs), fakeOf<AppEventRepository>(),
            ),
        )

    @Test
    fun theTransferDateAndThenTheNextPaycheckFillTheConfirmation() {
        val model = model(
            ApiResponse.Success(GetExpectedAvailabilityForFundsTransferResponse(expectedAvailableDate = millis(14)), Headers.headersOf()),
            Try.Success(PayrollVerificationResponse("Acme", null, null, true, millis(21), listOf(PayrollMessage("Paid every week on Friday", true, PayrollMessage.SectionName.Frequency)))),
        )
        assertEquals(AddTipConfirmViewState(Cents(2500), "Checking", "1234", "Trip"), model.stateFlow.value)

        model.fetchCompletionDate()
        shadowOf(Looper.getMainLooper()).idle()
        val today = LocalDate.now().format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US))
        assertEquals(today to "Mar 14, 2025", model.stateFlow.value!!.let { it.initiateDate to it.completionDate })

        model.getNextPayCheck()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(today to "Mar 21, 2025", model.stateFlow.value!!.let { it.initiateDate to it.completionDate })
    }

    @Test
    fun failedLookupsLeaveTheDatesEmpty() {
        val model = model(ApiResponse.Error(RalvorioException("down")), Try.Failure(RalvorioException("down")))
        model.fetchCompletionDate()
        model.getNextPayCheck()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null to null, model.stateFlow.value!!.let { it.initiateDate to it.completionDate })
    }
}
