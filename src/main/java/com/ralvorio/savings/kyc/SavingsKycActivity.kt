/*
 * Runs the savings KYC flow and returns its outcome to the caller. The flow context arrives as an
 * intent extra. Deposit contexts first show an explainer fragment, and every other context
 * launches the KYC screen at once through the activity result launcher. The view model is built by
 * a handler from the saved state, and its events are passed on to a handler. The flow ends by
 * returning a UnifiedKycResult under KEY_RESULT.
 */
package com.ralvorio.savings.kyc

import com.ralvorio.savings.R
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.savings.intercept.SavingsInterceptFragment
import com.ralvorio.savings.jars.kyc.explainer.SavingsKycExplainerFragment
import com.ralvorio.savings.kyc.success.SavingsKycSuccessFragment
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.transact

/**
 * Implements three fragment listeners so the hosted fragments can move the flow on or end it; each
 * callback leads to launchKyc or finishWithResult.
 */
class SavingsKycActivity :
    AppCompatActivity(),
    SavingsInterceptFragment.Listener,
    SavingsKycSuccessFragment.Listener,
    SavingsKycExplainerFragment.Listener {
    companion object {
        /**
         * SavingsKycContext is an enum and therefore Serializable, so it travels as an extra under
         * the same key that onCreate and onSavingsKycExplainerContinue read back.
         */
        fun createIntent(
            context: Context?,
            flowContext: SavingsKycContext
        ): Intent {
            return Intent(context, SavingsKycActivity::class.java)
                .apply {
                    putExtra("savingsKycFlowContext", flowContext)
                }
        }
    }

    /**
     * Built lazily on first access by the handler, which receives the SavedStateHandle; the result
     * is cast to SavingsKycViewModel, so any other type throws ClassCastException.
     */
    val viewModel by viewModels<SavingsKycViewModel> { savedStateHandle ->
        SavingsKycActivityHandler(this, 0).invoke(savedStateHandle) as SavingsKycViewModel
    }

    /**
     * Registered at construction because the Activity Result API requires registration before the
     * activity is started. SavingsKycResultCallback tells a passed, failed and cancelled KYC apart.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), SavingsKycResultCallback(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.savings_kyc_intercept)

        // Registered before the restore check below, so events are still handled after the
        // activity is recreated.
        viewModel.events.observeOnOwner(this) { SavingsKycActivityHandler(this, 1).invoke(it) }

        // A missing extra, or one of another type, makes the safe cast yield null and throws
        // RalvorioException; this runs before the restore check, so a recreated activity fails the
        // same way.
        val kycFlowContext =
            (intent?.extras?.get("savingsKycFlowContext") as? SavingsKycContext)
                ?: throw RalvorioException("Unable to get savingsKycFlowContext from intent")
        // On recreation the fragment manager restores the explainer itself, so adding it or
        // launching KYC again would duplicate it.
        if (savedInstanceState != null) return
        // Example: ManualDeposit shows the explainer with source ManualDeposit, and KYC starts
        // only after onSavingsKycExplainerContinue; Onboarding skips the explainer and starts KYC
        // here.
        when (kycFlowContext) {
            SavingsKycContext.AutomatedDeposit,
            SavingsKycContext.ManualDeposit -> transact {
                // Maps the flow context to the explainer's source key; the when must cover every
                // enum value to compile.
                val source = when (kycFlowContext) {
                    SavingsKycContext.AutomatedDeposit -> FragmentKey.SavingsKycExplainer.KycIntentSource.AutomatedDeposit
                    SavingsKycContext.DeepLink -> FragmentKey.SavingsKycExplainer.KycIntentSource.DeepLink
                    SavingsKycContext.HomeScreenBottomSheet -> FragmentKey.SavingsKycExplainer.KycIntentSource.HomeScreenBottomSheet
                    SavingsKycContext.KycIntercept -> FragmentKey.SavingsKycExplainer.KycIntentSource.KycIntercept
                    SavingsKycContext.ManualDeposit -> FragmentKey.SavingsKycExplainer.KycIntentSource.ManualDeposit
                    SavingsKycContext.Onboarding -> FragmentKey.SavingsKycExplainer.KycIntentSource.Onboarding
                }

                add(
                    R.id.container,
                    RoutingComponent.navigator.createFragment(
                        FragmentKey.SavingsKycExplainer(source)
                    )
                )
            }

            SavingsKycContext.DeepLink,
            SavingsKycContext.HomeScreenBottomSheet,
            SavingsKycContext.KycIntercept,
            SavingsKycContext.Onboarding -> launchKyc(kycFlowContext)
        }
    }

    /**
     * Dismissal through this callback ends the flow as Failed, while onDismissed ends it as
     * Success.
     */
    override fun onDismiss() {
        finishWithResult(UnifiedKycResult.Failed)
    }

    override fun onDismissed() {
        finishWithResult(UnifiedKycResult.Success)
    }

    /**
     * Reads the context from the intent again instead of keeping it in a field, and throws the
     * same exception if it is absent.
     */
    override fun onSavingsKycExplainerContinue() {
        val kycFlowContext =
            (intent?.extras?.get("savingsKycFlowContext") as? SavingsKycContext)
                ?: throw RalvorioException("Unable to get savingsKycFlowContext from intent")
        launchKyc(kycFlowContext)
    }

    private fun launchKyc(savingsKycContext: SavingsKycContext) {
        // Tags the KYC request with the savings source and with the context's analyticsName for
        // tracking.
        val intentKey = IntentKey.Kyc(
            source = IntentKey.Kyc.Source.Savings,
            sourceAction = R.string.savings_header_title,
            trackingParams = IntentKey.Kyc.KycTrackingParams(
                context = savingsKycContext.analyticsName
            )
        )
        val intent = RoutingComponent.navigator.createIntent(this, intentKey)
        // The outcome arrives later through resultLauncher's callback, not as a return value here.
        resultLauncher.launch(intent)
    }

    /**
     * RESULT_OK is set for every outcome, so callers must read KEY_RESULT to tell Success, Failed
     * and Cancelled apart; internal, so other code in the module can end the flow.
     */
    internal fun finishWithResult(kycResult: UnifiedKycResult) {
        val resultIntent = Intent()
            .apply {
                putExtra("KEY_RESULT", kycResult)
            }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }
}
