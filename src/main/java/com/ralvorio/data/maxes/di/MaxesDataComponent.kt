/*
 * Builds the maxes data graph from the provider and binding modules and hands callers the
 * repository through a property.
 */
package com.ralvorio.data.maxes.di

import com.ralvorio.data.maxes.repo.IncreaseMaxRepository
import com.ralvorio.di.BaseComponent
import dagger.Component

@MaxesDataScope
@Component(
    modules = [
        MaxesDataModule::class,
        MaxesBindingDataModule::class
    ]
)
/**
 * Inherits whatever BaseComponent declares in addition to the repository property below.
 */
interface MaxesDataComponent : BaseComponent {
    // Repositiories
    val increaseMaxRepository: IncreaseMaxRepository
}
