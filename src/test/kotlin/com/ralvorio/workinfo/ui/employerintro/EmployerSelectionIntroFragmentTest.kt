package com.ralvorio.workinfo.ui.employerintro

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.onboarding.onboardingprogress.GetStepProgressUseCase
import com.ralvorio.data.onboarding.onboardingprogress.Progress
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.plainHost
import com.ralvorio.workinfo.databinding.BottomSheetExplainerBinding
import com.ralvorio.workinfo.databinding.FragEmployerSelectionIntroBinding
import com.ralvorio.workinfo.di.WorkInfoComponent
import com.ralvorio.workinfo.ui.bottomsheet.SignUpExplainerBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The employer search intro as onboarding adds it: it asks where the user works, tapping the search field hands
// OnNextClicked to the host under the key the host observes, the header's back arrow hands OnExit, and "learn more"
// opens the explainer sheet, which close dismisses.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class EmployerSelectionIntroFragmentTest {

    @Test
    fun searchHandsOnNextBackHandsOnExitAndLearnMoreOpensTheExplainer() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val factory = object : EmployerSelectionIntroViewModel.Factory {
            override fun create(enrollmentProduct: EnrollmentProduct) =
                EmployerSelectionIntroViewModel(fakeOf<CashOutLinkConfigVars>(), fakeOf<GetStepProgressUseCase>("getStepProgress" to Progress(40, 60, false)), enrollmentProduct)
        }
        app.componentManager.register(fakeOf<WorkInfoComponent>("getEmployerSelectionIntroViewModelFactory" to factory))
        val activity = plainHost()
        val fragment = EmployerSelectionIntroFragment.newInstance(EnrollmentProduct.CashOut, false, false)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val manager = activity.supportFragmentManager
        val results = mutableListOf<Bundle>()
        manager.setFragmentResultListener("${EmployerSelectionIntroResult::class.java.name}${manager.hashCode()}", activity) { _, b -> results += b }
        val binding = FragEmployerSelectionIntroBinding.bind(fragment.requireView())
        assertEquals("Where do you work?", binding.titleText.text.toString())

        binding.searchInput.binding.separator.performClick() // the search field takes its clicks on its separator
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(EmployerSelectionIntroResult.OnNextClicked, results.single().getParcelable<EmployerSelectionIntroResult>("Result"))

        assertTrue(binding.progressHeader.showBackButton)
        binding.progressHeader.backClickListener!!.invoke() // what the header's back arrow runs
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(EmployerSelectionIntroResult.OnExit, results.last().getParcelable<EmployerSelectionIntroResult>("Result"))

        binding.descriptionText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = fragment.childFragmentManager.fragments.single() as SignUpExplainerBottomSheetFragment
        val sheetBinding = BottomSheetExplainerBinding.bind(sheet.requireView())
        assertEquals(listOf(app.getString(2131954102), app.getString(2131954101)),
            listOf(sheetBinding.secondBody, sheetBinding.firstBody).map(TextView::getText).map(CharSequence::toString))
        sheetBinding.closeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.childFragmentManager.fragments.isEmpty())
    }
}
