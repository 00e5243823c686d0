/*
 * Wraps a currency display; the constructor takes dollar, cent, sign and decimal TextViews but
 * keeps only the root View for getRoot.
 */
package com.ralvorio.savings.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ViewCurrencyBinding implements ViewBinding {
    private final View rootView;


    private ViewCurrencyBinding(View rootView, TextView tvDollars, TextView tvCents, TextView tvDollarSign, TextView tvDecimal) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
