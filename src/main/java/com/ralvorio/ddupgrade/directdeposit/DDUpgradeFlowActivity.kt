/*
 * Hosts the upgrade flow as a series of fragments in one container, driven by a view model whose
 * events are handed back to the activity. The companion builds the start intent by copying each
 * field of the key into extras. The view model is created lazily and started only on a fresh
 * launch. Its event stream is observed on every creation. Three result launchers are registered as
 * fields, and a back callback decides whether back leaves the flow or pops a fragment.
 */
package com.ralvorio.ddupgrade.directdeposit

import com.ralvorio.ddupgrade.R
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralvorio.ddupgrade.viewmodels.UpgradeFlowViewModel
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.transact

class DDUpgradeFlowActivity : AppCompatActivity() {

    companion object : IntentResolver<IntentKey.DDUpgradeFlow> {
        /**
         * Each key field is stored under a fixed string name, so anything reading these extras
         * must use exactly the same strings.
         */
        override fun getStartIntent(context: Context, key: IntentKey.DDUpgradeFlow): Intent =
            key.run {
                Intent(context, DDUpgradeFlowActivity::class.java).apply {
                    putExtra("KEY_NAVIGATE_TO_TERMS_AND_CONDITIONS", navigateToTermsAndConditions)
                    putExtra("KEY_NAVIGATE_TO_SUCCESS_SCREEN", navigateToSuccessScreen)
                    putExtra("KEY_SUCCESS_SCREEN_CONTEXT", successScreenContext)
                    putExtra("KEY_NAVIGATE_TO_DEBIT_CARD_UPSELL", navigateToDebitCardUpsell)
                    putExtra("DID_ENTER_FROM_PRODUCT_DISCOVERY", didEnterFromProductDiscovery)
                    putExtra("KEY_SKIP_VALUE_PROPS", skipValueProps)
                    putExtra(
                        "DID_ENTER_FROM_MULTI_PRODUCT_EARN_IN_CARD_ONBOARDING",
                        didEnterFromMultiProductRalvoRioCardOnboarding
                    )
                }
            }
    }

    /**
     * The factory result is cast unchecked, so a handler returning another type throws
     * ClassCastException when the lazy value is first read.
     */
    internal val viewModel: Lazy<UpgradeFlowViewModel> =
        viewModels { DDUpgradeFlowEventHandler(this, 1).invoke(it) as UpgradeFlowViewModel }

    val navigator: Navigator = RoutingComponent.navigator()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_p2c_upgrade_flow)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // A non-null bundle means the activity is being recreated, so skipping initiate keeps a
        // restored flow from starting over.
        if (savedInstanceState == null)
            viewModel.value.initiate()

        // The observer is attached on every creation because a recreated activity is a new owner
        // and needs its own subscription.
        viewModel.value.flowEvents.observeOnOwner(this) { DDUpgradeFlowEventHandler(this, 0).invoke(it) }
    }

    /**
     * Being field initializers, these registrations run during construction, before the activity
     * is STARTED, as registerForActivityResult requires.
     */
    internal val firstResultLauncher = registerForActivityResult(
        StartActivityForResult(),
        DDUpgradeFlowResultCallback(this, 0)
    )

    internal val secondResultLauncher = registerForActivityResult(
        StartActivityForResult(),
        DDUpgradeFlowResultCallback(this, 1)
    )

    internal val thirdResultLauncher = registerForActivityResult(
        StartActivityForResult(),
        DDUpgradeFlowResultCallback(this, 2)
    )

    // Closes the flow when the last fragment is on screen, otherwise pops it
    internal val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (supportFragmentManager.backStackEntryCount == 1) {
                finish()
            } else {
                // With this callback disabled, the re-dispatched press goes to the next handler
                // instead of looping back here; re-enabling afterwards restores the interception.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }

    fun showFragment(fragment: Fragment, addToBackStack: Boolean) {
        transact(fragment::class.simpleName) {
            // Only back-stacked fragments count toward the single-entry check: if the first screen
            // is stacked, one back press then finishes.
            if (addToBackStack) addToBackStack(null)
            replace(R.id.fragmentContainer, fragment)
        }
    }

}
