/*
 * Provides a schema descriptor carrying only the CreateMarketplaceOfferEnrollmentResponse type
 * name.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class CreateMarketplaceOfferEnrollmentResponse {
  companion object {
    val type = ObjectType.Builder("CreateMarketplaceOfferEnrollmentResponse").build()
  }
}
