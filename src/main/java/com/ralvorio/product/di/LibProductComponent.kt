/*
 * Dagger component for the product library. It combines the provider and binding modules with nine
 * upstream components, whose exposed objects fill the provider and constructor parameters, and it
 * offers three entry points to callers. getLibProductComponent builds and caches it, and must
 * supply every listed dependency before calling build.
 */
package com.ralvorio.product.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.data.app.di.AppDataComponent
import com.ralvorio.data.balanceshield.di.BashDataComponent
import com.ralvorio.data.card.di.CardDataComponent
import com.ralvorio.data.creditmonitoring.di.CreditMonitoringDataComponent
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.data.product.di.ProductDataComponent
import com.ralvorio.data.savings.di.SavingsDataComponent
import com.ralvorio.di.BaseComponent
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics
import com.ralvorio.product.usecase.ObserveRalvoRioCardEligibilityUseCase
import com.ralvorio.product.usecase.ProductDiscoveryUseCase
import dagger.Component

/**
 * Each class in dependencies needs a matching builder call. If one is left out, the generated
 * build() throws at runtime instead of failing at compile time.
 */
@Component(modules = [LibProductModule::class, LibProductBindsModule::class], dependencies = [CoreComponent::class, HomeDataComponent::class,
    SavingsDataComponent::class, BashDataComponent::class, CreditMonitoringDataComponent::class, LibConfigVarsComponent::class, AppDataComponent::class,
    ProductDataComponent::class, CardDataComponent::class])
/**
 * Matches the scope on RalvoRioCardFunnelAnalytics and the ProductDiscoveryUseCase provider, so each
 * component instance holds one of each.
 */
@LibProductScope
interface LibProductComponent: BaseComponent {
    fun getObserveRalvoRioCardEligibilityUseCase(): ObserveRalvoRioCardEligibilityUseCase
    fun getProductDiscoveryUseCase(): ProductDiscoveryUseCase
    fun getRalvoRioCardFunnelAnalytics(): RalvoRioCardFunnelAnalytics
}
