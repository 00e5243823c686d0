/*
 * Dagger factory that exposes SkillBasedRoutingRepository by wrapping the provided
 * SkillBaseRoutingDataModel in a SkillBasedRoutingDataRepository.
 */
package com.ralvorio.support.zendesk.di

import com.ralvorio.support.zendesk.skillrouting.SkillBaseRoutingDataModel
import com.ralvorio.support.zendesk.skillrouting.SkillBasedRoutingDataRepository
import com.ralvorio.support.zendesk.skillrouting.SkillBasedRoutingRepository

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class SupportModule_ProvideSkillBasedRoutingRepositoryFactory(@JvmField val skillBasedRoutingDataModelProvider: Provider<SkillBaseRoutingDataModel>) : Factory<SkillBasedRoutingRepository> {
    /**
     * Each call fetches the data model from its provider and creates a fresh repository, and a
     * null result fails Dagger's null check.
     */
    override fun `get`(): SkillBasedRoutingRepository =
            Preconditions.checkNotNullFromProvides(SkillBasedRoutingDataRepository(skillBasedRoutingDataModelProvider.get()))
}
