/*
 * Turns results from activities launched during onboarding into calls on ActOnboard's
 * OnboardViewModel. Each handler is tied to one activity and one mode at construction.
 * onActivityResult reads the view model afresh through getViewModel on every result. The recurring
 * outcomes are completeAndGoNext, showExitOnboardingModal and validateStepId(null). Case 0 adds
 * several exit paths, case 1 passes a debit-card step result on, and case 2 finishes early-pay
 * onboarding.
 */
package com.ralvorio.onboarding.ui.onboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ralvorio.core.design.widgets.BundleExtractors;
import com.ralvorio.routing.IntentResult;

import java.io.Serializable;


/**
 * One class serves several result launchers, and mode picks the branch; any mode above 5 uses the
 * default branch. Codes other than RESULT_OK and RESULT_CANCELED are ignored wherever a branch
 * checks the code.
 */
public final class OnboardActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    /**
     * Fixed per instance; values 0 through 5 have their own branches.
     */
    public final int mode;
    public final ActOnboard activity;

    public OnboardActivityResultHandler(ActOnboard actOnboard, int mode) {
        this.mode = mode;
        this.activity = actOnboard;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // Read only in case 3, where a missing result Intent makes the success check false.
        boolean defaultSuccess = false;
        ActOnboard actOnboard = this.activity;
        switch (this.mode) {
            case 0: {
                int resultCode = result.getResultCode();
                if (resultCode != Activity.RESULT_OK) {
                    if (resultCode == Activity.RESULT_CANCELED) {
                        Intent data = result.getData();
                        // A null Intent makes both flags false, so a cancel without data lands in
                        // the final validateStepId(null) branch.
                        boolean exitToHome = data != null && data.getBooleanExtra("EXTRA_EXIT_TO_HOME", false);
                        boolean exitManual = data != null && data.getBooleanExtra("EXTRA_EXIT_MANUAL", false);
                        OnboardViewModel viewModel = actOnboard.getViewModel();
                        // A manual exit is checked before exit-to-home, so if both extras are true
                        // the manual exit wins. When isRalvoRioCardEnrollment() is true, each case
                        // takes its own separate path.
                        if (exitManual && viewModel.isRalvoRioCardEnrollment()) {
                            viewModel.interruptEnrollmentFlow(false, true);
                            return;
                        } else if (exitManual) {
                            viewModel.exitOrSelectProduct(null, true);
                            return;
                        } else if (exitToHome && viewModel.isRalvoRioCardEnrollment()) {
                            viewModel.handleRalvoRioCardKycHardFailure();
                            return;
                        } else if (exitToHome) {
                            // Exit-to-home outside card enrollment builds a
                            // ProductOnboardingResult whose thirteen flags are all false except
                            // the fifth.
                            viewModel.exitOrSelectProduct(new IntentResult.ProductOnboardingResult(false, false, false, false, true, false, false, false, false, false, false, false, false), true);
                            return;
                        } else {
                            viewModel.validateStepId(null);
                            return;
                        }
                    }
                    return;
                }
                // On RESULT_OK the Intent's extras are not read at all; the flow simply advances.
                actOnboard.getViewModel().completeAndGoNext();
                return;
            }
            // The result code is never checked here, so a cancelled launch still reaches
            // handleDebitCardResult with whatever step result the Intent carries.
            case 1: {
                Intent data = result.getData();
                Serializable serializable;
                // Android 13+ reads the step result through the typed extras API
                if (Build.VERSION.SDK_INT >= 33) {
                    serializable = data != null ? BundleExtractors.getStepResultOutput(data) : null;
                } else {
                    // Below API 33 the untyped getSerializableExtra can return any Serializable.
                    // The instanceof check below turns any other type into null rather than a
                    // ClassCastException.
                    Serializable serializableExtra;
                    if (data != null) {
                        serializableExtra = data.getSerializableExtra("KEY_STEP_RESULT_OUTPUT");
                    } else {
                        serializableExtra = null;
                    }
                    serializable = (IntentResult.StepResult) (!(serializableExtra instanceof IntentResult.StepResult)
                            ? null : serializableExtra);
                }
                IntentResult.StepResult stepResult = (IntentResult.StepResult) serializable;
                OnboardViewModel viewModel = actOnboard.getViewModel();
                // stepResult is null when there is no Intent, no extra, or an extra of another
                // type, so handleDebitCardResult can receive null.
                viewModel.handleDebitCardResult(stepResult);
                return;
            }
            // Runs for any result code, including a cancel, and the tracking call always comes
            // before completeOnboarding.
            case 2: {
                OnboardViewModel viewModel = actOnboard.getViewModel();
                viewModel.trackEarlyPayOnboardingCompleted();
                actOnboard.getViewModel().completeOnboarding();
                return;
            }
            // Here RESULT_OK is not enough on its own: the Intent's IS_SUCCESS extra must also be
            // true. For example, OK with no data, or with IS_SUCCESS false, shows the exit modal
            // just as a cancel does.
            case 3: {
                int resultCode = result.getResultCode();
                if (resultCode != Activity.RESULT_OK) {
                    if (resultCode == Activity.RESULT_CANCELED) {
                        actOnboard.getViewModel().showExitOnboardingModal();
                        return;
                    }
                    return;
                }
                Intent data = result.getData();
                if (data != null ? data.getBooleanExtra("IS_SUCCESS", false) : defaultSuccess) {
                    actOnboard.getViewModel().completeAndGoNext();
                    return;
                } else {
                    actOnboard.getViewModel().showExitOnboardingModal();
                    return;
                }
            }
            // Only a cancel acts here; RESULT_OK and any other code are ignored.
            case 4: {
                if (result.getResultCode() == Activity.RESULT_CANCELED) {
                    OnboardViewModel viewModel = actOnboard.getViewModel();
                    // The flag is set and the repository cleared before validateStepId(null) runs,
                    // so any of this state that call reads is already updated.
                    viewModel.setBankFlowOverridden(true);
                    viewModel.getAccountVerificationRepository().clear();
                    viewModel.validateStepId(null);
                    return;
                }
                return;
            }
            // Same handling as the default branch: advance on OK, exit modal on cancel.
            case 5: {
                int resultCode = result.getResultCode();
                if (resultCode != Activity.RESULT_OK) {
                    if (resultCode == Activity.RESULT_CANCELED) {
                        actOnboard.getViewModel().showExitOnboardingModal();
                        return;
                    }
                    return;
                }
                actOnboard.getViewModel().completeAndGoNext();
                return;
            }
            // Negative mode values also arrive here, since only 0 through 5 have cases.
            default: {
                int resultCode = result.getResultCode();
                if (resultCode != Activity.RESULT_OK) {
                    if (resultCode == Activity.RESULT_CANCELED) {
                        actOnboard.getViewModel().showExitOnboardingModal();
                        return;
                    }
                    return;
                }
                actOnboard.getViewModel().completeAndGoNext();
                return;
            }
        }
    }
}
