/*
 * Holds the two required arguments of this input object and compares them by value.
 */
package com.ralvorio.graphql.models.type

class CreateMarketplaceOfferEnrollmentRequestInput(
  val listingId: String,
  val listingVersion: Int
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreateMarketplaceOfferEnrollmentRequestInput) return false

    if (listingId != other.listingId) return false
    if (listingVersion != other.listingVersion) return false

    return true
  }

  /**
   * Computes listingId.hashCode() * 31 + listingVersion, wrapping on Int overflow; for listingId
   * "a" (hash 97) and version 2 that gives 97 * 31 + 2 = 3009.
   */
  override fun hashCode(): Int {
    var result = listingId.hashCode()
    result = 31 * result + listingVersion.hashCode()
    return result
  }

  override fun toString(): String =
      "CreateMarketplaceOfferEnrollmentRequestInput(listingId=$listingId, listingVersion=$listingVersion)"
}
