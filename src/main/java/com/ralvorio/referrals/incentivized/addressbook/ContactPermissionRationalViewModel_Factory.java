/*
 * Carries no dependencies; the Impl needs only the per-call saved-state handle.
 */
package com.ralvorio.referrals.incentivized.addressbook;

public final class ContactPermissionRationalViewModel_Factory {
  public ContactPermissionRationalViewModel_Factory() {
  }
}
