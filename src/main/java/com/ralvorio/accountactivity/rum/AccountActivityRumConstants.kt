/*
 * Declares the empty AccountActivityRumConstants object, which has no members.
 */
package com.ralvorio.accountactivity.rum

object AccountActivityRumConstants
