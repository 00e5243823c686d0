/*
 * Handles clicks for two feedback screens with one listener class and chooses the action by the
 * kind value fixed at construction. Kind 0 expects a FeedbackFragment and submits its comment
 * text, selected option and any share-feedback tags to its view model. Any other kind expects a
 * FeedbackSuccessFragment and closes its activity.
 */
package com.ralvorio.support.zendesk.feedback;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralvorio.support.zendesk.util.ShareFeedbackDto;

public final class FeedbackClickListener implements View.OnClickListener {
    /**
     * kind and host must match, because onClick casts host by kind; pairing kind 0 with a
     * FeedbackSuccessFragment, for example, fails with ClassCastException.
     */
    public final int kind;
    public final Fragment host;

    public FeedbackClickListener(Fragment fragment, int i) {
        this.kind = i;
        this.host = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Fragment fragment = this.host;
        switch (i) {
            case 0:
                FeedbackFragment.Companion companion = FeedbackFragment.Companion;
                FeedbackFragment feedbackFragment = (FeedbackFragment) fragment;
                FeedbackViewModel viewModel = feedbackFragment.getFeedbackViewModel();
                String feedbackText = feedbackFragment.getBinding().commentInput.getEditableText().toString();
                // true when the radio button with this resource id is the checked option
                boolean isOptionSelected = feedbackFragment.getBinding().optionsGroup.getCheckedRadioButtonId() == 2131363766;
                ShareFeedbackDto shareFeedbackDto = feedbackFragment.getShareFeedbackDto();
                // Tags are null when the fragment has no ShareFeedbackDto, so onSubmitFeedback
                // receives submissions without tags in that case.
                viewModel.onSubmitFeedback(feedbackText, shareFeedbackDto != null ? shareFeedbackDto.getTags() : null, isOptionSelected);
                return;
            default:
                FeedbackSuccessFragment.Companion companion2 = FeedbackSuccessFragment.Companion;
                Activity activity = ((FeedbackSuccessFragment) fragment).getActivity();
                // getActivity() returns null once the fragment is detached, and then the click
                // does nothing.
                if (activity != null) {
                    activity.finish();
                }
                return;
        }
    }
}
