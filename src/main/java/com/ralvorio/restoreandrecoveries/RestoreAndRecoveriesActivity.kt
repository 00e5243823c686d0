/*
 * Hosts the restore-and-recoveries flow. While the activity is at least started, it collects the
 * view model's navigation states and stacks the matching fragment into R.id.content: multi-select,
 * pay-early loading or pay-early success. A screen that is already in front is skipped. A
 * RESULT_OK from a launched activity makes the view model refresh the debit card, and the view
 * model's live data is forwarded to a callback. The companion builds the start intent for routing.
 */
package com.ralvorio.restoreandrecoveries

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralvorio.restoreandrecoveries.data.RestoreAndRecoveriesNavigationState
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.transact
import kotlinx.coroutines.launch

class RestoreAndRecoveriesActivity : AppCompatActivity(2131558844) {

    /**
     * Created lazily on first access; the factory lambda builds the instance through
     * RestoreAndRecoveriesActivityCallback(this, 1) and casts it, so any other returned type
     * throws ClassCastException.
     */
    val viewModel: RestoreAndRecoveriesViewModel by viewModels {
        RestoreAndRecoveriesActivityCallback(this, 1).invoke(it) as RestoreAndRecoveriesViewModel
    }

    /**
     * Registered as a property initializer, so registration happens before the activity reaches
     * STARTED, which registerForActivityResult requires.
     */
    val activityResultLauncher =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) {
            // A card added (RESULT_OK) is announced so the screens reload it; any other result
            // changes nothing.
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.refreshDebitCard()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED; it is cancelled on stop
            // and restarted on the next start, so the same state can arrive again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationStateFlow.collect { state ->
                    val foregroundFragmentTag = supportFragmentManager.findFragmentById(R.id.content)?.tag
                    when (state) {
                        is RestoreAndRecoveriesNavigationState.MultiSelectRestoreAndRecoveries -> {
                            if (foregroundFragmentTag != "RestoreAndRecoveriesMultiSelectFragment") {
                                transact(null) {
                                    setCustomAnimations(
                                        R.anim.alpha_in,
                                        R.anim.alpha_out
                                    )
                                    // Using add rather than replace keeps the earlier screen
                                    // beneath the new one, so popping the back stack returns to
                                    // it.
                                    add(
                                        R.id.content,
                                        RestoreAndRecoveriesMultiSelectFragment(),
                                        "RestoreAndRecoveriesMultiSelectFragment",
                                    )
                                    // The back stack entry is named after the class, while the
                                    // duplicate check relies only on the tag passed to add.
                                    addToBackStack(RestoreAndRecoveriesMultiSelectFragment::class.java.simpleName)
                                }
                            }
                        }
                        RestoreAndRecoveriesNavigationState.PayEarlyLoading -> {
                            if (foregroundFragmentTag != "PayEarlyLoadingFragment") {
                                transact(null) {
                                    add(
                                        R.id.content,
                                        PayEarlyLoadingFragment(),
                                        "PayEarlyLoadingFragment",
                                    )
                                    addToBackStack(PayEarlyLoadingFragment::class.java.simpleName)
                                }
                            }
                        }
                        RestoreAndRecoveriesNavigationState.PayEarlySuccess -> {
                            // Set before the tag check, so RESULT_OK is recorded on every success
                            // state, even when the success screen is already showing.
                            setResult(Activity.RESULT_OK)
                            if (foregroundFragmentTag != "PayEarlySuccessScreen") {
                                transact(null) {
                                    add(
                                        R.id.content,
                                        PayEarlySuccessFragment(),
                                        "PayEarlySuccessScreen",
                                    )
                                    addToBackStack(PayEarlySuccessFragment::class.java.simpleName)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Observed with this activity as owner, so values reach the callback (built here with 0)
        // only while the activity is started or resumed, and observation ends when it is
        // destroyed.
        viewModel.liveData.observe(this) { RestoreAndRecoveriesActivityCallback(this, 0).invoke(it) }
    }

    /**
     * Routing turns an IntentKey.RestoreAndRecoveries into this activity's start intent through
     * this resolver.
     */
    companion object : IntentResolver<IntentKey.RestoreAndRecoveries> {
        override fun getStartIntent(context: Context, key: IntentKey.RestoreAndRecoveries): Intent =
            Intent(
                context,
                RestoreAndRecoveriesActivity::class.java
            ).apply {
                // The key's skipEnabled value travels to the activity as the SKIP_ENABLED extra.
                putExtra("SKIP_ENABLED", key.skipEnabled)
            }
    }
}
