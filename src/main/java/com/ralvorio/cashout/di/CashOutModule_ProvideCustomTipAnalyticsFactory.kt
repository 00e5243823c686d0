/*
 * Creates CustomTipAnalytics from a TrackingManager on each get(); the class is internal, so only
 * code in the same Kotlin module can reference this factory.
 */
package com.ralvorio.cashout.di

import com.ralvorio.cashout.customtip.CustomTipAnalytics
import com.ralvorio.platform.services.analytics.TrackingManager

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

internal class CashOutModule_ProvideCustomTipAnalyticsFactory(
  @JvmField val trackingManagerProvider: Provider<TrackingManager>,
) : Factory<CustomTipAnalytics> {
  override fun get(): CustomTipAnalytics = createCustomTipAnalytics()

  private fun createCustomTipAnalytics(): CustomTipAnalytics {
    val trackingManager = trackingManagerProvider.get()
    // checkNotNullFromProvides only guards against a null result, which a direct constructor call
    // cannot produce.
    return Preconditions.checkNotNullFromProvides(CustomTipAnalytics(trackingManager))
  }
}
