/*
 * Declares an empty internal object, which has no members yet.
 */
package com.ralvorio.cashout.redesign.summary.compose

internal object SummaryScreenTestTags
