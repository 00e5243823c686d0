/*
 * Declares a Dagger factory type for ExplainerRepository whose only member is a static $stable int
 * set to 8.
 */
package com.ralvorio.onboarding.di;

import com.ralvorio.onboarding.card.shared.ExplainerRepository;

import dagger.internal.Factory;

public final class OnboardingModule_ProvideConnectDDExplainerRepositoryFactory implements Factory<ExplainerRepository> {
    public static int $stable = 8;
}
