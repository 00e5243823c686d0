/*
 * Turns results from activities launched by JobChangeHomeActivity into navigation events on that
 * activity's JobChangeHomeViewModel. A single class serves several launchers, and the callbackId
 * fixed at construction picks which branch runs. Each branch acts only when the result code
 * matches its accepted values. The last branch also reads the current job change flow type from
 * the repository context to choose the destination.
 */
package com.ralvorio.jobchange.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ralvorio.data.jobchange.model.JobChangeFlowType;
import com.ralvorio.jobchange.navigation.JobChangeNavEvent;
import com.ralvorio.jobchange.viewmodel.JobChangeHomeViewModel;

import kotlin.collections.l;

public final class JobChangeHomeActivityResultHandler implements ActivityResultCallback {
    /**
     * 0 selects the completion-screen branch, 1 the verify-bank-account branch, and any other
     * value the flow-type branch.
     */
    public final int callbackId;
    public final JobChangeHomeActivity activity;

    public JobChangeHomeActivityResultHandler(JobChangeHomeActivity jobChangeHomeActivity, int i) {
        this.callbackId = i;
        this.activity = jobChangeHomeActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        JobChangeHomeActivity jobChangeHomeActivity = this.activity;
        // The cast assumes the launcher's contract yields ActivityResult; any other output type
        // throws ClassCastException.
        ActivityResult result = (ActivityResult) obj;
        switch (this.callbackId) {
            case 0:
                JobChangeHomeActivity.Companion companion = JobChangeHomeActivity.Companion;
                // Proceeds only if contains finds the result code among -1 (Activity.RESULT_OK)
                // and 3; any other code, such as RESULT_CANCELED (0), leaves navigation untouched.
                if (l.Y(new Integer[]{-1, 3}).contains(result.getResultCode())) {
                    ((JobChangeHomeViewModel) jobChangeHomeActivity.viewModel.getValue()).navigate(JobChangeNavEvent.GoToJobChangeCompletionScreen.INSTANCE);
                    return;
                }
                return;
            case 1:
                JobChangeHomeActivity.Companion companion2 = JobChangeHomeActivity.Companion;
                // Only RESULT_OK moves on to bank account verification; every other code is
                // ignored.
                if (result.getResultCode() == -1) {
                    ((JobChangeHomeViewModel) jobChangeHomeActivity.viewModel.getValue()).navigate(JobChangeNavEvent.GoToVerifyBankAccountScreen.INSTANCE);
                    return;
                }
                return;
            default:
                JobChangeHomeActivity.Companion companion3 = JobChangeHomeActivity.Companion;
                if (result.getResultCode() == -1) {
                    JobChangeHomeViewModel jobChangeHomeViewModel = (JobChangeHomeViewModel) jobChangeHomeActivity.viewModel.getValue();
                    // The flow type comes from the repository context at the moment the result
                    // arrives, not from anything carried in the result Intent.
                    JobChangeFlowType flowType = jobChangeHomeViewModel.onNewBankConnectionSuccessRoutingUseCase.jobChangeRepository.getContext().getFlowType();
                    JobChangeNavEvent navEvent;
                    // A null flow type would throw NullPointerException at this switch. Both
                    // same-employer flows go to the completion screen. NEW_EMPLOYER_FLOW and any
                    // other type emit the Nothing event.
                    switch (flowType) {
                        case SAME_EMPLOYER_DDA_FLOW:
                        case SAME_EMPLOYER_LBA_FLOW:
                            navEvent = JobChangeNavEvent.GoToJobChangeCompletionScreen.INSTANCE;
                            break;
                        case NEW_EMPLOYER_FLOW:
                            navEvent = JobChangeNavEvent.Nothing.INSTANCE;
                            break;
                        default:
                            navEvent = JobChangeNavEvent.Nothing.INSTANCE;
                            break;
                    }
                    jobChangeHomeViewModel.navigate(navEvent);
                    return;
                }
                return;
        }
    }
}
