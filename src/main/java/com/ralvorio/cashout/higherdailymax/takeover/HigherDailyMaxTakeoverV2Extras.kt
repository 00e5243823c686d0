/*
 * Singleton object with no members, so it holds no constants or state.
 */
package com.ralvorio.cashout.higherdailymax.takeover

object HigherDailyMaxTakeoverV2Extras
