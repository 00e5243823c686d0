/*
 * Groups a label with a list of domain discount entries, empty by default.
 */
package com.ralvorio.cashbackrewards.details.model

import com.ralvorio.data.cashbackrewards.model.DomainDiscountInfo

data class BusinessOffers(
    val label: String,
    val discountInfoList: List<DomainDiscountInfo> = emptyList()
) {
}
