package com.ralvorio.earnings.info.workemail

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.ralvorio.data.earnings.workemailverification.WevStatus
import com.ralvorio.earnings.databinding.FragWevOnboardBinding
import com.ralvorio.earnings.info.EarningsNavigationViewModel
import com.ralvorio.earnings.info.gps.openEarningsActivity
import com.ralvorio.network.nativeapi.model.SupplementalEarningsResponse
import com.ralvorio.testsupport.ComponentApp
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The work email onboarding page, as the earnings snapshot's work email card opens it for an email still to be
// verified (EarningsFragment's GotoWorkEmail with ToBeVerified): it comes up in the earnings container with its add and
// opt-out buttons, the action bar blanked to a close button.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class WorkEmailOnboardFragmentTest {

    @Test
    fun aWorkEmailToVerifyOpensTheOnboarding() {
        val activity = openEarningsActivity(SupplementalEarningsResponse(workEmailStatus = SupplementalEarningsResponse.WorkEmailStatus.ToBeVerified))
        ViewModelProvider(activity)[EarningsNavigationViewModel::class.java].onWevStatusChanged(WevStatus.ToBeVerified)
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.first { it is WorkEmailOnboardFragment }

        val binding = FragWevOnboardBinding.bind(page.requireView())
        assertTrue(page.isVisible && binding.primaryButton.isShown && binding.secondaryButton.isShown)
        assertTrue(activity.supportActionBar!!.title.isNullOrEmpty())
    }
}
