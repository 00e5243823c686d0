package com.ralvorio.deeplink

import java.util.LinkedHashSet
import java.util.Locale

/**
 * Determines whether a given URI should be treated as a Universal Link.
 *
 * Default parameters are for production. Tests or callers may override for staging/test.
 */
class URLTypeDetector(
  appScheme: String = "ralvorio",
  universalLinkHostSuffixes: List<String> = PRODUCTION_HOST_SUFFIXES,
  universalLinkExactHosts: Set<String> = PRODUCTION_EXACT_HOSTS,
) : URLTypeDetecting {

  // Scheme and hosts are normalized to lower case for case-insensitive matching
  private val appScheme = appScheme.lowercase(Locale.ROOT)
  /**
   * Each suffix starts with a dot. The bare domains they extend are listed separately in the
   * exact-host set.
   */
  private val universalLinkHostSuffixes = universalLinkHostSuffixes.map { it.lowercase(Locale.ROOT) }
  /**
   * Lowercasing before insertion collapses hosts that differ only in case into one entry.
   * LinkedHashSet keeps the caller's order.
   */
  private val universalLinkExactHosts = universalLinkExactHosts.mapTo(LinkedHashSet()) { it.lowercase(Locale.ROOT) }

  companion object {
    val PRODUCTION_HOST_SUFFIXES = listOf(".brand.example", ".brandlink.example", ".brandio.example")

    val PRODUCTION_EXACT_HOSTS = setOf(
      "brand.example",
      "brandlink.example",
      "www.brand.example",
      "link.brand.example",
      "brandio.example",
      "cdn.brand.example",
      "brand.applink.example",
      "brand-alternate.applink.example",
      "legacy.pagelink.example",
      "alpha.adjust.example",
      "beta.adjust.example",
    )

    /**
     * Not part of any default. Pass it as universalLinkExactHosts to accept staging hosts.
     */
    val STAGING_EXACT_HOSTS = setOf(
      "brand-staging.applink.example",
      "brand-staging-alternate.applink.example",
      "brand.test-applink.example",
      "brand-alternate.test-applink.example",
    )
  }
}
