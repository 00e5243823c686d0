/*
 * Hosts the card upgrade flow, swapping each screen into the single R.id.main_frame container. The
 * first screen depends on the destination stored in the launching intent. The explainer's
 * get-started action, and the Kyc destination directly, launch the KYC flow through
 * resultLauncher, and CardUpgradeFlowResultListener handles what it returns. View model events go
 * to CardUpgradeFlowEventHandler, and finishWithResult ends the flow with RESULT_OK.
 */
package com.ralvorio.card.screens.flows.upgradeflow

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralvorio.card.R
import com.ralvorio.card.di.getInjector
import com.ralvorio.card.screens.cardexplainer.CardExplainerFragment
import com.ralvorio.card.screens.cardontheway.CardOnTheWayFragment
import com.ralvorio.card.screens.termsandconditions.views.CardTermsAndConditionsFragment
import com.ralvorio.card.screens.termsandconditions.views.LoadingFragment
import com.ralvorio.card.viewmodels.CardUpgradeFlowViewModel
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.IntentResult
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.transact

class CardUpgradeFlowActivity :
    AppCompatActivity(),
    CardExplainerFragment.Listener {
    companion object : IntentResolver<IntentKey.CardUpgradeFlow> {
        override fun getStartIntent(context: Context, key: IntentKey.CardUpgradeFlow): Intent {
            val intent = Intent(context, CardUpgradeFlowActivity::class.java)
            // The stored key is rebuilt so that only the destination is carried in the extra.
            val intentKey = IntentKey.CardUpgradeFlow(key.destination)
            // This extra name must match the one read in getDestination.
            return intent.putExtra("KEY_INTENT_KEY", intentKey)
        }
    }

    val navigator = RoutingComponent.navigator

    /**
     * The factory receives the handle from viewModels; the property is public so the result
     * listener and startup code can read uiState.
     */
    val viewModel: CardUpgradeFlowViewModel by viewModels { handle ->
        getInjector().cardUpgradeFlowViewModel.create(handle)
    }

    /**
     * Registering in a field initializer keeps the registration before the activity starts, which
     * the result API requires.
     */
    private val resultLauncher = registerForActivityResult(StartActivityForResult(), CardUpgradeFlowResultListener(this))

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val viewFragment = supportFragmentManager.findFragmentById(R.id.main_frame)
            // Back is ignored while loading or on the card-on-the-way screen
            when {
                viewFragment is LoadingFragment -> {}
                viewFragment is CardOnTheWayFragment -> {}
                // With a single back stack entry the activity finishes instead of popping that
                // entry.
                supportFragmentManager.backStackEntryCount == 1 -> finish()
                else -> {
                    // The callback disables itself so the dispatcher falls through to the default
                    // handling, which pops the fragment back stack; without this the call would
                    // re-enter this callback. It is re-enabled right after.
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        }
    }

    override fun onGetStartedClicked() {
        val intent = navigator.resolveIntent(
            this,
            IntentKey.Kyc(
                IntentKey.Kyc.Source.CardAccount,
                R.string.deeplink_param_card,
            ),
        )
        resultLauncher.launch(intent)
    }

    override fun onCloseClicked() {
        finishWithResult()
    }

    override fun onSupportClicked() {
        val intent = RoutingComponent.navigator.resolveIntent(this, IntentKey.Support.Default)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as lifecycle owner, so the callback is tied to the
        // activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        setContentView(R.layout.activity_card_upgrade_flow)

        // The first screen is only chosen on a fresh start; after recreation the fragment manager
        // restores the visible fragment, and replacing it again would discard that state.
        if (savedInstanceState == null) {
            when (getDestination()) {
                IntentKey.CardUpgradeFlow.Destination.ValueProp -> showFragment(CardExplainerFragment(), false)
                IntentKey.CardUpgradeFlow.Destination.Kyc -> {
                    // The loading placeholder stays visible while KYC runs; if KYC is cancelled,
                    // the listener finishes the activity for this destination.
                    showFragment(LoadingFragment(), false)
                    onGetStartedClicked()
                }
                IntentKey.CardUpgradeFlow.Destination.TermsAndConditions -> {
                    // The bank name is read once, at this moment, and passed to the fragment under
                    // "key_dto".
                    val bankName = viewModel.uiState.value.bankName
                    showFragment(CardTermsAndConditionsFragment().apply {
                        arguments = Bundle().apply {
                            putString("key_dto", bankName)
                        }
                    }, false)
                }
            }
        }
        // Events are observed on every creation, including after recreation, unlike the
        // first-screen setup above.
        viewModel.events.observeOnOwner(this, CardUpgradeFlowEventHandler(this))
    }

    /**
     * API 33 and later use the typed getter, while older versions cast the result. A missing or
     * wrongly typed extra falls back to ValueProp, so an intent without the key opens the
     * explainer.
     */
    fun getDestination(): IntentKey.CardUpgradeFlow.Destination {
        val key = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra("KEY_INTENT_KEY", IntentKey.CardUpgradeFlow::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent?.getParcelableExtra<Parcelable>("KEY_INTENT_KEY") as? IntentKey.CardUpgradeFlow
        }
        return key?.destination ?: IntentKey.CardUpgradeFlow.Destination.ValueProp
    }

    /**
     * Replace drops whatever fragment was in main_frame. The simple class name is passed to
     * transact and also names the back stack entry when one is added.
     */
    fun showFragment(fragment: Fragment, addToBackStack: Boolean) {
        transact(fragment::class.simpleName) {
            replace(R.id.main_frame, fragment).apply {
                if (addToBackStack) {
                    addToBackStack(fragment::class.java.simpleName)
                }
            }
        }
    }

    /**
     * The refresh flag from ProductOnboardingResult is added to the result so the caller receives
     * it with RESULT_OK.
     */
    fun finishWithResult() {
        val resultIntent = Intent().apply {
            with(IntentResult.ProductOnboardingResult) { putNeedToRefreshExtra() }
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }
}
