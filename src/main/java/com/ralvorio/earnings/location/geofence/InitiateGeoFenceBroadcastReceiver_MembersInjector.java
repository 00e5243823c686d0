/*
 * Implements Dagger's MembersInjector for the geofence receiver with an empty injectMembers, so
 * injection leaves the instance unchanged.
 */
package com.ralvorio.earnings.location.geofence;

import dagger.MembersInjector;

public final class InitiateGeoFenceBroadcastReceiver_MembersInjector implements MembersInjector<InitiateGeoFenceBroadcastReceiver> {
  @Override
  public void injectMembers(InitiateGeoFenceBroadcastReceiver instance) {
  }
}
