/*
 * Dagger members injector for ShareSheetBroadcastReceiver; injectMembers receives an instance and
 * returns without reading or assigning anything on it.
 */
package com.ralvorio.lib.referrals.receiver.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ShareSheetBroadcastReceiver_MembersInjector implements MembersInjector {
  // Both providers are accepted but not stored.
  public ShareSheetBroadcastReceiver_MembersInjector(Provider firstProvider, Provider secondProvider) {}
  @Override public void injectMembers(Object instance) {}
}
