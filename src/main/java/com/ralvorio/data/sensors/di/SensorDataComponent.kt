/*
 * Dagger graph for sensor data, fed by the core and config-vars components, exposing one
 * ClientSignalRepository shared for the life of each component instance.
 */
package com.ralvorio.data.sensors.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.data.sensors.repo.ClientSignalRepository
import com.ralvorio.di.BaseComponent
import dagger.Component

@SensorDataScope
@Component(
    modules = [SensorDataModule::class],
    dependencies = [CoreComponent::class, LibConfigVarsComponent::class]
)
interface SensorDataComponent : BaseComponent {
    val clientSignalRepository: ClientSignalRepository
}
