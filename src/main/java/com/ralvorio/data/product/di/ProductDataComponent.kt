/*
 * Dagger component for product data. It draws on the provides and binds modules, plus three
 * upstream components that must be supplied at build time. It exposes the repository, two use
 * cases and the content factory to its callers.
 */
package com.ralvorio.data.product.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.data.onboarding.di.OnboardingDataComponent
import com.ralvorio.data.product.GetEnrolledProductsFlowUseCase
import com.ralvorio.data.product.models.discovery.ProductContentFactory
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.data.product.usecase.IsMigratedCashoutLinkUserUseCase
import com.ralvorio.di.BaseComponent

import dagger.Component

/**
 * Bindings annotated with this scope live as long as one instance of this component.
 */
@ProductDataScope
@Component(
    modules = [ProductDataProvidesModule::class, ProductDataBindsModule::class],
    dependencies = [
        HomeDataComponent::class,
        LibConfigVarsComponent::class,
        OnboardingDataComponent::class,
    ]
)
interface ProductDataComponent : BaseComponent {
    val productRepository: ProductRepository

    val getEnrolledProductsFlowUseCase: GetEnrolledProductsFlowUseCase

    val productContentFactory: ProductContentFactory

    val isMigratedCashoutLinkUserUseCase: IsMigratedCashoutLinkUserUseCase
}
