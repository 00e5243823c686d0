/*
 * Runs one of three employer boost flows, chosen by a BoostFlow extra that the companion's
 * getStartIntent writes from an IntentKey.MaxBoost. Approve and HowItWorks only show a fragment.
 * Request asks the view model for a share link. In every flow, onCreate then collects the view
 * model's viewState while the activity is started. Each flag in that state drives one step:
 * launching the share sheet, showing an error, showing the notification primer, opening
 * notification settings, or finishing. Two launchers that are registered at construction carry the
 * share sheet and settings results back into that state.
 */
package com.ralvorio.maxes.employerboost.ui

import com.ralvorio.maxes.R
import com.ralvorio.maxes.di.getInjector
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ShareCompat
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.maxes.employerboost.viewmodel.EmployerBoostRequestViewModel
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.util.contracts.NotificationPermissionSettingsContract
import com.ralvorio.ui.util.extensions.fragmentTransaction
import com.ralvorio.ui.util.extensions.showToast
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EmployerBoostActivity : AppCompatActivity(R.layout.activity_employer_boost) {

    /**
     * The lambda ignores the handle it is given and returns the view model from the injector, so
     * the factory's handle never reaches the view model.
     */
    private val viewModelCreator: (SavedStateHandle) -> EmployerBoostRequestViewModel =
        { getInjector().employerBoostRequestViewModel }

    /**
     * The value is created lazily on first access, through the defaultViewModelProviderFactory
     * overridden below.
     */
    val viewModel: EmployerBoostRequestViewModel by viewModels()

    /**
     * The factory starts the SavedStateHandle from an empty Bundle, so intent extras are not in
     * the handle. It is the default one, as the flow's screens reach the view model through
     * activityViewModels() before this activity first reads it.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            // Whatever modelClass is asked for, this returns the boost view model cast to T.
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T = viewModelCreator.invoke(handle) as T
        }

    /**
     * Registration happens at construction because launchers must be registered before the
     * activity starts. The share sheet's return shows the notification primer the first time
     * (EmployerBoostResultCallback 0); the notification settings' return ends the flow (1).
     */
    private val permissionLauncher = registerForActivityResult(
        StartActivityForResult(), EmployerBoostResultCallback(this, 0)::onActivityResult
    )

    /**
     * The contract takes Unit as input, so it is launched with Unit.
     */
    private val notificationSettingsLauncher = registerForActivityResult(
        NotificationPermissionSettingsContract(), EmployerBoostResultCallback(this, 1)::onActivityResult
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // There is no savedInstanceState check here, so Request runs again on every creation.
        // After a rotation, for example, loading is shown and the link is requested once more. The
        // answer comes back as deepLink or error in the viewState collected below.
        if (boostFlow == BoostFlow.Request) {
            showLoading()
            viewModel.shareMaxBoostLink()
        } else {
            // On recreation the fragment manager restores the existing fragment. Skipping the
            // transaction keeps that fragment rather than swapping in a fresh instance.
            if (savedInstanceState == null) {
                val fragment = when (boostFlow) {
                    BoostFlow.Approve -> EmployerBoostGrantFragment()

                    BoostFlow.HowItWorks -> EmployerBoostLearnMoreFragment()

                    else -> return
                }
                fragmentTransaction {
                    replace(R.id.container, fragment, null)
                }
            }
        }
        // Collection starts at STARTED and is cancelled at STOPPED, then restarts on the next
        // start. A flag still set in the state is therefore acted on when the user returns.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewState
                    .collectLatest {
                        // Only the first true branch runs. If one state has both a deepLink and an
                        // error, only the share sheet is shown.
                        when {
                            it.deepLink != null -> {
                                hideLoading()
                                // The view model is told the link was consumed before the share
                                // sheet opens.
                                viewModel.onShareMessageConsumed()
                                launchEmployerBoostShareSheet(it.deepLink)
                            }

                            it.error -> {
                                hideLoading()
                                viewModel.onErrorConsumed()
                                showToast(Toast.LENGTH_LONG, getString(R.string.error_generic))
                                // An error ends the whole flow after the toast, whichever flow
                                // started it.
                                finish()
                            }

                            it.onNotificationPermissionPrimer -> {
                                // The flag is reset to false before acting, so a later emission or
                                // a re-collection after a restart does not replace the fragment
                                // again.
                                viewModel.mutableViewState.update { state ->
                                    state.copy(onNotificationPermissionPrimer = false)
                                }
                                fragmentTransaction {
                                    replace(
                                        R.id.container,
                                        EmployerBoostPermissionPrimerFragment(),
                                        null
                                    )
                                }
                            }

                            it.onLaunchNotificationSettings -> {
                                // The flag is cleared for the same reason, so returning from
                                // settings does not launch them a second time.
                                viewModel.mutableViewState.update { state ->
                                    state.copy(onLaunchNotificationSettings = false)
                                }
                                notificationSettingsLauncher.launch(Unit)
                            }

                            it.exitFlow -> {
                                finish()
                            }
                        }
                    }
            }
        }
    }

    /**
     * The extra is read again on every access. A missing extra, or one that is not a BoostFlow,
     * throws RalvorioException.
     */
    private val boostFlow: BoostFlow
        get() = intent?.extras?.get(KEY_BOOST_FLOW) as? BoostFlow
            ?: throw RalvorioException("Unable to get KEY_BOOST_FLOW from intent")

    /**
     * These values travel as a Serializable extra written by getStartIntent and are read back by
     * the boostFlow cast.
     */
    enum class BoostFlow {
        Request,
        Approve,
        HowItWorks
    }

    /**
     * Builds a plain-text chooser whose body includes the deep link. It attaches a broadcast to
     * EmployerBoostBroadcastReceiver, which the system sends once a target is chosen. The chooser
     * is launched through permissionLauncher, so its return reaches callback 0.
     */
    private fun Activity.launchEmployerBoostShareSheet(deepLink: String) {
        val shareBody = getString(R.string.max_boost_main_share_body, deepLink)
        ShareCompat.IntentBuilder(this)
            .setType("text/plain")
            .apply {
                // Sets the activity's title; the chooser is created without one
                title = resources.getString(R.string.max_boost_main_title)
            }
            .setText(shareBody)
            .createChooserIntent()
            .apply {
                // From Android S onward a PendingIntent needs an explicit mutability flag. Mutable
                // lets the chooser add the chosen component to the broadcast. FLAG_UPDATE_CURRENT
                // reuses the PendingIntent with the same request code.
                putExtra(
                    Intent.EXTRA_CHOSEN_COMPONENT_INTENT_SENDER,
                    PendingIntent.getBroadcast(
                        this@launchEmployerBoostShareSheet,
                        6090155,
                        Intent(this@launchEmployerBoostShareSheet, EmployerBoostBroadcastReceiver::class.java),
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_MUTABLE
                        else PendingIntent.FLAG_UPDATE_CURRENT
                    ).intentSender
                )
            }
            .apply {
                // The chooser intent itself is passed to the launcher.
                permissionLauncher.launch(this)
            }
    }

    /**
     * The when is used as a value, so each MaxBoost subtype must have a branch there.
     */
    companion object: IntentResolver<IntentKey.MaxBoost> {
        /**
         * The same key is used when writing the extra here and when reading it in boostFlow.
         */
        private const val KEY_BOOST_FLOW = "KEY_BOOST_FLOW"
        override fun getStartIntent(context: Context, key: IntentKey.MaxBoost): Intent =
            Intent(context, EmployerBoostActivity::class.java).apply {
                putExtra(
                    KEY_BOOST_FLOW,
                    when (key) {
                        is IntentKey.MaxBoost.Approve -> BoostFlow.Approve
                        is IntentKey.MaxBoost.Request -> BoostFlow.Request
                        is IntentKey.MaxBoost.HowItWorks -> BoostFlow.HowItWorks
                    }

                )
            }
    }
}
