/*
 * Binds an already inflated dialog layout, whose top view is a ConstraintLayout, for ViewBinding.
 * bind looks up ten required children by ID, one after another, and throws naming the first one it
 * cannot find. Otherwise it passes all of them to the private constructor. Seven are kept as
 * public fields; the inner container, tvContent2 and tvFooterViewTitle are only checked for
 * presence.
 */
package com.landemex.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;

public final class DialogAchAuthTermsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
  public final TextView tvDialogTitle;

  public final TextView tvAuthTermsPara;

  public final ProgressBar progressbar;

  public final CTAButton btnNext;

  public final TextView tvContent3;

  public final TextView tvContent4;

  public final ImageButton ivClose;

  private DialogAchAuthTermsBinding(ConstraintLayout rootView, ConstraintLayout container,
      TextView tvDialogTitle, TextView tvAuthTermsPara, ProgressBar progressbar, TextView tvContent2,
      CTAButton btnNext, TextView tvContent3, TextView tvFooterViewTitle, TextView tvContent4,
      ImageButton ivClose) {
        this.rootView = rootView;
    this.tvDialogTitle = tvDialogTitle;
    this.tvAuthTermsPara = tvAuthTermsPara;
    this.progressbar = progressbar;
    this.btnNext = btnNext;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.ivClose = ivClose;
  }

  /**
   * view must be the root of the inflated layout, because lookups search below it and the view
   * itself becomes rootView. The ten IDs run consecutively from 2131361878 to 2131361887.
   */
  public static DialogAchAuthTermsBinding bind(View view) {
    // i holds the ID of the current lookup; if every view before the CTAButton is found but the
    // button is not, i is 2131361883 and the exception names that resource.
    int i = 2131361878;
    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131361878);
    if (constraintLayout != null) {
      i = 2131361879;
      TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131361879);
      if (textView != null) {
        i = 2131361880;
        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131361880);
        if (textView2 != null) {
          i = 2131361881;
          ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131361881);
          if (progressBar != null) {
            i = 2131361882;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131361882);
            if (textView3 != null) {
              i = 2131361883;
              CTAButton ctaButton = (CTAButton) ViewBindings.findChildViewById(view, 2131361883);
              if (ctaButton != null) {
                i = 2131361884;
                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131361884);
                if (textView4 != null) {
                  i = 2131361885;
                  TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131361885);
                  if (textView5 != null) {
                    i = 2131361886;
                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131361886);
                    if (textView6 != null) {
                      i = 2131361887;
                      ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, 2131361887);
                      if (imageButton != null) {
                        // Arguments follow lookup order, so textView3 becomes tvContent2 and
                        // textView5 becomes tvFooterViewTitle; the outer view is cast to
                        // ConstraintLayout, which throws ClassCastException for any other root
                        // type.
                        return new DialogAchAuthTermsBinding((ConstraintLayout) view, constraintLayout, textView, textView2, progressBar, textView3, ctaButton, textView4, textView5, textView6, imageButton);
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
    // getResourceName turns the ID into its package:type/name form for the message, and throws
    // Resources.NotFoundException if the ID is unknown.
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
