/*
 * Assembles a WeightedSuggestionStrategy on each get() call from a fetcher and a scorer, each
 * pulled from its own provider at that moment.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WeightedSuggestionStrategy_Factory implements Factory {
    public final Provider fetcherProvider;
    public final Provider scorerProvider;

    public WeightedSuggestionStrategy_Factory(Provider fetcherProvider, Provider scorerProvider) {
        this.fetcherProvider = fetcherProvider;
        this.scorerProvider = scorerProvider;
    }

    @Override
    public final Object get() {
        // The fetcher is obtained first; if its provider yields a different type, the cast throws
        // ClassCastException.
        ContactEnrichmentFetcher fetcher = (ContactEnrichmentFetcher) this.fetcherProvider.get();
        // The scorer is read on every call too, so each strategy gets whatever instances the two
        // providers return at that time.
        ContactSignalScorer scorer = (ContactSignalScorer) this.scorerProvider.get();
        return new WeightedSuggestionStrategy(fetcher, scorer);
    }
}
