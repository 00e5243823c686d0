/*
 * Declares an empty singleton object with no members.
 */
package com.ralvorio.cashout.transferout.ui.enteramount

object EnterAmountViewTestTags
