/*
 * Declares an empty singleton object with no members or state.
 */
package com.ralvorio.home.data.levelup.repayment

object RepaymentCardAnalyticStrings
