/*
 * Each filter stores the string resource id of its label.
 */
package com.ralvorio.savingsv2.savingsactivity

import com.ralvorio.savingsv2.R

/**
 * Filter types for savings activity
 */
enum class SavingsActivityFilterType(val displayName: Int) {
    /**
     * ALL is the initial filter in the savings activity UI state.
     */
    ALL(R.string.ei_filter_all),
    DEPOSIT(R.string.ei_filter_deposits),
    WITHDRAW(R.string.ei_filter_withdraw),
    OFFERS(R.string.ei_filter_offers),
    REFERRALS(R.string.ei_filter_referrals)
}
