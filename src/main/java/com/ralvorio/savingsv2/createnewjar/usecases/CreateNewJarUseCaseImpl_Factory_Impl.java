/*
 * Implements the assisted-injection Factory interface for CreateNewJarUseCaseImpl. On each create
 * call it asks the delegate's two providers for a repo and a ghost-jar-info use case, then passes
 * both to the constructor together with the caller's rename flag.
 */
package com.ralvorio.savingsv2.createnewjar.usecases;

import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo;
import com.ralvorio.savingsv2.common.usecases.jar.GetGhostJarInfoUseCase;

public final class CreateNewJarUseCaseImpl_Factory_Impl implements CreateNewJarUseCaseImpl.Factory {
  public final CreateNewJarUseCaseImpl_Factory delegateFactory;

  public CreateNewJarUseCaseImpl_Factory_Impl(CreateNewJarUseCaseImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final CreateNewJarUseCaseImpl create(boolean isRenameGhostJarFlow) {
    CreateNewJarUseCaseImpl_Factory factory = delegateFactory;
    // The providers are untyped, so each result is cast; if a binding supplies the wrong type, the
    // call fails here with ClassCastException.
    SavingsJarRepo savingsJarRepo = (SavingsJarRepo) factory.savingsJarRepoProvider.get();
    GetGhostJarInfoUseCase getGhostJarInfoUseCase =
        (GetGhostJarInfoUseCase) factory.getGhostJarInfoUseCaseProvider.get();
    return new CreateNewJarUseCaseImpl(savingsJarRepo, getGhostJarInfoUseCase, isRenameGhostJarFlow);
  }
}
