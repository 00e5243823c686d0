/*
 * Creates ContactPermissionRationalViewModel from a saved-state handle alone, using the same
 * runtime-keyed dispatch. create sends a fixed id, and dispatch builds the view model only when
 * the reduced id equals 1151. Otherwise dispatch returns null, which create passes on unchanged.
 */
package com.ralvorio.referrals.incentivized.addressbook;

import androidx.lifecycle.SavedStateHandle;

import config.DispatchKeys;

public final class ContactPermissionRationalViewModel_Factory_Impl implements ContactPermissionRationalViewModel.Factory {
  public final ContactPermissionRationalViewModel_Factory delegateFactory;

  public ContactPermissionRationalViewModel_Factory_Impl(
      ContactPermissionRationalViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Call ids are reduced modulo a key supplied at runtime; unmatched ids yield null.
  private Object dispatch(int id, Object... args) {
    switch (id % (0x4fac69dd ^ DispatchKeys.moduloKey())) {
      case 1151: {
        // args must contain at least one element, and the first must be a SavedStateHandle;
        // otherwise an index or cast exception is thrown.
        SavedStateHandle handle = (SavedStateHandle) args[0];
        ContactPermissionRationalViewModel_Factory delegateFactory = this.delegateFactory;
        return new ContactPermissionRationalViewModel(handle);
      }
      default:
        return null;
    }
  }

  @Override
  public ContactPermissionRationalViewModel create(SavedStateHandle handle) {
    return (ContactPermissionRationalViewModel) dispatch(457428, handle);
  }

  public Object dispatchCall(int id, Object... args) {
    return dispatch(id, args);
  }
}
