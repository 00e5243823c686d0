package com.ralvorio.onboarding.userdetails

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.onboarding.di.OnboardingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.hostFragment
import com.ralvorio.testsupport.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The phone sign-up's "tell us about yourself" page as the account creation flow shows it, on the onboarding
// component's view model: Continue is enabled once both names are valid and hands the trimmed names to the host.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class UserDetailsPhoneSignUpFragmentTest {

    class Host : AppCompatActivity(), UserDetailsPhoneSignUpFragment.Listener {
        val submitted = mutableListOf<List<String?>>()
        override fun onUserDetailsSubmitted(firstName: String, lastName: String, referralCode: String?) {
            submitted += listOf(firstName, lastName, referralCode)
        }
    }

    @Test
    fun twoValidNamesEnableContinueWhichHandsThemToTheHost() {
        val factory = object : UserDetailsPhoneSignUpViewModel.Factory {
            override fun create(savedStateHandle: SavedStateHandle) = UserDetailsPhoneSignUpViewModel(savedStateHandle, fake(), fake(), fake())
        }
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager
            .register(fakeOf<OnboardingComponent>("getUserDetailsPhoneSignUpViewModelFactory" to factory))
        val fragment = UserDetailsPhoneSignUpFragment.newInstance()
        val host = hostFragment(Host::class.java, fragment)
        val binding = com.ralvorio.onboarding.databinding.FragUserDetailsPhoneSignUpBinding.bind(fragment.requireView())
        val cont = binding.continueButton
        assertFalse(cont.isEnabled)
        binding.firstNameInput.editText!!.setText("Ana ")
        binding.lastNameInput.editText!!.setText("Lopez")
        idle()
        assertTrue(cont.isEnabled)
        cont.performClick()
        idle()
        assertEquals(listOf(listOf<String?>("Ana", "Lopez", "")), host.submitted)
    }
}
