package com.ralvorio.data.home.model

/** True when any of the product funnels is at the given status. */
fun List<ProductEnrollmentFunnelSummary>.containsFunnelStatus(status: ProductEnrollmentFunnelSummary.Status): Boolean =
    any { it.status == status }

/** True when the most recently updated funnel is at the given status. */
fun List<ProductEnrollmentFunnelSummary>.matchesFunnelStatus(status: ProductEnrollmentFunnelSummary.Status): Boolean =
    maxByOrNull { it.updatedAt?.toInstant()?.toEpochMilli() ?: Long.MIN_VALUE }?.status == status

/** A user whose deposit account still requires a demand deposit account to be opened. */
fun isAdrUser(productStatus: ProductStatusModelV2?): Boolean =
    productStatus?.depositAccountStatus?.demandDepositAccountStatus == DemandDepositAccountStatus.Required
