/*
 * Dagger component that builds the job change data graph from the config-vars and core components
 * plus JobChangeDataModule, exposing only the scoped repository.
 */
package com.ralvorio.data.jobchange.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.data.jobchange.repos.JobChangeRepository
import com.ralvorio.di.BaseComponent
import dagger.Component

@Component(
  dependencies = [LibConfigVarsComponent::class, CoreComponent::class],
  modules = [JobChangeDataModule::class],
)
@JobChangeDataScope
interface JobChangeDataComponent : BaseComponent {
  val jobChangeRepository: JobChangeRepository
}
