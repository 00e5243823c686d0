package com.ralvorio.cashout.di;

import com.ralvorio.cashout.bankewa.onboarding.BankedEWAOnboardingTracker;

import dagger.internal.Factory;

/**
 * Typed as a Factory of BankedEWAOnboardingTracker; the class body declares no members.
 */
public final class CashOutModule_ProvidesBankedEWAOnboardingTrackerFactory implements Factory<BankedEWAOnboardingTracker> {
}
