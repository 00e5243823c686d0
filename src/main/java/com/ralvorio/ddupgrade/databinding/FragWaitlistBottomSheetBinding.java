/*
 * Keeps the root, title, a close image and three texts of a bottom sheet. bind fills them from the
 * inflated root, and they are read through public final fields.
 */
package com.ralvorio.ddupgrade.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragWaitlistBottomSheetBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final TextView maxIncrease;
    @NonNull public final TextView maxIncreaseDescription;
    @NonNull public final TextView moreQuestions;
    @NonNull public final TextView title;
    /**
     * A plain ImageView rather than a button. It reacts to taps only once a click listener is set,
     * and setting one also makes it clickable.
     */
    @NonNull public final ImageView waitlistInfoBottomSheetCloseButton;

    /**
     * maxIncrease, maxIncreaseDescription, moreQuestions and title are four adjacent TextView
     * parameters, so a swap among them compiles and silently exchanges the views.
     */
    public FragWaitlistBottomSheetBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull TextView maxIncrease,
                                           @NonNull TextView maxIncreaseDescription,
                                           @NonNull TextView moreQuestions,
                                           @NonNull TextView title,
                                           @NonNull ImageView waitlistInfoBottomSheetCloseButton) {
        this.rootView = rootView;
        this.maxIncrease = maxIncrease;
        this.maxIncreaseDescription = maxIncreaseDescription;
        this.moreQuestions = moreQuestions;
        this.title = title;
        this.waitlistInfoBottomSheetCloseButton = waitlistInfoBottomSheetCloseButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

  /** Looks up the views of R.layout.frag_waitlist_bottom_sheet by the ids named after the constructor's parameters. */
  public static FragWaitlistBottomSheetBinding bind(android.view.View view) {
    // Expects the sheet's root ConstraintLayout; each lookup checks that view and then its
    // descendants, so an id such as title found elsewhere in the app does not interfere.
    return new FragWaitlistBottomSheetBinding((ConstraintLayout) view,
        (TextView) view.findViewById(com.landemex.R.id.max_increase),
        (TextView) view.findViewById(com.landemex.R.id.max_increase_description),
        (TextView) view.findViewById(com.landemex.R.id.more_questions),
        (TextView) view.findViewById(com.landemex.R.id.title),
        (ImageView) view.findViewById(com.landemex.R.id.waitlist_info_bottom_sheet_close_button));
  }
}
