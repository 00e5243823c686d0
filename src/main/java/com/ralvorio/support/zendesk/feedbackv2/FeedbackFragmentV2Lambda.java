/*
 * Backs three fragment callbacks with one Function0, picking the work by selector: 0 reads a
 * ShareFeedbackDto from the fragment arguments, 1 finishes the host activity, and any other value
 * hides the keyboard for the fragment.
 */
package com.ralvorio.support.zendesk.feedbackv2;

import android.app.Activity;
import android.os.BaseBundle;

import com.ralvorio.support.zendesk.util.ShareFeedbackDto;
import com.ralvorio.ui.util.AHKeyboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeedbackFragmentV2Lambda implements Function0 {
    public final int selector;
    public final FeedbackFragmentV2 fragment;

    public FeedbackFragmentV2Lambda(FeedbackFragmentV2 fragment, int i) {
        this.selector = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FeedbackFragmentV2 fragment = this.fragment;
        // Selector 0 returns the DTO or null, and the other two branches return Unit.INSTANCE, so
        // every branch yields a value as Function0 requires.
        switch (this.selector) {
            case 0: {
                // Reads the shared feedback DTO from the fragment arguments, if present
                BaseBundle arguments = fragment.getArguments();
                Object value = arguments != null ? arguments.get("KEY_SHARE_FEEDBACK_DTO") : null;
                // A missing key, missing arguments or a value of another type all give null rather
                // than a ClassCastException.
                return value instanceof ShareFeedbackDto ? (ShareFeedbackDto) value : null;
            }
            case 1: {
                Activity activity = fragment.getActivity();
                // getActivity() is null while the fragment is not attached, so finishing is
                // skipped then.
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            default:
                AHKeyboard.hideKeyboardForFragment(fragment);
                return Unit.INSTANCE;
        }
    }
}
