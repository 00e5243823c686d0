/*
 * Binds an already inflated feedback form, a ConstraintLayout, to typed references for its
 * spacers, texts, comment input, option group, scroll container and submit button. bind runs
 * fourteen required child lookups in a fixed order and either builds the binding or throws on the
 * first view that is absent. Both guidelines and both radio buttons must exist for bind to
 * succeed, yet the constructor does not store them, so the binding offers no field for them.
 */
package com.ralvorio.support.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.appboy.R;
import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;

public final class FragmentFeedbackBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view object passed to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Each public field is set once in the constructor and is never null, because bind constructs
     * the binding only after every lookup succeeded.
     */
    public final View bottomSpacer;
    public final EditText commentInput;
    public final TextView descriptionText;
    public final TextView headerText;
    public final TextView helperText;
    public final RadioGroup optionsGroup;
    public final ScrollView scrollContainer;
    public final CTAButton submitButton;
    public final TextView titleText;
    public final View topSpacer;

    /**
     * Parameters follow bind's lookup order, not the field order. Four of them are TextViews, so
     * swapping two of those arguments still compiles but puts the wrong view in a field.
     * leftGuideline, rightGuideline, optionOne and optionTwo are accepted but not assigned.
     */
    private FragmentFeedbackBinding(ConstraintLayout rootView, View topSpacer, View bottomSpacer, TextView headerText, EditText commentInput, Guideline leftGuideline, RadioGroup optionsGroup, CTAButton submitButton, TextView helperText, RadioButton optionOne, Guideline rightGuideline, ScrollView scrollContainer, RadioButton optionTwo, TextView descriptionText, TextView titleText) {
        this.rootView = rootView;
        this.topSpacer = topSpacer;
        this.bottomSpacer = bottomSpacer;
        this.headerText = headerText;
        this.commentInput = commentInput;
        this.optionsGroup = optionsGroup;
        this.submitButton = submitButton;
        this.helperText = helperText;
        this.scrollContainer = scrollContainer;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    /**
     * Expects the root of the inflated form. Each id must resolve to a view of the type it is cast
     * to; otherwise the cast throws ClassCastException rather than the missing-view exception.
     * findChildViewById searches only beneath view, so the root's own id never counts as a match.
     */
    public static FragmentFeedbackBinding bind(View view) {
        // id is reassigned before each lookup, so the exception names the first required view that
        // came back null.
        int id = 2131362057;
        View topSpacer = ViewBindings.findChildViewById(view, 2131362057);
        if (topSpacer != null) {
            id = 2131362058;
            View bottomSpacer = ViewBindings.findChildViewById(view, 2131362058);
            if (bottomSpacer != null) {
                id = 2131362451;
                TextView headerText = (TextView) ViewBindings.findChildViewById(view, 2131362451);
                if (headerText != null) {
                    id = 2131362713;
                    EditText commentInput = (EditText) ViewBindings.findChildViewById(view, 2131362713);
                    if (commentInput != null) {
                        // The left, right and title ids come from the imported R class rather than
                        // from this module's R. All other ids except scrollView are numeric
                        // literals.
                        id = R.id.left;
                        Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(view, R.id.left);
                        if (leftGuideline != null) {
                            id = 2131363349;
                            RadioGroup optionsGroup = (RadioGroup) ViewBindings.findChildViewById(view, 2131363349);
                            if (optionsGroup != null) {
                                id = 2131363527;
                                CTAButton submitButton = (CTAButton) ViewBindings.findChildViewById(view, 2131363527);
                                if (submitButton != null) {
                                    id = 2131363551;
                                    TextView helperText = (TextView) ViewBindings.findChildViewById(view, 2131363551);
                                    if (helperText != null) {
                                        id = 2131363578;
                                        RadioButton optionOne = (RadioButton) ViewBindings.findChildViewById(view, 2131363578);
                                        if (optionOne != null) {
                                            id = R.id.right;
                                            Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(view, R.id.right);
                                            if (rightGuideline != null) {
                                                // This is the only id read from
                                                // com.ralvorio.support.R. The layout names it
                                                // scrollView, while the binding exposes it as
                                                // scrollContainer.
                                                id = com.ralvorio.support.R.id.scrollView;
                                                ScrollView scrollContainer = (ScrollView) ViewBindings.findChildViewById(view, com.ralvorio.support.R.id.scrollView);
                                                if (scrollContainer != null) {
                                                    id = 2131363766;
                                                    RadioButton optionTwo = (RadioButton) ViewBindings.findChildViewById(view, 2131363766);
                                                    if (optionTwo != null) {
                                                        id = 2131363880;
                                                        TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, 2131363880);
                                                        if (descriptionText != null) {
                                                            id = R.id.title;
                                                            TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                                            if (titleText != null) {
                                                                // Every required view has been found by this point.
                                                                // The root is cast only now, so a root of another
                                                                // type fails here with ClassCastException after all
                                                                // fourteen lookups have passed.
                                                                return new FragmentFeedbackBinding((ConstraintLayout) view, topSpacer, bottomSpacer, headerText, commentInput, leftGuideline, optionsGroup, submitButton, helperText, optionOne, rightGuideline, scrollContainer, optionTwo, descriptionText, titleText);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. getResourceName turns id into a readable name and
        // throws Resources.NotFoundException if id is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
