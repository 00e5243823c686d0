/*
 * Declares an empty singleton object with no members or behavior.
 */
package com.ralvorio.configvars.cashout

object MaximizeOccAmountVariantMapper
