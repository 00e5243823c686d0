/*
 * Wraps a single tip jar layout rooted in a LinearLayout. The constructor takes a card, three text
 * views, a currency view, a TipJarView and a divider, yet keeps only the root for getRoot.
 */
package com.ralvorio.savings.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.savings.views.CurrencyTextView;
import com.ralvorio.savings.views.tipjar.TipJarView;

public final class FragmentSingleTipJarBinding implements ViewBinding {
    private final LinearLayout rootView;


    private FragmentSingleTipJarBinding(LinearLayout rootView, CardView cardView, TextView mTitleTextView, TextView mSubtitleTextView, CurrencyTextView mBalanceView, TextView mInterestRateTextView, TipJarView mTipJarView, View mDivider) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
