/*
 * Binds an inflated multi-factor bank screen to typed references of its child views. The static
 * bind method looks up fourteen children of the given root in a fixed order and stops at the first
 * one that is absent, throwing an exception that names it. When every lookup succeeds, it builds
 * the binding with the root and all found views. Callers then read the public final fields and
 * getRoot. Those fields are set once in the constructor and never reassigned.
 */
package com.ralvorio.bankconnection.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appboy.R;
import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout;
import androidx.viewbinding.ViewBindings;

public final class FragmentMultiFactorBankBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView description;

  public final CTAButton continueButton;

  public final ProgressBar progressBar;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  public final RalvorioTextInputLayout codeInputLayout;

  public final ImageView iconImage;

  public final TextView statusText;

  public final RadioGroup optionsGroup;

  /**
   * Private, so instances come only from bind, which passes only non-null views. The root is kept
   * as a ConstraintLayout so getRoot can return that concrete type without a cast.
   */
  private FragmentMultiFactorBankBinding(
      ConstraintLayout rootView, ConstraintLayout headerLayout, ImageView headerImage,
      TextView description, CTAButton continueButton, ProgressBar progressBar,
      ConstraintLayout stepLayout, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, RalvorioTextInputLayout codeInputLayout,
      ImageView iconImage, TextView statusText, RadioGroup optionsGroup,
      ConstraintLayout statusLayout, TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.continueButton = continueButton;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.codeInputLayout = codeInputLayout;
    this.iconImage = iconImage;
    this.statusText = statusText;
    this.optionsGroup = optionsGroup;
  }

  /**
   * Returns a binding only when all fourteen lookups succeed. Each lookup runs only after the
   * previous one returned non-null, so a missing view stops the chain and control falls through to
   * the throw. The root is cast to ConstraintLayout only at construction, so a root of another
   * type fails with a ClassCastException after every lookup has passed.
   */
  public static FragmentMultiFactorBankBinding bind(View view) {
    // Each required child is looked up in turn; i holds the id of the one being checked.
    int i = 2131362049;
    ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362049);
    if(headerLayout != null) {
      i = 2131362051;
      ImageView headerImage = (ImageView) ViewBindings.findChildViewById(view, 2131362051);
      if(headerImage != null) {
        i = 2131362052;
        TextView description = (TextView) ViewBindings.findChildViewById(view, 2131362052);
        if(description != null) {
          i = 2131362541;
          CTAButton continueButton = (CTAButton) ViewBindings.findChildViewById(view, 2131362541);
          if(continueButton != null) {
            i = 2131362917;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362917);
            if(progressBar != null) {
              i = 2131363233;
              ConstraintLayout stepLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131363233);
              if(stepLayout != null) {
                i = 2131363234;
                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131363234);
                if(contentLayout != null) {
                  i = 2131363235;
                  ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131363235);
                  if(footerLayout != null) {
                    i = 2131363289;
                    RalvorioTextInputLayout codeInputLayout = (RalvorioTextInputLayout) ViewBindings.findChildViewById(view, 2131363289);
                    if(codeInputLayout != null) {
                      i = 2131363290;
                      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, 2131363290);
                      if(iconImage != null) {
                        i = 2131363291;
                        TextView statusText = (TextView) ViewBindings.findChildViewById(view, 2131363291);
                        if(statusText != null) {
                          i = 2131363292;
                          RadioGroup optionsGroup = (RadioGroup) ViewBindings.findChildViewById(view, 2131363292);
                          if(optionsGroup != null) {
                            i = 2131363362;
                            ConstraintLayout statusLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131363362);
                            if(statusLayout != null) {
                              // This id comes from an imported R class instead of a literal, but
                              // it is recorded in i like the others, so a missing title is still
                              // reported by name.
                              i = R.id.title;
                              TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                              if(title != null) {
                                // Arguments must follow the constructor's parameter order. Several
                                // neighbours share a type, such as the four ConstraintLayouts and
                                // the three TextViews, so a swap here would still compile but
                                // would put the wrong view in a field.
                                return new FragmentMultiFactorBankBinding(((ConstraintLayout)view), headerLayout, headerImage, description, continueButton, progressBar, stepLayout, contentLayout, footerLayout, codeInputLayout, iconImage, statusText, optionsGroup, statusLayout, title);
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
          }
        }
      }
    }
    // Reached only when some lookup returned null. For example, if progressBar is absent, i was
    // last set to its id just before the failed lookup, so the message names that view and not an
    // earlier or later one.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
