package com.ralvorio.maxes.boost.ui;

import androidx.lifecycle.u0;

import com.ralvorio.data.maxes.repo.IncreaseMaxRepository;

public final class ApproveIncreaseMaxConfirmationViewModel_Factory_Impl implements ApproveIncreaseMaxConfirmationViewModel.Factory {
    public final ApproveIncreaseMaxConfirmationViewModel_Factory delegateFactory;

    public ApproveIncreaseMaxConfirmationViewModel_Factory_Impl(ApproveIncreaseMaxConfirmationViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final ApproveIncreaseMaxConfirmationViewModel create(u0 creationExtras) {
        return new ApproveIncreaseMaxConfirmationViewModel((IncreaseMaxRepository) delegateFactory.repositoryProvider.get(), creationExtras);
    }
}
