/*
 * Runs a job-change flow inside one fragment container: an intro screen, then the employer
 * browser, then, depending on the view model's answer for the picked employer, either the
 * earning-method chooser or the end of the flow. Fragments report back through the listener
 * interfaces and a fragment result observer. The activity passes employer picks to the view model
 * and turns its events into fragment transactions or a finish. Screens opened from the
 * earning-method chooser go through one result launcher, and a RESULT_OK from any of them finishes
 * this flow with RESULT_OK too.
 */
package com.ralvorio.workinfo.flows.jobchange

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.add
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.AHKeyboard
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.observeResult
import com.ralvorio.ui.util.extensions.transact
import com.ralvorio.workinfo.R
import com.ralvorio.workinfo.browseemployer.ui.BrowseEmployerFragment
import com.ralvorio.workinfo.data.NewEmployerFlowLandingEvent
import com.ralvorio.workinfo.di.getInjector
import com.ralvorio.workinfo.ui.employerintro.EmployerSelectionIntroFragment
import com.ralvorio.workinfo.ui.employerintro.EmployerSelectionIntroResult
import com.ralvorio.workinfo.workaddress.ChooseEarningMethodFragment

class JobChangeNewEmployerFlowLandingActivity : AppCompatActivity(),
    BrowseEmployerFragment.ActionListener,
    ChooseEarningMethodFragment.Listener {

    /**
     * Created lazily through the injected factory on first access, then kept by the ViewModel
     * store across configuration changes.
     */
    private val viewModel : JobChangeNewEmployerFlowViewModel by viewModels {
        getInjector().jobChangeNewEmployerFlowViewModel.create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_fragment_container)

        // Observers belong to this activity instance, so they are registered on every creation,
        // including after recreation.
        setupResultObservers()

        viewModel.events.observeOnOwner(this) {
            when(it) {
                NewEmployerFlowLandingEvent.FinishOK -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                NewEmployerFlowLandingEvent.NavigateToEarningsSelection -> {
                    transact(null) {
                        add<ChooseEarningMethodFragment>(R.id.fragment_container)
                        addToBackStack(null)
                    }
                }
            }
        }

        // Only on a fresh start; after recreation the fragment manager restores the existing
        // stack, and adding again would place a second intro fragment in the container.
        if (savedInstanceState == null) {
            transact(null) {
                add<EmployerSelectionIntroFragment>(R.id.fragment_container)
            }
        }
    }

    private fun setupResultObservers() {
        supportFragmentManager.observeResult<EmployerSelectionIntroResult>(this) { result ->
            when (result) {
                is EmployerSelectionIntroResult.OnNextClicked -> {
                    // The browser is pushed onto the back stack, so Back returns to the intro
                    // screen.
                    transact(null) {
                        add<BrowseEmployerFragment>(R.id.fragment_container)
                        addToBackStack(null)
                    }
                }
                is EmployerSelectionIntroResult.OnExit -> finish()
                // A null result changes nothing.
                null -> {}
            }
        }
        ChooseEarningMethodFragment.continueWithPickedMethodIn(this)
    }

    override fun onEmployerNameEntered(employerName: String?) {
        // Entered employer names are not handled in this flow
    }

    /**
     * The employer name and push flag are not used here; only the id goes to the view model, whose
     * event then picks the next step.
     */
    override fun onEmployerChosen(employerId: Int, employerName: String, overridePushEnabled: Boolean) {
        AHKeyboard.hideKeyboard(this)
        viewModel.onBrowseEmployerFragmentEmployerSelected(employerId)
    }

    override fun onAddEmployerRequested() {
        // The browser sits on the back stack, so this pops it and returns to the intro screen.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onContinue() {
        RoutingComponent.getNavigator().resolveIntent(this, IntentKey.Settings.WorkLocation).resultIntent()
    }

    override fun onBack() {
        RoutingComponent.getNavigator().resolveIntent(this, IntentKey.Earnings.EmailVerification(
            ScreenContext.ConnectNewAccount
        )).resultIntent()
    }

    /**
     * Every screen launched from this activity goes through the same result launcher.
     */
    private fun Intent.resultIntent() {
        startForResult.launch(this)
    }

    // Ends the flow once a launched screen reports success
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

    /**
     * Lets routing map the NewEmployerFlow key to this activity; nothing from the key is put into
     * the intent.
     */
    companion object : IntentResolver<IntentKey.JobChange.NewEmployerFlow> {
        override fun getStartIntent(context: Context, key: IntentKey.JobChange.NewEmployerFlow) : Intent {
            return Intent(context, JobChangeNewEmployerFlowLandingActivity::class.java)
        }
    }
}
