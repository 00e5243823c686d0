/*
 * Inflates a small layout directly into a GranterIncentiveMaxBoostCustomView and binds its icon
 * and text. The custom view itself becomes the binding root, so getRoot returns that view rather
 * than a separately inflated one.
 */
package com.ralvorio.maxes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralvorio.maxes.boost.widget.GranterIncentiveMaxBoostCustomView;
import androidx.viewbinding.ViewBindings;

public final class ViewGranterIncentiveMaxBoostBinding implements ViewBinding {
    /**
     * This holds the parent view passed to inflate, not a newly created layout root.
     */
    private final View rootView;

    public final ImageView vIcon;

    public final TextView vText;

    private ViewGranterIncentiveMaxBoostBinding(View view, ImageView imageView, TextView textView) {
        this.rootView = view;
        this.vIcon = imageView;
        this.vText = textView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewGranterIncentiveMaxBoostBinding inflate(LayoutInflater layoutInflater, GranterIncentiveMaxBoostCustomView viewGroup) {
        // With a non-null parent and no attach flag, inflate attaches the layout's children to
        // viewGroup, so the lookups below search viewGroup.
        layoutInflater.inflate(2131559078, viewGroup);
        // i tracks the current lookup so the error names the missing child. The inflated content
        // stays attached even when the call throws.
        int i = 2131362903;

        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewGroup, 2131362903);
        if (imageView != null) {
            i = 2131363997;

            TextView textView = (TextView) ViewBindings.findChildViewById(viewGroup, 2131363997);
            if (textView != null) {
                return new ViewGranterIncentiveMaxBoostBinding(viewGroup, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewGroup.getResources().getResourceName(i)));
    }
}
