package com.ralvorio.workinfo.editpayinfo

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.ralvorio.core.Try
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.network.nativeapi.model.AddNewUserProvidedPayrollDetailRequest
import com.ralvorio.network.nativeapi.model.AddNewUserProvidedPayrollDetailRequest.PayCycleFrequency
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.time.ZoneId

// The view model as its factory builds it, fed the picker states the pay-cycle step hands the picker; the payroll
// upload and the user prefs are the outside services.
@RunWith(RobolectricTestRunner::class)
class EditPayInfoViewModelTest {

    private val uploaded = mutableListOf<AddNewUserProvidedPayrollDetailRequest>()

    private val model = EditPayInfoViewModel(
        SavedStateHandle(),
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EditPayInfoRepository::class.java)) { _, _, args ->
            uploaded += args[0] as AddNewUserProvidedPayrollDetailRequest; Try.Success(Unit)
        } as EditPayInfoRepository,
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserModelPrefs::class.java)) { _, m, _ ->
            if (m.name == "getEmployerId") 42 else null
        } as UserModelPrefs,
    )

    // CalendarDay months count from 0.
    private fun day(d: Int) = CalendarDay.from(2025, 2, d)
    private fun instant(d: Int) = LocalDate.of(2025, 3, d).atStartOfDay(ZoneId.systemDefault()).toInstant()

    @Test
    fun semiMonthlyAsksForASecondDayAndStoresTheTwoInOrderForUpload() {
        model.onPayDaySelected(day(20), EditPayInfoViewModel.payDayViewStateFor(PayCycleFrequency.SemiMonthly))
        val second = (model.events.value as EditPayInfoEvent.ShowSelectPayDay).viewState
        assertEquals(model.undefinedPayDayViewState, second)
        assertEquals(instant(20), second.selectedDate)

        model.onPayDaySelected(day(5), second)
        assertEquals(EditPayInfoEvent.ShowSelectionReview, model.events.value)
        assertEquals(instant(5) to instant(20), model.payInfo.value!!.let { it.firstDate to it.secondDate })

        model.goToConfirmation(PayCycleFrequency.SemiMonthly)
        shadowOf(Looper.getMainLooper()).idle()
        val request = uploaded.single()
        assertEquals(42, request.employerId)
        assertEquals(LocalDate.of(2025, 3, 5), LocalDate.parse(request.firstPayDate!!.take(10)))
        assertEquals(LocalDate.of(2025, 3, 20), LocalDate.parse(request.secondPayDate!!.take(10)))
        assertEquals(EditPayInfoEvent.ShowConfirmation, model.events.value)
    }

    @Test
    fun aRegularCycleTakesOneDayAndGoesStraightToReview() {
        model.onPayDaySelected(day(9), EditPayInfoViewModel.payDayViewStateFor(PayCycleFrequency.BiWeekly))
        assertEquals(EditPayInfoEvent.ShowSelectionReview, model.events.value)
        assertEquals(instant(9) to null, model.payInfo.value!!.let { it.firstDate to it.secondDate })
    }
}
