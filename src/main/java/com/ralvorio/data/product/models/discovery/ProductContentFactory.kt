/*
 * Builds ProductContent values: the single-section methods always fill one section and leave the
 * other null, while create builds each section only when it has input.
 */
package com.ralvorio.data.product.models.discovery

class ProductContentFactory {

    fun createHomeScreen(
        title: String?
    ) = ProductContent(homeScreenContent = ProductContent.HomeScreenContent(title))

    fun createDiscovery(
        title: String? = null,
        subtitle: String? = null,
        experiments: String? = null
    ) = ProductContent(discoveryContent = ProductContent.DiscoveryContent(title, subtitle, experiments))

    fun create(
        homeScreenTitle: String? = null,
        discoveryTitle: String? = null,
        discoverySubtitle: String? = null,
        experiments: String? = null
    ) = ProductContent(
        homeScreenContent = homeScreenTitle?.let { ProductContent.HomeScreenContent(homeScreenTitle) },
        discoveryContent =
        if (discoveryTitle != null || discoverySubtitle != null || experiments != null)
            ProductContent.DiscoveryContent(discoveryTitle, discoverySubtitle, experiments)
        else
            null
    )
}
