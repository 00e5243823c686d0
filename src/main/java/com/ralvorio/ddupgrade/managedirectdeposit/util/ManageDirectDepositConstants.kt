/*
 * Declares an empty singleton object with no members, reachable as one shared instance.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.util

object ManageDirectDepositConstants
