/*
 * Implements the empty use-case interface and holds a product repository.
 */
package com.ralvorio.data.product

import com.ralvorio.data.product.repos.ProductRepository

internal class GetEnrolledProductsFlowUseCaseImpl(
    private val productRepository: ProductRepository
) : GetEnrolledProductsFlowUseCase
