package com.ralvorio.settings.profile.v2.personalPhone

import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.settings.SettingsProfileDataSource
import com.ralvorio.network.infrastructure.GsonSerializer
import com.ralvorio.settings.profile.v2.personalPhone.usecase.VerifyPhoneUseCaseImpl
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.idle
import com.ralvorio.tools.subscription.SubscriptionManager
import com.ralvorio.tools.subscription.SubscriptionsConfigVars
import com.ralvorio.tools.subscription.usecase.SubscribeToSMSSubscriptionGroupUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Entering the code sent to a new phone number: which check the server is asked for, and the error or success shown. */
@RunWith(RobolectricTestRunner::class)
class PersonalPhoneVerificationViewModelTest {
    private val requests = mutableListOf<List<Any?>>()
    private var answer: Try<Unit> = Try.Success(Unit)
    private val contactUpdates = mutableListOf<Any?>()

    private fun screen(isPrimary: Boolean, confirmationId: String? = "conf-1") = PersonalPhoneVerificationViewModel(
        fake(),
        VerifyPhoneUseCaseImpl(fake<PersonalPhoneVerificationRepository> { name, args ->
            if (name == "verifyPhone") { requests += args!!.take(4); answer } else null
        }),
        fake(), fake(),
        fake<SettingsProfileDataSource> { name, args -> if (name == "updateContactInfo") contactUpdates += args!![0]; null },
        fake { name, _ -> if (name == "getUserId") "u1" else null },
        SubscribeToSMSSubscriptionGroupUseCase(SubscriptionManager(ApplicationProvider.getApplicationContext())),
        SubscriptionsConfigVars,
        GsonSerializer(Gson()),
        SavedStateHandle(), "(555) 123-4567", confirmationId, isPrimary, false,
    )

    private fun PersonalPhoneVerificationViewModel.submit(code: String?, makePrimary: Boolean = false, confirmed: Boolean = false): Any? {
        var last: Any? = null
        events.observeForever { last = it.content }
        submitCode(code, makePrimary, confirmed)
        idle()
        return last
    }

    @Test
    fun aMissingCodeOrConfirmationIsRefusedAndMakingItPrimaryAsksFirst() {
        assertTrue(screen(isPrimary = false).submit(" ") is PersonalPhoneVerificationEvent.ErrorVerifyingCode)
        assertTrue(screen(isPrimary = false, confirmationId = null).submit("123456") is PersonalPhoneVerificationEvent.ErrorVerifyingCode)
        assertEquals(PersonalPhoneVerificationEvent.ConfirmVerifyingCode("123456"), screen(isPrimary = false).submit("123456", makePrimary = true))
        assertEquals(emptyList<Any>(), requests)
    }

    @Test
    fun theServersRefusalIsShownAsAConflictAWrongCodeOrAnOtherError() {
        answer = Try.Failure(HttpException(400, """{"errorReason":"Conflict"}"""))
        assertEquals(PersonalPhoneVerificationEvent.UserConflict, screen(isPrimary = false).submit("123456"))
        answer = Try.Failure(HttpException(400, """{"errorReason":"OtpMismatch"}"""))
        assertTrue(screen(isPrimary = false).submit("123456") is PersonalPhoneVerificationEvent.InvalidCode)
        val down = RalvorioException("down")
        answer = Try.Failure(down)
        assertEquals(PersonalPhoneVerificationEvent.HandleOtherError(down), screen(isPrimary = false).submit("123456"))
        assertEquals(emptyList<Any>(), contactUpdates)
    }

    @Test
    fun theCodeIsCheckedAsPrimaryOrSecondaryAndAPrimaryNumberBecomesTheUsername() {
        val confirmedSecondary = screen(isPrimary = false).submit("123456", makePrimary = true, confirmed = true)
        assertTrue(confirmedSecondary is PersonalPhoneVerificationEvent.CodeVerificationSuccess)
        screen(isPrimary = true).submit("654321")
        // Arguments as the repository takes them: confirmation id, code, primary check, make primary.
        assertEquals(listOf(listOf("conf-1", "123456", false, true), listOf("conf-1", "654321", true, false)), requests)
        assertEquals(2, contactUpdates.size)
    }
}
