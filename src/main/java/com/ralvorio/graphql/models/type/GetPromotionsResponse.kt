/*
 * Holds the GetPromotionsResponse schema object type as one shared companion value.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class GetPromotionsResponse {
  companion object {
    val getPromotionsResponseType: ObjectType = ObjectType.Builder("GetPromotionsResponse").build()
  }
}
