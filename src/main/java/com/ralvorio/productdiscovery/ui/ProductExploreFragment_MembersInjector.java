/*
 * Dagger members injector for ProductExploreFragment: its constructor takes a provider and keeps
 * nothing, so injectMembers leaves the instance unchanged.
 */
package com.ralvorio.productdiscovery.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ProductExploreFragment_MembersInjector implements MembersInjector<ProductExploreFragment> {
    public ProductExploreFragment_MembersInjector(Provider provider) {
    }

    // Nothing is injected into the fragment.
    @Override
    public void injectMembers(ProductExploreFragment instance) {
    }
}
