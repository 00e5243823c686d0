package com.ralvorio.onboarding.card.earlypay.compose.carousel;

public final class EarlyPayDisclosuresBottomSheet_MembersInjector implements dagger.b {
    public EarlyPayDisclosuresBottomSheet_MembersInjector(dagger.internal.d factory) {
    }
}
