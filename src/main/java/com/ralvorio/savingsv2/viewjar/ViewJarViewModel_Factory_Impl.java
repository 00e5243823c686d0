/*
 * Adapts ViewJarViewModel_Factory to the ViewJarViewModel.Factory interface: each create() takes
 * one value from each of the five stored providers and passes them to the view model constructor.
 */
package com.ralvorio.savingsv2.viewjar;

import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo;
import com.ralvorio.kmp.savingsv2.usecases.RenameJarUseCase;
import com.ralvorio.savingsv2.common.usecases.ValidJarNameUseCase;
import com.ralvorio.savingsv2.viewjar.config.ViewJarConfigVars;

public final class ViewJarViewModel_Factory_Impl implements ViewJarViewModel.Factory {
  public final ViewJarViewModel_Factory factory;

  public ViewJarViewModel_Factory_Impl(ViewJarViewModel_Factory factory) {
    this.factory = factory;
  }

  @Override
  public final ViewJarViewModel create() {
    ViewJarViewModel_Factory delegate = factory;
    // The providers are queried in constructor-argument order, and each cast assumes its provider
    // yields the matching type.
    ViewJarUiRepo uiRepo = (ViewJarUiRepo) delegate.uiRepoProvider.get();
    ValidJarNameUseCase validJarNameUseCase = (ValidJarNameUseCase) delegate.validJarNameUseCaseProvider.get();
    RenameJarUseCase renameJarUseCase = (RenameJarUseCase) delegate.renameJarUseCaseProvider.get();
    SavingsJarRepo savingsJarRepo = (SavingsJarRepo) delegate.savingsJarRepoProvider.get();
    ViewJarConfigVars configVars = (ViewJarConfigVars) delegate.configVarsProvider.get();
    // Nothing is cached, so every create() call returns a new view model built from whatever the
    // providers return at that moment.
    return new ViewJarViewModel(uiRepo, validJarNameUseCase, renameJarUseCase, savingsJarRepo, configVars);
  }
}
