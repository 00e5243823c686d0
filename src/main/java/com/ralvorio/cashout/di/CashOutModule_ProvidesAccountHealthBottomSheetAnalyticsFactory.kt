/*
 * Dagger factory giving AccountHealthBottomSheetAnalytics a TrackingManager; each get() pulls the
 * tracking manager from its provider and wraps it in a new analytics object.
 */
package com.ralvorio.cashout.di

import com.ralvorio.cashout.movemoney.data.AccountHealthBottomSheetAnalytics
import com.ralvorio.platform.services.analytics.TrackingManager

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

public class CashOutModule_ProvidesAccountHealthBottomSheetAnalyticsFactory(
  @JvmField val trackingManagerProvider: Provider<TrackingManager>,
) : Factory<AccountHealthBottomSheetAnalytics> {
  override fun get(): AccountHealthBottomSheetAnalytics = createAccountHealthBottomSheetAnalytics()

  private fun createAccountHealthBottomSheetAnalytics(): AccountHealthBottomSheetAnalytics {
    val trackingManager = trackingManagerProvider.get()
    // The not-null check only enforces the provides contract and passes for any constructed
    // object.
    return Preconditions.checkNotNullFromProvides(AccountHealthBottomSheetAnalytics(trackingManager))
  }
}
