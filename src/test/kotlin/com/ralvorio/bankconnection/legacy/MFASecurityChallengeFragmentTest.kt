package com.ralvorio.bankconnection.legacy

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.bankconnection.di.BankConnectionComponentInternal
import com.ralvorio.bankconnection.login.ChallengeResponseDomainModel
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.plainHost
import com.ralvorio.testsupport.showFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The bank's security question, as the native bank login opens it when the bank asks for MFA: the question is the
// answer field's hint, Continue waits for an answer, and the answer goes back to the login under "mfa_result" with the
// connection's id.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class MFASecurityChallengeFragmentTest {

    @Test
    fun theAnsweredQuestionGoesBackToTheLoginWithTheConnection() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        app.componentManager.register(fakeOf<BankConnectionComponentInternal>("getMfaSecurityChallengeViewModelFactory" to
            object : MFASecurityChallengeViewModel.Factory {
                override fun create(savedStateHandle: SavedStateHandle, challenges: List<MFAChallengeDataModel>) =
                    MFASecurityChallengeViewModel(savedStateHandle, challenges)
            }))
        val host = plainHost()
        val results = mutableListOf<Bundle>()
        host.supportFragmentManager.setFragmentResultListener("mfa_result", host) { _, result -> results += result }

        val page = host.showFragment(MFASecurityChallengeFragment.newInstance("conn-7",
            listOf(MFAChallengeDataModel.SecurityQuestion("q1", "Your first pet?"))))
        val input = page.binding.codeInputLayout
        assertEquals("Your first pet?", input.hint.toString())
        assertFalse(page.binding.continueButton.isEnabled)

        input.editText!!.setText("Rex")
        assertTrue(page.binding.continueButton.isEnabled)
        page.binding.continueButton.performClick()
        idle()

        assertEquals(1, results.size)
        assertEquals("conn-7", results[0].getString("bank_conn_id"))
        @Suppress("DEPRECATION")
        assertEquals(listOf(ChallengeResponseDomainModel("q1", "Rex")), results[0].getParcelableArrayList<ChallengeResponseDomainModel>("mfa_responses"))
    }
}
