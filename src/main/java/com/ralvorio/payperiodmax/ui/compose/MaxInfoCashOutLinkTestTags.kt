/*
 * Declares a singleton object with no members, usable only as a name.
 */
package com.ralvorio.payperiodmax.ui.compose

object MaxInfoCashOutLinkTestTags
