/*
 * Shows a fixed support web page in a WebView and, once that page has loaded, injects JavaScript
 * that sets up a configuration object and routes the page's callbacks to two native JavaScript
 * interfaces. The exit callback just finishes the activity, while the support-option callback
 * hands the user's question back to the caller as an OK result and then finishes. Callers start it
 * through the companion launcher, which passes the version extra and a fixed request code. The
 * interfaces are registered before the page load in onCreate and removed in onDestroy.
 */
package com.landemex.zendesk

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.landemex.R
import com.landemex.util.extensions.activeHours
import com.ralvorio.platform.security.SecureActivity
import timber.log.Timber

class CaldavanWebViewActivity : AppCompatActivity(), SecureActivity {

    /**
     * Set in onCreate and read again in onDestroy to detach the interfaces; stays null if the
     * layout has no view with that id, and every use is null-safe.
     */
    private var caldavanWebView: WebView? = null

    /**
     * Registered under EXIT_HANDLER, so the page reaches it as exitHandler.handleExit(), which is
     * the call the injected script makes.
     */
    private inner class ExitHandler {
        @JavascriptInterface
        fun handleExit() {
            Timber.d("Exiting WebView")
            finish()
        }
    }

    /**
     * Registered under SUPPORT_HANDLER; the injected script calls it with only the question part
     * of the page's (option, question) callback.
     */
    private inner class SupportOptionHandler {
        @JavascriptInterface
        fun handleSupportOption(userQuestion: String) {
            configureResultAndFinish(userQuestion)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_caldavan_webview)
        // A missing extra falls back to "v3", the same default the launcher uses.
        val caldavanVersion = intent.getStringExtra(CALDAVAN_VERSION) ?: "v3"

        caldavanWebView = findViewById(R.id.caldavan_webview)
        caldavanWebView?.run {
            // JavaScript has to be on, or neither the injected script nor the bridge objects would
            // run.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.databaseEnabled = true
            // These names must match the globals the injected script calls, exitHandler and
            // supportOptionHandler.
            addJavascriptInterface(ExitHandler(), EXIT_HANDLER)
            addJavascriptInterface(SupportOptionHandler(), SUPPORT_HANDLER)
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    // The match is exact string equality, so a redirect, a query string or any
                    // other page that finishes loading gets no injection.
                    if (url == "https://support.example/deflect/customization/app/support.html") {
                        Timber.d("Injecting JS")
                        injectJavaScriptFunction(view, caldavanVersion)
                    }
                }
            }
            // This must stay the same string as the one checked in onPageFinished, or the script
            // is never injected.
            loadUrl("https://support.example/deflect/customization/app/support.html")
        }
    }

    override fun onDestroy() {
        // Detached before super.onDestroy() so the page can no longer call into an activity that
        // is being torn down.
        caldavanWebView?.removeJavascriptInterface(EXIT_HANDLER)
        caldavanWebView?.removeJavascriptInterface(SUPPORT_HANDLER)
        super.onDestroy()
    }

    /**
     * Sets up the page's caldavan configuration and wires its support option and exit
     * callbacks to the native JavaScript interfaces.
     */
    protected fun injectJavaScriptFunction(view: WebView, caldavanVersion: String) {
        // An empty user id becomes ANONYMOUS_USER, so publicId is "anonymous" instead of an empty
        // string.
        val userId: String = activeHours.userModel.userId.let {
            if (it.isEmpty()) ANONYMOUS_USER
            else activeHours.userModel.userId
        }

        // An existing caldavanConfig on the page is kept, but caldavan.native is always replaced. The
        // page's handler receives (option, question) and only the question is forwarded.
        val formatInject = "window.caldavan = window.caldavan || {};" +
                "window.caldavanConfig = window.caldavanConfig || { version: '$caldavanVersion', publicId: '$userId', appVersion: '10.54' };" +
                "window.caldavan.native = window.caldavan.native || {};" +
                "window.caldavan.native = { androidSupportOptionHandler: {}, androidExitHandler: {} };" +
                "window.caldavan.native.androidSupportOptionHandler.handle = function(option, question) { supportOptionHandler.handleSupportOption(question); };" +
                "window.caldavan.native.androidExitHandler.handle = function() { exitHandler.handleExit(); };"
        // A javascript: URL runs the script in the page that is already loaded rather than
        // navigating away.
        view.loadUrl("javascript: $formatInject")
    }

    /**
     * The caller must read the question back with the literal key "CALDAVAN_USER_QUESTION_KEY"; no
     * constant is exposed for it.
     */
    internal fun configureResultAndFinish(userQuestion: String) {
        val intent = Intent().apply {
            putExtra("CALDAVAN_USER_QUESTION_KEY", userQuestion)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        /**
         * The result arrives in the caller's onActivityResult with CALDAVAN_WEB_VIEW_REQUEST_CODE.
         */
        fun launchCaldavanWebviewActivityForResult(activity: FragmentActivity, caldavanVersion: String = "v3") {
            Intent(activity, CaldavanWebViewActivity::class.java).run {
                putExtra(CALDAVAN_VERSION, caldavanVersion)
                activity.startActivityForResult(this, CALDAVAN_WEB_VIEW_REQUEST_CODE)
            }
        }

        private const val EXIT_HANDLER = "exitHandler"
        private const val SUPPORT_HANDLER = "supportOptionHandler"
        /**
         * Shared by the launcher and onCreate as the key of the version extra.
         */
        private const val CALDAVAN_VERSION = "caldavan_version"
        const val ANONYMOUS_USER = "anonymous"
        /**
         * The caller compares this value in onActivityResult to recognise results from this
         * screen.
         */
        const val CALDAVAN_WEB_VIEW_REQUEST_CODE = 4972
    }
}
