/*
 * Turns an activity result into a view-model step or navigation for
 * PaycheckRouterSettingsActivity. The method a reads an int and an Intent from its argument and
 * pulls a StepResult out of the Intent. It acts only when the int is 0. The step result then
 * selects one of four things: updateEarlyPayEnrollment with EarlyPay, selectTransferType with
 * Standard, a back press, or finishing the activity.
 */
package com.ralvorio.earninaccount.paycheckrouter;

import android.content.Intent;
import android.os.Build;

import com.ralvorio.core.design.widgets.BundleExtractors;
import com.ralvorio.core.design.widgets.compose.TransferType;
import com.ralvorio.core.utils.IntentUtils;
import com.ralvorio.routing.IntentResult;

import java.io.Serializable;

public final class PaycheckRouterResultCallback implements androidx.activity.result.b {
    public final PaycheckRouterSettingsActivity activity;

    public PaycheckRouterResultCallback(PaycheckRouterSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object o) {
        androidx.activity.result.a result = (androidx.activity.result.a) o;
        PaycheckRouterSettingsActivity.Companion companion = PaycheckRouterSettingsActivity.Companion;
        int stable = IntentUtils.$stable;
        int intExtra = result.b;
        Intent intent = result.c;
        IntentResult.StepResult stepResult;
        // From API 33 the lookup goes through BundleExtractors. Below API 33 the serializable
        // extra is read directly by its key.
        if (Build.VERSION.SDK_INT >= 33) {
            stepResult = intent != null ? (IntentResult.StepResult) BundleExtractors.getStepResultOutput(intent) : null;
        } else {
            Serializable serializableExtra = intent != null ? intent.getSerializableExtra("KEY_STEP_RESULT_OUTPUT") : null;
            // The instanceof test turns a missing extra, or one of another type, into null instead
            // of a ClassCastException.
            stepResult = serializableExtra instanceof IntentResult.StepResult ? (IntentResult.StepResult) serializableExtra : null;
        }
        // Any non-zero int leaves the activity untouched.
        if (intExtra == 0) {
            // The ordinal is not used directly but is translated through the activity's switch-map
            // table. A null step result maps to -1, which falls through to finish().
            int i = stepResult == null ? -1 : PaycheckRouterSettingsActivity.WhenMappings.$SwitchMap$com$ralvorio$routing$IntentResult$StepResult[stepResult.ordinal()];
            if (i == 1) {
                ((PaycheckRouterSettingsViewModel) this.activity.viewModel$delegate.getValue()).updateEarlyPayEnrollment(TransferType.EarlyPay.INSTANCE);
                return;
            }
            if (i == 2) {
                ((PaycheckRouterSettingsViewModel) this.activity.viewModel$delegate.getValue()).selectTransferType(TransferType.Standard.INSTANCE);
            } else if (i == 3) {
                this.activity.getOnBackPressedDispatcher().onBackPressed();
            } else {
                this.activity.finish();
            }
        }
    }
}
