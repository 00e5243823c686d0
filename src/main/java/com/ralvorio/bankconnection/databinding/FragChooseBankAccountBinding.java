/*
 * Binds a ConstraintLayout-rooted layout built around a RecyclerView of accounts. It also holds
 * header and footer texts, a guideline, a FrameLayout content container and a progress header.
 * bind resolves all six children in order and exposes every one as a public field, so callers can
 * fill the list and toggle the container directly.
 */
package com.ralvorio.bankconnection.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.ProgressHeaderWidget;
import androidx.viewbinding.ViewBindings;

public final class FragChooseBankAccountBinding implements ViewBinding {
  private final ConstraintLayout rootView;

    public final RecyclerView accountList;
    public final FrameLayout contentContainer;
    public final TextView footerText;
    public final Guideline guideline;
    public final TextView headerText;
    public final ProgressHeaderWidget progressHeader;

    /**
     * Parameters follow bind's lookup order rather than field declaration order. The text view
     * found right after the list becomes headerText, and the text view found last becomes
     * footerText.
     */
    private FragChooseBankAccountBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, TextView textView, Guideline guideline, FrameLayout frameLayout, ProgressHeaderWidget progressHeaderWidget, TextView textView2) {
    this.rootView = constraintLayout;
        this.accountList = recyclerView;
        this.headerText = textView;
        this.guideline = guideline;
        this.contentContainer = frameLayout;
        this.progressHeader = progressHeaderWidget;
        this.footerText = textView2;
    }

    public static FragChooseBankAccountBinding bind(View view) {
        // The lookups run list, header text, guideline, container, progress header, footer text. i
        // tracks whichever is current, so a missing guideline, for example, is reported by the
        // third id.
        int i = 2131361873;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131361873);
        if (recyclerView != null) {
            i = 2131362831;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362831);
            if (textView != null) {
                i = 2131362867;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, 2131362867);
                if (guideline != null) {
                    i = 2131363145;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131363145);
                    if (frameLayout != null) {
                        i = 2131363532;
                        ProgressHeaderWidget progressHeaderWidget = (ProgressHeaderWidget) ViewBindings.findChildViewById(view, 2131363532);
                        if (progressHeaderWidget != null) {
                            i = 2131363877;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131363877);
                            if (textView2 != null) {
                                // Every argument has passed its null check by this point. The root
                                // is cast unchecked, so a non-ConstraintLayout view throws
                                // ClassCastException.
                                return new FragChooseBankAccountBinding((ConstraintLayout) view, recyclerView, textView, guideline, frameLayout, progressHeaderWidget, textView2);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the six lookups returned null. The message names the id left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
