/*
 * Holds typed references to the views of the employer settings screen: a ScrollView root, a
 * divider, six SettingsComplexListItem rows and a ConstraintLayout. The constructor only stores
 * what it is given. getRoot hands back the ScrollView, so callers attach that view and reach each
 * row through its field.
 */
package com.ralvorio.settings.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.settings.ui.SettingsComplexListItem;

public final class FragSettingsEmployerBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final SettingsComplexListItem itemEmployer;

  @NonNull
  public final SettingsComplexListItem itemPayDetails;

  @NonNull
  public final SettingsComplexListItem itemPayType;

  @NonNull
  public final SettingsComplexListItem itemPayroll;

  @NonNull
  public final SettingsComplexListItem itemWorkAddress;

  @NonNull
  public final SettingsComplexListItem itemWorkEmail;

  /**
   * This ConstraintLayout is a separate view from the root, and getRoot never returns it.
   */
  @NonNull
  public final ConstraintLayout overall;

  /**
   * No lookup or null check happens here, so the caller must pass views already found in the
   * inflated layout.
   */
  public FragSettingsEmployerBinding(@NonNull ScrollView rootView, @NonNull View divider,
      @NonNull SettingsComplexListItem itemEmployer,
      @NonNull SettingsComplexListItem itemPayDetails,
      @NonNull SettingsComplexListItem itemPayType,
      @NonNull SettingsComplexListItem itemPayroll,
      @NonNull SettingsComplexListItem itemWorkAddress,
      @NonNull SettingsComplexListItem itemWorkEmail, @NonNull ConstraintLayout overall) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemEmployer = itemEmployer;
    this.itemPayDetails = itemPayDetails;
    this.itemPayType = itemPayType;
    this.itemPayroll = itemPayroll;
    this.itemWorkAddress = itemWorkAddress;
    this.itemWorkEmail = itemWorkEmail;
    this.overall = overall;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
