/*
 * Holds typed references to the views of the device-verification OTP layout, so they are found
 * once instead of searched for again. bind looks up each required child in turn and builds the
 * binding only when every lookup succeeds. getRoot returns the view that was passed to bind as the
 * root.
 */
package com.ralvorio.authentication.databinding;

import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import com.ralvorio.authentication.R;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.RalvorioSpinner;
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout;

public final class FragDeviceVerificationOtpBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout. Every other field is a descendant
   * found under it.
   */
  public final ConstraintLayout rootView;

  public final CTAButton mainButton;

  public final CTAButton resendCodeButton;

  public final TextView resendCodePendingTimer;

  public final ScrollView scrollView;

  public final RalvorioSpinner spinner;

  public final FrameLayout spinnerBackground;

  public final Group spinnerGroup;

  public final TextView textContent1;

  public final TextView textContent2;

  public final TextView textHeader;

  public final RalvorioTextInputLayout verificationCodeInput;

  /**
   * Arguments are stored without null checks. Only bind guarantees that every field is non-null.
   */
  public FragDeviceVerificationOtpBinding(ConstraintLayout rootView,
      CTAButton mainButton, CTAButton resendCodeButton,
      TextView resendCodePendingTimer, ScrollView scrollView,
      RalvorioSpinner spinner, FrameLayout spinnerBackground,
      Group spinnerGroup, TextView textContent1, TextView textContent2,
      TextView textHeader, RalvorioTextInputLayout verificationCodeInput) {
    this.rootView = rootView;
    this.mainButton = mainButton;
    this.resendCodeButton = resendCodeButton;
    this.resendCodePendingTimer = resendCodePendingTimer;
    this.scrollView = scrollView;
    this.spinner = spinner;
    this.spinnerBackground = spinnerBackground;
    this.spinnerGroup = spinnerGroup;
    this.textContent1 = textContent1;
    this.textContent2 = textContent2;
    this.textHeader = textHeader;
    this.verificationCodeInput = verificationCodeInput;
  }

  /**
   * Lookups run in field order, and each one is nested inside the previous null check, so the
   * first missing view ends the search.
   */
  public static FragDeviceVerificationOtpBinding bind(View view) {
    // id is declared outside the nested blocks and reassigned before each lookup. It therefore
    // always holds the id of the last attempted lookup, which the final throw reports.
    int id = R.id.main_button;
    CTAButton mainButton = ViewBindings.findChildViewById(view, id);
    if (mainButton != null) {
      id = R.id.resend_code_button;
      CTAButton resendCodeButton = ViewBindings.findChildViewById(view, id);
      if (resendCodeButton != null) {
        id = R.id.resend_code_pending_timer;
        TextView resendCodePendingTimer = ViewBindings.findChildViewById(view, id);
        if (resendCodePendingTimer != null) {
          id = R.id.scroll_view;
          ScrollView scrollView = ViewBindings.findChildViewById(view, id);
          if (scrollView != null) {
            id = R.id.spinner;
            RalvorioSpinner spinner = ViewBindings.findChildViewById(view, id);
            if (spinner != null) {
              id = R.id.spinner_background;
              FrameLayout spinnerBackground = ViewBindings.findChildViewById(view, id);
              if (spinnerBackground != null) {
                id = R.id.spinner_group;
                Group spinnerGroup = ViewBindings.findChildViewById(view, id);
                if (spinnerGroup != null) {
                  id = R.id.text_content_1;
                  TextView textContent1 = ViewBindings.findChildViewById(view, id);
                  if (textContent1 != null) {
                    id = R.id.text_content_2;
                    TextView textContent2 = ViewBindings.findChildViewById(view, id);
                    if (textContent2 != null) {
                      id = R.id.text_header;
                      TextView textHeader = ViewBindings.findChildViewById(view, id);
                      if (textHeader != null) {
                        id = R.id.verification_code_input;
                        RalvorioTextInputLayout verificationCodeInput = ViewBindings.findChildViewById(view, id);
                        if (verificationCodeInput != null) {
                          // The cast assumes the root is a ConstraintLayout. If every child is
                          // found but the root is another type, this throws ClassCastException
                          // instead of the missing-view error.
                          return new FragDeviceVerificationOtpBinding((ConstraintLayout) view, mainButton,
                              resendCodeButton, resendCodePendingTimer, scrollView, spinner,
                              spinnerBackground, spinnerGroup, textContent1, textContent2, textHeader,
                              verificationCodeInput);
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
    // This line is reached only when a lookup returned null. For example, if text_content_2 is
    // absent, id still equals R.id.text_content_2 and the message names that resource.
    // getResourceName throws Resources.NotFoundException if the id cannot be resolved.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  /**
   * This returns the stored root every time and does no lookup.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
