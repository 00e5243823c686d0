/*
 * Dagger MembersInjector for the push notification routing activity, taking three providers. The
 * constructor stores none, and injectMembers leaves its argument unchanged.
 */
package com.ralvorio.support.zendesk.suncochat;

import dagger.internal.Provider;

public final class SuncoPushNotificationRoutingActivity_MembersInjector implements dagger.MembersInjector {
  public SuncoPushNotificationRoutingActivity_MembersInjector(
      Provider pushNotificationEventReceiverProvider,
      Provider suncoMetaBuilderServerSideProvider,
      Provider metaDataBuilderProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
