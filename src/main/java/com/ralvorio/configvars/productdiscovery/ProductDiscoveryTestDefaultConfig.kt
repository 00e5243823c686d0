package com.ralvorio.configvars.productdiscovery

import com.ralvorio.configvars.productdiscovery.model.HomeScreenProduct

/**
 * Sample home-screen entries. Several share both id and productId and differ only in
 * eligibilityCriteria and sometimes title. Looking up productId 110 returns three entries and 116
 * returns two, so callers must pick by eligibility.
 */
val defaultHomeScreenProducts = listOf(

        HomeScreenProduct(
                id = 1,
                productId = 108,
                icon = "currency-dollar-shield",
                title = "Get balance alerts",
                orderId = 6,
                backgroundColorHex = "#D5C2FE",
                subPriority = 0,
                eligibilityCriteria = "notEnrolled"
        ),
        HomeScreenProduct(
                id = 2,
                productId = 104,
                icon = "credit-monitoring",
                title = "Track credit score",
                orderId = 5,
                backgroundColorHex = "#B7ECBD",
                subPriority = 0,
                eligibilityCriteria = "eligibleForAll"
        ),
        HomeScreenProduct(
                id = 3,
                productId = 103,
                icon = "car",
                title = "Auto insurance",
                orderId = 3,
                backgroundColorHex = "#FFF3AF",
                subPriority = 0,
                eligibilityCriteria = "eligibleForAll"
        ),
        HomeScreenProduct(
                id = 4,
                productId = 106,
                icon = "savings",
                title = "Set money aside",
                orderId = 8,
                backgroundColorHex = "#D5C2FE",
                subPriority = 0,
                eligibilityCriteria = "eligibleForAll"
        ),
        HomeScreenProduct(
                id = 5,
                productId = 110,
                icon = "direct-deposit",
                title = "Get paid sooner",
                orderId = 0,
                backgroundColorHex = "#FFF3AF",
                subPriority = 0,
                eligibilityCriteria = "enrollmentNotStarted"
        ),
        HomeScreenProduct(
                id = 5,
                productId = 110,
                icon = "direct-deposit",
                title = "Early Pay",
                orderId = 0,
                backgroundColorHex = "#FFF3AF",
                subPriority = 0,
                eligibilityCriteria = "enrollmentCompleteDDActive"
        ),
        HomeScreenProduct(
                id = 5,
                productId = 110,
                icon = "direct-deposit",
                title = "Early Pay",
                orderId = 0,
                backgroundColorHex = "#FFF3AF",
                subPriority = 0,
                eligibilityCriteria = "enrollmentUnfinished"
        ),
        HomeScreenProduct(
                id = 6,
                productId = 111,
                icon = "bills",
                title = "Get bill reminders",
                orderId = 7,
                backgroundColorHex = "#8CD98E",
                subPriority = 0,
                eligibilityCriteria = "eligibleForAll"
        ),
        HomeScreenProduct(
                id = 7,
                productId = 116,
                icon = "make-payment",
                title = "Earn cash rewards",
                orderId = 2,
                backgroundColorHex = "#FFF3AF",
                subPriority = 0,
                eligibilityCriteria = "privonorControl"
        ),
        HomeScreenProduct(
                id = 7,
                productId = 116,
                icon = "make-payment",
                title = "Earn cash rewards",
                orderId = 2,
                backgroundColorHex = "#FFF3AF",
                subPriority = 0,
                eligibilityCriteria = "privonorTopPlayers"
        ),
        HomeScreenProduct(
                id = 8,
                productId = 117,
                icon = "coins-hand",
                title = "Explore loan offers",
                orderId = 4,
                backgroundColorHex = "#FFF3AF",
                subPriority = 0,
                eligibilityCriteria = "eligibleForAll"
        ),

        HomeScreenProduct(
                id = 10,
                productId = 102,
                icon = "credit-card",
                title = "Debit Card",
                orderId = 1,
                backgroundColorHex = "#FFF3AF",
                subPriority = 0,
                eligibilityCriteria = "ralvoRioCardEligible"
        )
)
