/*
 * Implements CreateNewJarViewModel.Factory through assisted creation. The caller supplies the
 * CreateNewJarUseCase at call time, and the other two constructor arguments are pulled from the
 * providers held by the delegate factory.
 */
package com.ralvorio.savingsv2.createnewjar;

import android.content.Context;

import com.ralvorio.savingsv2.common.usecases.ValidJarNameUseCase;
import com.ralvorio.savingsv2.createnewjar.usecases.CreateNewJarUseCase;

public final class CreateNewJarViewModel_Factory_Impl implements CreateNewJarViewModel.Factory {
  public final CreateNewJarViewModel_Factory delegateFactory;

  public CreateNewJarViewModel_Factory_Impl(CreateNewJarViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final CreateNewJarViewModel create(CreateNewJarUseCase createNewJarUseCase) {
    // Both providers are read on every create call, validator first and then Context. Two view
    // models created in a row therefore share those objects only if the providers return the same
    // instances.
    ValidJarNameUseCase validJarNameUseCase = delegateFactory.validJarNameUseCaseProvider.get();
    Context context = delegateFactory.contextProvider.get();
    return new CreateNewJarViewModel(createNewJarUseCase, validJarNameUseCase, context);
  }
}
