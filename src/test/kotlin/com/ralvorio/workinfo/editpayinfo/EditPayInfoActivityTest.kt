package com.ralvorio.workinfo.editpayinfo

import android.os.Looper
import android.widget.RadioButton
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Try
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.network.nativeapi.model.AddNewUserProvidedPayrollDetailRequest
import com.ralvorio.network.nativeapi.model.AddNewUserProvidedPayrollDetailRequest.PayCycleFrequency
import com.ralvorio.testsupport.answerLater
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.workinfo.R
import com.ralvorio.workinfo.databinding.FragmentReviewPayInfoBinding
import com.ralvorio.workinfo.di.WorkInfoComponent
import dagger.internal.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Edit pay info as IntentKey.EditPayInfo opens it: the pay-cycle question comes first, and a chosen frequency
// saved there opens the pay-day picker set for that frequency; the picked day is reviewed, and saving the review
// uploads the pay info and shows the confirmation.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class EditPayInfoActivityTest {

    @Test
    fun aSavedFrequencyOpensItsPayDayPickerAndTheSavedReviewIsUploaded() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val uploaded = mutableListOf<Any?>()
        val factory = EditPayInfoViewModel_Factory_Impl(EditPayInfoViewModel_Factory(
            Provider { fake<EditPayInfoRepository> { name, args -> if (name == "uploadPayInfo") uploaded += args!![0]; answerLater(args, Try.Success(Unit)) } }, Provider { fakeOf<com.ralvorio.core.sources.userprefs.UserModelPrefs>("getEmployerId" to 7) }))
        app.componentManager.register(fakeOf<WorkInfoComponent>("getFragEditWorkInfoViewModelFactory" to factory))

        val activity = Robolectric.buildActivity(EditPayInfoActivity::class.java, EditPayInfoActivity.getStartIntent(app, IntentKey.EditPayInfo))
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) }.setup().get()
        val question = activity.supportFragmentManager.findFragmentById(R.id.container) as EditPayInfoFragment
        question.requireView().findViewById<RadioButton>(R.id.radioButton2).performClick()
        question.binding.saveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val picker = activity.supportFragmentManager.findFragmentById(R.id.container)
        assertTrue(picker is SelectPayDayFragment)
        assertEquals(question.viewModel.regularPayDayViewState, (picker as SelectPayDayFragment).viewState)

        picker.binding.continueButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val review = activity.supportFragmentManager.findFragmentById(R.id.container) as ReviewPayInfoFragment
        FragmentReviewPayInfoBinding.bind(review.requireView()).saveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(PayCycleFrequency.BiWeekly), uploaded.map { (it as AddNewUserProvidedPayrollDetailRequest).payCycleFrequency })
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is ConfirmationFragment)
    }
}
