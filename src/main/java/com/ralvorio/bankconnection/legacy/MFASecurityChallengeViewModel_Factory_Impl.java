/*
 * Implements the view model factory interface by building an MFASecurityChallengeViewModel from
 * the saved state and the list of security questions passed to create.
 */
package com.ralvorio.bankconnection.legacy;

import androidx.lifecycle.SavedStateHandle;

import java.util.List;

public final class MFASecurityChallengeViewModel_Factory_Impl implements MFASecurityChallengeViewModel.Factory {
    public final MFASecurityChallengeViewModel_Factory delegateFactory;

    public MFASecurityChallengeViewModel_Factory_Impl(MFASecurityChallengeViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    /**
     * Each call returns a new view model built from its two arguments alone.
     */
    @Override
    public MFASecurityChallengeViewModel create(SavedStateHandle extras, List securityQuestions) {
        return new MFASecurityChallengeViewModel(extras, securityQuestions);
    }
}
