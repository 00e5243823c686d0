/*
 * View binding for a dialog layout whose root is a ConstraintLayout. bind() checks ten children
 * beneath a given view and returns an object that exposes seven of them plus the root.
 * Construction is all-or-nothing: if any required child is missing, bind() throws instead of
 * returning a partial binding. getRoot() hands back the same view that was passed to bind().
 */
package com.ralvorio.lightningspeed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;

public final class DialogTocBinding implements ViewBinding {

    /**
     * This field is private, so callers reach the root only through getRoot(), which returns it
     * typed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;

  public final CTAButton actionButton;

  public final TextView bodyText;

  public final TextView captionText;

  public final TextView footerText;

  public final ImageView iconImage;

  public final ProgressBar progressBar;

  public final TextView titleText;

  /**
   * Takes eleven views and keeps eight, the root among them. contentLayout, subtitleText and
   * noteText are checked by bind() but not stored in fields.
   */
  private DialogTocBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
      TextView titleText, TextView bodyText, ProgressBar progressBar,
      TextView subtitleText, CTAButton actionButton, TextView captionText, TextView noteText,
      TextView footerText, ImageView iconImage) {
        this.rootView = rootView;
    this.actionButton = actionButton;
    this.bodyText = bodyText;
    this.captionText = captionText;
    this.footerText = footerText;
    this.iconImage = iconImage;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }

  /**
   * Children are looked up in a fixed order and the first null stops the chain. Before each lookup
   * id is set to the ID being requested, so the error names the first missing view. The root is
   * cast to ConstraintLayout only at the return, so a different root type throws
   * ClassCastException there.
   */
  public static DialogTocBinding bind(View view) {
    // id starts at the first ID looked up, so it is already correct if that very first lookup
    // fails.
    int id = 2131361878;
    // findChildViewById searches beneath view, not view itself, and yields null when nothing
    // matches. The cast throws ClassCastException if the matching view has another type, before
    // any missing-view check is made.
    ConstraintLayout contentLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131361878);
    if (contentLayout != null) {
      id = 2131361879;
      TextView titleText = (TextView)ViewBindings.findChildViewById(view, 2131361879);
      if (titleText != null) {
        id = 2131361880;
        TextView bodyText = (TextView)ViewBindings.findChildViewById(view, 2131361880);
        if (bodyText != null) {
          id = 2131361881;
          ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, 2131361881);
          if (progressBar != null) {
            id = 2131361882;
            TextView subtitleText = (TextView)ViewBindings.findChildViewById(view, 2131361882);
            if (subtitleText != null) {
              id = 2131361883;
              CTAButton actionButton = (CTAButton)ViewBindings.findChildViewById(view, 2131361883);
              if (actionButton != null) {
                id = 2131361884;
                TextView captionText = (TextView)ViewBindings.findChildViewById(view, 2131361884);
                if (captionText != null) {
                  id = 2131361885;
                  TextView noteText = (TextView)ViewBindings.findChildViewById(view, 2131361885);
                  if (noteText != null) {
                    id = 2131361886;
                    TextView footerText = (TextView)ViewBindings.findChildViewById(view, 2131361886);
                    if (footerText != null) {
                      id = 2131361887;
                      ImageView iconImage = (ImageView)ViewBindings.findChildViewById(view, 2131361887);
                      // This point is reached only when all nine earlier lookups succeeded, so
                      // every argument passed to the constructor is non-null.
                      if (iconImage != null)
                        return new DialogTocBinding((ConstraintLayout)view, contentLayout, titleText,
                            bodyText, progressBar, subtitleText, actionButton, captionText, noteText, footerText,
                            iconImage);
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Every failed check falls through the nested ifs to here. getResourceName turns the stored ID
    // into its resource name and throws Resources.NotFoundException if the ID cannot be resolved.
    String missingId = view.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @Override
    public ConstraintLayout getRoot() {
        // This is the same object that was passed into bind(), now typed as ConstraintLayout.
        return rootView;
    }
}
