/*
 * Inflates the widgets fragment layout, rooted at a ScrollView, and binds its buttons, text
 * inputs, autocomplete input, label and progress indicators to public fields. inflate looks up
 * sixteen child ids in a fixed sequence and builds the binding only once all are found; the first
 * missing id is reported through a NullPointerException.
 */
package com.ralvorio.core.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.R;
import com.ralvorio.core.design.widgets.RalvorioAutoCompleteTextInputLayout;
import com.ralvorio.core.design.widgets.RalvorioProgressBar;
import com.ralvorio.core.design.widgets.RalvorioSpinner;
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout;
import androidx.viewbinding.ViewBindings;

public final class FragmentWidgetsBinding implements ViewBinding {
    /**
     * Buttons one to seven come from the ids button_one to button_seven, checked in that order.
     */
    public final Button buttonFive;
    public final Button buttonFour;
    public final Button buttonOne;
    public final Button buttonSeven;
    public final Button buttonSix;
    public final Button buttonThree;
    public final Button buttonTwo;
    /**
     * inputFour is found by the camel-case id inputFour, unlike inputOne to inputThree, which use
     * input_one, input_two and input_three; renaming either style in the layout without updating
     * inflate makes inflate throw.
     */
    public final RalvorioTextInputLayout inputFour;
    public final RalvorioTextInputLayout inputOne;
    public final RalvorioTextInputLayout inputThree;
    public final RalvorioTextInputLayout inputTwo;
    public final TextView label;
    /**
     * A RalvorioProgressBar found under R.id.loadingIndicator, separate from the platform
     * ProgressBar held in progressBar.
     */
    public final RalvorioProgressBar loadingIndicator;
    /**
     * Public root returned by getRoot; typed ScrollView because inflate casts the inflated view to
     * it.
     */
    public final ScrollView root;
    /**
     * Platform ProgressBar looked up by R.id.progressBar.
     */
    public final ProgressBar progressBar;
    /**
     * First view inflate looks up, so a layout without it fails before any other id is checked.
     */
    public final RalvorioAutoCompleteTextInputLayout autoCompleteInput;

    /**
     * Parameters follow the lookup order in inflate, not the field order, and ralvorioSpinner is
     * dropped. The field label receives the TextView found under progress_bar.
     */
    private FragmentWidgetsBinding(ScrollView scrollView, RalvorioAutoCompleteTextInputLayout ralvorioAutoCompleteTextInputLayout, RalvorioSpinner ralvorioSpinner, ProgressBar progressBar, Button button, Button button2, Button button3, Button button4, Button button5, Button button6, Button button7, RalvorioTextInputLayout ralvorioTextInputLayout, RalvorioTextInputLayout ralvorioTextInputLayout2, RalvorioTextInputLayout ralvorioTextInputLayout3, TextView textView, RalvorioProgressBar ralvorioProgressBar, RalvorioTextInputLayout ralvorioTextInputLayout4) {
        this.root = scrollView;
        this.autoCompleteInput = ralvorioAutoCompleteTextInputLayout;
        this.progressBar = progressBar;
        this.buttonOne = button;
        this.buttonTwo = button2;
        this.buttonThree = button3;
        this.buttonFour = button4;
        this.buttonFive = button5;
        this.buttonSix = button6;
        this.buttonSeven = button7;
        this.inputOne = ralvorioTextInputLayout;
        this.inputTwo = ralvorioTextInputLayout2;
        this.inputThree = ralvorioTextInputLayout3;
        this.label = textView;
        this.loadingIndicator = ralvorioProgressBar;
        this.inputFour = ralvorioTextInputLayout4;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }

    /**
     * Each lookup nests inside the previous success, so views are checked strictly in sequence and
     * the first failure stops the search.
     */
    public static FragmentWidgetsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The parent is used only for layout params; false keeps the ScrollView detached so the
        // caller decides when to attach it.
        View inflate = layoutInflater.inflate(R.layout.fragment_widgets, viewGroup, false);
        int i = R.id.autoCompleteInput;
        RalvorioAutoCompleteTextInputLayout ralvorioAutoCompleteTextInputLayout = (RalvorioAutoCompleteTextInputLayout) ViewBindings.findChildViewById(inflate, R.id.autoCompleteInput);
        if (ralvorioAutoCompleteTextInputLayout != null) {
            // Although the constructor discards it, a missing spinner still makes inflate throw
            // with R.id.spinner in the message.
            i = R.id.spinner;
            RalvorioSpinner ralvorioSpinner = (RalvorioSpinner) ViewBindings.findChildViewById(inflate, R.id.spinner);
            if (ralvorioSpinner != null) {
                i = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressBar);
                if (progressBar != null) {
                    i = R.id.button_one;
                    Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.button_one);
                    if (button != null) {
                        i = R.id.button_two;
                        Button button2 = (Button) ViewBindings.findChildViewById(inflate, R.id.button_two);
                        if (button2 != null) {
                            i = R.id.button_three;
                            Button button3 = (Button) ViewBindings.findChildViewById(inflate, R.id.button_three);
                            if (button3 != null) {
                                i = R.id.button_four;
                                Button button4 = (Button) ViewBindings.findChildViewById(inflate, R.id.button_four);
                                if (button4 != null) {
                                    i = R.id.button_five;
                                    Button button5 = (Button) ViewBindings.findChildViewById(inflate, R.id.button_five);
                                    if (button5 != null) {
                                        i = R.id.button_six;
                                        Button button6 = (Button) ViewBindings.findChildViewById(inflate, R.id.button_six);
                                        if (button6 != null) {
                                            i = R.id.button_seven;
                                            Button button7 = (Button) ViewBindings.findChildViewById(inflate, R.id.button_seven);
                                            if (button7 != null) {
                                                i = R.id.input_one;
                                                RalvorioTextInputLayout ralvorioTextInputLayout = (RalvorioTextInputLayout) ViewBindings.findChildViewById(inflate, R.id.input_one);
                                                if (ralvorioTextInputLayout != null) {
                                                    i = R.id.input_two;
                                                    RalvorioTextInputLayout ralvorioTextInputLayout2 = (RalvorioTextInputLayout) ViewBindings.findChildViewById(inflate, R.id.input_two);
                                                    if (ralvorioTextInputLayout2 != null) {
                                                        i = R.id.input_three;
                                                        RalvorioTextInputLayout ralvorioTextInputLayout3 = (RalvorioTextInputLayout) ViewBindings.findChildViewById(inflate, R.id.input_three);
                                                        if (ralvorioTextInputLayout3 != null) {
                                                            // The view under progress_bar is cast to TextView,
                                                            // so it must be a TextView or a subclass; any other
                                                            // view type with that id throws ClassCastException
                                                            // here rather than the NullPointerException below.
                                                            i = R.id.progress_bar;
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.progress_bar);
                                                            if (textView != null) {
                                                                // The view under loadingIndicator must be a
                                                                // RalvorioProgressBar; a plain ProgressBar with this
                                                                // id fails the cast.
                                                                i = R.id.loadingIndicator;
                                                                RalvorioProgressBar ralvorioProgressBar = (RalvorioProgressBar) ViewBindings.findChildViewById(inflate, R.id.loadingIndicator);
                                                                if (ralvorioProgressBar != null) {
                                                                    i = R.id.inputFour;
                                                                    RalvorioTextInputLayout ralvorioTextInputLayout4 = (RalvorioTextInputLayout) ViewBindings.findChildViewById(inflate, R.id.inputFour);
                                                                    if (ralvorioTextInputLayout4 != null) {
                                                                        // Casts the inflated root to ScrollView and passes
                                                                        // the sixteen found views in lookup order, which is
                                                                        // the constructor's parameter order.
                                                                        return new FragmentWidgetsBinding((ScrollView) inflate, ralvorioAutoCompleteTextInputLayout, ralvorioSpinner, progressBar, button, button2, button3, button4, button5, button6, button7, ralvorioTextInputLayout, ralvorioTextInputLayout2, ralvorioTextInputLayout3, textView, ralvorioProgressBar, ralvorioTextInputLayout4);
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
            }
        }
        // Reached from any failed lookup; for example a layout without button_five leaves i at
        // R.id.button_five, so the message ends with that resource's name and button_six onward
        // are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
