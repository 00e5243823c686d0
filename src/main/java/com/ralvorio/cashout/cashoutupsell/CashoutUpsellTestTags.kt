/*
 * Declares an object with no members, named for cash-out upsell test tags.
 */
package com.ralvorio.cashout.cashoutupsell

object CashoutUpsellTestTags
