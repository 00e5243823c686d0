/*
 * Data-binding adapters used from layouts: one styles a TextView according to the ListItem type,
 * the other toggles a view's visibility from a Boolean.
 */
package com.landemex.zendesk;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.landemex.R;
import com.landemex.zendesk.helpcenter.model.ListItem;

public class ViewBindings {

    /**
     * Gives a size hierarchy. CATEGORY uses dark primary at 22sp, SECTION uses mid primary at
     * 18sp, and any other type uses core text color at 14sp.
     */
    @BindingAdapter("getArticleItemStyle")
    public static void getArticleItemStyle(TextView textView, ListItem.TYPE type) {
        Context context = textView.getContext();
        if (context == null) {
            return;
        }

        // The default branch covers every type besides CATEGORY and SECTION, so new types fall
        // back to the plain text style.
        switch (type) {

            case CATEGORY:
                textView.setTextColor(ContextCompat.getColor(context, R.color.colorCorePrimaryDark));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                break;
            case SECTION:
                textView.setTextColor(ContextCompat.getColor(context, R.color.colorCorePrimaryMid));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                break;
            default:
                textView.setTextColor(ContextCompat.getColor(context, R.color.colorCoreText));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                break;
        }

    }

    /**
     * @param view    the view
     * @param visible Gone if false, Visible if true
     */
    @BindingAdapter("goneUnless")
    public static void goneUnless(View view, Boolean visible) {
        // GONE removes the view from layout entirely, so a hidden view takes no space, unlike
        // INVISIBLE.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
