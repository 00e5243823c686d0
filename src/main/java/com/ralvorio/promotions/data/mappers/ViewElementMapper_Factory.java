/*
 * Creates ViewElementMapper on each get() from the DynamicContentMapper its Provider returns. It
 * is the middle link between DynamicContentMapper and LayoutMapperImpl in these factories.
 */
package com.ralvorio.promotions.data.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewElementMapper_Factory implements Factory {
    public final Provider dynamicContentMapperProvider;

    public ViewElementMapper_Factory(Provider dynamicContentMapperProvider) {
        this.dynamicContentMapperProvider = dynamicContentMapperProvider;
    }

    @Override
    public Object get() {
        return new ViewElementMapper((DynamicContentMapper) this.dynamicContentMapperProvider.get());
    }
}
