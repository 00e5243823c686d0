package com.ralvorio.onboarding.createpassword

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.hostFragment
import com.ralvorio.testsupport.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The sign-up's create-password page in a host that builds its view model and hears its actions, as the account
// creation activity is meant to: Submit is enabled only by a valid password with the e-sign consent checked, and
// then tells the host the password is made.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CreatePasswordFragmentTest {

    class Host : AppCompatActivity(), CreatePasswordViewModel.Factory, CreatePasswordFragment.ActionListener {
        var created = 0
        override fun create(savedStateHandle: SavedStateHandle) = CreatePasswordViewModel(savedStateHandle, fake(), fake())
        override fun onPasswordCreated() { created++ }
        override fun onTermsLinkClicked() = Unit
    }

    @Test
    fun aValidPasswordAndTheConsentEnableSubmitWhichTellsTheHost() {
        val fragment = CreatePasswordFragment()
        val host = hostFragment(Host::class.java, fragment)
        val binding = fragment.binding
        binding.textInput.editText!!.setText("Sup3rSecret!pass")
        idle()
        assertFalse(binding.submit.isEnabled)
        binding.termsCheckbox.isChecked = true
        idle()
        assertTrue(binding.submit.isEnabled)
        binding.submit.performClick()
        assertEquals(1, host.created)
    }
}
