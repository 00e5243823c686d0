/*
 * Holds typed references to the views of a pre-chat form under a NestedScrollView root: a
 * CTAButton, an autocomplete input layout, two text input layouts and three status TextViews.
 * Values are stored as given, and getRoot returns the scroll view.
 */
package com.ralvorio.support.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.RalvorioAutoCompleteTextInputLayout;
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout;

public final class FragmentSkillBasedRoutingBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CTAButton contactUsButton;

  @NonNull
  public final RalvorioAutoCompleteTextInputLayout dropDownMenu;

  @NonNull
  public final RalvorioTextInputLayout inputEditText;

  @NonNull
  public final RalvorioTextInputLayout inputEmail;

  @NonNull
  public final TextView preChatStatusSubtitle;

  @NonNull
  public final TextView preChatStatusTitle;

  @NonNull
  public final TextView preChatStatusWaitTime;

  /**
   * inputEditText and inputEmail share a type, as do the three status TextViews, so swapping those
   * arguments compiles but binds the wrong views.
   */
  public FragmentSkillBasedRoutingBinding(@NonNull NestedScrollView rootView,
      @NonNull CTAButton contactUsButton,
      @NonNull RalvorioAutoCompleteTextInputLayout dropDownMenu,
      @NonNull RalvorioTextInputLayout inputEditText, @NonNull RalvorioTextInputLayout inputEmail,
      @NonNull TextView preChatStatusSubtitle, @NonNull TextView preChatStatusTitle,
      @NonNull TextView preChatStatusWaitTime) {
    this.rootView = rootView;
    this.contactUsButton = contactUsButton;
    this.dropDownMenu = dropDownMenu;
    this.inputEditText = inputEditText;
    this.inputEmail = inputEmail;
    this.preChatStatusSubtitle = preChatStatusSubtitle;
    this.preChatStatusTitle = preChatStatusTitle;
    this.preChatStatusWaitTime = preChatStatusWaitTime;
  }

  /**
   * Returns the NestedScrollView, so the whole form scrolls as one unit once attached.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
