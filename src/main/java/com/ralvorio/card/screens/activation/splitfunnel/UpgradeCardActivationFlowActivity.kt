/*
 * Hosts the card upgrade activation flow as fragments inside one generic container layout,
 * starting with the paycheck router intro screen. Events from the view model go to a handler built
 * around this activity. A back-press callback closes the activity when one back-stack entry
 * remains instead of popping it. The companion object builds the start intent for the paycheck
 * router key.
 */
package com.ralvorio.card.screens.activation.splitfunnel

import com.ralvorio.card.R
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.ralvorio.card.screens.activation.splitfunnel.compose.SplitFunnelErrorModal
import com.ralvorio.card.screens.activation.splitfunnel.fragments.PaycheckRouterIntroFragment
import com.ralvorio.card.viewmodels.UpgradeCardActivationFlowViewModel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.transact

/**
 * Entry activity for the card upgrade activation flow.
 */
class UpgradeCardActivationFlowActivity : AppCompatActivity() {

    private val viewModel by viewModels<UpgradeCardActivationFlowViewModel>(UpgradeCardActivationFlowViewModelProvider(this))

    /**
     * Handles back-press navigation within this activity.
     * Deferred to [FragmentManager] back-stack-based check.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Finish on the last back-stack entry; otherwise pop.
            if (supportFragmentManager.backStackEntryCount == 1) {
                finish()
            } else {
                // Temporarily disable so the default handler runs, then re-enable
                isEnabled = false
                // Disabling first makes the dispatcher skip this callback and reach the default
                // back handling; otherwise the call would re-enter this same method endlessly.
                // Re-enabling keeps the callback in place for the next press.
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is started.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        setContentView(R.layout.activity_generic_container)

        // After recreation the fragment manager restores existing fragments, so adding again would
        // stack a duplicate intro screen.
        if (savedInstanceState == null) {
            val fragment = PaycheckRouterIntroFragment()
            transact(PaycheckRouterIntroFragment::class.simpleName, TransactionAdd(fragment))
        }

        viewModel.eventsLiveData.observeOnOwner(this, UpgradeCardActivationFlowHandler(this))
    }

    /**
     * Shows [SplitFunnelErrorModal] under the design system theme; dismissing it finishes the activity.
     */
    private fun showErrorModal() {
        // Added on top of the current content with match-parent params, so the modal covers the
        // whole screen and leaves the fragment container in place.
        addContentView(
            ComposeView(this).apply {
                setContent {
                    DS.DesignSystemTheme {
                        SplitFunnelErrorModal { finish() }
                    }
                }
            },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
        )
    }

    /** Shows [fragment] in this activity, tagged with the fragment's class name. */
    internal fun showFragment(fragment: Fragment) {
        transact(fragment::class.simpleName, TransactionReplace(this, fragment))
    }

    companion object : IntentResolver<IntentKey.PaycheckRouterSetUp> {

        /**
         * The key adds nothing to the intent, so a fresh start always opens on the intro screen.
         */
        override fun getStartIntent(context: Context, key: IntentKey.PaycheckRouterSetUp): Intent {
            return Intent(context, UpgradeCardActivationFlowActivity::class.java)
        }
    }
}
