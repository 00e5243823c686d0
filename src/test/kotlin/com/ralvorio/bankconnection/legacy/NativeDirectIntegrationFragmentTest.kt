package com.ralvorio.bankconnection.legacy

import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.bankconnection.databinding.FragDirectIntegrationBinding
import com.ralvorio.bankconnection.di.BankConnectionComponentInternal
import com.ralvorio.bankconnection.login.BankConnectionViewModel
import com.ralvorio.bankconnection.models.BankScope
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.plainHost
import com.ralvorio.testsupport.showFragment
import com.ralvorio.tracking.models.ScreenContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The bank's direct-integration login as the bank settings page opens it (newInstance with the bank and the settings
// context): the page loads the bank's OAuth address in its web view, with the spinner up while it loads.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class NativeDirectIntegrationFragmentTest {

    @Test
    fun loadsTheBanksOAuthPage() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        app.componentManager.register(fakeOf<BankConnectionComponentInternal>(
            "getBankConnectionViewModelFactory" to object : BankConnectionViewModel.Factory {
                override fun create(bankScope: BankScope?, screenContext: ScreenContext, savedStateHandle: SavedStateHandle) =
                    BankConnectionViewModel(inert(), inert(), inert(), inert(), bankScope, screenContext, savedStateHandle)
            },
            "getNativeDirectIntegrationViewModelFactory" to object : NativeDirectIntegrationViewModel.Factory {
                override fun create(model: NativeBankDataModel, savedStateHandle: SavedStateHandle) =
                    NativeDirectIntegrationViewModel(model, savedStateHandle)
            }))
        val bank = NativeBankDataModel("Example Bank", "b-1", listOf(ChallengeDataModel("oauth", "Sign in", null,
            "https://bank.test/oauth", "^https://done\\.test", "p-1", null, null)), bankConnectionId = "c-1")

        val page = plainHost().showFragment(NativeDirectIntegrationFragment.newInstance(bank, ScreenContext.Settings))
        idle()
        val binding = FragDirectIntegrationBinding.bind(page.requireView())
        assertEquals("https://bank.test/oauth", shadowOf(binding.webView).lastLoadedUrl)
        assertEquals(View.VISIBLE, binding.spinner.visibility)
    }
}
