/*
 * An empty singleton object with no members or state.
 */
package com.ralvorio.cashout.transferout.ui.header

object TransferSummaryTestTags
