/*
 * Hosts the job change screens and turns the view model's navigation events into screen changes.
 * The companion resolver writes an entry point extra, which the view model factory reads back.
 * Events then either swap a fragment into the container and add a back stack entry, or start
 * another activity through the routing navigator. Some of those activities report a result that
 * goes back to the view model or closes this activity with a result code. Back presses are
 * tracked, then pop the back stack or finish, and destroying the activity removes the feature's
 * components from the application's component manager.
 */
package com.ralvorio.jobchange.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import com.ralvorio.data.jobchange.di.JobChangeDataComponent
import com.ralvorio.data.jobchange.model.JobChangeEntryPoint
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.jobchange.R
import com.ralvorio.jobchange.di.JobChangeComponent
import com.ralvorio.jobchange.di.injector
import com.ralvorio.jobchange.navigation.JobChangeNavEvent
import com.ralvorio.jobchange.ui.fragment.DDAStoppedSendingPayCheckFragment
import com.ralvorio.jobchange.ui.fragment.JobChangeCompletedFragment
import com.ralvorio.jobchange.ui.fragment.JobChangeContactSupportFragment
import com.ralvorio.jobchange.ui.fragment.JobChangeLandingFragment
import com.ralvorio.jobchange.ui.fragment.NextPayDateFragment
import com.ralvorio.jobchange.ui.fragment.RemoveEmployerFragment
import com.ralvorio.jobchange.ui.fragment.SameEmployerFlowDDAEntryFragment
import com.ralvorio.jobchange.ui.fragment.SameEmployerFlowLBAEntryFragment
import com.ralvorio.jobchange.ui.fragment.UploadBankTransactionEntryFragment
import com.ralvorio.jobchange.ui.fragment.VerifyBankAccountFragment
import com.ralvorio.jobchange.ui.tracking.JobChangeInteraction
import com.ralvorio.jobchange.viewmodel.JobChangeHomeViewModel
import com.ralvorio.jobchange.viewmodel.JobChangeUserIntent
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.transact

/**
 * Activity hosting the Job Change feature.
 *
 * This activity shows all Job Change fragments within its container.
 */
class JobChangeHomeActivity : AppCompatActivity(R.layout.activity_job_change_home) {

    /**
     * The entry point comes from the "ARG_ENTRY_POINT" extra written by getStartIntent, read as a
     * Parcelable; when the extra is absent, HOME_SCREEN is used.
     */
    private val viewModel: JobChangeHomeViewModel by viewModels { savedStateHandle ->
        injector.jobChangeHomeViewModelFactory.create(
            IntentCompat.getParcelableExtra(intent, "ARG_ENTRY_POINT", JobChangeEntryPoint::class.java) ?: JobChangeEntryPoint.HOME_SCREEN
        )
    }

    /**
     * Intercepts back-presses to either pop the nav back stack or finish the host activity.
     */
    private val backPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Tracking happens before the pop-or-finish choice, so both outcomes are recorded,
                // including back steps triggered by a GoBack event.
                viewModel.eventTracker.trackInteraction(JobChangeInteraction.BackPressed, emptyMap())
                // Every showFragment call adds one back stack entry, so the first screen is
                // already entry one. Popping it would leave an empty container, so at one entry or
                // none the activity finishes instead. Example: landing then verify gives two
                // entries, so back pops to landing, and a second back finishes.
                if (supportFragmentManager.backStackEntryCount <= 1) {
                    finish()
                } else {
                    supportFragmentManager.popBackStack()
                }
            }
        }

    /**
     * The launchers are created as field initializers because registerForActivityResult must be
     * called before the activity reaches STARTED.
     */
    private val restoreRecoveryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.processIntent(result)

            // The raw result is always forwarded first. A cancel also sends the cancel intent and
            // keeps this activity open, while any other result code closes it with RESULT_OK.
            if (result.resultCode == Activity.RESULT_CANCELED) {
                viewModel.processIntent(
                    JobChangeUserIntent.CancelRestoreAndRecoveryFlow
                )
            } else {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

    /**
     * Whatever result code the new employer flow returns is passed to this activity's caller
     * unchanged, and the activity closes.
     */
    private val newEmployerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            setResult(result.resultCode)
            finish()
        }

    /**
     * Unlike the other two launchers, this one never finishes the activity; the view model picks
     * the next step from the forwarded result.
     */
    private val bankConnectionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.processIntent(result)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is bound to this activity as lifecycle owner, so events are handled only
        // through the owner-aware extension.
        viewModel.navEvents.observeOnOwner(this) { event ->
            when (event) {
                is JobChangeNavEvent.GoToEntryScreen -> {
                    showFragment(JobChangeLandingFragment(), "JobChangeLandingFragment")
                }

                is JobChangeNavEvent.GoToVerifyBankAccountScreen -> {
                    showFragment(VerifyBankAccountFragment(), "VerifyBankAccountFragment")
                }

                is JobChangeNavEvent.LaunchRemoveEmployerFlow -> {
                    showFragment(RemoveEmployerFragment(), "RemoveEmployerFragment")
                }

                is JobChangeNavEvent.GoToNextPayDateScreen -> {
                    showFragment(NextPayDateFragment(), "NextPayDateFragment")
                }

                is JobChangeNavEvent.GoToUploadBankTransactionEntryScreen -> {
                    showFragment(UploadBankTransactionEntryFragment(), "UploadBankTransactionEntryFragment")
                }

                is JobChangeNavEvent.GoToJobChangeSupportScreen -> {
                    // The variation travels as a Serializable argument under
                    // "ARG_SCREEN_VARIATION" for the support fragment to read back.
                    showFragment(
                        JobChangeContactSupportFragment().apply {
                            arguments = Bundle().apply {
                                putSerializable("ARG_SCREEN_VARIATION", event.variation)
                            }
                        },
                        "JobChangeContactSupportFragment"
                    )
                }

                is JobChangeNavEvent.GoToJobChangeCompletionScreen -> {
                    showFragment(JobChangeCompletedFragment(), "JobChangeCompletedFragment")
                }

                is JobChangeNavEvent.GoToDDAStoppedSendingPayCheckScreen -> {
                    showFragment(DDAStoppedSendingPayCheckFragment(), "DDAStoppedSendingPayCheckFragment")
                }

                is JobChangeNavEvent.GoToSameEmployerDDAScreen -> {
                    showFragment(SameEmployerFlowDDAEntryFragment(), "SameEmployerFlowDDAEntryFragment")
                }

                is JobChangeNavEvent.GoToSameEmployerLBAScreen -> {
                    showFragment(SameEmployerFlowLBAEntryFragment(), "SameEmployerFlowLBAEntryFragment")
                }

                is JobChangeNavEvent.LaunchNewEmployerFlow -> {
                    // The transition is overridden right after launching, so the new flow slides
                    // in from the right while this screen stays in place.
                    newEmployerLauncher.launch(RoutingComponent.getNavigator().createIntent(this, IntentKey.JobChange.NewEmployerFlow))
                    overridePendingTransition(R.anim.slide_in_right, R.anim.stay)
                }

                is JobChangeNavEvent.LaunchRestoreAndRecoveryFlow -> {
                    restoreRecoveryLauncher.launch(RoutingComponent.getNavigator().createIntent(this, IntentKey.RestoreAndRecoveries(isJobChangeFlow = true)))
                    overridePendingTransition(R.anim.slide_in_right, R.anim.stay)
                }

                is JobChangeNavEvent.GoBack -> {
                    // Routing GoBack through the same callback makes a view-model-requested back
                    // step behave exactly like a system back press, including tracking and the
                    // one-entry finish rule.
                    backPressedCallback.handleOnBackPressed()
                }

                is JobChangeNavEvent.LaunchNewBankConnectionFlow -> {
                    bankConnectionLauncher.launch(RoutingComponent.getNavigator().createIntent(this, IntentKey.BankConnection.ChangeConnection()))
                    overridePendingTransition(R.anim.slide_in_right, R.anim.stay)
                }

                is JobChangeNavEvent.LaunchSupportChat -> {
                    // Support chat replaces this activity outright: no result is set and no custom
                    // transition is applied before finishing.
                    startActivity(RoutingComponent.getNavigator().createIntent(this, IntentKey.Support.SuncoChat))
                    finish()
                }

                is JobChangeNavEvent.LaunchUploadBankTransactionFlow -> {
                    startActivity(RoutingComponent.getNavigator().createIntent(this, IntentKey.BankTransactionsUpload))
                    overridePendingTransition(R.anim.slide_in_right, R.anim.stay)
                    // The transition is overridden before finish, so the upload flow slides in
                    // while this activity closes underneath it.
                    finish()
                }

                is JobChangeNavEvent.Exit -> {
                    // RESULT_OK tells the caller the flow ended normally, matching what a
                    // completed restore and recovery flow reports.
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                is JobChangeNavEvent.Nothing -> {
                    // Do nothing
                }

                // No screen of this activity sends these.
                is JobChangeNavEvent.GoToOCRScanScreen,
                is JobChangeNavEvent.NavigateUp,
                is JobChangeNavEvent.ExitFlow -> Unit
            }
        }
        // Registering with this activity as lifecycle owner keeps the callback active only while
        // the activity is started and drops it on destroy.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onDestroy() {
        // This cast requires the application to implement ComponentManagerProvider, otherwise it
        // throws. Removing both components here means the next launch builds them anew.
        val component = (applicationContext as ComponentManagerProvider).componentManager
        component.removeComponent(JobChangeComponent::class.java)
        component.removeComponent(JobChangeDataComponent::class.java)
        super.onDestroy()
    }

    private fun showFragment(
        fragment: Fragment,
        tag: String,
    ) {
        // Only replace & call transact when the target screen is not already displayed.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment)
        // A screen whose tag matches the fragment currently in the container is not shown again
        // and adds no back stack entry. Example: a repeated GoToEntryScreen while the landing
        // screen is visible is ignored, so one back press still finishes.
        if (tag != currentFragment?.tag) {
            transact(null) {
                addToBackStack(null)
                // The tag passed here is what the check above compares on the next call, so each
                // screen type needs its own tag.
                replace(R.id.navHostFragment, fragment, tag)
            }
        }
    }

    /**
     * The companion serves as the routing resolver for the Landing key, so callers obtain this
     * activity's intent without naming the class.
     */
    companion object : IntentResolver<IntentKey.JobChange.Landing> {
        override fun getStartIntent(
            context: Context,
            key: IntentKey.JobChange.Landing
        ): Intent {

            return Intent(context, JobChangeHomeActivity::class.java).apply {
                putExtra(
                    "ARG_ENTRY_POINT",
                    when (key.screenContext) {
                        // The when covers both screen contexts, and the Parcelable cast selects
                        // the Parcelable putExtra overload that the getParcelableExtra read in the
                        // view model factory expects.
                        IntentKey.JobChange.Landing.JobChangeScreenContext.HOME_SCREEN -> JobChangeEntryPoint.HOME_SCREEN
                        IntentKey.JobChange.Landing.JobChangeScreenContext.WORK_INFO -> JobChangeEntryPoint.WORK_INFO_SCREEN
                    } as Parcelable
                )
            }
        }
    }
}
