/*
 * Binds a bottom-sheet layout rooted in a LinearLayout. bind requires six children in a fixed
 * order: an image button, a CTA button, an image and three text views. It throws for the first one
 * that is absent. The binding exposes the close button, the confirm button and the first text
 * view; the remaining three are checked for but not stored.
 */
package com.ralvorio.bankconnection.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.appboy.R;
import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;

public final class FragChimeInfoBottomSheetDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

    public final TextView bodyText;
    public final ImageButton closeButton;
    public final CTAButton confirmButton;

    private FragChimeInfoBottomSheetDialogBinding(LinearLayout linearLayout, ImageButton imageButton, CTAButton cTAButton, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
    this.rootView = linearLayout;
        this.closeButton = imageButton;
        this.confirmButton = cTAButton;
        // bodyText is the first of the three text views. The title text and the last text view are
        // passed in but not kept.
        this.bodyText = textView;
    }

    public static FragChimeInfoBottomSheetDialogBinding bind(View view) {
        // i is reassigned before every lookup. If the third view, the image, is missing, the
        // exception therefore reports the third id rather than the first.
        int i = 2131362525;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, 2131362525);
        if (imageButton != null) {
            i = 2131363168;
            CTAButton cTAButton = (CTAButton) ViewBindings.findChildViewById(view, 2131363168);
            if (cTAButton != null) {
                i = 2131363173;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131363173);
                if (imageView != null) {
                    i = 2131363880;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363880);
                    if (textView != null) {
                        // The title id is taken from the imported R class, while the other five
                        // ids are numeric literals.
                        i = R.id.title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                        if (textView2 != null) {
                            i = 2131364091;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131364091);
                            if (textView3 != null) {
                                // The cast assumes the view passed in is a LinearLayout; any other
                                // root type throws ClassCastException.
                                return new FragChimeInfoBottomSheetDialogBinding((LinearLayout) view, imageButton, cTAButton, imageView, textView, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The resource name of the id in i goes into the
        // NullPointerException message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
