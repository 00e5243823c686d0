/*
 * Binding type for the auto-save details layout. Its private constructor lists the views the
 * layout passes in: a root linear layout, two image views, a card, a switch, five text views, two
 * CTA buttons and a toolbar.
 */
package com.ralvorio.savings.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class ActivityAutosaveDetailsBinding implements ViewBinding {
    private ActivityAutosaveDetailsBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, CardView cardView, SwitchCompat switchCompat, TextView textView, TextView textView2, CTAButton cTAButton, TextView textView3, TextView textView4, CTAButton cTAButton2, TextView textView5, Toolbar toolbar) {
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return null;
    }
}
