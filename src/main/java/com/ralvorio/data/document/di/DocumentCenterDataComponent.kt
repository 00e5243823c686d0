/*
 * Dagger component that exposes the three document-center repositories, built from
 * DocumentCenterDataModule on top of the config-var and core components it depends on. Its
 * DocumentCenterDataScope makes each scoped binding a single instance per component, so repeated
 * getter calls on one component return the same repository.
 */
package com.ralvorio.data.document.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.data.document.repos.LegalDocumentRepository
import com.ralvorio.data.document.repos.ServiceDocumentRepository
import com.ralvorio.data.document.repos.ServiceStatementRepository
import com.ralvorio.di.BaseComponent
import dagger.Component

@DocumentCenterDataScope
@Component(
    dependencies = [
        LibConfigVarsComponent::class,
        CoreComponent::class
    ], modules = [DocumentCenterDataModule::class]
)
interface DocumentCenterDataComponent: BaseComponent {

    fun getServiceDocumentRepository(): ServiceDocumentRepository

    fun getLegalDocumentRepository(): LegalDocumentRepository

    fun getServiceStatementRepository(): ServiceStatementRepository

}
