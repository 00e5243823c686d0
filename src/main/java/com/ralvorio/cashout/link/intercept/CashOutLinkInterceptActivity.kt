/*
 * Hosts an onboarding intercept. onCreate puts the meet-onboarding fragment into the container,
 * and fragment-result observers turn that fragment's actions into navigation. OnNextStep launches
 * the full onboarding flow through resultLauncher. If the result reports a completed sign-up, the
 * migration-complete screen replaces the content; any other result closes the activity. That
 * screen's OnDone sets RESULT_OK and finishes, and the companion object builds the start intent
 * for the intercept routing key.
 */
package com.ralvorio.cashout.link.intercept

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.cashout.R
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResult
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.extensions.observeResult
import com.ralvorio.ui.util.extensions.transact

class CashOutLinkInterceptActivity : AppCompatActivity() {
    /**
     * The launcher is registered in a property initializer, so it exists before the activity
     * starts, which result registration requires. navigator is declared below but is read only
     * when the callback runs, after construction.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.data?.let { IntentResult.ProductOnboardingResult.fromIntent(it) }?.hasCompletedSignUp == true) {
            transact(null) {
                // Targets the root content view rather than the fragment_container used in
                // onCreate.
                replace(android.R.id.content, navigator.createFragment(FragmentKey.Cashout.CashOutLinkMigrationComplete))
            }
        } else {
            finish()
        }
    }

    internal val navigator = RoutingComponent.getNavigator()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cash_out_link_intercept)

        val fragment = navigator.resolveFragment(
            FragmentKey.Cashout.MeetCashOutLinkOnboarding(ScreenContext.Intercept)
        )
        transact(null) {
            replace(
                R.id.fragment_container,
                fragment
            )
        }

        setupFragmentResultObserver()
    }

    private fun setupFragmentResultObserver() {
        // A null result and the actions this screen does not handle both fall through to Unit and
        // do nothing.
        supportFragmentManager.observeResult<FragmentAction.StandardOnboarding>(this) {
            when (it) {
                FragmentAction.StandardOnboarding.OnNextStep -> {
                    resultLauncher.launch(
                        navigator.resolveIntent(
                            context = this,
                            key = IntentKey.FullOnboardingFlow(
                                enrollmentProduct = "CashoutLink",
                                screenContext = ScreenContext.ValuePropScreen,
                            )
                        ),
                    )
                }

                FragmentAction.StandardOnboarding.OnBack -> finish()
                FragmentAction.StandardOnboarding.OnOpenSupportChat -> startActivity(
                    navigator.resolveIntent(
                        context = this,
                        key = IntentKey.Support.SuncoChat
                    )
                )

                FragmentAction.StandardOnboarding.OnExitFlow,
                FragmentAction.StandardOnboarding.OnCompleteStepManually,
                FragmentAction.StandardOnboarding.OnOpenMyProfile,
                null -> Unit
            }
        }

        supportFragmentManager.observeResult<FragmentAction.CashOutLinkMigrationComplete>(this) {
            when (it) {
                FragmentAction.CashOutLinkMigrationComplete.OnDone -> {
                    // This is the only path that sets RESULT_OK. Leaving through OnBack or after
                    // an incomplete onboarding never calls setResult, so the result stays
                    // RESULT_CANCELED.
                    setResult(RESULT_OK)
                    finish()
                }

                null -> Unit
            }
        }
    }

    companion object : IntentResolver<IntentKey.CashOutLink.Intercept> {
        override fun getStartIntent(context: Context, key: IntentKey.CashOutLink.Intercept): Intent {
            return Intent(context, CashOutLinkInterceptActivity::class.java).apply {
                // The routing key travels under the extra name "intent_key", and code reading this
                // activity's intent must use the same name.
                putExtra("intent_key", key)
            }
        }
    }
}
