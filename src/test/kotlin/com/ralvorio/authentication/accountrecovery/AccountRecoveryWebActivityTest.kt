package com.ralvorio.authentication.accountrecovery

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Browser
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.authentication.accountrecovery.util.AccountRecoveryUrlValidator
import com.ralvorio.authentication.di.InternalAuthenticationComponent
import com.ralvorio.data.authentication.AuthenticationConstants
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

// The recovery web step as account recovery starts it: an issuer page opens in the browser with the caller's headers,
// and the browser's redirect back comes out as the step's OK result; a page off the issuer's host is refused.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class AccountRecoveryWebActivityTest {

    @Test
    fun theIssuerPageOpensAndItsRedirectIsTheResult() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val validator = AccountRecoveryUrlValidator(fakeOf<AuthenticationConstants>("getIssuerUrl" to "https://auth.example"))
        app.componentManager.register(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(InternalAuthenticationComponent::class.java)) { _, m, args ->
            if (m.name == "inject") (args!![0] as? AccountRecoveryWebActivity)?.accountRecoveryUrlValidator = validator
            null
        } as InternalAuthenticationComponent)
        val headers = bundleOf("Authorization" to "Bearer tok")

        val controller = Robolectric.buildActivity(AccountRecoveryWebActivity::class.java,
            AccountRecoveryWebActivity.createIntent(app, "https://auth.example/account-recovery/start", headers)).setup()
        val browser = shadowOf(controller.get()).nextStartedActivity
        assertEquals(Uri.parse("https://auth.example/account-recovery/start"), browser.data)
        assertEquals("Bearer tok", browser.getBundleExtra(Browser.EXTRA_HEADERS)!!.getString("Authorization"))

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("app://recovery?code=abc")))
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).resultCode)
        assertEquals("app://recovery?code=abc", shadowOf(controller.get()).resultIntent.getStringExtra(AccountRecoveryWebActivity.EXTRA_ACCOUNT_RECOVERY_RESULT))

        val offHost = Robolectric.buildActivity(AccountRecoveryWebActivity::class.java,
            AccountRecoveryWebActivity.createIntent(app, "https://elsewhere.example/start", headers)).setup().get()
        assertTrue(offHost.isFinishing && shadowOf(offHost).resultCode == Activity.RESULT_CANCELED && shadowOf(offHost).nextStartedActivity == null)
    }
}
