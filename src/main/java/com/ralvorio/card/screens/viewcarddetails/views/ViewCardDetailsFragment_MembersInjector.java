package com.ralvorio.card.screens.viewcarddetails.views;

import dagger.b;
import dagger.internal.Provider;

public final class ViewCardDetailsFragment_MembersInjector implements b {
    public ViewCardDetailsFragment_MembersInjector(Provider provider) {
    }
}
