package com.landemex.features.cashouttip;

/**
 * Takes three lazy providers: serializer, flow view model and cash-out DTO.
 */
public final class CashOutActivity_MembersInjector implements dagger.MembersInjector {
    public CashOutActivity_MembersInjector(dagger.internal.d serializer, dagger.internal.d flowViewModelLazy, dagger.internal.d cashOutDtoLazy) {
    }
}
