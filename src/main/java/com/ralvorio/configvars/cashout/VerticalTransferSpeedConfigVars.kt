/*
 * Declares a read-only Boolean switch and a String first option.
 */
package com.ralvorio.configvars.cashout

interface VerticalTransferSpeedConfigVars {

  val enabled: Boolean

  val firstOption: String
}
