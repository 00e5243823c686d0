package com.ralvorio.onboarding.di;

import com.ralvorio.onboarding.card.shared.ExplainerRepository;

import dagger.internal.Factory;

/**
 * Body is empty; only the ExplainerRepository factory type is declared.
 */
public final class OnboardingModule_ProvideAbcCashOutExplainerRepositoryFactory implements Factory<ExplainerRepository> {
}
