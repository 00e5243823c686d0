/*
 * Shows a web page in a fragment and carries out what that page asks for. The companion builds the
 * start intent with the URL under EXTRA_URL. onCreate requires that URL, subscribes to view model
 * events, and registers SetupWebviewResultListener under a request key made of the WebViewAction
 * class name plus the fragment manager's hash code. The web view fragment must send its results
 * with that same key. onCreate then posts DisplayWebView(url) to the events. viewModel, navigator
 * and the three launchers are visible outside the class because the listener reads them to
 * navigate.
 */
package com.ralvorio.earninpayroll

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.calculators.FragmentTransactionInvoker
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.transact
import com.ralvorio.ui.util.livedata.setSingleEventValue

internal class RalvoRioPayrollWebViewActivity : AppCompatActivity(R.layout.activity_payroll_web_view) {

    companion object : IntentResolver<IntentKey.RalvoRioPayrollWebView> {
        override fun getStartIntent(context: Context, key: IntentKey.RalvoRioPayrollWebView): Intent {
            return Intent(context, RalvoRioPayrollWebViewActivity::class.java)
                .putExtra(EXTRA_URL, key.url)
        }

        const val WEBVIEW_TAG = "WEBVIEW_TAG"
        const val EXTRA_URL = "EXTRA_URL"
        /**
         * The listener compares screen.entryPoint against these two strings to pick the upsell
         * entry point. Changing either value changes that mapping.
         */
        const val ACCOUNT_LIST_ENTRY_POINT = "AccountList"
        const val ACCOUNT_NICKNAME_ENTRY_POINT = "AccountNickname"
    }

    /**
     * Whatever the handler returns is cast to RalvoRioPayrollViewModel. Any other type throws
     * ClassCastException on first access to viewModel.
     */
    internal val viewModel: RalvoRioPayrollViewModel by viewModels {
        RalvoRioPayrollWebViewHandler(this, 0).invoke(it) as RalvoRioPayrollViewModel
    }

    /**
     * The listener uses this navigator to resolve intents for other screens.
     */
    val navigator: Navigator = RoutingComponent.navigator

    /**
     * Registered as properties because launchers must be registered before the activity starts.
     * Returning from a flow item reloads the web view; the bank connection result continues the
     * web flow with the connected account.
     */
    val navigationResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        WebViewResultHandler(this, 1),
    )

    val upsellResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        WebViewResultHandler(this, 1),
    )

    val bankConnectionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        WebViewResultHandler(this, 0),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing URL fails here, before any observer or listener is registered.
        val url = intent.getStringExtra(EXTRA_URL)
            ?: throw IllegalArgumentException("URL must be provided in the intent extras")

        // Each event is handed to a handler built for this activity. The observer and the result
        // listener are both set up before the first event is posted at the end of onCreate.
        viewModel.events.observeOnOwner(this) { RalvoRioPayrollWebViewHandler(this, 1).invoke(it) }

        // Actions the web view fragment sends.
        supportFragmentManager.setFragmentResultListener(
            FragmentAction.WebViewAction::class.java.name + supportFragmentManager.hashCode(),
            this,
            SetupWebviewResultListener(this),
        )

        // The URL is not shown directly. It goes through the view model's events, so the first
        // display takes the same path as later DisplayWebView events.
        viewModel.events.setSingleEventValue(RalvoRioPayrollEvent.DisplayWebView(url))
    }

    /** Shows the web view for url in the fragment container, tagged WEBVIEW_TAG. */
    fun setupWebview(url: String) {
        // The fragment is built by the navigator from a WebViewScreen key that holds url.
        val fragment = navigator.createFragment(FragmentKey.WebViewScreen(url))
        transact(null, FragmentTransactionInvoker(fragment, 10))
    }
}
