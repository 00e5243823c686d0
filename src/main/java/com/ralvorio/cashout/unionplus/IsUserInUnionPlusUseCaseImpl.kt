/*
 * A user is eligible only while the kill switch is off and the id equals the configured
 * identifier.
 */
package com.ralvorio.cashout.unionplus

import com.ralvorio.configvars.cashout.UnionPlusConfigVars

class IsUserInUnionPlusUseCaseImpl(
  private val configVars: UnionPlusConfigVars
) : IsUserInUnionPlusUseCase {

  override fun isEligible(userId: String?): Boolean {
    // A null userId matches only a null identifier.
    return !configVars.killSwitchEnabled && configVars.unionPlusIdentifier == userId
  }
}
