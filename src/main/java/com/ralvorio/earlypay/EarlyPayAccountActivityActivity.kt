/*
 * Hosts the early pay account activity screen. On first creation it adds the fragment to the nav
 * host, then maps view model exit events to finishing with RESULT_OK, and runs the view model's
 * initialization and state stream in the lifecycle scope. A back callback closes the activity when
 * one back-stack entry remains and otherwise hands the press to the next back handler. The
 * companion object builds the launch intent for the matching routing key.
 */
package com.ralvorio.earlypay

import com.ralvorio.earlypay.earlypayaccountactivity.EarlyPayAccountActivityFragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.ralvorio.earlypay.di.injector
import com.ralvorio.earlypay.earlypayaccountactivity.EarlyPayAccountActivityViewModel
import com.ralvorio.earlypay.earlypayaccountactivity.event.EarlyPayAccountActivityNavigationEvent
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.transact
import kotlinx.coroutines.launch

class EarlyPayAccountActivityActivity : AppCompatActivity(R.layout.activity) {

    private val onBackPressedCallback = object : OnBackPressedCallback(enabled = true) {
        override fun handleOnBackPressed() {
            // If we reached the end of the backstack, back should close the whole activity.
            if (supportFragmentManager.backStackEntryCount == 1) {
                finish()
            } else {
                // If we have another screen in the backstack,
                // we disable this callback and let the system navigate backwards,
                // then enable it again.
                isEnabled = false
                // Without disabling first, this dispatch would re-enter this same callback instead
                // of reaching the next handler.
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }
    /**
     * The factory ignores the key and saved state handle and builds the view model from the
     * injector; viewModels keeps that instance across configuration changes.
     */
    private val viewModel: EarlyPayAccountActivityViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T {
                return injector.getEarlyPayAccountActivityViewModel().create() as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this activity as the owner ties the callback to its lifecycle, so it is removed
        // when the activity is destroyed.
        this.onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        if (savedInstanceState == null) {
            // This avoids recreating this fragment when a configuration change like rotate or theme change occurs.
            transact(null) {
                add(R.id.nav_host_fragment, EarlyPayAccountActivityFragment())
            }
        }

        viewModel.events.observeOnOwner(this) { event ->
            when (event) {
                EarlyPayAccountActivityNavigationEvent.ExitEarlyPayAccountActiviy -> {
                    // RESULT_OK tells the launching screen that the flow ended through the exit
                    // event.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }

        // Not guarded by savedInstanceState, so both calls run again on every recreation against
        // the retained view model, in this order within one coroutine that the activity's
        // destruction cancels.
        lifecycleScope.launch {
            viewModel.initialize()
            viewModel.initializeStateStream()
        }
    }

    companion object : IntentResolver<IntentKey.EarlyPayAccountActivity> {
        override fun getStartIntent(
            context: Context,
            key: IntentKey.EarlyPayAccountActivity,
        ): Intent {
            // The key adds nothing to the intent, which only targets this activity and carries no
            // extras.
            key as IntentKey.EarlyPayAccountActivity

            return Intent(context, EarlyPayAccountActivityActivity::class.java)
        }
    }
}
