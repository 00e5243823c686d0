/*
 * Read-only contract for an identifier, a thresholds string and a kill switch.
 */
package com.ralvorio.configvars.cashout

interface UnionPlusConfigVars {
  val unionPlusIdentifier: String
  val thresholds: String
  val killSwitchEnabled: Boolean
}
