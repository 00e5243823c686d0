/*
 * Decides whether a possibly null user id counts as eligible.
 */
package com.ralvorio.cashout.unionplus

interface IsUserInUnionPlusUseCase {
  fun isEligible(userId: String?): Boolean
}
