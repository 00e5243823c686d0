/*
 * Dagger factory for the module's tracker binding. Each get() takes a TrackingManager from its
 * provider and calls the module's provides method.
 */
package com.ralvorio.roadsideassistance.di

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.roadsideassistance.analytics.RoadsideAssistanceTracker

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

public class RoadsideAssistanceModule_ProvideRoadsideAssistanceTrackerFactory(
  @JvmField public val trackingManagerProvider: Provider<TrackingManager>,
) : Factory<RoadsideAssistanceTracker> {
  /**
   * checkNotNullFromProvides throws if the provides method returns null, so callers never receive
   * a null tracker.
   */
  public override fun `get`(): RoadsideAssistanceTracker =
      Preconditions.checkNotNullFromProvides(
          RoadsideAssistanceModule.provideRoadsideAssistanceTracker(trackingManagerProvider.get())
      )
}
