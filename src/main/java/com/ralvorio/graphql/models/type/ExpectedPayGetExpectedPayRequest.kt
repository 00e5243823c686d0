/*
 * Bundles an optional employmentUrn, Absent by default, with a required ExpectedPayAccountContext.
 * Because the defaulted parameter comes first, a caller omitting it must pass accountContext by
 * name.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.Optional

class ExpectedPayGetExpectedPayRequest (
  val employmentUrn: Optional<String?> = Optional.Absent,
  val accountContext: ExpectedPayAccountContext
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ExpectedPayGetExpectedPayRequest) return false
    
    if(employmentUrn != other.employmentUrn) return false
    if(accountContext != other.accountContext) return false
    return true
  }
  
  /**
   * Starts from employmentUrn's hash and folds in accountContext's with multiplier 31. This relies
   * on ExpectedPayAccountContext hashing consistently with its equals.
   */
  override fun hashCode(): Int {
    var hash = employmentUrn.hashCode()
    hash = 31*hash + accountContext.hashCode()
    
    return hash
  }
  
  override fun toString():String {
    return "ExpectedPayGetExpectedPayRequest(employmentUrn=$employmentUrn, accountContext=$accountContext)"
  }
}
