/*
 * Declares the Dagger component for the savings data layer. It builds its graph from
 * SavingsV2DataModule and BindingModule, and takes its GraphQL dependencies from a
 * GraphQlComponent instance passed to its builder. It exposes the scoped repos and config as
 * properties, and only types that GraphQlComponent exposes through provision methods are visible
 * inside this graph.
 */
package com.ralvorio.data.savingsv2.di

import com.ralvorio.data.savingsv2.config.SavingsV2ConfigVars
import com.ralvorio.data.savingsv2.repo.AutoSaveRepo
import com.ralvorio.data.savingsv2.repo.SavingsV2UserRepo
import com.ralvorio.di.BaseComponent
import com.ralvorio.graphql.di.GraphQlComponent
import com.ralvorio.kmp.savingsv2.repo.SavingsActivityRepo
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo
import com.ralvorio.kmp.savingsv2.repo.TransferDetailsRepo
import com.ralvorio.kmp.savingsv2.repo.UserSavingsV2StatusRepo
import dagger.Component

@SavingsV2DataScope
@Component(
    dependencies = [GraphQlComponent::class],
    modules = [SavingsV2DataModule::class, BindingModule::class]
)
interface SavingsV2DataComponent : BaseComponent {
    val savingsV2UserRepo: SavingsV2UserRepo
    val configVars: SavingsV2ConfigVars
    val savingsActivityRepo: SavingsActivityRepo
    val savingsJarRepo: SavingsJarRepo
    val transferDetailsRepo: TransferDetailsRepo
    val autoSaveRepo: AutoSaveRepo
    val userSavingsV2StatusRepo: UserSavingsV2StatusRepo
}
