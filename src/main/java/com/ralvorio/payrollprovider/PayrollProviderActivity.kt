/*
 * Runs the payroll-provider linking flow by reading provider, employer and source extras into a
 * view model and reacting to the events it emits. On a fresh start it records the continue action,
 * shows loading and requests an access token. A token event hides loading and launches
 * AtomicHandler, whose result and interaction callbacks go back to the view model. The other
 * events show a non-cancellable network-failure dialog or finish with a result. When the activity
 * restarts with an empty back stack and no pending finish, it asks the view model to complete the
 * flow.
 */
package com.ralvorio.payrollprovider

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.payrollprovider.atomic.AtomicHandler
import com.ralvorio.payrollprovider.di.injector
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.showDialogOnce
import com.ralvorio.ui.util.hideLoadingFragment
import com.ralvorio.ui.util.showLoadingFragment

class PayrollProviderActivity :
    AppCompatActivity(R.layout.activity_payroll_provider),
    RalvorioModalDialog.Listener {

    // The intent's provider, employer and source (what the merged MotivatorDispatchFunction's case 2 did).
    private val viewModel by viewModels<PayrollProviderActivityViewModel> { _ ->
        val extras = intent?.extras
        // Only source is required: if it is missing or has the wrong type, a RalvorioException is
        // thrown when the view model is first accessed. The string extras fall back to empty
        // strings.
        val source = extras?.get("source") as? IntentKey.PayrollProvider.Source
            ?: throw RalvorioException("Unable to get source from intent")
        injector.payrollProviderActivityViewModelFactory.create(
            extras.get("providerType") as? String ?: "",
            extras.get("employerId") as? String ?: "",
            extras.get("employerName") as? String ?: "",
            source,
        )
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // When only one entry remains, the activity finishes rather than popping that last
            // entry.
            if (supportFragmentManager.backStackEntryCount == 1) {
                finish()
            } else {
                // Let the dispatcher pop the fragment back stack without re-entering this callback
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }

    /**
     * The extra keys written here must match the ones the viewModel factory reads, and source must
     * stay an IntentKey.PayrollProvider.Source or the cast there fails.
     */
    companion object : IntentResolver<IntentKey.PayrollProvider> {
        override fun getStartIntent(context: Context, key: IntentKey.PayrollProvider): Intent =
            Intent(context, PayrollProviderActivity::class.java).apply {
                putExtra("providerType", key.providerType)
                putExtra("employerId", key.employerId)
                putExtra("employerName", key.employerName)
                putExtra("source", key.source)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.events.observeOnOwner(this, ::handleEvent)
        // This is skipped when state is restored, so tracking and the token request are not
        // repeated on recreation.
        if (savedInstanceState == null) {
            viewModel.trackAtomicContinue()
            viewModel.showLoading()
            viewModel.getAccessToken("Atomic")
        }

        // The callback is registered with this activity as its lifecycle owner, so the dispatcher
        // uses it only while the activity is started.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    @Suppress("CyclomaticComplexMethod")
    private fun handleEvent(event: PayrollProviderEvent) {
        when (event) {
            is PayrollProviderEvent.ShowLoading -> {
                showLoadingFragment()
            }
            is PayrollProviderEvent.DismissLoading -> {
                hideLoadingFragment()
            }
            is PayrollProviderEvent.RetrievedAccessToken -> {
                hideLoadingFragment()
                launchAtomic(event.accessToken)
            }
            is PayrollProviderEvent.ShowNetworkFail -> {
                hideLoadingFragment()
                // The dialog id matches the request code handled in onPrimaryClick, which is its
                // only way out because it can't be cancelled.
                showDialogOnce(RalvorioModalDialog.create(
                    id = 1532,
                    body = getString(2131955339),
                    primaryText = getString(2131952966),
                    cancellable = false
                ), supportFragmentManager, null)
            }
            is PayrollProviderEvent.FinishActivity -> {
                // The result code comes from success, while manualExit is sent separately under
                // "result". For example, success=false with manualExit=true gives RESULT_CANCELED
                // and result=true.
                val result = if (event.success) Activity.RESULT_OK else Activity.RESULT_CANCELED
                val returnIntent = Intent()
                returnIntent.putExtra("result", event.manualExit)
                setResult(result, returnIntent)
                finish()
            }
        }
    }

    private fun launchAtomic(accessToken: String) {
        // The view model's methods are passed as callbacks, so results from this handler go back
        // to it.
        AtomicHandler(this, accessToken).load(
            viewModel::handleAtomicResult,
            viewModel::handleAtomicInteraction
        )
    }

    override fun onRestart() {
        super.onRestart()
        // The check on the last event keeps a restart from starting the completion flow again once
        // a finish has already been emitted.
        if (supportFragmentManager.backStackEntryCount == 0 &&
            viewModel.events.value?.content !is PayrollProviderEvent.FinishActivity
        ) {
            viewModel.showLoading()
            viewModel.handleAtomicFinished()
        }
    }

    override fun onPrimaryClick(requestCode: Int, extras: Bundle?) {
        when (requestCode) {
            // Network failure dialog
            1532 -> viewModel.setFinishCanceled(false)
        }
    }

    override fun onSecondaryClick(requestCode: Int, extras: Bundle?) {
        // no-op
    }
}
