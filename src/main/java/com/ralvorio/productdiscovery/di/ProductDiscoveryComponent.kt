/*
 * Dependency component extending BaseComponent that hands out the product discovery use case.
 */
package com.ralvorio.productdiscovery.di

import com.ralvorio.di.BaseComponent
import com.ralvorio.productdiscovery.data.ProductDiscoveryUseCase

interface ProductDiscoveryComponent : BaseComponent {
    fun getProductDiscoveryUseCase(): ProductDiscoveryUseCase
}
