/*
 * Builds a fixed ProductDiscoveryViewState from a fake config object that is filled in place with
 * two discovery groups and three products. The apply block adds every entry to the fake's own
 * lists and returns the fake. Only its groups list is then handed to the view state as
 * discoveryGroups.
 */
package com.ralvorio.productdiscovery.ui.compose

import com.ralvorio.configvars.productdiscovery.FakeProductDiscoveryConfigVars
import com.ralvorio.configvars.productdiscovery.model.DiscoveryPageProduct
import com.ralvorio.configvars.productdiscovery.model.ProductDescription
import com.ralvorio.configvars.productdiscovery.model.ProductDiscoveryGroup
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewState

fun previewViewState(): ProductDiscoveryViewState {
    // apply runs the block on the fake and returns the fake itself, so .groups reads that list
    // after all five adds.
    return ProductDiscoveryViewState(
        discoveryGroups = FakeProductDiscoveryConfigVars().apply {
            // Group 1 has displayPriority 0 and group 2 has 1, so an ascending sort on that field
            // puts group 1 first.
            this.groups.add(
                ProductDiscoveryGroup(
                    id = 1,
                    title = "Group 1",
                    promoText = "group 1",
                    imageName = "settings-02",
                    nameBgColor = "#FFF3AF",
                    displayPriority = 0
                )
            )
            // Ids 1 and 2 given to the groups here are the values that the products'
            // discoveryGroupId fields refer to.
            this.groups.add(
                ProductDiscoveryGroup(
                    id = 2,
                    title = "Group 2",
                    promoText = "group 2",
                    imageName = "bar-chart-01",
                    nameBgColor = "#D5C2FE",
                    displayPriority = 1
                )
            )
            // Products 1 and 3 use discoveryGroupId 1 and product 2 uses 2, so group 1 gets two
            // products and group 2 gets one. The newline in displayText splits this label over two
            // lines. The four unnamed nulls after eligibilityCriteria fill the next four
            // constructor parameters by position. Kotlin allows this because every named argument
            // before them sits at its own position.
            this.discoveryPageProducts.add(
                DiscoveryPageProduct(
                    productId = 1,
                    productType = ProductId.BalanceShield.value,
                    name = "balance-alert",
                    imageName = "currency-dollar",
                    displayText = "Balance\nAlerts",
                    subtitle = "subtitle1",
                    productDescriptions = listOf(
                        ProductDescription(
                            title = "label 1",
                            subtitle = "desc 1",
                            iconName = ""
                        )
                    ),
                    displayPriority = 10000,
                    visibilityFlag = 1,
                    discoveryGroupId = 1,
                    winFreeSkip = 1,
                    eligibilityCriteria = "eligibleForAll",
                    null,
                    null,
                    null,
                    null
                )
            )
            // displayPriority rises by 10000 per product (10000, 20000, 30000), so an ascending
            // sort on that field keeps the three products in id order.
            this.discoveryPageProducts.add(
                DiscoveryPageProduct(
                    productId = 2,
                    productType = ProductId.CreditMonitoring.value,
                    name = "",
                    imageName = "currency-dollar",
                    displayText = "Credit monitoring",
                    subtitle = "subtitle2",
                    productDescriptions = listOf(
                        ProductDescription(
                            title = "label 2",
                            subtitle = "desc 2",
                            iconName = ""
                        )
                    ),
                    displayPriority = 20000,
                    visibilityFlag = 1,
                    discoveryGroupId = 2,
                    winFreeSkip = 1,
                    eligibilityCriteria = "eligibleForAll",
                    null,
                    null,
                    null,
                    null
                )
            )
            // Unlike the other two products, this one sets winFreeSkip to 2.
            this.discoveryPageProducts.add(
                DiscoveryPageProduct(
                    productId = 3,
                    productType = ProductId.Savings.value,
                    name = "",
                    imageName = "currency-dollar",
                    displayText = "Savings",
                    subtitle = "subtitle3",
                    productDescriptions = listOf(
                        ProductDescription(
                            title = "label 3",
                            subtitle = "desc 3",
                            iconName = ""
                        )
                    ),
                    displayPriority = 30000,
                    visibilityFlag = 1,
                    discoveryGroupId = 1,
                    winFreeSkip = 2,
                    eligibilityCriteria = "eligibleForAll",
                    null,
                    null,
                    null,
                    null
                )
            )
        }.groups,
    )
}
