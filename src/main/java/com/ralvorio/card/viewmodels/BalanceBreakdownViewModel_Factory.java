/*
 * Holds no providers and no state.
 */
package com.ralvorio.card.viewmodels;

public final class BalanceBreakdownViewModel_Factory {
}
