package com.landemex.models.viewmodel.tos

import android.os.Looper
import com.landemex.models.viewmodel.TermsOfServiceState
import com.landemex.models.viewmodel.TermsOfServiceViewModel
import com.landemex.repositories.termsOfService.TermsOfServiceRepositoryImpl
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.FeedbackTermsAndServices
import com.ralvorio.testsupport.fake
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The terms-of-service screen's disagree path as FragTermsOfService drives it: Disagree asks for the dialog's text,
// and confirming sends the refusal to the server and reports it as disagreed.
@RunWith(RobolectricTestRunner::class)
class TermsOfServiceViewModelTest {

    @Test
    fun disagreeingShowsTheDialogTextAndSendsTheRefusal() {
        val sent = mutableListOf<FeedbackTermsAndServices>()
        val api = fake<NativeApi> { name, args ->
            if (name == "submitFeedback") ApiResponse.Success(Unit).also { sent += args!![0] as FeedbackTermsAndServices } else null
        }
        val viewModel = TermsOfServiceViewModel(TermsOfServiceRepositoryImpl(api, isEspressoTest = false))
        val states = mutableListOf<TermsOfServiceState>()
        viewModel.viewStates().observeForever { states += it }

        viewModel.fetchTermsOfServiceScreenConfig()
        val dialog = states.single() as TermsOfServiceState.CancelDialogConfig
        assertEquals("I Disagree with the updated Terms and Privacy", dialog.tosAlertTitle)
        assertTrue(dialog.tosAlertMessage.startsWith("Are you sure you want to disagree?"))

        viewModel.updateUserTos(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(TermsOfServiceState.PostUserFeedbackOkDisagree, states.last())
        assertTrue(sent.single().toString().contains("userAccepted=false"))
    }
}
