/*
 * Declares a singleton with no members, so it defines no test tags.
 */
package com.ralvorio.ddupgrade.directdeposit

object DirectDepositTestTags
