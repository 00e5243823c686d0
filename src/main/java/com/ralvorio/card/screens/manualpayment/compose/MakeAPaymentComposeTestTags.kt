/*
 * Declares a singleton object with no members in this package.
 */
package com.ralvorio.card.screens.manualpayment.compose

object MakeAPaymentComposeTestTags
