/*
 * Binds an inflated confirmation layout with a ConstraintLayout top view for ViewBinding. bind
 * looks up six children by consecutive IDs and throws naming the first one that is absent;
 * otherwise it builds the binding. Five of them are kept as public fields, while the ImageView
 * passed as ivDivider only has to exist.
 */
package com.landemex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.ui.widgets.AlphaTouchImageView;
import androidx.viewbinding.ViewBindings;

public final class FragBankAccountRestoreConfirmationBinding implements ViewBinding {
    private final ConstraintLayout rootView;
  public final TextView tvTitle;

  public final AlphaTouchImageView ivClose;

  public final TextView tvContent1;

  public final TextView tvContent2;

  public final CTAButton btnRestore;

  private FragBankAccountRestoreConfirmationBinding(ConstraintLayout rootView, TextView tvTitle,
      AlphaTouchImageView ivClose, ImageView ivDivider, TextView tvContent1, TextView tvContent2,
      CTAButton btnRestore) {
        this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.ivClose = ivClose;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.btnRestore = btnRestore;
  }

  public static FragBankAccountRestoreConfirmationBinding bind(View view) {
    // i is advanced before each lookup so the failure path reports the right view; for example, if
    // the title is found but the close image is missing, i is 2131361863 when control reaches the
    // throw.
    int i = 2131361862;
    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131361862);
    if (textView != null) {
      i = 2131361863;
      AlphaTouchImageView alphaTouchImageView = (AlphaTouchImageView) ViewBindings.findChildViewById(view, 2131361863);
      if (alphaTouchImageView != null) {
        i = 2131361864;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131361864);
        if (imageView != null) {
          i = 2131361865;
          TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131361865);
          if (textView2 != null) {
            i = 2131361866;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131361866);
            if (textView3 != null) {
              i = 2131361867;
              CTAButton ctaButton = (CTAButton) ViewBindings.findChildViewById(view, 2131361867);
              if (ctaButton != null) {
                // Argument order matches the constructor, so textView2 and textView3 become
                // tvContent1 and tvContent2; the root cast requires a ConstraintLayout.
                return new FragBankAccountRestoreConfirmationBinding((ConstraintLayout) view, textView, alphaTouchImageView, imageView, textView2, textView3, ctaButton);
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; the NullPointerException carries the resource
    // name, and an ID unknown to the resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
