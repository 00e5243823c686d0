package com.ralvorio.data.product.repos

import com.ralvorio.data.product.sources.AllProductsFlow

import kotlinx.coroutines.flow.n0

interface ProductRepository {

    /**
     * Product list as a Loadable, rebuilt on each user state emission.
     */
    val products: AllProductsFlow

    val statusState: n0<*>

    val loadableProducts: n0<*>

    val enrollmentState: n0<*>
}
