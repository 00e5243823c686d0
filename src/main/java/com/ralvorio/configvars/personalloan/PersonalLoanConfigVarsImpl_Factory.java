/*
 * Supplies Dagger with PersonalLoanConfigVarsImpl by constructing a fresh, argument-free instance
 * in get() on every call.
 */
package com.ralvorio.configvars.personalloan;

import dagger.internal.Factory;

public final class PersonalLoanConfigVarsImpl_Factory implements Factory<PersonalLoanConfigVarsImpl> {

    public static final class InstanceHolder {
        static {
            new PersonalLoanConfigVarsImpl_Factory();
        }

        private InstanceHolder() {}
    }

    @Override
    public PersonalLoanConfigVarsImpl get() {
        return new PersonalLoanConfigVarsImpl();
    }
}
