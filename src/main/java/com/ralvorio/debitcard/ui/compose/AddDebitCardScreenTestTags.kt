/*
 * Declares a singleton object with no members, so it supplies no values.
 */
package com.ralvorio.debitcard.ui.compose

object AddDebitCardScreenTestTags
