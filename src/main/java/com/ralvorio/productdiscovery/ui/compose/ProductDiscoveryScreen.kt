/*
 * Builds a fixed preview view state for the Product Discovery composables by pairing a fake
 * config-vars object with a set of three content entries. The config side is filled with two
 * groups and three products that carry grouping, display order, deep links and CTA text ids. The
 * content side carries per-product flags such as eligibility, install state and novelty, keyed by
 * the same product ids. All values are literals, so the preview shows the same mix of cases every
 * time.
 */
package com.ralvorio.productdiscovery.ui.compose

import com.ralvorio.configvars.productdiscovery.FakeProductDiscoveryConfigVars
import com.ralvorio.configvars.productdiscovery.ProductDiscoveryGroup
import com.ralvorio.configvars.productdiscovery.ProductDiscoveryProduct
import com.ralvorio.data.home.model.ui.ProductDiscoveryContent
import com.ralvorio.data.home.model.ui.ProductDiscoveryContent.ProductDiscoveryProductIcon
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewState

/**
 * Builds the preview UI state for the Product Discovery composables.
 *
 * @return the Product Discovery screen view state with mock data. */
private fun createPreviewState(): ProductDiscoveryViewState = ProductDiscoveryViewState(
    configVariables = FakeProductDiscoveryConfigVars().apply {
        // No product below points at group 2, so the preview includes a group with no products
        // next to one holding all three.
        groupList.add(ProductDiscoveryGroup(id = 1, name = "Group 1", position = 0))
        groupList.add(ProductDiscoveryGroup(id = 2, name = "Group 2", position = 1))
        // Each config product stores the value of a ProductId, and the content set below is keyed
        // by that same ProductId, which is what links the two halves of the state.
        productList.add(
            ProductDiscoveryProduct(
                id = 1,
                productId = ProductId.BalanceShield.value,
                title = "Balance shield",
                description = "description 1",
                deepLink = "balanceshield",
                groupId = 1,
                displayOrder = 1,
                iconId = 1,
                ctaTextId = 1,
                userSegment = "eligibleForAll"
            )
        )
        // Its content entry is the only one both eligible and installed, giving the preview an
        // installed case beside the uninstalled Balance shield.
        productList.add(
            ProductDiscoveryProduct(
                id = 2,
                productId = ProductId.CreditMonitoring.value,
                title = "Credit monitoring",
                description = "description 2",
                deepLink = "creditmonitoring",
                groupId = 1,
                displayOrder = 2,
                iconId = 1,
                ctaTextId = 1,
                userSegment = "eligibleForAll"
            )
        )
        // Savings is the only product using ctaTextId 2, and its content entry is the only one
        // marked neither eligible nor new, so the preview also covers the ineligible case.
        productList.add(
            ProductDiscoveryProduct(
                id = 3,
                productId = ProductId.Savings.value,
                title = "Savings",
                description = "description 3",
                deepLink = "savings",
                groupId = 1,
                displayOrder = 1,
                iconId = 1,
                ctaTextId = 2,
                userSegment = "eligibleForAll"
            )
        )
    },
    products = setOf(
        ProductDiscoveryContent(
            id = ProductId.BalanceShield,
            icon = ProductDiscoveryProductIcon(null, null),
            isEligible = true,
            isInstalled = false,
            isNew = true,
            isRestrictedByRampedFeatureConfig = true,
            position = 0,
            ctaText = "Balance shield"
        ),
        ProductDiscoveryContent(
            id = ProductId.CreditMonitoring,
            icon = ProductDiscoveryProductIcon(null, null),
            isEligible = true,
            isInstalled = true,
            isNew = true,
            isRestrictedByRampedFeatureConfig = true,
            position = 1,
            ctaText = "Credit monitoring"
        ),
        ProductDiscoveryContent(
            id = ProductId.Savings,
            icon = ProductDiscoveryProductIcon(null, null),
            isEligible = false,
            isInstalled = false,
            isNew = false,
            isRestrictedByRampedFeatureConfig = true,
            position = 2,
            ctaText = "Savings"
        )
    )
)
