/*
 * Holds the OfferTemplate schema object type as a shared companion value.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class OfferTemplate {
  companion object {
    val offerTemplateType: ObjectType = ObjectType.Builder("OfferTemplate").build()
  }
}
