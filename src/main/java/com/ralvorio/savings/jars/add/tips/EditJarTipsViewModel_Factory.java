/*
 * Holds the single user-model provider that EditJarTipsViewModel_Factory_Impl reads when it
 * creates view models.
 */
package com.ralvorio.savings.jars.add.tips;

import dagger.internal.Provider;

public final class EditJarTipsViewModel_Factory {
    public final Provider userModelProvider;

    public EditJarTipsViewModel_Factory(Provider dVar) {
        this.userModelProvider = dVar;
    }
}
