package com.ralvorio.cashout.di;

import com.ralvorio.cashout.social.impact.SocialImpactAnalytics;

import dagger.internal.Factory;

/**
 * Typed as a Factory of SocialImpactAnalytics; the class body declares no members.
 */
public final class CashOutModule_ProvideSocialImpactAnalyticsFactory implements Factory<SocialImpactAnalytics> {
}
