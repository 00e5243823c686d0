/*
 * Inflates the loading modal layout, checks that its four guidelines, message text and progress
 * bar exist, and keeps only the root and the message text in fields. The guidelines and progress
 * bar take part only in the presence check.
 */
package com.ralvorio.core.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.R;
import androidx.viewbinding.ViewBindings;

public final class ModalLoadingBinding implements ViewBinding {
    public final TextView messageText;
    public final RelativeLayout root;

    /**
     * Parameters follow the lookup order: left, right, top and bottom guidelines, then the message
     * text and the progress bar.
     */
    private ModalLoadingBinding(RelativeLayout relativeLayout, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, TextView textView, ProgressBar progressBar) {
        this.root = relativeLayout;
        this.messageText = textView;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static ModalLoadingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The parent supplies layout params for the root, and false leaves attaching the inflated
        // RelativeLayout to the caller.
        View inflate = layoutInflater.inflate(R.layout.modal_loading, viewGroup, false);
        // i tracks the id being checked so a failed lookup can be named in the exception.
        int i = R.id.guidelineLeft;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guidelineLeft);
        if (guideline != null) {
            i = R.id.guidelineRight;
            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guidelineRight);
            if (guideline2 != null) {
                i = R.id.guidelineTop;
                Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guidelineTop);
                if (guideline3 != null) {
                    i = R.id.guidelineBottom;
                    Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guidelineBottom);
                    if (guideline4 != null) {
                        // The message TextView is found under the id message but stored in the
                        // field messageText.
                        i = R.id.message;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.message);
                        if (textView != null) {
                            i = R.id.progress_bar;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progress_bar);
                            if (progressBar != null) {
                                return new ModalLoadingBinding((RelativeLayout) inflate, guideline, guideline2, guideline3, guideline4, textView, progressBar);
                            }
                        }
                    }
                }
            }
        }
        // Any missing view ends the chain here; for example a layout lacking guidelineBottom
        // leaves i at R.id.guidelineBottom, so message and progress_bar are never looked up and
        // that name appears in the exception.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
