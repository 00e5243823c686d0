/*
 * Implements CloseAccountViewModel.Factory, whose create takes no arguments.
 */
package com.ralvorio.savings.jars.close;

import com.ralvorio.data.savings.repos.TipJarsRepository;

public final class CloseAccountViewModel_Factory_Impl implements CloseAccountViewModel.Factory {
    public final CloseAccountViewModel_Factory factory;

    public CloseAccountViewModel_Factory_Impl(CloseAccountViewModel_Factory closeAccountViewModel_Factory) {
        this.factory = closeAccountViewModel_Factory;
    }

    @Override // com.ralvorio.savings.jars.close.CloseAccountViewModel.Factory
    public final CloseAccountViewModel create() {
        // Each call fetches the repository from the provider and builds a new view model.
        return new CloseAccountViewModel((TipJarsRepository) this.factory.repositoryProvider.get());
    }
}
