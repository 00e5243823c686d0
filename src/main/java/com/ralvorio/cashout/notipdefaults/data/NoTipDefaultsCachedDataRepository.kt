/*
 * Holds the shared cash-out preferences, which the tip sheet reads and writes directly.
 */
package com.ralvorio.cashout.notipdefaults.data

import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs

class NoTipDefaultsCachedDataRepository(val cashOutPrefs: CashOutSharedPrefs)
