/*
 * Carries the untyped provider that WorkEmailViewModel_Factory_Impl reads for a UserModelPrefs on
 * each create call.
 */
package com.ralvorio.earnings.info.workemail;

import dagger.internal.Provider;

public final class WorkEmailViewModel_Factory {
    public final Provider provider;

    public WorkEmailViewModel_Factory(Provider provider) {
        this.provider = provider;
    }
}
