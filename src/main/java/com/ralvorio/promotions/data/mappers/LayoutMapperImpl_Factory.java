/*
 * Creates LayoutMapperImpl for dagger on each get(), passing the ViewElementMapper the stored
 * Provider returns. Together with the ViewElementMapper and DynamicContentMapper factories, it
 * forms a chain of mappers.
 */
package com.ralvorio.promotions.data.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LayoutMapperImpl_Factory implements Factory {
    public final Provider viewElementMapperProvider;

    public LayoutMapperImpl_Factory(Provider viewElementMapperProvider) {
        this.viewElementMapperProvider = viewElementMapperProvider;
    }

    @Override
    public Object get() {
        return new LayoutMapperImpl((ViewElementMapper) this.viewElementMapperProvider.get());
    }
}
