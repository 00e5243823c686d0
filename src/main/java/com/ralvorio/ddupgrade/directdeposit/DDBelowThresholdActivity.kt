/*
 * Hosts the below-threshold direct-deposit flow as fragments stacked in one container, starting
 * with DDBelowThresholdFragment. DDBelowThresholdHandler builds the view model and handles its
 * observed events. A form-download result shows either the email or the HR confirmation, and
 * confirming sends GoToSuccessScreen through a new handler. Content is refreshed on creation and
 * whenever an activity started through resultLauncher returns.
 */
package com.ralvorio.ddupgrade.directdeposit

import com.ralvorio.ddupgrade.R
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralvorio.ddupgrade.directdeposit.compose.ConfirmationScreen
import com.ralvorio.ddupgrade.models.event.DDThresholdEvent
import com.ralvorio.ddupgrade.viewmodels.DDBelowThresholdViewModel
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.transact

class DDBelowThresholdActivity :
    AppCompatActivity(),
    DirectDepositFormDownloadFragment.DownloadListener,
    SetupConfirmationFragment.ConfirmationListener {
    internal val navigator: Navigator = RoutingComponent.navigator()

    private val viewModel: DDBelowThresholdViewModel by viewModels { handle ->
        DDBelowThresholdHandler(this).createViewModel(handle)
    }

    /**
     * Refreshes whatever result code comes back, so a return from any launched activity reloads
     * the content.
     */
    internal val resultLauncher =
        registerForActivityResult(
            androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
        ) { viewModel.refreshContent() }

    internal val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Closing the last fragment would leave an empty screen, so finish instead.
                if (supportFragmentManager.backStackEntryCount == 1) {
                    finish()
                } else {
                    // Disabling this callback before re-dispatching lets the next handler, such as
                    // the fragment manager's, pop the back stack. Re-enabling it keeps later
                    // presses intercepted.
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // Only on first creation. After recreation, the fragment manager restores the existing
        // fragments, and adding the root again would duplicate it.
        if (savedInstanceState == null) {
            // The root fragment is kept off the back stack, so backStackEntryCount counts only
            // fragments pushed on top of it.
            showFragment(
                fragment = DDBelowThresholdFragment(),
                addToBackStack = false,
            )
        }
        // Binding happens before the first refresh, so the handler is already observing when that
        // refresh emits.
        bindEvents()
        viewModel.refreshContent()
    }

    override fun onSuccess() {
        showFragment(SetupConfirmationFragment.newInstance(ConfirmationScreen.EmailConfirmation), addToBackStack = true)
    }

    override fun onFailure() {
        showFragment(SetupConfirmationFragment.newInstance(ConfirmationScreen.HRConfirmation), addToBackStack = true)
    }

    // The confirmation's continue opens the upgrade flow on its success screen.
    override fun onConfirm() {
        DDBelowThresholdHandler(this)(DDThresholdEvent.GoToSuccessScreen)
    }

    companion object : IntentResolver<IntentKey.DDBelowThresholdExplainer> {
        override fun getStartIntent(
            context: Context,
            key: IntentKey.DDBelowThresholdExplainer,
        ): Intent {
            return Intent(context, DDBelowThresholdActivity::class.java)
        }
    }

    fun showFragment(
        fragment: Fragment,
        addToBackStack: Boolean,
    ) {
        // The qualified class name serves as both tag and back-stack name, so two fragments of one
        // class share a tag.
        val fragmentName = fragment::class.qualifiedName
        transact(fragmentName) {
            // Using add rather than replace keeps earlier fragments in the container beneath the
            // new one.
            add(R.id.fragment_container, fragment, fragmentName)
            if (addToBackStack) {
                addToBackStack(fragmentName)
            }
        }
    }

    private fun bindEvents() {
        viewModel.events.observeOnOwner(owner = this, DDBelowThresholdHandler(this))
    }
}
