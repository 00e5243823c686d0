package com.ralvorio.lightningspeed.onboard

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralvorio.lightningspeed.R
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.hostFragment
import com.ralvorio.tracking.models.UserViewedSignUpParameters
import com.ralvorio.ui.util.livedata.SingleEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The sign-up terms page (newInstance with its title, text and screen name): it shows the terms it is given, its main
// button asks the Lightning Speed onboarding host to tick the agreement and close, and its close button only closes.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class SignUpTermsOfServiceFragmentTest {

    class Host : AppCompatActivity(), LightningSpeedOnboardingCallbacks {
        val heard = mutableListOf<String>()
        override val licenseAgreementCheckedLiveData: LiveData<SingleEvent<Boolean>> = MutableLiveData()
        override fun checkLicenseAgreementCheckBoxAndClose() { heard += "agree" }
        override fun closeTermsOfServicePage() { heard += "close" }
    }

    @Test
    fun showsTheTermsAndTellsTheHost() {
        val fragment = SignUpTermsOfServiceFragment.newInstance("Terms", "The terms text", UserViewedSignUpParameters.ScreenName.CreatePIN)
        val host = hostFragment(Host::class.java, fragment)
        val view = fragment.requireView()

        assertEquals("Terms", view.findViewById<TextView>(R.id.signup_bottom_sheet_tos_title).text.toString())
        assertEquals("The terms text", view.findViewById<TextView>(R.id.signup_bottom_sheet_tos_description).text.toString())
        view.findViewById<Button>(R.id.main_button).performClick()
        view.findViewById<ImageView>(R.id.close).performClick()
        assertEquals(listOf("agree", "close"), host.heard)
    }
}
