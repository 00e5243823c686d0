/*
 * Wires the document-center data layer. Two cached flow data sources wrap the network APIs, and
 * the statement and document repositories each read from their own source and report through an
 * event tracker. Every provider is DocumentCenterDataScope-scoped, so within one component each
 * data source, the tracker and each repository is built once. The same tracker instance is handed
 * to both repositories. The legal document repository instead takes config vars and a Context
 * directly.
 */
package com.ralvorio.data.document.di

import android.content.Context
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars
import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.core.time.defaultClock
import com.ralvorio.data.document.repos.LegalDocumentRepository
import com.ralvorio.data.document.repos.LegalDocumentRepositoryImpl
import com.ralvorio.data.document.repos.ServiceDocumentRepository
import com.ralvorio.data.document.repos.ServiceDocumentRepositoryImpl
import com.ralvorio.data.document.repos.ServiceStatementRepository
import com.ralvorio.data.document.repos.ServiceStatementRepositoryImpl
import com.ralvorio.data.document.repos.datasource.ServiceDocumentsCachedDataSource
import com.ralvorio.data.document.repos.datasource.ServiceStatementListCachedDataSource
import com.ralvorio.data.document.util.DocumentCenterDataEventTracker
import com.ralvorio.network.financialactivity.api.FinancialActivityApi
import com.ralvorio.network.financialactivity.model.StatementMetadataResponse
import com.ralvorio.network.servicedocumentexternal.api.ServiceDocumentExternalApi
import com.ralvorio.network.servicedocumentexternal.model.DocumentList
import com.ralvorio.platform.services.logger.LoggerManager
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
object DocumentCenterDataModule {

    /**
     * The Void input parameter marks a source requested with no parameters, and the document
     * repository provider below is matched to this binding by that exact generic type.
     */
    @DocumentCenterDataScope
    @Provides
    fun provideServiceDocumentsCachedDataSource(
        api: ServiceDocumentExternalApi
    ): FlowDataSource<Void, DocumentList> {
        // Each cached source gets its own scope on Dispatchers.Default with a SupervisorJob, so
        // one failed child coroutine does not cancel the others in that scope. Dispatchers.IO and
        // defaultClock are passed to the source separately.
        return ServiceDocumentsCachedDataSource(api, CoroutineScope(SupervisorJob() + Dispatchers.Default), Dispatchers.IO, defaultClock)
    }

    @DocumentCenterDataScope
    @Provides
    fun provideLegalDocumentRepositoryImpl(
        configVar: ExternalDocumentConfigVars,
        context: Context
    ): LegalDocumentRepository {
        return LegalDocumentRepositoryImpl(configVar, context)
    }

    @DocumentCenterDataScope
    @Provides
    fun provideServiceStatementListCachedDataSource(
        api: FinancialActivityApi
    ): FlowDataSource<ServiceStatementListCachedDataSource.InputParams, StatementMetadataResponse> {
        return ServiceStatementListCachedDataSource(api, CoroutineScope(SupervisorJob() + Dispatchers.Default), Dispatchers.IO, defaultClock)
    }

    @DocumentCenterDataScope
    @Provides
    fun provideEventTracker(
        logging: LoggerManager
    ): DocumentCenterDataEventTracker {
        return DocumentCenterDataEventTracker(logging)
    }

    /**
     * Dagger matches the data source by its full generic type, so this provider receives the
     * instance built by provideServiceStatementListCachedDataSource.
     */
    @DocumentCenterDataScope
    @Provides
    fun provideServiceStatementRepository(
        cachedDataSource: FlowDataSource<ServiceStatementListCachedDataSource.InputParams, StatementMetadataResponse>,
        documentCenterDataEventTracker: DocumentCenterDataEventTracker
    ): ServiceStatementRepository {
        return ServiceStatementRepositoryImpl(cachedDataSource, documentCenterDataEventTracker)
    }

    @DocumentCenterDataScope
    @Provides
    fun provideDocumentExternalRepository(
        cachedDataSource: FlowDataSource<Void, DocumentList>,
        documentEventTracker: DocumentCenterDataEventTracker
    ): ServiceDocumentRepository {
        return ServiceDocumentRepositoryImpl(cachedDataSource, documentEventTracker)
    }
}
