/*
 * Supplies one of three home-data flows on demand. invoke reads the int kind fixed at construction
 * and casts target to the matching owner: kind 0 needs a HomeApiRalvorioAccountDataSource, kind 1
 * a HomeRepositoryImpl, and any other value a HomeStateSharedPrefsImpl. Kinds 0 and 1 wrap the
 * owner's source flows and share the result in the owner's coroutineScope with replay 1. The
 * default kind passes one preference read to t0.c.
 */
package com.ralvorio.data.home;

import androidx.room.coroutines.k;

import com.ralvorio.core.utils.MultiLetFunctionsKt;
import com.ralvorio.data.home.state.HomeApiDto;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.t0;
import kotlinx.coroutines.flow.SharingStarted;

import kotlin.jvm.functions.Function0;

public final class HomeFlowSupplier implements Function0 {
    /**
     * Selects the branch in invoke. It must agree with the runtime type of target, or the cast
     * there throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public HomeFlowSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // Builds the lazily created flow selected by kind for the given target.
    @Override
    public final Object invoke() {
        // Lazily starts the shared upstream only when the first subscriber arrives, then keeps it
        // running for the life of the scope, so nothing runs until someone collects.
        SharingStarted started = SharingStarted.Companion.getLazily();
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                HomeApiRalvorioAccountDataSource homeApiRalvorioAccountDataSource = (HomeApiRalvorioAccountDataSource) obj;
                // With replay 1, a subscriber that arrives late gets the latest emitted value at
                // once instead of waiting for the next emission.
                return FlowKt.shareIn(t0.q(new HomeApiRalvorioAccountDataSource$accountStateFlow_delegate$lambda$0$$inlined$map$2(new HomeApiRalvorioAccountDataSource$accountStateFlow_delegate$lambda$0$$inlined$map$1(t0.m(homeApiRalvorioAccountDataSource.homeRepository.getEvents(), homeApiRalvorioAccountDataSource.getHomeStringsMapUseCase.invoke(), homeApiRalvorioAccountDataSource.ralvorioAccountApiDataSource.getAccountFlow(), homeApiRalvorioAccountDataSource.firstTransferOutDataSource.getFirstTransferOutFlow(), homeApiRalvorioAccountDataSource.isActiveRalvoRioPayrollUseCase.observe(), new HomeApiRalvorioAccountDataSource$accountStateFlow$2$1(null)), homeApiRalvorioAccountDataSource.ralvorioAccountMapper), homeApiRalvorioAccountDataSource.firstTransferOutMapper)), homeApiRalvorioAccountDataSource.coroutineScope, started, 1);
            case 1:
                HomeRepositoryImpl homeRepositoryImpl = (HomeRepositoryImpl) obj;
                k homeFlow = new k(new HomeApiDto(null, null, null, null, null, null, null, 127, null), MultiLetFunctionsKt.combineSeven(homeRepositoryImpl.userStateFlow, homeRepositoryImpl.cashOutStateFlow, homeRepositoryImpl.bankStateFlow, homeRepositoryImpl.financeStateFlow, homeRepositoryImpl.userInfoStateFlow, homeRepositoryImpl.accountStateFlow, homeRepositoryImpl.referralStateFlow, new HomeRepositoryImpl$flow$2$1(null)), new HomeRepositoryImpl$flow$2$2(null), 1);
                return FlowKt.shareIn(new HomeRepositoryImpl$flow_delegate$lambda$1$$inlined$filter$1(homeFlow), homeRepositoryImpl.coroutineScope, started, 1);
            default:
                KProperty[] properties = HomeStateSharedPrefsImpl.delegatedProperties;
                HomeStateSharedPrefsImpl homeStateSharedPrefsImpl = (HomeStateSharedPrefsImpl) obj;
                // getValue runs here, at invoke time, with the fifth entry of delegatedProperties
                // as the property reference.
                return t0.c(homeStateSharedPrefsImpl.domicileRegionCode.getValue(homeStateSharedPrefsImpl, HomeStateSharedPrefsImpl.delegatedProperties[4]));
        }
    }
}
