/*
 * Binds a scrolling approval screen whose root is a NestedScrollView. The screen combines a
 * granter incentive card, a text view and three child sections, and each section gets its own
 * binding. bind looks up each child in turn. For the content, footer and header sections, it hands
 * the found view to that section's bind, so a problem inside a section is reported by that
 * section's own exception. The outer exception covers only children missing from the top level.
 */
package com.ralvorio.maxes.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.maxes.boost.widget.GranterIncentiveCardCustomView;
import androidx.viewbinding.ViewBindings;

public final class FragApproveIncreaseMaxWithGranterIncentivesBinding implements ViewBinding {

    private final NestedScrollView rootView;

    public final GranterIncentiveCardCustomView granterCard;

    public final FragApproveIncreaseMaxContentBinding nestedContent;

    public final TextView textView;

    public final FragApproveIncreaseMaxFooterBinding vApproveFooter;

    public final FragApproveIncreaseMaxHeaderBinding vApproveHeader;

    private FragApproveIncreaseMaxWithGranterIncentivesBinding(NestedScrollView view, GranterIncentiveCardCustomView granterCard, FragApproveIncreaseMaxContentBinding nestedContent, TextView textView, FragApproveIncreaseMaxFooterBinding fragApproveIncreaseMaxFooterBinding, FragApproveIncreaseMaxHeaderBinding fragApproveIncreaseMaxHeaderBinding) {
        this.rootView = view;
        this.granterCard = granterCard;
        this.nestedContent = nestedContent;
        this.textView = textView;
        this.vApproveFooter = fragApproveIncreaseMaxFooterBinding;
        this.vApproveHeader = fragApproveIncreaseMaxHeaderBinding;
    }

    public static FragApproveIncreaseMaxWithGranterIncentivesBinding bind(View view) {
        int i = 2131362804;
        // i is passed directly to each lookup and also used in the error message, so the two
        // cannot drift apart.
        GranterIncentiveCardCustomView granterCard = (GranterIncentiveCardCustomView) ViewBindings.findChildViewById(view, i);
        if (granterCard != null) {
            i = 2131362805;
            View nestedContentView = ViewBindings.findChildViewById(view, i);
            if (nestedContentView != null) {
                // The nested bind runs before the remaining top-level lookups. A view missing
                // inside the content section throws from there and names that inner id, even if
                // later top-level views are also missing.
                FragApproveIncreaseMaxContentBinding nestedContent = FragApproveIncreaseMaxContentBinding.bind(nestedContentView);
                i = 2131362806;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = 2131363070;
                    View vApproveFooterView = ViewBindings.findChildViewById(view, i);
                    if (vApproveFooterView != null) {
                        // The footer binding is built as soon as its root is found, ahead of the
                        // header check.
                        FragApproveIncreaseMaxFooterBinding vApproveFooter = FragApproveIncreaseMaxFooterBinding.bind(vApproveFooterView);
                        i = 2131363071;
                        View vApproveHeaderView = ViewBindings.findChildViewById(view, i);
                        if (vApproveHeaderView != null) {
                            FragApproveIncreaseMaxHeaderBinding vApproveHeader = FragApproveIncreaseMaxHeaderBinding.bind(vApproveHeaderView);
                            // Casting view requires the screen root to be a NestedScrollView.
                            return new FragApproveIncreaseMaxWithGranterIncentivesBinding((NestedScrollView) view, granterCard, nestedContent, textView, vApproveFooter, vApproveHeader);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
