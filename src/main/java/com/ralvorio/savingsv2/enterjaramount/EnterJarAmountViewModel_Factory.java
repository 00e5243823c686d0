/*
 * Holds six Dagger providers for the dependencies of the enter-jar-amount view model. It builds
 * nothing itself: it only exposes the providers, so that the Impl factory can pull values from
 * them when a view model is created with its jar id and flow type.
 */
package com.ralvorio.savingsv2.enterjaramount;

import android.app.Application;

import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars;
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo;
import com.ralvorio.savingsv2.common.usecases.user.GetUserAccountInfoUseCase;
import com.ralvorio.savingsv2.enterjaramount.domain.usecase.ValidateAmountUseCase;
import com.ralvorio.savingsv2.enterjaramount.mapper.DomainToUiMapper;

import dagger.internal.Provider;

/**
 * There is no get method here because jarId and flowType are only known at call time, so creation
 * goes through EnterJarAmountViewModel_Factory_Impl.create.
 */
public final class EnterJarAmountViewModel_Factory {
  /**
   * These fields are public so the Impl factory can read them directly, and each one is queried
   * once per create call.
   */
  public final Provider<ValidateAmountUseCase> validateAmountUseCaseProvider;
  public final Provider<SavingsJarRepo> savingsJarRepoProvider;
  public final Provider<ExternalDocumentConfigVars> externalDocumentConfigVarsProvider;
  public final Provider<DomainToUiMapper> domainToUiMapperProvider;
  public final Provider<GetUserAccountInfoUseCase> getUserAccountInfoUseCaseProvider;
  public final Provider<Application> applicationProvider;

  public EnterJarAmountViewModel_Factory(Provider<ValidateAmountUseCase> validateAmountUseCaseProvider,
      Provider<SavingsJarRepo> savingsJarRepoProvider,
      Provider<ExternalDocumentConfigVars> externalDocumentConfigVarsProvider,
      Provider<DomainToUiMapper> domainToUiMapperProvider,
      Provider<GetUserAccountInfoUseCase> getUserAccountInfoUseCaseProvider,
      Provider<Application> applicationProvider) {
    this.validateAmountUseCaseProvider = validateAmountUseCaseProvider;
    this.savingsJarRepoProvider = savingsJarRepoProvider;
    this.externalDocumentConfigVarsProvider = externalDocumentConfigVarsProvider;
    this.domainToUiMapperProvider = domainToUiMapperProvider;
    this.getUserAccountInfoUseCaseProvider = getUserAccountInfoUseCaseProvider;
    this.applicationProvider = applicationProvider;
  }
}
