/*
 * Holds twelve HomeScreenProduct literals as a top-level list, each with its fields set by name.
 * Several entries share one id and productId and differ only in audience, and sometimes in title.
 * productId 110 appears three times and 116 twice, so a productId lookup over this list returns
 * more than one tile for those products. Every entry has version 0. Across the nine distinct
 * productIds, each homeTileOrder from 0 to 8 is used exactly once, and repeated entries for a
 * product share its order.
 */
package com.ralvorio.configvars.productdiscovery

import com.ralvorio.configvars.productdiscovery.model.HomeScreenProduct

/**
 * List order is not tile order: 108 sits first with homeTileOrder 6, while 102 comes last with
 * order 1. Sorting by homeTileOrder gives 110 (0), 102 (1), 116 (2), 103 (3), 117 (4), 104 (5),
 * 108 (6), 111 (7), 106 (8), and a stable sort keeps the three 110 entries in their list order.
 * The id values run 1 to 8 and then 10, so id is not a position index. Because ids repeat along
 * with productId, id cannot tell the audience variants apart. Within product 110, one entry's
 * title differs from the other two.
 */
val defaultHomeScreenProducts = listOf(

        HomeScreenProduct(
                id = 1,
                productId = 108,
                icon = "currency-dollar-shield",
                title = "Get balance alerts",
                homeTileOrder = 6,
                backgroundColor = "#D5C2FE",
                version = 0,
                audience = "notEnrolled"
        ),
        HomeScreenProduct(
                id = 2,
                productId = 104,
                icon = "credit-monitoring",
                title = "Track credit score",
                homeTileOrder = 5,
                backgroundColor = "#B7ECBD",
                version = 0,
                audience = "eligibleForAll"
        ),
        HomeScreenProduct(
                id = 3,
                productId = 103,
                icon = "car",
                title = "Auto insurance",
                homeTileOrder = 3,
                backgroundColor = "#FFF3AF",
                version = 0,
                audience = "eligibleForAll"
        ),
        HomeScreenProduct(
                id = 4,
                productId = 106,
                icon = "savings",
                title = "Set money aside",
                homeTileOrder = 8,
                backgroundColor = "#D5C2FE",
                version = 0,
                audience = "eligibleForAll"
        ),
        HomeScreenProduct(
                id = 5,
                productId = 110,
                icon = "direct-deposit",
                title = "Get paid sooner",
                homeTileOrder = 0,
                backgroundColor = "#FFF3AF",
                version = 0,
                audience = "enrollmentNotStarted"
        ),
        HomeScreenProduct(
                id = 5,
                productId = 110,
                icon = "direct-deposit",
                title = "Early Pay",
                homeTileOrder = 0,
                backgroundColor = "#FFF3AF",
                version = 0,
                audience = "enrollmentCompleteDDActive"
        ),
        HomeScreenProduct(
                id = 5,
                productId = 110,
                icon = "direct-deposit",
                title = "Early Pay",
                homeTileOrder = 0,
                backgroundColor = "#FFF3AF",
                version = 0,
                audience = "enrollmentUnfinished"
        ),
        HomeScreenProduct(
                id = 6,
                productId = 111,
                icon = "bills",
                title = "Get bill reminders",
                homeTileOrder = 7,
                backgroundColor = "#8CD98E",
                version = 0,
                audience = "eligibleForAll"
        ),
        HomeScreenProduct(
                id = 7,
                productId = 116,
                icon = "make-payment",
                title = "Earn cash rewards",
                homeTileOrder = 2,
                backgroundColor = "#FFF3AF",
                version = 0,
                audience = "privonorControl"
        ),
        HomeScreenProduct(
                id = 7,
                productId = 116,
                icon = "make-payment",
                title = "Earn cash rewards",
                homeTileOrder = 2,
                backgroundColor = "#FFF3AF",
                version = 0,
                audience = "privonorTopPlayers"
        ),
        HomeScreenProduct(
                id = 8,
                productId = 117,
                icon = "coins-hand",
                title = "Explore loan offers",
                homeTileOrder = 4,
                backgroundColor = "#FFF3AF",
                version = 0,
                audience = "eligibleForAll"
        ),

        HomeScreenProduct(
                id = 10,
                productId = 102,
                icon = "credit-card",
                title = "Debit Card",
                homeTileOrder = 1,
                backgroundColor = "#FFF3AF",
                version = 0,
                audience = "ralvoRioCardEligible"
        )
)
