package com.ralvorio.onboarding.enterphonenumber

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.onboarding.OnboardConfigVars
import com.ralvorio.data.onboarding.accrountcreation.PhoneNumberValidationError
import com.ralvorio.data.onboarding.accrountcreation.UserRegistrationRepository
import com.ralvorio.data.onboarding.accrountcreation.ValidatePhoneNumberRequest
import com.ralvorio.data.onboarding.accrountcreation.ValidatePhoneNumberResponse
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.testsupport.fake
import com.ralvorio.tools.subscription.SubscriptionsConfigVars
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The view model as its assisted factory builds it, over the real onboarding and subscription config; the
// registration endpoint, tracking and logging are the outside services.
@RunWith(RobolectricTestRunner::class)
class EnterPhoneNumberViewModelTest {

    @Before fun main() = Dispatchers.setMain(UnconfinedTestDispatcher())
    @After fun reset() = Dispatchers.resetMain()

    private val sent = mutableListOf<String?>()

    private fun model(answer: Try<ValidatePhoneNumberResponse>, saved: SavedStateHandle = SavedStateHandle()) = EnterPhoneNumberViewModel(
        OnboardConfigVars,
        object : UserRegistrationRepository by fake<UserRegistrationRepository>() {
            override suspend fun validatePhoneNumber(request: ValidatePhoneNumberRequest) = answer.also { sent += request.phoneNumber }
        },
        fake<TrackingManager>(), fake<LoggerManager>(), SubscriptionsConfigVars, saved,
    )

    private fun state(vm: EnterPhoneNumberViewModel) = vm.stateStore.value!!

    @Test
    fun aValidNumberIsSentAsDigitsAndEnablesTheButton() {
        val vm = model(Try.Success(ValidatePhoneNumberResponse(PhoneNumberValidationError.None)))
        assertTrue(state(vm).showSMSComplianceCheckbox)
        assertEquals(OnboardConfigVars.enterPhoneNumberTos, state(vm).tosMessage)
        vm.validatePhoneNumber("(555) 123-4567")
        assertEquals(listOf("5551234567"), sent)
        assertTrue(state(vm).isValidPhone && state(vm).enableButton)
        assertFalse(state(vm).isLoading || state(vm).showError)
    }

    @Test
    fun aVoipNumberIsRejectedAsVoip() {
        val vm = model(Try.Success(ValidatePhoneNumberResponse(PhoneNumberValidationError.VoIPNumber)))
        vm.validatePhoneNumber("5551234567")
        assertTrue(state(vm).showError && state(vm).isVoipError)
        assertFalse(state(vm).enableButton || state(vm).isLoading)
    }

    @Test
    fun aNetworkFailureShowsTheErrorAndKeepsRestoredInput() {
        val saved = SavedStateHandle(mapOf("state" to EnterPhoneNumberViewState(hasInteractedWithInput = true)))
        val vm = model(Try.Failure(RalvorioException("down")), saved)
        vm.validatePhoneNumber("5551234567")
        assertEquals(EnterPhoneNumberViewEvent.ShowNetworkError, vm.events.value)
        assertTrue(state(vm).showError && state(vm).hasInteractedWithInput)
        assertFalse(state(vm).isVoipError || state(vm).isLoading)
    }
}
