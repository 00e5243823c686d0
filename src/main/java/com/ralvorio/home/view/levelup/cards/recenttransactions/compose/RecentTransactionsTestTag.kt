/*
 * Declares a singleton object with no members in the recent transactions compose package.
 */
package com.ralvorio.home.view.levelup.cards.recenttransactions.compose

object RecentTransactionsTestTag
