package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.Optional

/**
 * The only field, _placeholder, is the schema's nullable Boolean stand-in for an input with no fields.
 */
class ExpectedPayDDAContextInput (
  val _placeholder: Optional<Boolean?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ExpectedPayDDAContextInput) return false
    
    if(_placeholder != other._placeholder) return false
    return true
  }
  
  override fun hashCode(): Int {
    var hash = _placeholder.hashCode()
    
    return hash
  }
  
  override fun toString():String {
    return "ExpectedPayDDAContextInput(_placeholder=$_placeholder)"
  }
}
