/*
 * Declares an empty singleton object that holds no members.
 */
package com.ralvorio.cashbackrewards.details.compose

object CashBackComposeTestTags
