/*
 * Groups the ddaContext, taslarContext and lbaContext inputs. Each defaults to Optional.Absent, so
 * a caller may set any combination of them, including none.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.Optional

class ExpectedPayAccountContext (
  val ddaContext: Optional<ExpectedPayDDAContextInput?> = Optional.Absent,
  val taslarContext: Optional<ExpectedPayTaslarContextInput?> = Optional.Absent,
  val lbaContext: Optional<ExpectedPayLBAContextInput?> = Optional.Absent
) {
  /**
   * Compares the three contexts in turn. Through Optional, this defers to each input's own equals,
   * so two instances match only when every context agrees.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ExpectedPayAccountContext) return false
    
    if(ddaContext != other.ddaContext) return false
    if(taslarContext != other.taslarContext) return false
    if(lbaContext != other.lbaContext) return false
    return true
  }
  
  override fun hashCode(): Int {
    var hash = ddaContext.hashCode()
    hash = 31*hash + taslarContext.hashCode()
    hash = 31*hash + lbaContext.hashCode()
    
    return hash
  }
  
  override fun toString():String {
    return "ExpectedPayAccountContext(ddaContext=$ddaContext, taslarContext=$taslarContext, lbaContext=$lbaContext)"
  }
}
