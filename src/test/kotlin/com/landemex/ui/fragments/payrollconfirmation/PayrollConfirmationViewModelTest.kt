package com.landemex.ui.fragments.payrollconfirmation

import com.google.gson.Gson
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.network.infrastructure.GsonSerializer
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.idle
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.StatusMessageResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The payroll confirmation page: the server's payroll questions, or the set-up message when there are none to ask. */
@RunWith(RobolectricTestRunner::class)
class PayrollConfirmationViewModelTest {
    private var calls = 0

    private fun page(answer: ApiResponse<StatusMessageResponse>) = PayrollConfirmationViewModel(
        fake<NativeApi> { name, _ -> if (name == "getPayrollVerification") { calls++; answer } else null },
        GsonSerializer(Gson()),
    ).apply {
        viewState.observeForever {}
        event.observeForever {}
        askServiceForPayrollQuestions()
        idle()
    }

    private fun ok(status: String, message: String) = ApiResponse.Success(StatusMessageResponse(status, message))

    @Test
    fun theQuestionsShowWhenTheServerHasThemOtherwiseTheSetupMessage() {
        val asked = page(ok("OK", """{"EmployerName":"Acme","PayrollMessages":[{"Text":"Next paycheck?","Display":true}]}"""))
        assertFalse(asked.viewState.value!!.showSetupMessage)
        assertEquals(listOf("Next paycheck?"), asked.viewState.value!!.messages.map { it.text })
        assertFalse(asked.viewState.value!!.isLoading)
        // Asked once per page.
        asked.askServiceForPayrollQuestions()
        idle()
        assertEquals(1, calls)

        assertTrue(page(ok("ok", """{"EmployerName":"Acme","PayrollMessages":[]}""")).viewState.value!!.showSetupMessage)
        assertTrue(page(ok("NotReady", "{}")).viewState.value!!.showSetupMessage)
        assertTrue(page(ApiResponse.Error(RalvorioException("down"))).viewState.value!!.showSetupMessage)
    }

    @Test
    fun unreadableQuestionsAreReportedAsAnError() {
        val broken = page(ok("OK", "not json"))
        assertTrue(broken.event.value?.peekContent() is PayrollConfirmationEvent.Error)
        assertFalse(broken.viewState.value!!.showSetupMessage)
    }
}
