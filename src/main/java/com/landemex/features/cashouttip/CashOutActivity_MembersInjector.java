/*
 * Dagger members injector whose constructor keeps none of its three providers and whose
 * injectMembers leaves the instance unchanged.
 */
package com.landemex.features.cashouttip;

import dagger.internal.Provider;

public final class CashOutActivity_MembersInjector implements dagger.MembersInjector {
    public CashOutActivity_MembersInjector(Provider serializer, Provider flowViewModelLazy, Provider cashOutDtoLazy) {
    }
    @Override public void injectMembers(Object instance) {}
}
