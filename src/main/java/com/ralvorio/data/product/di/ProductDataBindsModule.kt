/*
 * Maps three product-data interfaces to their implementations for Dagger, so that consumers ask
 * for the interface and get the implementation. Each binding needs the implementation to be
 * constructible by Dagger within this component's graph.
 */
package com.ralvorio.data.product.di

import com.ralvorio.data.product.GetEnrolledProductsFlowUseCase
import com.ralvorio.data.product.GetEnrolledProductsFlowUseCaseImpl
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.data.product.repos.ProductRepositoryImpl
import com.ralvorio.data.product.usecase.IsMigratedCashoutLinkUserUseCase
import com.ralvorio.data.product.usecase.IsMigratedCashoutLinkUserUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
internal abstract class ProductDataBindsModule {

    @Binds
    abstract fun bindsProductRepository(impl: ProductRepositoryImpl): ProductRepository

    @Binds
    abstract fun bindGetEnrolledProductsFlowUseCase(
        impl: GetEnrolledProductsFlowUseCaseImpl
    ): GetEnrolledProductsFlowUseCase

    @Binds
    abstract fun bindIsMigratedCashoutLinkUserUseCase(
        impl: IsMigratedCashoutLinkUserUseCaseImpl
    ): IsMigratedCashoutLinkUserUseCase
}
