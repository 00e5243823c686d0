/*
 * Defines the product data contract: one Flow of loadable Products plus three StateFlows, each
 * wrapped in Loadable. These carry ineligible products, enrolled products and product healths.
 */
package com.ralvorio.data.product.repos

import com.ralvorio.core.Loadable
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.IneligibleProducts
import com.ralvorio.data.product.models.ProductHealths
import com.ralvorio.data.product.models.Products
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ProductRepository {

    /**
     * Declared as a plain Flow, not a StateFlow, so callers get no current value to read without
     * collecting.
     */
    fun getProducts(): Flow<Loadable<Products>>

    fun getStatusState(): StateFlow<Loadable<IneligibleProducts>>

    fun getLoadableProducts(): StateFlow<Loadable<EnrolledProducts>>

    fun getEnrollmentState(): StateFlow<Loadable<ProductHealths>>
}
