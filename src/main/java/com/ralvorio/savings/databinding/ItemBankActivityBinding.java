/*
 * Wraps a bank activity item rooted in a CardView. Besides the card, the constructor takes eleven
 * child views: two dividers, an indicator button, two Groups and six text views. It stores only
 * the card, which getRoot returns.
 */
package com.ralvorio.savings.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class ItemBankActivityBinding implements ViewBinding {
    private final CardView rootView;


    private ItemBankActivityBinding(CardView cardView, View mDivider, CTAButton mInterestIndicator, Group mInterestListDetails, Group mInterestListDetailsTimestamp, View mDividerTimestamp, TextView mInterestDetailsTitle, TextView mInterestDetailsAmount, TextView mDetailsTimestamp, TextView mDetailsTracker, TextView mDetailsDescription, TextView mDetailsReference) {
        this.rootView = cardView;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
