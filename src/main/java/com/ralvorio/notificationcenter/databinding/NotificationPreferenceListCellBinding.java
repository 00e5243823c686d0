/*
 * Binds a ConstraintLayout preference cell to two SwitchCompat toggles and four TextViews. The
 * bind method looks up six children in a fixed order and returns the binding only when all are
 * found. The first missing child ends the search with a NullPointerException naming its id.
 */
package com.ralvorio.notificationcenter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appboy.R;
import androidx.viewbinding.ViewBindings;

public final class NotificationPreferenceListCellBinding implements ViewBinding {
  private final ConstraintLayout rootView;

    public final TextView detailView;
    public final SwitchCompat primarySwitch;
    public final SwitchCompat secondarySwitch;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView labelView;

    /**
     * The parameter order follows the lookup order in bind, not the field declaration order, so
     * the argument positions must stay in step with bind.
     */
    private NotificationPreferenceListCellBinding(ConstraintLayout constraintLayout, TextView textView, SwitchCompat switchCompat, TextView textView2, SwitchCompat switchCompat2, TextView textView3, TextView textView4) {
    this.rootView = constraintLayout;
        this.titleView = textView;
        this.primarySwitch = switchCompat;
        this.subtitleView = textView2;
        this.secondarySwitch = switchCompat2;
        this.detailView = textView3;
        this.labelView = textView4;
    }

    public static NotificationPreferenceListCellBinding bind(View view) {
        // i always holds the id of the lookup in progress, and the exception reads it if that
        // lookup fails.
        int i = 2131362501;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = 2131362588;
            SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(view, i);
            if (switchCompat != null) {
                i = 2131362585;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = 2131363544;
                    SwitchCompat switchCompat2 = (SwitchCompat) ViewBindings.findChildViewById(view, i);
                    if (switchCompat2 != null) {
                        i = 2131363543;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            // The final id comes from the R class imported at the top of this
                            // file. i is set first so that a failure is reported under that id.
                            i = R.id.title;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                            if (textView4 != null) {
                                // The root is cast to ConstraintLayout, so a different root type
                                // throws ClassCastException.
                                return new NotificationPreferenceListCellBinding((ConstraintLayout) view, textView, switchCompat, textView2, switchCompat2, textView3, textView4);
                            }
                        }
                    }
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
