/*
 * Receives results from activities launched by the upsell activity and turns them into view model
 * calls. One class serves three launchers, and the int passed at construction selects how a result
 * is read. Id 0 handles a success-or-error result, id 1 a product onboarding result, and every
 * other id a step result. Each path casts the incoming object to ActivityResult and, unless a step
 * completed, ends by calling resetState on the view model.
 */
package com.ralvorio.ddupgrade.payroll.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ralvorio.core.design.widgets.BundleExtractors;
import com.ralvorio.ddupgrade.models.event.PayrollEarlyPayEvent;
import com.ralvorio.ddupgrade.payroll.models.PayrollAccountTypes;
import com.ralvorio.ddupgrade.payroll.viewmodels.PayrollEarlyPayUpsellViewModel;
import com.ralvorio.routing.IntentKey;
import com.ralvorio.routing.IntentResult;
import com.ralvorio.ui.util.livedata.SingleEventKt;

import java.io.Serializable;

public final class UpsellActivityResultHandler implements ActivityResultCallback {
    public final int id;
    public final PayrollEarlyPayUpsellActivity activity;

    public UpsellActivityResultHandler(PayrollEarlyPayUpsellActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object resultObject) {
        // stepResult stays null and hasCompletedSignUp stays false unless a returned Intent
        // supplies values, which sends those paths to their fallback branches.
        boolean isSuccess;
        IntentResult.StepResult stepResult = null;
        boolean hasCompletedSignUp = false;
        PayrollEarlyPayUpsellActivity payrollEarlyPayUpsellActivity = this.activity;
        switch (this.id) {
            case 0:
                ActivityResult result = (ActivityResult) resultObject;
                PayrollEarlyPayUpsellActivity.Companion companion = PayrollEarlyPayUpsellActivity.Companion;
                Intent intent = result.getData();
                if (intent != null) {
                    isSuccess = intent.getBooleanExtra("IS_SUCCESS", false);
                } else {
                    isSuccess = false;
                }
                Intent intent2 = result.getData();
                // With no Intent, both extras fall back: isSuccess is false and errorCode is -1.
                // For example, RESULT_CANCELED with ERROR_RESULT_CODE 2 calls onError, while
                // RESULT_OK with IS_SUCCESS missing and no error code calls neither.
                int errorCode = intent2 != null ? intent2.getIntExtra("ERROR_RESULT_CODE", -1) : -1;
                // Success needs both RESULT_OK and the IS_SUCCESS extra. Otherwise only error code 2
                // reaches onError.
                if (result.getResultCode() == Activity.RESULT_OK && isSuccess) {
                    payrollEarlyPayUpsellActivity.getViewModel().onContinue();
                } else if (errorCode == 2) {
                    payrollEarlyPayUpsellActivity.getViewModel().onError();
                }
                // resetState also runs after onContinue or onError, so every result on this path
                // ends in the same reset.
                payrollEarlyPayUpsellActivity.getViewModel().resetState();
                return;
            case 1:
                ActivityResult result2 = (ActivityResult) resultObject;
                PayrollEarlyPayUpsellActivity.Companion companion2 = PayrollEarlyPayUpsellActivity.Companion;
                Intent intent3 = result2.getData();
                if (intent3 != null) {
                    // A missing Intent, or one for which fromIntent yields null, leaves
                    // hasCompletedSignUp false.
                    IntentResult.ProductOnboardingResult productOnboardingResult = IntentResult.ProductOnboardingResult.Companion.fromIntent(intent3);
                    if (productOnboardingResult != null) {
                        hasCompletedSignUp = productOnboardingResult.getHasCompletedSignUp();
                    }
                }
                if (hasCompletedSignUp) {
                    // When sign-up is complete the activity closes, and resetState below is still
                    // called after finish.
                    payrollEarlyPayUpsellActivity.finish();
                } else {
                    PayrollEarlyPayUpsellViewModel viewModel = payrollEarlyPayUpsellActivity.getViewModel();
                    PayrollAccountTypes payrollAccountTypes = viewModel.accountType;
                    // Without sign-up, only an account type whose entry point is AccountNickname
                    // posts SecondaryButtonPressed as a single event on the view model's
                    // eventChannel. A null account type or any other entry point posts nothing.
                    if ((payrollAccountTypes != null ? payrollAccountTypes.getEntryPoint() : null) == IntentKey.RalvoRioPayrollEarlyPayUpsell.EntryPoint.AccountNickname) {
                        SingleEventKt.setSingleEventValue(viewModel.eventChannel, PayrollEarlyPayEvent.SecondaryButtonPressed.INSTANCE);
                    }
                }
                payrollEarlyPayUpsellActivity.getViewModel().resetState();
                return;
            default:
                ActivityResult result3 = (ActivityResult) resultObject;
                PayrollEarlyPayUpsellActivity.Companion companion3 = PayrollEarlyPayUpsellActivity.Companion;
                // The step result is read only on RESULT_CANCELED, and
                // any other code just resets state.
                if (result3.getResultCode() == Activity.RESULT_CANCELED) {
                    Intent intent4 = result3.getData();
                    // On API 33 and above, the extra is read through
                    // BundleExtractors.getStepResultOutput and cast to StepResult. Below 33, the
                    // untyped getSerializableExtra is used with an instanceof check, so a value of
                    // another type leaves stepResult null.
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (intent4 != null) {
                            stepResult = (IntentResult.StepResult) BundleExtractors.getStepResultOutput(intent4);
                        }
                    } else {
                        Serializable serializableExtra = intent4 != null ? intent4.getSerializableExtra("KEY_STEP_RESULT_OUTPUT") : null;
                        if (serializableExtra instanceof IntentResult.StepResult) {
                            stepResult = (IntentResult.StepResult) serializableExtra;
                        }
                    }
                    // Only Completed calls switchAccount, and that branch skips resetState. A null
                    // or any other StepResult resets instead.
                    if (stepResult == IntentResult.StepResult.Completed) {
                        payrollEarlyPayUpsellActivity.getViewModel().switchAccount();
                    } else {
                        payrollEarlyPayUpsellActivity.getViewModel().resetState();
                    }
                } else {
                    payrollEarlyPayUpsellActivity.getViewModel().resetState();
                }
                return;
        }
    }
}
