/*
 * Declares an empty singleton object that has no members.
 */
package com.ralvorio.cashout.transferout.ui.transferspeed

object TransferOptionTestTags
