/*
 * Holds the enrollment mapper and builds one AllProductsFlow over the home repository's
 * debitCardStatus. It passes itself in so the flow's collector can reach the mapper.
 */
package com.ralvorio.data.product.sources

import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.product.di.ProductDataScope
import com.ralvorio.data.product.mappers.EarlyPayProductStatusMapper
import com.ralvorio.data.product.mappers.ProductEnrollmentMapper

@ProductDataScope
internal class AllProductsRepository(
    val enrollmentMapper: ProductEnrollmentMapper,
    earlyPayProductStatusMapper: EarlyPayProductStatusMapper,
    homeRepository: HomeRepository
) {
    val products: AllProductsFlow =
        AllProductsFlow(homeRepository.debitCardStatus, this)
}
