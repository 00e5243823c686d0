/*
 * Fixed count of list items added beyond offer headers and offers.
 */
package com.ralvorio.cashbackrewards.ui.earnings

internal const val CASHBACK_REWARDS_EXTRA_ITEMS_COUNT = 3
