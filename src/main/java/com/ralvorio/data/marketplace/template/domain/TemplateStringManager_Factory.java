/*
 * Dagger factory for TemplateStringManager, which needs no dependencies: get() builds a new
 * instance on every call, and InstanceHolder keeps one shared factory.
 */
package com.ralvorio.data.marketplace.template.domain;

import dagger.internal.Factory;

public final class TemplateStringManager_Factory implements Factory {

    public static final class InstanceHolder {
        static final TemplateStringManager_Factory INSTANCE = new TemplateStringManager_Factory();

        private InstanceHolder() {
        }
    }

    @Override
    public final Object get() {
        return new TemplateStringManager();
    }
}
