package com.ralvorio.support.zendesk.feedback;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public final class EditTextTouchListener implements View.OnTouchListener {
    public final EditText editText;

    public EditTextTouchListener(EditText editText) {
        this.editText = editText;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        FeedbackFragment.Companion companion = FeedbackFragment.Companion;
        // Keeps the parent from intercepting the gesture while the finger is down, so the EditText
        // receives the whole touch sequence.
        view.getParent().requestDisallowInterceptTouchEvent(true);
        // Masking with 255 keeps only the action code, and 1 is ACTION_UP, which hands
        // interception back to the parent and performs the EditText's click. Returning false lets
        // the EditText still handle the event itself.
        if ((motionEvent.getAction() & 255) == 1) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
            this.editText.performClick();
        }
        return false;
    }
}
