/*
 * Inflates the dollar scrolling layout directly into a DollarScrollingView and binds its
 * whole-part ticker, fraction ticker and currency symbol. The passed view acts as the root, so the
 * layout's children become its children and getRoot returns the same view that was given to
 * inflate.
 */
package com.ralvorio.core.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.R;
import com.ralvorio.core.design.widgets.DollarScrollingView;
import com.ralvorio.core.design.widgets.views.ScrollingTicker;
import androidx.viewbinding.ViewBindings;

public final class DollarScrolliingViewLayoutBinding implements ViewBinding {
    private final View rootView;
    public final TextView currencySymbol;
    public final ScrollingTicker fractionTicker;
    public final ScrollingTicker wholeTicker;

    private DollarScrolliingViewLayoutBinding(View view, ScrollingTicker scrollingTicker, ScrollingTicker scrollingTicker2, TextView textView) {
        this.rootView = view;
        this.wholeTicker = scrollingTicker;
        this.fractionTicker = scrollingTicker2;
        this.currencySymbol = textView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DollarScrolliingViewLayoutBinding inflate(LayoutInflater layoutInflater, DollarScrollingView dollarScrollingView) {
        // The two-argument inflate attaches the layout to the given non-null parent, which is why
        // the lookups below search dollarScrollingView and the returned view is not used.
        layoutInflater.inflate(R.layout.dollar_scrolliing_view_layout, dollarScrollingView);
        int i = R.id.wholeTicker;
        ScrollingTicker scrollingTicker = (ScrollingTicker) ViewBindings.findChildViewById(dollarScrollingView, R.id.wholeTicker);
        if (scrollingTicker != null) {
            i = R.id.fractionTicker;
            ScrollingTicker scrollingTicker2 = (ScrollingTicker) ViewBindings.findChildViewById(dollarScrollingView, R.id.fractionTicker);
            if (scrollingTicker2 != null) {
                i = R.id.currencySymbol;
                TextView textView = (TextView) ViewBindings.findChildViewById(dollarScrollingView, R.id.currencySymbol);
                if (textView != null) {
                    return new DollarScrolliingViewLayoutBinding(dollarScrollingView, scrollingTicker, scrollingTicker2, textView);
                }
            }
        }
        // If a child is missing, i names it; for example without the currencySymbol view the
        // message carries R.id.currencySymbol's resource name, read through the parent's resources
        // since there is no separate inflated root.
        throw new NullPointerException("Missing required view with ID: ".concat(dollarScrollingView.getResources().getResourceName(i)));
    }
}
