/*
 * Keeps a TrackingManager and offers a static method that builds a
 * ShouldShowDailyMaxMessageUseCase_Factory from providers of cash-out shared preferences and the
 * higher-daily-max check.
 */
package com.ralvorio.card.tracker

import com.ralvorio.cashout.higherdailymax.data.HasHigherDailyMaxCashoutUseCase
import com.ralvorio.cashout.higherdailymax.data.ShouldShowDailyMaxMessageUseCase_Factory
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.platform.services.analytics.TrackingManager
import javax.inject.Provider

class ManageAutoPayV2Tracker(
    val tracker: TrackingManager
) {

  companion object {
    /**
     * JvmStatic lets Java callers use create as a static method on the class; it passes both
     * providers, in the same order, to the factory constructor without calling either one.
     */
    @JvmStatic
    fun create(provider: Provider<CashOutSharedPrefs>, provider1: Provider<HasHigherDailyMaxCashoutUseCase>): ShouldShowDailyMaxMessageUseCase_Factory {
      return ShouldShowDailyMaxMessageUseCase_Factory(provider, provider1)
    }
  }
}
