/*
 * Holds typed references to the views of the address book screen, so callers reach them without
 * repeated lookups. The constructor only stores what it is given, so whoever builds it must supply
 * every view. Two of them are nested bindings, for the empty-contacts group and the
 * permission-rationale group.
 */
package com.ralvorio.referrals.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class AddressBookFragmentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView addressBookList;

  public final ViewEmptyContactsBinding groupEmptyContacts;

  public final ViewAddressBookRationaleBinding groupPermissionRationale;

  public final ImageView imageBack;

  public final ImageView imageShare;

  public final ConstraintLayout mainLayout;

  public final ProgressBar mainLoading;

  public final ConstraintLayout rootLayout;

  public final TextView title;

  public AddressBookFragmentBinding(ConstraintLayout rootView,
      RecyclerView addressBookList, ViewEmptyContactsBinding groupEmptyContacts,
      ViewAddressBookRationaleBinding groupPermissionRationale,
      ImageView imageBack, ImageView imageShare,
      ConstraintLayout mainLayout, ProgressBar mainLoading,
      ConstraintLayout rootLayout, TextView title) {
    this.rootView = rootView;
    this.addressBookList = addressBookList;
    this.groupEmptyContacts = groupEmptyContacts;
    this.groupPermissionRationale = groupPermissionRationale;
    this.imageBack = imageBack;
    this.imageShare = imageShare;
    this.mainLayout = mainLayout;
    this.mainLoading = mainLoading;
    this.rootLayout = rootLayout;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
