/*
 * Declares a Dagger Factory typed to MoveMoneyAnalytics, without any members.
 */
package com.ralvorio.cashout.di;

import com.ralvorio.cashout.movemoney.MoveMoneyAnalytics;

import dagger.internal.Factory;

public final class CashOutModule_ProvidesMoveMoneyAnalyticsFactory implements Factory<MoveMoneyAnalytics> {
}
