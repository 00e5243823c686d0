package com.ralvorio.workinfo.editpayinfo

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.prolificinteractive.materialcalendarview.CalendarDay
import android.widget.CheckedTextView
import com.ralvorio.core.Try
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.time.DateUtils
import com.ralvorio.network.nativeapi.model.AddNewUserProvidedPayrollDetailRequest.PayCycleFrequency
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.workinfo.R
import com.ralvorio.workinfo.databinding.ConfirmationFragmentBinding
import com.ralvorio.workinfo.di.WorkInfoComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.ZoneId

// The pay-info edit flow in EditPayInfoActivity, its view model built by the component's factory; the payroll upload
// and the user prefs are the outside services.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class EditPayInfoFragmentTest {

    private fun launch(): EditPayInfoActivity {
        val factory = object : EditPayInfoViewModel.Factory {
            override fun createViewModel(savedStateHandle: SavedStateHandle) = EditPayInfoViewModel(savedStateHandle,
                fakeOf<EditPayInfoRepository>("uploadPayInfo" to Try.Success(Unit)),
                fakeOf<UserModelPrefs>("getEmployerId" to 42))
        }
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager
            .register(fakeOf<WorkInfoComponent>("getFragEditWorkInfoViewModelFactory" to factory))
        return Robolectric.buildActivity(EditPayInfoActivity::class.java).setup().get()
    }

    private fun EditPayInfoActivity.shown() = supportFragmentManager.findFragmentById(R.id.container)
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : View> View.all(type: Class<T>): List<T> = (if (type.isInstance(this)) listOf(type.cast(this)) else emptyList()) +
        ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(type) } } ?: emptyList())

    private fun EditPayInfoActivity.saveWeekly(): SelectPayDayFragment {
        val fragment = shown() as EditPayInfoFragment
        fragment.requireView().findViewById<View>(R.id.radioButton1).performClick()
        assertTrue(fragment.binding.saveButton.isEnabled)
        fragment.binding.saveButton.performClick()
        idle()
        return shown() as SelectPayDayFragment
    }

    // Tapping a day enables continue, which opens the review of the weekly cycle on that day.
    @Test
    fun pickingADayOpensTheReviewOfThatDay() {
        val activity = launch()
        val picker = activity.saveWeekly()
        val today = CalendarDay.today()
        // The calendar's day cells (package-private DayView) carry their date in a private field.
        picker.requireView().all(CheckedTextView::class.java).first { day ->
            day.visibility == View.VISIBLE && day.javaClass.getDeclaredField("date").apply { isAccessible = true }.get(day) == today
        }.performClick()
        assertTrue(picker.binding.continueButton.isEnabled)
        picker.binding.continueButton.performClick()
        idle()
        val review = activity.shown() as ReviewPayInfoFragment
        val texts = review.requireView().all(TextView::class.java).map { it.text.toString() }
        assertTrue(texts.toString(), "Paydate frequency weekly" in texts)
        assertTrue(texts.toString(), DateUtils.formatInstant(LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault()).toString() in texts)
    }

    // An accepted upload shows the confirmation, whose button ends the flow.
    @Test
    fun confirmationButtonFinishesTheFlow() {
        val activity = launch()
        val viewModel = (activity.shown() as EditPayInfoFragment).viewModel
        viewModel.goToConfirmation(PayCycleFrequency.Weekly)
        idle()
        val confirmation = activity.shown() as ConfirmationFragment
        confirmation.requireView().let { ConfirmationFragmentBinding.bind(it) }.button.performClick()
        assertTrue(activity.isFinishing)
    }
}
