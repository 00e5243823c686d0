/*
 * Routes activity results for two screens, with kind picking both the branch and the type the held
 * activity is cast to. Kind 0 (DDBelowThresholdActivity) passes an OK result on with setResult and
 * finishes. Any other kind (DDSetupActivity) tracks Atomic switch completion in two funnels and
 * routes to the upgrade flow on OK. On a cancel from MultiProductOnboarding, it instead rewrites
 * the view model's screen state.
 */
package com.ralvorio.ddupgrade.directdeposit;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.ralvorio.ddupgrade.directdeposit.compose.states.DirectDepositSetupFlowState;
import com.ralvorio.ddupgrade.viewmodels.DirectDepositSetupFlowViewModel;
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics;
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics;
import com.ralvorio.routing.IntentKey;

public final class DDActivityResultCallback implements ActivityResultCallback {
    public final AppCompatActivity activity;
    /**
     * A kind that does not match the activity's real type makes the cast in onActivityResult throw
     * ClassCastException.
     */
    public final int kind;

    public DDActivityResultCallback(AppCompatActivity appCompatActivity, int i) {
        this.kind = i;
        this.activity = appCompatActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                DDBelowThresholdActivity.Companion companion = DDBelowThresholdActivity.Companion;
                // -1 is Activity.RESULT_OK; any other code leaves the activity open with no result
                // set.
                if (activityResult.getResultCode() == -1) {
                    Activity belowThresholdActivity = (DDBelowThresholdActivity) this.activity;
                    belowThresholdActivity.setResult(-1);
                    belowThresholdActivity.finish();
                }
                return;
            default:
                ActivityResult activityResult2 = (ActivityResult) obj;
                DDSetupActivity.Companion companion2 = DDSetupActivity.Companion;
                int i = activityResult2.getResultCode();
                DDSetupActivity dDSetupActivity = (DDSetupActivity) this.activity;
                com.optimizely.ab.notification.i viewModelLazy = dDSetupActivity.viewModel;
                // Only code 0 (RESULT_CANCELED) combined with the MultiProductOnboarding source
                // changes anything; any other non-OK code returns untouched.
                if (i != -1) {
                    if (i == 0 && dDSetupActivity.getDDSetupSource() == IntentKey.DDSetup.Source.MultiProductOnboarding) {
                        Intent intent = activityResult2.getData();
                        // A missing Intent and a missing extra both count as true, so only an
                        // explicit result=false switches the texts.
                        boolean booleanExtra = intent != null ? intent.getBooleanExtra("result", true) : true;
                        MutableLiveData liveData = ((DirectDepositSetupFlowViewModel) viewModelLazy.getValue()).screenState;
                        DirectDepositSetupFlowState directDepositSetupFlowState = (DirectDepositSetupFlowState) liveData.getValue();
                        DirectDepositSetupFlowState directDepositSetupFlowState2 = null;
                        if (directDepositSetupFlowState != null) {
                            // false picks the first resource id and adds a dismiss button text;
                            // true (for example, when no extra was sent) picks the other id with
                            // no dismiss text.
                            int i2 = !booleanExtra ? 2131953666 : 2131953760;
                            Integer dismissButtonTextRes = !booleanExtra ? Integer.valueOf(2131953665) : null;
                            directDepositSetupFlowState2 = DirectDepositSetupFlowState.copy$default(directDepositSetupFlowState, null, null, null, null, false, false, false, i2, dismissButtonTextRes, null, booleanExtra, false, false, null, false, false, false, null, false, false, null, null, null, 134199807);
                        }
                        // When the state was null, no copy is made and null is written back.
                        liveData.setValue(directDepositSetupFlowState2);
                    }
                    return;
                }
                DirectDepositSetupFlowViewModel directDepositSetupFlowViewModel = (DirectDepositSetupFlowViewModel) viewModelLazy.getValue();
                // Both funnels get the same step name and Atomic source before routing starts.
                directDepositSetupFlowViewModel.trackRalvoRioCardFunnel("Atomic DD Switch Complete", "Atomic", RalvoRioCardFunnelAnalytics.FunnelStep.CompleteDDSwitch.INSTANCE);
                directDepositSetupFlowViewModel.trackEarlyPayFunnel("Atomic DD Switch Complete", "Atomic", EarlyPayFunnelAnalytics.FunnelStep.CompleteDDSwitch.INSTANCE);
                dDSetupActivity.routeToUpgradeFlow("Atomic");
                return;
        }
    }
}
