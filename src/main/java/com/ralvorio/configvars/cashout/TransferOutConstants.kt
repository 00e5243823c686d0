/*
 * Declares a singleton object that has no members to reference.
 */
package com.ralvorio.configvars.cashout

object TransferOutConstants
