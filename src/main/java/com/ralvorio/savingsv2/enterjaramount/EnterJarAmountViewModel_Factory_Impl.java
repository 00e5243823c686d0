/*
 * Implements EnterJarAmountViewModel.Factory by combining the dependencies drawn from the delegate
 * factory with the jarId and flowType passed in at call time.
 */
package com.ralvorio.savingsv2.enterjaramount;

import android.app.Application;

import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars;
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo;
import com.ralvorio.savingsv2.common.usecases.user.GetUserAccountInfoUseCase;
import com.ralvorio.savingsv2.enterjaramount.domain.usecase.ValidateAmountUseCase;
import com.ralvorio.savingsv2.enterjaramount.mapper.DomainToUiMapper;

public final class EnterJarAmountViewModel_Factory_Impl implements EnterJarAmountViewModel.Factory {
  public final EnterJarAmountViewModel_Factory delegateFactory;

  public EnterJarAmountViewModel_Factory_Impl(EnterJarAmountViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EnterJarAmountViewModel create(String jarId, EnterJarAmountFlowType flowType) {
    // Every provider's get runs on each create call, so whether two view models share a dependency
    // depends on the binding behind that provider. The calls follow the delegate's field order.
    EnterJarAmountViewModel_Factory factory = delegateFactory;
    ValidateAmountUseCase validateAmountUseCase = factory.validateAmountUseCaseProvider.get();
    SavingsJarRepo savingsJarRepo = factory.savingsJarRepoProvider.get();
    ExternalDocumentConfigVars externalDocumentConfigVars = factory.externalDocumentConfigVarsProvider.get();
    DomainToUiMapper domainToUiMapper = factory.domainToUiMapperProvider.get();
    GetUserAccountInfoUseCase getUserAccountInfoUseCase = factory.getUserAccountInfoUseCaseProvider.get();
    Application application = factory.applicationProvider.get();
    // jarId and flowType are placed between getUserAccountInfoUseCase and application to match the
    // constructor's parameter order, and neither is checked for null here.
    return new EnterJarAmountViewModel(validateAmountUseCase, savingsJarRepo, externalDocumentConfigVars,
        domainToUiMapper, getUserAccountInfoUseCase, jarId, flowType, application);
  }
}
