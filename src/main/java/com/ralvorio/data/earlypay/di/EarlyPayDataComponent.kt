/*
 * Dagger component for the early pay data scope, built from EarlyPayDataModule, exposing one
 * scoped direct deposit repository.
 */
package com.ralvorio.data.earlypay.di

import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import com.ralvorio.di.BaseComponent
import dagger.Component

@EarlyPayDataScope
@Component(
    modules = [
        EarlyPayDataModule::class,
    ]
)
interface EarlyPayDataComponent : BaseComponent {
    val directDepositApiRepository: DirectDepositApiRepository
}
