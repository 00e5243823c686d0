/*
 * Holds the Money schema object type as a shared companion value.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class Money {
  companion object {
    val moneyType: ObjectType = ObjectType.Builder("Money").build()
  }
}
