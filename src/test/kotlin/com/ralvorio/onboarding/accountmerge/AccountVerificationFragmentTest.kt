package com.ralvorio.onboarding.accountmerge

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Try
import com.ralvorio.data.onboarding.AccountVerificationRepository
import com.ralvorio.data.onboarding.di.OnboardingDataComponent
import com.ralvorio.data.onboarding.di.OnboardingDependencyHelper
import com.ralvorio.onboarding.databinding.FragmentAccountVerificationBinding
import com.ralvorio.onboarding.di.OnboardingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.plainHost
import com.ralvorio.testsupport.registerInjecting
import com.ralvorio.testsupport.showFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The returning user's identity check as onboarding's AccountVerification step shows it, over the onboarding data
// component's verification repository (which holds the masked contacts): with a contact on file it offers the
// options, named by the masked phone and email, and the continue button, and continuing with the second (email) option
// sends the link to the email.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class AccountVerificationFragmentTest {

    @Test
    fun continueWithTheEmailOptionSendsTheLinkToTheMaskedEmail() {
        val sent = mutableListOf<Pair<Any?, Any?>>()
        val repository = fake<AccountVerificationRepository> { name, args ->
            when (name) {
                "getMaskedEmail" -> "j***@mail.com"
                "getMaskedPhoneNumber" -> "***-***-1234"
                "isRetryLimitReached" -> false
                "sendVerificationLink" -> { sent += args!![0] to args[1]; Try.Success(Unit) }
                else -> null
            }
        }
        registerInjecting<OnboardingDataComponent> { (it as OnboardingDependencyHelper).accountVerificationRepository = repository }
        val factory = object : AccountVerificationViewModel.Factory {
            override fun create(repository: AccountVerificationRepository, savedStateHandle: androidx.lifecycle.SavedStateHandle) =
                AccountVerificationViewModel(repository, savedStateHandle, fake())
        }
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager.register(fake<OnboardingComponent> { name, args ->
            when (name) {
                "getAccountVerificationViewModelFactory" -> factory
                "inject" -> { (args!![0] as AccountVerificationFragment).tracker = fake(); null }
                else -> null
            }
        })
        val fragment = plainHost().showFragment(AccountVerificationFragment())
        val binding = FragmentAccountVerificationBinding.bind(fragment.requireView())

        assertEquals(View.VISIBLE to View.VISIBLE, binding.optionGroup.visibility to binding.primaryButton.visibility)
        assertEquals("Account verification continue cta", binding.primaryButton.text.toString())
        // The options name the contacts: the phone first, then the email.
        assertEquals("***-***-1234" to "j***@mail.com", binding.firstRadioButton.text.toString() to binding.secondRadioButton.text.toString())
        binding.secondRadioButton.performClick()
        binding.primaryButton.performClick()
        idle()
        assertEquals(listOf<Pair<Any?, Any?>>("j***@mail.com" to true), sent)
    }
}
