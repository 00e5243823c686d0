/*
 * Holds the GetOffersResponse schema object type as one shared companion value.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class GetOffersResponse {
  companion object {
    val getOffersResponseType: ObjectType = ObjectType.Builder("GetOffersResponse").build()
  }
}
