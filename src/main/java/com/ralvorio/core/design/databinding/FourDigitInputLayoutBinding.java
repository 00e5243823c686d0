/*
 * Inflates the four-digit input layout into a FourDigitInput and binds its four digit text views,
 * with the FourDigitInput itself serving as the root. A guideline must also be found for inflate
 * to succeed, though only the digit views are kept in fields.
 */
package com.ralvorio.core.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.R;
import com.ralvorio.core.design.widgets.FourDigitInput;
import androidx.viewbinding.ViewBindings;

public final class FourDigitInputLayoutBinding implements ViewBinding {
    public final TextView digitFour;
    public final TextView digitOne;
    public final TextView digitThree;
    public final TextView digitTwo;
    private final View rootView;

    /**
     * The guideline argument is part of the presence check in inflate and is not stored; the digit
     * text views are assigned in the same order they are looked up.
     */
    private FourDigitInputLayoutBinding(View view, Guideline guideline, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = view;
        this.digitOne = textView;
        this.digitTwo = textView2;
        this.digitThree = textView3;
        this.digitFour = textView4;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FourDigitInputLayoutBinding inflate(LayoutInflater layoutInflater, FourDigitInput fourDigitInput) {
        // Attaches the layout to fourDigitInput, because inflate with a non-null parent and no
        // attach flag adds the inflated views to that parent.
        layoutInflater.inflate(R.layout.four_digit_input_layout, fourDigitInput);
        int i = R.id.guideline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(fourDigitInput, R.id.guideline);
        if (guideline != null) {
            i = R.id.digitOne;
            TextView textView = (TextView) ViewBindings.findChildViewById(fourDigitInput, R.id.digitOne);
            if (textView != null) {
                i = R.id.digitTwo;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(fourDigitInput, R.id.digitTwo);
                if (textView2 != null) {
                    i = R.id.digitThree;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(fourDigitInput, R.id.digitThree);
                    if (textView3 != null) {
                        i = R.id.digitFour;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(fourDigitInput, R.id.digitFour);
                        if (textView4 != null) {
                            return new FourDigitInputLayoutBinding(fourDigitInput, guideline, textView, textView2, textView3, textView4);
                        }
                    }
                }
            }
        }
        // Thrown on the first missing id; for example if digitThree is absent, i still holds
        // R.id.digitThree, digitFour is never looked up, and the message names digitThree.
        throw new NullPointerException("Missing required view with ID: ".concat(fourDigitInput.getResources().getResourceName(i)));
    }
}
