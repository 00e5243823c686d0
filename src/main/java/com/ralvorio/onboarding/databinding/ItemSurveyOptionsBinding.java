/*
 * Binds a single survey option row whose whole layout is one TextView, so the root and optionText
 * are the same view.
 */
package com.ralvorio.onboarding.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemSurveyOptionsBinding implements ViewBinding {

    public final TextView optionText;

    private ItemSurveyOptionsBinding(TextView rootView) {
        this.optionText = rootView;
    }

    /**
     * No child lookup is needed: bind only rejects a null view with a NullPointerException, then
     * casts, which throws ClassCastException for a view that is not a TextView.
     */
    public static ItemSurveyOptionsBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemSurveyOptionsBinding((TextView) rootView);
    }


  @Override
  public TextView getRoot() {
    return optionText;
  }
}
