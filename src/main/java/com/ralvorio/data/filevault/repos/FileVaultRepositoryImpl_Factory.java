/*
 * Dagger factory that builds a FileVaultRepositoryImpl from three providers: the file-vault API,
 * the ingest API and the logger manager. Each get() reads every provider again and constructs a
 * new repository, so any reuse depends on how the caller wraps this factory.
 */
package com.ralvorio.data.filevault.repos;

import com.ralvorio.network.filevault.api.FileVaultApi;
import com.ralvorio.network.filevaultingest.api.FileVaultIngestApi;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileVaultRepositoryImpl_Factory implements Factory {
    
    public final Provider apiProvider;
    
    public final Provider ingestApiProvider;
    
    public final Provider loggerManagerProvider;
    
    public FileVaultRepositoryImpl_Factory(Provider apiProvider, Provider ingestApiProvider, Provider loggerManagerProvider) {
        this.apiProvider = apiProvider;
        this.ingestApiProvider = ingestApiProvider;
        this.loggerManagerProvider = loggerManagerProvider;
    }
    
    @Override
    public final Object get() {
        // The providers are raw, so these casts are the only type check; a provider passed in the
        // wrong constructor slot fails here with ClassCastException.
        FileVaultApi api = (FileVaultApi) apiProvider.get();
        FileVaultIngestApi ingestApi = (FileVaultIngestApi) ingestApiProvider.get();
        LoggerManager manager = (LoggerManager) loggerManagerProvider.get();
        return new FileVaultRepositoryImpl(api, ingestApi, manager);
    }
}
