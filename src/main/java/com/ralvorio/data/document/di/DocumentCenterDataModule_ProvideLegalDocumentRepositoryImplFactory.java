/*
 * Builds the legal document repository from external-document config vars and an Android Context.
 * In the component, both values come from adapter providers that read the caller's components on
 * each call and reject null. So this get() is the point where those components are first asked, on
 * the first request for the legal repository.
 */
package com.ralvorio.data.document.di;

import android.content.Context;

import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars;
import com.ralvorio.data.document.repos.LegalDocumentRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DocumentCenterDataModule_ProvideLegalDocumentRepositoryImplFactory implements Factory<LegalDocumentRepository> {
  private final Provider configVarProvider;

  private final Provider contextProvider;

  public DocumentCenterDataModule_ProvideLegalDocumentRepositoryImplFactory(
      Provider configVarProvider, Provider contextProvider) {
    this.configVarProvider = configVarProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LegalDocumentRepository get() {
    // The config provider must come first and the context provider second, matching the
    // constructor order. Swapping them at create() would fail with a ClassCastException on the
    // first get().
    return provideLegalDocumentRepositoryImpl((ExternalDocumentConfigVars) configVarProvider.get(), (Context) contextProvider.get());
  }

  public static DocumentCenterDataModule_ProvideLegalDocumentRepositoryImplFactory create(
      Provider configVarProvider, Provider contextProvider) {
    return new DocumentCenterDataModule_ProvideLegalDocumentRepositoryImplFactory(configVarProvider, contextProvider);
  }

  /**
   * A null repository from the module causes a NullPointerException here.
   */
  public static LegalDocumentRepository provideLegalDocumentRepositoryImpl(
      ExternalDocumentConfigVars configVar, Context context) {
    LegalDocumentRepository repository = DocumentCenterDataModule.INSTANCE.provideLegalDocumentRepositoryImpl(configVar, context);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
