package com.ralvorio.cashout.tip.ui;

import dagger.b;
import dagger.internal.Provider;

public final class TipFragment_MembersInjector implements b {
    public TipFragment_MembersInjector(Provider firstProvider, Provider secondProvider) {
    }
}
