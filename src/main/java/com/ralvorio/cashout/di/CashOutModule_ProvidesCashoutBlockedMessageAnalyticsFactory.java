package com.ralvorio.cashout.di;

import com.ralvorio.cashout.bankewa.CashoutBlockedMessageAnalytics;

import dagger.internal.Factory;

/**
 * Typed as a Factory of CashoutBlockedMessageAnalytics; the body declares no members.
 */
public final class CashOutModule_ProvidesCashoutBlockedMessageAnalyticsFactory implements Factory<CashoutBlockedMessageAnalytics> {
}
