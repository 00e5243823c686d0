package com.ralvorio.savings.jars.add.tips;

import dagger.internal.d;

/**
 * Keeps the user model provider that the Impl resolves on each create call.
 */
public final class EditJarTipsViewModel_Factory {
    public final d userModelProvider;

    public EditJarTipsViewModel_Factory(d dVar) {
        this.userModelProvider = dVar;
    }
}
