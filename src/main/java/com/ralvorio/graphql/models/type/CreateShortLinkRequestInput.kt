/*
 * Holds the arguments for creating a short link. originalUrl and linkType are required, and the
 * seven other fields default to Optional.Absent, so an unset field stays distinct from one set to
 * null. equals, hashCode and toString all cover the same nine fields.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.Optional

class CreateShortLinkRequestInput (
  val originalUrl: String,
  val linkType: LinkType,
  val title: Optional<String?> = Optional.Absent,
  val path: Optional<String?> = Optional.Absent,
  val utmSource: Optional<String?> = Optional.Absent,
  val utmMedium: Optional<String?> = Optional.Absent,
  val utmCampaign: Optional<String?> = Optional.Absent,
  val utmTerm: Optional<String?> = Optional.Absent,
  val utmContent: Optional<String?> = Optional.Absent
) {
  /**
   * Returns false for any other type. Otherwise it is true only when all nine fields match, so an
   * Absent field never equals a Present(null) one.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreateShortLinkRequestInput) return false
    
    if(originalUrl != other.originalUrl) return false
    if(linkType != other.linkType) return false
    if(title != other.title) return false
    if(path != other.path) return false
    if(utmSource != other.utmSource) return false
    if(utmMedium != other.utmMedium) return false
    if(utmCampaign != other.utmCampaign) return false
    if(utmTerm != other.utmTerm) return false
    if(utmContent != other.utmContent) return false
    return true
  }
  
  /**
   * Folds each field's hash in declaration order with multiplier 31, using the same fields as
   * equals, so equal inputs hash alike.
   */
  override fun hashCode(): Int {
    var hash = originalUrl.hashCode()
    hash = 31*hash + linkType.hashCode()
    hash = 31*hash + title.hashCode()
    hash = 31*hash + path.hashCode()
    hash = 31*hash + utmSource.hashCode()
    hash = 31*hash + utmMedium.hashCode()
    hash = 31*hash + utmCampaign.hashCode()
    hash = 31*hash + utmTerm.hashCode()
    hash = 31*hash + utmContent.hashCode()
    
    return hash
  }
  
  override fun toString():String {
    return "CreateShortLinkRequestInput(originalUrl=$originalUrl, linkType=$linkType, title=$title, path=$path, utmSource=$utmSource, utmMedium=$utmMedium, utmCampaign=$utmCampaign, utmTerm=$utmTerm, utmContent=$utmContent)"
  }
}
