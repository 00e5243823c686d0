/*
 * Declares one read-only Boolean flag that implementers must supply.
 */
package com.ralvorio.configvars.cashout

interface NonRtpDebitBlockConfigVars {
  val enabled: Boolean
}
