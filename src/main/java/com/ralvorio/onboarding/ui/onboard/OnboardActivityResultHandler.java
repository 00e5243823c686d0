package com.ralvorio.onboarding.ui.onboard;

import android.content.Intent;
import android.os.Build;

import androidx.lifecycle.ViewModelKt;

import com.ralvorio.core.design.widgets.BundleExtractors;
import com.ralvorio.core.utils.IntentUtils;
import com.ralvorio.routing.IntentResult;

import java.io.Serializable;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One class serves several result launchers, and mode picks the branch; any mode above 5 uses the
 * default branch. resultCode -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED. Other codes are
 * ignored wherever a branch checks the code.
 */
public final class OnboardActivityResultHandler implements androidx.activity.result.b {
    public final int mode;
    public final ActOnboard activity;

    public OnboardActivityResultHandler(ActOnboard actOnboard, int mode) {
        this.mode = mode;
        this.activity = actOnboard;
    }

    @Override
    public final void a(Object obj) {
        boolean defaultSuccess = false;
        ActOnboard actOnboard = this.activity;
        switch (this.mode) {
            case 0: {
                androidx.activity.result.a result = (androidx.activity.result.a) obj;
                ActOnboard.Companion companion = ActOnboard.Companion;
                int resultCode = result.b;
                if (resultCode != -1) {
                    if (resultCode == 0) {
                        Intent data = result.c;
                        // Both flags default to false when there is no data intent, so a plain
                        // cancel falls through to validateStepId(null).
                        boolean exitToHome = data != null && data.getBooleanExtra("EXTRA_EXIT_TO_HOME", false);
                        boolean exitManual = data != null && data.getBooleanExtra("EXTRA_EXIT_MANUAL", false);
                        OnboardViewModel viewModel = actOnboard.getViewModel();
                        // A manual exit is checked before exit-to-home, so if both extras are true
                        // the manual exit wins. When isRalvoRioCardEnrollment() is true, each case
                        // takes its own separate path.
                        if (exitManual && viewModel.isRalvoRioCardEnrollment()) {
                            OnboardViewModel.interruptEnrollmentFlow$default(viewModel, 1);
                            return;
                        } else if (exitManual) {
                            OnboardViewModel.exitOrSelectProduct$default(viewModel, null, false, 3);
                            return;
                        } else if (exitToHome && viewModel.isRalvoRioCardEnrollment()) {
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnboardViewModel$handleRalvoRioCardKycHardFailure$1(viewModel, null));
                            return;
                        } else if (exitToHome) {
                            OnboardViewModel.exitOrSelectProduct$default(viewModel, new IntentResult.ProductOnboardingResult(false, false, false, false, true, false, false, false, false, false, false, false, false, 7663, null), false, 2);
                            return;
                        } else {
                            int stable = OnboardViewModel.stable;
                            viewModel.validateStepId(null);
                            return;
                        }
                    }
                    return;
                }
                actOnboard.getViewModel().completeAndGoNext();
                return;
            }
            case 1: {
                androidx.activity.result.a result = (androidx.activity.result.a) obj;
                ActOnboard.Companion companion = ActOnboard.Companion;
                int stable = IntentUtils.stable;
                Intent data = result.c;
                Serializable serializable;
                // Android 13+ reads the step result through the typed extras API
                if (Build.VERSION.SDK_INT >= 33) {
                    serializable = data != null ? BundleExtractors.getStepResult(data) : null;
                } else {
                    Serializable serializableExtra;
                    if (data != null) {
                        serializableExtra = data.getSerializableExtra("KEY_STEP_RESULT_OUTPUT");
                    } else {
                        serializableExtra = null;
                    }
                    // On older versions an extra of any other type becomes null instead of
                    // throwing, so handleDebitCardResult may receive null.
                    serializable = (IntentResult.StepResult) (!(serializableExtra instanceof IntentResult.StepResult)
                            ? null : serializableExtra);
                }
                IntentResult.StepResult stepResult = (IntentResult.StepResult) serializable;
                OnboardViewModel viewModel = actOnboard.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnboardViewModel$handleDebitCardResult$1(stepResult, viewModel, null));
                return;
            }
            case 2: {
                androidx.activity.result.a result = (androidx.activity.result.a) obj;
                ActOnboard.Companion companion = ActOnboard.Companion;
                OnboardViewModel viewModel = actOnboard.getViewModel();
                // The result code is not checked here. Any result, canceled included, tracks
                // completion and then completes onboarding.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnboardViewModel$trackEarlyPayOnboardingCompleted$1(viewModel, null));
                actOnboard.getViewModel().completeOnboarding();
                return;
            }
            case 3: {
                androidx.activity.result.a result = (androidx.activity.result.a) obj;
                ActOnboard.Companion companion = ActOnboard.Companion;
                int resultCode = result.b;
                if (resultCode != -1) {
                    if (resultCode == 0) {
                        actOnboard.getViewModel().showExitOnboardingModal();
                        return;
                    }
                    return;
                }
                Intent data = result.c;
                // RESULT_OK alone is not enough; IS_SUCCESS must also be true. A missing data
                // intent counts as failure and shows the exit modal.
                if (data != null ? data.getBooleanExtra("IS_SUCCESS", false) : defaultSuccess) {
                    actOnboard.getViewModel().completeAndGoNext();
                    return;
                } else {
                    actOnboard.getViewModel().showExitOnboardingModal();
                    return;
                }
            }
            case 4: {
                androidx.activity.result.a result = (androidx.activity.result.a) obj;
                ActOnboard.Companion companion = ActOnboard.Companion;
                if (result.b == 0) {
                    OnboardViewModel viewModel = actOnboard.getViewModel();
                    // Only a canceled result acts. The override flag is set and the repository
                    // cleared before validateStepId(null) runs, so the step is re-checked with
                    // both already in place.
                    viewModel.isBankFlowOverridden = true;
                    viewModel.accountVerificationRepository.clear();
                    viewModel.validateStepId(null);
                    return;
                }
                return;
            }
            // Case 5 and the default branch behave the same: RESULT_OK moves to the next step, and
            // cancel shows the exit modal.
            case 5: {
                androidx.activity.result.a result = (androidx.activity.result.a) obj;
                ActOnboard.Companion companion = ActOnboard.Companion;
                int resultCode = result.b;
                if (resultCode != -1) {
                    if (resultCode == 0) {
                        actOnboard.getViewModel().showExitOnboardingModal();
                        return;
                    }
                    return;
                }
                actOnboard.getViewModel().completeAndGoNext();
                return;
            }
            default: {
                androidx.activity.result.a result = (androidx.activity.result.a) obj;
                ActOnboard.Companion companion = ActOnboard.Companion;
                int resultCode = result.b;
                if (resultCode != -1) {
                    if (resultCode == 0) {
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
