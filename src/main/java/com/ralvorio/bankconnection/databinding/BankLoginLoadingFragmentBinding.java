/*
 * Binds a ConstraintLayout-rooted layout. bind looks up an image view and two text views by id,
 * all required, and builds the binding from them. Besides the root, only the first text view is
 * kept, as loadingTitleText.
 */
package com.ralvorio.bankconnection.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import io.smooch.ui.R;

public final class BankLoginLoadingFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

    public final TextView loadingTitleText;

    private BankLoginLoadingFragmentBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2) {
    this.rootView = constraintLayout;
        this.loadingTitleText = textView;
    }

    public static BankLoginLoadingFragmentBinding bind(View view) {
        // Before each lookup, i is set to the id being searched. When a lookup returns null, the
        // exception at the end can therefore name that view through getResourceName.
        int i = 2131362048;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362048);
        if (imageView != null) {
            i = 2131362575;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362575);
            if (textView != null) {
                // This id comes from the imported R class rather than a literal; the lookup and
                // failure path are the same.
                i = R.id.message;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.message);
                if (textView2 != null) {
                    // The root is cast without a check, so passing a view that is not a
                    // ConstraintLayout throws ClassCastException.
                    return new BankLoginLoadingFragmentBinding((ConstraintLayout) view, imageView, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
