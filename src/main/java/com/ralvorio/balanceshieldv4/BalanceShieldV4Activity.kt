/*
 * Hosts a flow that loads a status through the view model, then shows either a value-proposition
 * screen or a landing screen in one container, or a non-cancellable error modal if loading fails.
 * onCreate wires it in order: content view, load request, listeners, a fragment-result observer
 * that closes the flow with RESULT_OK, then a coroutine that reacts to the first finished status
 * only. The activity also handles modal button clicks, sending the blocked-permission modal to
 * PermissionsHelper. The companion turns the routing key into a start intent carrying the
 * value-prop flag.
 */
package com.ralvorio.balanceshieldv4

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ralvorio.balanceshield.R
import com.ralvorio.balanceshield.databinding.ActivityBashV4Binding
import com.ralvorio.balanceshieldv4.landing.ui.BashV4LandingFragment
import com.ralvorio.balanceshieldv4.valueprop.ui.BashV4ValuePropFragment
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.permissions.PermissionsHelper
import com.ralvorio.permissions.extensions.getNotificationPermissionHelper
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.observeResult
import com.ralvorio.ui.util.extensions.transact
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class BalanceShieldV4Activity :
    AppCompatActivity(R.layout.activity_bash_v4),
    RalvorioModalDialog.Listener {
    // Built by the balance shield component (createViewModel); the screens of the flow share it.
    val viewModel: BalanceShieldV4ViewModel by viewModels { createViewModel() }

    internal val navigator = RoutingComponent.getNavigator()
    /**
     * Read lazily, so the intent is first touched once a status arrives rather than during
     * construction; a missing extra means the value prop is shown.
     */
    private val skipValueProp by lazy {
        intent.getBooleanExtra("hide_value_prop", false)
    }
    /**
     * Thread checks are skipped because the binding is only used from onCreate on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBashV4Binding.inflate(layoutInflater)
    }
    /**
     * Each permission outcome is forwarded to the view model; the lambdas only touch viewModel
     * when invoked, so building the helper here does not create it early.
     */
    internal val permissionsHelper: PermissionsHelper =
        getNotificationPermissionHelper(
            this,
            onDenied = { viewModel.onNotificationPermissionDenied() },
            onShouldSkip = { viewModel.onNotificationPermissionBlocked() },
            onComplete = { viewModel.onNotificationPermissionGranted() },
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Runs on every onCreate, including after recreation, before the status is collected
        // below.
        viewModel.onLoad()

        // The flow's screens post their navigation here.
        setupListeners()

        supportFragmentManager.observeResult<FragmentAction.CashOutLinkMigrationComplete>(this) { result ->
            when (result) {
                // A null result carries nothing to act on and is ignored.
                null -> Unit
                FragmentAction.CashOutLinkMigrationComplete.OnDone -> {
                    // Tells the caller the migration finished before the flow closes.
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }

        // Collection ends through cancel() on the first Success or Failure, so later emissions
        // never swap the screen again; Initial and Loading only show the spinner.
        lifecycleScope.launch {
            viewModel.statusState.collect { status ->
                when (status) {
                    is Result.Success -> {
                        hideLoading()
                        with(status.data) {
                            // With isEnrolledInAutoTransfer false and skipValueProp false the
                            // value prop is shown; if either is true the landing screen is shown.
                            if (!isEnrolledInAutoTransfer &&
                                !skipValueProp
                            ) {
                                showFragment(
                                    BashV4ValuePropFragment(),
                                    "BashV4ValuePropFragment",
                                )
                            } else {
                                showFragment(
                                    BashV4LandingFragment.newInstance(),
                                    "BashV4LandingFragment",
                                )
                            }
                        }
                        cancel()
                    }
                    is Result.Failure -> {
                        hideLoading()
                        // The tag lookup keeps a second error modal from stacking, such as when a
                        // restored dialog is already showing.
                        if (supportFragmentManager.findFragmentByTag("ERROR_MODAL_TAG") == null) {
                            RalvorioModalDialog
                                .create(
                                    title = getString(R.string.error_screen_title),
                                    body = getString(R.string.error_screen_body),
                                    primaryText = getString(R.string.ok),
                                    cancellable = false,
                                ).show(supportFragmentManager, "ERROR_MODAL_TAG")
                        }
                        cancel()
                    }
                    is Loadable.Initial, is Loadable.Loading -> showLoading()
                }
            }
        }

        // Back returns to the flow's previous page, closes the flow from its first one, and does
        // nothing while a save has it disabled.
        setupOnBackPressedCallback(this)
    }

    internal fun showFragment(
        fragment: Fragment,
        tag: String,
    ) {
        // Replacing the container keeps a single screen in it, findable by the same tag.
        transact(tag) {
            replace(R.id.activity_base_layout, fragment, tag)
        }
    }

    override fun onPrimaryClick(
        requestCode: Int,
        fragmentArgs: Bundle?,
    ) {
        // Only the blocked-permission modal's request code goes to the permission helper; a
        // primary click with any other code finishes the activity.
        when (requestCode) {
            // request code of the blocked-permission modal
            8675310 -> {
                PermissionsHelper.handleModalAction(
                    this,
                    fragmentArgs,
                    permissionsHelper,
                )
            }
            else -> {
                finish()
            }
        }
    }

    override fun onSecondaryClick(
        requestCode: Int,
        fragmentArgs: Bundle?,
    ) {
        // Every secondary click is handed to the permission helper's cancel handling, whatever the
        // request code.
        PermissionsHelper.handleModalCancel(this, fragmentArgs, permissionsHelper)
    }

    companion object : IntentResolver<IntentKey.BalanceShieldV4> {
        override fun getStartIntent(
            context: Context,
            key: IntentKey.BalanceShieldV4,
        ): Intent {
            val intent = Intent(context, BalanceShieldV4Activity::class.java)
            // The key's hideValueProp becomes the extra that skipValueProp reads.
            intent.putExtra("hide_value_prop", key.hideValueProp)
            return intent
        }
    }
}
