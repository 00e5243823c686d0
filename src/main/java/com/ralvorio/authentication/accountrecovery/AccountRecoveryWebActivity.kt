/*
 * Opens the account-recovery web page in the browser and turns its return navigation into an
 * activity result. createIntent packs the recovery URL and a Bundle of headers. onCreate injects
 * the URL validator, checks those extras and launches the page with the headers attached. When the
 * activity is later handed a new intent, onNewIntent returns its data URI as a string under
 * EXTRA_ACCOUNT_RECOVERY_RESULT with RESULT_OK, or RESULT_CANCELED if it has none.
 */
package com.ralvorio.authentication.accountrecovery

import android.content.Context
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Browser
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import com.ralvorio.authentication.R
import com.ralvorio.authentication.accountrecovery.util.AccountRecoveryUrlValidator
import com.ralvorio.authentication.di.getInternalInjector
import com.ralvorio.authentication.util.browser.AuthBrowserSplashHelper
import com.ralvorio.tools.session.AuthSessionHolder
import androidx.browser.trusted.TrustedWebActivityIntentBuilder
import javax.inject.Inject

class AccountRecoveryWebActivity : AppCompatActivity() {
  @Inject
  lateinit var accountRecoveryUrlValidator: AccountRecoveryUrlValidator

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Injection must run before the validator is read, since reading an unset lateinit property
    // throws UninitializedPropertyAccessException.
    getInternalInjector().inject(this)

    val recoveryUrl = intent.getStringExtra(EXTRA_RECOVERY_URL)
    val headers = intent.getBundleExtra(EXTRA_HEADERS)

    // A missing URL, missing headers or a URL the validator rejects ends the activity with
    // RESULT_CANCELED before any browser is launched.
    if (recoveryUrl == null || headers == null || !accountRecoveryUrlValidator.exec(recoveryUrl)) {
      setResult(Activity.RESULT_CANCELED)
      finish()
      return
    }

    // The splash screen shown while the browser starts uses the auth primary surface colour.
    val splashParams =
      AuthBrowserSplashHelper.createSplashParams(
        context = this,
        colorId = R.color.e_plugins_fintech_auth_surface_primary
      )
    val uri = recoveryUrl.toUri()
    val browserIntentBuilder = TrustedWebActivityIntentBuilder(uri).setSplashScreenParams(splashParams.toBundle())

    // With a held session the browser is launched through it, without launch options
    val session = AuthSessionHolder.userProfile
    if (session != null) {
      val intent = browserIntentBuilder.build(session).intent
      // Browser.EXTRA_HEADERS passes the Bundle's entries to the browser as extra HTTP request
      // headers for the page load.
      intent.putExtra(Browser.EXTRA_HEADERS, headers)
      for (grantUri in emptyList<Uri>()) {
        grantUriPermission(intent.getPackage(), grantUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
      }
      startActivity(intent, null)
      return
    }

    val customTabsIntent = browserIntentBuilder.buildCustomTabsIntent()
    val intent = customTabsIntent.intent
    intent.putExtra(Browser.EXTRA_HEADERS, headers)
    // The URI is set on the custom tabs intent as its data, so the browser opens the recovery
    // page.
    intent.data = uri

    startActivity(intent, customTabsIntent.startAnimationBundle)
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)

    val data = intent.data

    // The data URI of the returning intent is the recovery result; without one the flow is treated
    // as cancelled.
    if (data != null) {
      val resultIntent =
        Intent().apply { putExtra(EXTRA_ACCOUNT_RECOVERY_RESULT, data.toString()) }

      setResult(Activity.RESULT_OK, resultIntent)
      finish()
    } else {
      setResult(Activity.RESULT_CANCELED)
      finish()
    }
  }

  companion object {
    const val EXTRA_RECOVERY_URL = "EXTRA_RECOVERY_URL"
    const val EXTRA_HEADERS = "EXTRA_HEADERS"
    const val EXTRA_ACCOUNT_RECOVERY_RESULT = "EXTRA_ACCOUNT_RECOVERY_RESULT"

    /**
     * Launch this intent for a result so the caller can read EXTRA_ACCOUNT_RECOVERY_RESULT or see
     * RESULT_CANCELED.
     */
    fun createIntent(context: Context, recoveryUrl: String, headers: Bundle): Intent =
      Intent(context, AccountRecoveryWebActivity::class.java)
        .putExtra(EXTRA_RECOVERY_URL, recoveryUrl)
        .putExtra(EXTRA_HEADERS, headers)
  }
}
