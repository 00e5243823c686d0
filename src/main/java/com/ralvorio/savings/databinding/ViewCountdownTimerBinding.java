/*
 * Inflates a layout into a TimerView and keeps two of its children for direct use. inflate
 * attaches the inflated content to the parent and then finds a TextView and an ImageView under
 * that parent. If either is missing, it throws with the resource name. The parent itself becomes
 * the root.
 */
package com.ralvorio.savings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralvorio.savings.views.timer.TimerView;
import androidx.viewbinding.ViewBindings;

public final class ViewCountdownTimerBinding implements ViewBinding {
    private final View rootView;


    public final TextView countdownText;
    public final ImageView countdownIcon;

    private ViewCountdownTimerBinding(View viewTimer, TextView countdownText, ImageView countdownIcon) {
        this.rootView = viewTimer;
        this.countdownText = countdownText;
        this.countdownIcon = countdownIcon;
    }

    /**
     * Because parent is given as the root to LayoutInflater.inflate, the inflated views are added
     * under the TimerView, so the lookups search parent rather than a separately returned view.
     */
    public static ViewCountdownTimerBinding inflate(LayoutInflater inflater, TimerView parent) {
        inflater.inflate(2131559068, parent);
        int id = 2131364274;
        TextView countdownText = (TextView) ViewBindings.findChildViewById(parent, 2131364274);
        if (countdownText != null) {
            id = 2131364275;
            ImageView countdownIcon = (ImageView) ViewBindings.findChildViewById(parent, 2131364275);
            if (countdownIcon != null) {
                // parent is stored as rootView, so getRoot returns the TimerView itself, not a
                // separate inflated view.
                return new ViewCountdownTimerBinding(parent, countdownText, countdownIcon);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
