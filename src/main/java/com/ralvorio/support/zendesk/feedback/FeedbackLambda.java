/*
 * Packs three small fragment and activity callbacks into one Function0, picked by kind. Kind 0
 * returns the ShareFeedbackDto stored under KEY_SHARE_FEEDBACK_DTO in the FeedbackFragment
 * arguments, or null. Any kind other than 0 or 1 does the same lookup in the FeedbackActivity
 * intent extras. Kind 1 tells the fragment's view model that get in touch was clicked and returns
 * Unit.
 */
package com.ralvorio.support.zendesk.feedback;

import android.content.Intent;
import android.os.BaseBundle;

import com.ralvorio.support.zendesk.util.ShareFeedbackDto;
import com.ralvorio.ui.util.livedata.SingleEventKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeedbackLambda implements Function0 {
    /**
     * target is cast according to kind: to FeedbackFragment for 0 and 1, and to FeedbackActivity
     * for any other value.
     */
    public final int kind;
    public final Object target;

    public FeedbackLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        Object result = null;
        switch (kind) {
            case 0:
                FeedbackFragment.Companion companion = FeedbackFragment.Companion;
                BaseBundle arguments = ((FeedbackFragment) target).getArguments();
                Object dtoArgument = arguments != null ? arguments.get("KEY_SHARE_FEEDBACK_DTO") : null;
                // The instanceof check turns both a missing key and a value of another type into a
                // null result, so neither causes a ClassCastException.
                if (dtoArgument instanceof ShareFeedbackDto) {
                    result = dtoArgument;
                }
                return (ShareFeedbackDto) result;
            case 1:
                FeedbackFragment.Companion companion2 = FeedbackFragment.Companion;
                ((FeedbackFragment) target).getFeedbackViewModel().onGetInTouchClicked();
                return Unit.INSTANCE;
            default:
                FeedbackActivity.Companion companion3 = FeedbackActivity.Companion;
                Intent intent = ((FeedbackActivity) target).getIntent();
                BaseBundle extras;
                // A null intent or a missing extras bundle short-circuits to null, so neither is
                // dereferenced.
                Object dtoExtra = (intent == null || (extras = intent.getExtras()) == null) ? null : extras.get("KEY_SHARE_FEEDBACK_DTO");
                if (dtoExtra instanceof ShareFeedbackDto) {
                    result = dtoExtra;
                }
                return (ShareFeedbackDto) result;
        }
    }
}
