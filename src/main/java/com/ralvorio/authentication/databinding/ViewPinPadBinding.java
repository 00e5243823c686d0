/*
 * Inflates the pin pad layout into a PinPadView and binds its ten digit keys and delete icon,
 * checking eleven child ids one by one. The first id that resolves to null stops the chain, and
 * its resource name goes into a NullPointerException. The constructor maps views to fields by
 * position, so the order of arguments at the call site decides which key each view becomes.
 */
package com.ralvorio.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.authentication.base.views.PinPadView;
import androidx.viewbinding.ViewBindings;

public final class ViewPinPadBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView deleteIcon;

  public final TextView key0;

  public final TextView key1;

  public final TextView key2;

  public final TextView key3;

  public final TextView key4;

  public final TextView key5;

  public final TextView key6;

  public final TextView key7;

  public final TextView key8;

  public final TextView key9;

  /**
   * Arguments map by position: the first nine text views become key1 to key9, the image view
   * becomes deleteIcon and the last text view becomes key0.
   */
  private ViewPinPadBinding(ConstraintLayout constraintLayout, TextView textView1,
      TextView textView2, TextView textView3, TextView textView4, TextView textView5,
      TextView textView6, TextView textView7, TextView textView8, TextView textView9,
      ImageView imageView, TextView textView10) {
    this.rootView = constraintLayout;
    this.key1 = textView1;
    this.key2 = textView2;
    this.key3 = textView3;
    this.key4 = textView4;
    this.key5 = textView5;
    this.key6 = textView6;
    this.key7 = textView7;
    this.key8 = textView8;
    this.key9 = textView9;
    this.deleteIcon = imageView;
    this.key0 = textView10;
  }

  public static ViewPinPadBinding inflate(LayoutInflater inflater, PinPadView pinPadView) {
    // Inflated with attachToRoot false and then added explicitly, so the pad holds the layout even
    // if a later lookup throws.
    View view = inflater.inflate(2131559086, pinPadView, false);
    pinPadView.addView(view);
    // Tracks the id of the view being looked up, for the error message
    int i = 2131363431;
    // Ids 2131363431 to 2131363439 are searched in ascending order and end up as key1 through
    // key9.
    TextView textView = (TextView)ViewBindings.findChildViewById(view, 2131363431);
    if (textView != null) {
      i = 2131363432;
      TextView textView1 = (TextView)ViewBindings.findChildViewById(view, 2131363432);
      if (textView1 != null) {
        i = 2131363433;
        TextView textView2 = (TextView)ViewBindings.findChildViewById(view, 2131363433);
        if (textView2 != null) {
          i = 2131363434;
          TextView textView3 = (TextView)ViewBindings.findChildViewById(view, 2131363434);
          if (textView3 != null) {
            i = 2131363435;
            TextView textView4 = (TextView)ViewBindings.findChildViewById(view, 2131363435);
            if (textView4 != null) {
              i = 2131363436;
              TextView textView5 = (TextView)ViewBindings.findChildViewById(view, 2131363436);
              if (textView5 != null) {
                i = 2131363437;
                TextView textView6 = (TextView)ViewBindings.findChildViewById(view, 2131363437);
                if (textView6 != null) {
                  i = 2131363438;
                  TextView textView7 = (TextView)ViewBindings.findChildViewById(view, 2131363438);
                  if (textView7 != null) {
                    i = 2131363439;
                    TextView textView8 = (TextView)ViewBindings.findChildViewById(view, 2131363439);
                    if (textView8 != null) {
                      // The delete icon id 2131363441 is checked before the key0 id 2131363440, so
                      // if both are missing the message names the resource for 2131363441.
                      i = 2131363441;
                      ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, 2131363441);
                      if (imageView != null) {
                        i = 2131363440;
                        // textView9 is passed last, after imageView, which is what makes it key0.
                        TextView textView9 = (TextView)ViewBindings.findChildViewById(view, 2131363440);
                        if (textView9 != null)
                          return new ViewPinPadBinding((ConstraintLayout)view, textView, textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, imageView, textView9); 
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // i holds the id of the last lookup attempted, which is the one that came back null.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
