package com.landemex.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout;

/**
 * Binding whose root is a LinearLayout. Its fields include a NestedScrollView, a RecyclerView and
 * an RalvorioTextInputLayout.
 */
public final class FragmentCloseAccountSurveyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView body;

    @NonNull
    public final CTAButton buttonSubmit;

    @NonNull
    public final NestedScrollView layoutScroll;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textCounter;

    @NonNull
    public final RalvorioTextInputLayout textOtherReason;

    @NonNull
    public final TextView title;

    /**
     * body, textCounter and title are all TextViews. Their positions must stay matched to the
     * fields, because a swap compiles without error.
     */
    public FragmentCloseAccountSurveyBinding(
            @NonNull
            LinearLayout rootView,  @NonNull
                                    TextView body,  @NonNull
                                                    CTAButton buttonSubmit,  @NonNull
                                                                             NestedScrollView layoutScroll,  @NonNull
                                                                                                             RecyclerView recyclerView,  @NonNull
                                                                                                                                         TextView textCounter,  @NonNull
                                                                                                                                                                RalvorioTextInputLayout textOtherReason,  @NonNull
                                                                                                                                                                                                        TextView title) {
        this.rootView = rootView;
        this.body = body;
        this.buttonSubmit = buttonSubmit;
        this.layoutScroll = layoutScroll;
        this.recyclerView = recyclerView;
        this.textCounter = textCounter;
        this.textOtherReason = textOtherReason;
        this.title = title;
    }

    /**
     * The root is the LinearLayout. layoutScroll is a separate field, not the root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
