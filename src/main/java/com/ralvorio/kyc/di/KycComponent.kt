/*
 * Dagger component for KYC, scoped to KycScope. It combines both KYC modules with the bindings
 * exposed by four upstream components. It offers the view model factory, the sequence use case
 * factory and the config vars as entry points.
 */
package com.ralvorio.kyc.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.configvars.kyc.KycConfigVars
import com.ralvorio.data.card.di.CardDataComponent
import com.ralvorio.data.kyc.di.KycDataComponent
import com.ralvorio.di.FeatureComponent
import com.ralvorio.kyc.KYCViewModel
import com.ralvorio.kyc.KycSequenceUseCase
import com.ralvorio.product.di.LibProductComponent
import dagger.Component

/**
 * KycScope bindings live once per instance of this component, and InjectorProvider shares one
 * registered instance.
 */
@KycScope
@Component(
    modules = [KycModule::class, KycBindsModule::class],
    dependencies = [
        CardDataComponent::class,
        KycDataComponent::class,
        LibConfigVarsComponent::class,
        LibProductComponent::class,
    ]
)
interface KycComponent: FeatureComponent {
    val kycViewModelFactory: KYCViewModel.Factory

    val kycSequenceUseCase: KycSequenceUseCase.Factory
    
    fun getKycConfigVars(): KycConfigVars
}
