/*
 * Binds a LinearLayout row to its icon ImageView and two TextViews for message and time. The bind
 * method looks each child up by R.id, stops at the first missing one and throws a
 * NullPointerException naming it. Otherwise it returns a binding whose fields are all non-null.
 */
package com.ralvorio.notificationcenter.databinding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.ralvorio.notificationcenter.R;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemNotificationCenterBinding implements ViewBinding {
  private final LinearLayout rootView;

    public final ImageView imageIcon;
    public final TextView textMessage;
    public final TextView textTime;

    private ItemNotificationCenterBinding(LinearLayout linearLayout, ImageView imageView, TextView textView, TextView textView2) {
    this.rootView = linearLayout;
        this.imageIcon = imageView;
        this.textMessage = textView;
        this.textTime = textView2;
  }

    public static ItemNotificationCenterBinding bind(View view) {
        // The lookups run icon, message, time. For example, if the icon is found but the message
        // is not, missingId stays R.id.text_message and the time lookup never runs.
        int missingId = R.id.image_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, missingId);
        if (imageView != null) {
            missingId = R.id.text_message;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (textView != null) {
                missingId = R.id.text_time;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, missingId);
                if (textView2 != null) {
                    // The root is cast to LinearLayout, so a different root type throws
                    // ClassCastException.
                    return new ItemNotificationCenterBinding((LinearLayout) view, imageView, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
