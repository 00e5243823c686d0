/*
 * Binds a form layout whose root is a ScrollView holding three text input layouts, three text
 * views, a CTA button and a progress header. bind looks up the eight children in a fixed order and
 * exposes all of them, plus the root a second time as scrollView. A missing child aborts the bind
 * with a NullPointerException naming its id, so a returned binding has no null field.
 */
package com.ralvorio.bankconnection.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout;
import com.ralvorio.core.design.widgets.ProgressHeaderWidget;
import androidx.viewbinding.ViewBindings;

import io.smooch.ui.R;

public final class FragEditAccountNumberBinding implements ViewBinding {
  private final ScrollView rootView;

    public final RalvorioTextInputLayout accountNumberLayout;
    public final RalvorioTextInputLayout confirmAccountNumberLayout;
    public final CTAButton ctaButton;
    public final RalvorioTextInputLayout extraInputLayout;
    public final TextView labelText;
    public final TextView messageText;
    public final ProgressHeaderWidget progressHeader;
    public final ScrollView scrollView;
    public final TextView subtitleText;

    /**
     * Parameter order follows bind. The first input becomes accountNumberLayout and the second
     * confirmAccountNumberLayout. The three texts become subtitleText, labelText and messageText
     * in lookup order, and the last input becomes extraInputLayout.
     */
    private FragEditAccountNumberBinding(ScrollView scrollView, RalvorioTextInputLayout ralvorioTextInputLayout, RalvorioTextInputLayout ralvorioTextInputLayout2, TextView textView, TextView textView2, CTAButton cTAButton, TextView textView3, ScrollView scrollView2, ProgressHeaderWidget progressHeaderWidget, RalvorioTextInputLayout ralvorioTextInputLayout3) {
    this.rootView = scrollView;
        this.accountNumberLayout = ralvorioTextInputLayout;
        this.confirmAccountNumberLayout = ralvorioTextInputLayout2;
        this.subtitleText = textView;
        this.labelText = textView2;
        this.ctaButton = cTAButton;
        this.messageText = textView3;
        // scrollView and rootView are the same object, since bind passes the root view for both
        // arguments.
        this.scrollView = scrollView2;
        this.progressHeader = progressHeaderWidget;
        this.extraInputLayout = ralvorioTextInputLayout3;
    }

    public static FragEditAccountNumberBinding bind(View view) {
        int i = 2131361876;
        RalvorioTextInputLayout ralvorioTextInputLayout = (RalvorioTextInputLayout) ViewBindings.findChildViewById(view, 2131361876);
        if (ralvorioTextInputLayout != null) {
            i = 2131362404;
            RalvorioTextInputLayout ralvorioTextInputLayout2 = (RalvorioTextInputLayout) ViewBindings.findChildViewById(view, 2131362404);
            if (ralvorioTextInputLayout2 != null) {
                i = 2131362575;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362575);
                if (textView != null) {
                    i = 2131363087;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131363087);
                    if (textView2 != null) {
                        i = 2131363168;
                        CTAButton cTAButton = (CTAButton) ViewBindings.findChildViewById(view, 2131363168);
                        if (cTAButton != null) {
                            // The message id comes from the imported R class; every other id here
                            // is a numeric literal.
                            i = R.id.message;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.message);
                            if (textView3 != null) {
                                // The root itself is not searched for, only cast. It is reused as
                                // the first and eighth constructor arguments, and throws
                                // ClassCastException if it is not a ScrollView.
                                ScrollView scrollView = (ScrollView) view;
                                // i keeps pace with each lookup even after the cast. A missing
                                // progress header is therefore reported by its own id, not by the
                                // message view's.
                                i = 2131363532;
                                ProgressHeaderWidget progressHeaderWidget = (ProgressHeaderWidget) ViewBindings.findChildViewById(view, 2131363532);
                                if (progressHeaderWidget != null) {
                                    i = 2131363686;
                                    RalvorioTextInputLayout ralvorioTextInputLayout3 = (RalvorioTextInputLayout) ViewBindings.findChildViewById(view, 2131363686);
                                    if (ralvorioTextInputLayout3 != null) {
                                        return new FragEditAccountNumberBinding(scrollView, ralvorioTextInputLayout, ralvorioTextInputLayout2, textView, textView2, cTAButton, textView3, scrollView, progressHeaderWidget, ralvorioTextInputLayout3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the eight lookups returned null. getResourceName turns the id
        // left in i into the name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }
}
