/*
 * Gives the debug fragment a members injector whose injectMembers sets no field and leaves the
 * instance unchanged.
 */
package com.ralvorio.earninaccount.debug;

import dagger.MembersInjector;

public final class RalvorioAccountDebugFragment_MembersInjector implements MembersInjector<RalvorioAccountDebugFragment> {
  @Override
  public void injectMembers(RalvorioAccountDebugFragment instance) {
  }
}
