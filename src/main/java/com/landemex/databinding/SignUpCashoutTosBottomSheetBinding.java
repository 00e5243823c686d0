/*
 * Binds an inflated ScrollView-rooted layout to a CTAButton and two TextViews. bind() looks up the
 * three children by fixed ids, in order, and throws a NullPointerException naming the first
 * missing one. Otherwise it builds the binding through the private constructor, which stores every
 * view it receives.
 */
package com.landemex.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;

public final class SignUpCashoutTosBottomSheetBinding implements ViewBinding {
    private final ScrollView rootView;

    public final CTAButton cashoutAgreeButton;

    public final TextView cashoutTermBody;

    public final TextView cashoutTermHeader;

    private SignUpCashoutTosBottomSheetBinding(ScrollView rootView, CTAButton cashoutAgreeButton,
            TextView cashoutTermBody, TextView cashoutTermHeader) {
        this.rootView = rootView;
        this.cashoutAgreeButton = cashoutAgreeButton;
        this.cashoutTermBody = cashoutTermBody;
        this.cashoutTermHeader = cashoutTermHeader;
    }

    public static SignUpCashoutTosBottomSheetBinding bind(View view) {
        // Holds the id being tried, so that when a lookup returns null the throw below reports
        // that lookup's id.
        int id;
        id = 2131363168;
        // The cast runs before the null check: a missing button gives null, while a view of
        // another class under this id throws ClassCastException.
        CTAButton cashoutAgreeButton = (CTAButton) ViewBindings.findChildViewById(view, id);
        if (cashoutAgreeButton != null) {
            id = 2131363784;
            TextView cashoutTermBody = (TextView) ViewBindings.findChildViewById(view, id);
            if (cashoutTermBody != null) {
                id = 2131363785;
                TextView cashoutTermHeader = (TextView) ViewBindings.findChildViewById(view, id);
                if (cashoutTermHeader != null) {
                    // The root cast to ScrollView runs only after all three children are found; a
                    // root of another type throws ClassCastException here.
                    return new SignUpCashoutTosBottomSheetBinding((ScrollView) view, cashoutAgreeButton,
                            cashoutTermBody, cashoutTermHeader);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
