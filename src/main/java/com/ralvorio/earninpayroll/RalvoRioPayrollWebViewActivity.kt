package com.ralvorio.earninpayroll

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.livedata.setSingleEventValue

/**
 * Hosts the payroll web flow for one URL, which must arrive in the start intent under EXTRA_URL.
 */
internal class RalvoRioPayrollWebViewActivity : AppCompatActivity(R.layout.activity_payroll_web_view) {

    /**
     * Builds the start intent that onCreate reads back; the URL goes in as a plain string extra.
     */
    companion object : IntentResolver<IntentKey.RalvoRioPayrollWebView> {
        override fun getStartIntent(context: Context, key: IntentKey.RalvoRioPayrollWebView): Intent {
            return Intent(context, RalvoRioPayrollWebViewActivity::class.java)
                .putExtra(EXTRA_URL, key.url)
        }

        const val WEBVIEW_TAG = "WEBVIEW_TAG"
        const val EXTRA_URL = "EXTRA_URL"
        const val ACCOUNT_LIST_ENTRY_POINT = "AccountList"
        const val ACCOUNT_NICKNAME_ENTRY_POINT = "AccountNickname"
    }

    val viewModel: RalvoRioPayrollViewModel by viewModels { savedStateHandle ->
        RalvoRioPayrollViewModel(savedStateHandle)
    }

    val navigator: Navigator = RoutingComponent.navigator

    /**
     * Registered as a property because launchers must be registered before the activity starts.
     * The result code is ignored; any return tells the web view it is back from a flow item.
     */
    val navigationResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        viewModel.events.setSingleEventValue(
            RalvoRioPayrollEvent.OnNavigateBackFromFlowItem,
        )
    }

    val upsellResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        viewModel.events.setSingleEventValue(
            RalvoRioPayrollEvent.OnNavigateBackFromFlowItem,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing URL is a caller error, so the activity fails at once instead of opening an
        // empty web view.
        val url = intent.getStringExtra(EXTRA_URL)
            ?: throw IllegalArgumentException("URL must be provided in the intent extras")

        viewModel.events.setSingleEventValue(RalvoRioPayrollEvent.DisplayWebView(url))

        viewModel.publicEvents.observeOnOwner(this) { event ->
            when (event) {
                is RalvoRioPayrollPublicEvent.StartNextDirectDepositScreen ->
                    event.onStartNextDirectDepositScreen(this)

                is RalvoRioPayrollPublicEvent.ExitFlow -> {
                    // The caller's launcher sees RESULT_OK only when the flow reports success;
                    // anything else is RESULT_CANCELED.
                    setResult(if (event.isSuccess) Activity.RESULT_OK else Activity.RESULT_CANCELED)
                    finish()
                }

                is RalvoRioPayrollPublicEvent.StartBankConnection -> Unit

                is RalvoRioPayrollPublicEvent.NavigateToFragment -> {
                    // allowStateLoss keeps the commit from throwing if the event arrives after
                    // state is saved, but that transaction may be lost on restore.
                    supportFragmentManager.commit(allowStateLoss = true) {
                        setReorderingAllowed(true)
                        // Back pops to the previous fragment instead of finishing the activity.
                        addToBackStack(null)
                        replace(R.id.container, event.fragment, WEBVIEW_TAG)
                    }
                }

                is RalvoRioPayrollPublicEvent.Snackbar -> {
                    // No-op
                }
            }
        }
    }
}
