/*
 * Declares a Dagger factory type for DDExplainerConfigVars with no members declared in its body.
 */
package com.ralvorio.onboarding.di;

import com.ralvorio.onboarding.card.dd.config.DDExplainerConfigVars;

import dagger.internal.Factory;

public final class OnboardingModule_ProvideConnectDDExplainerConfigVarsFactory implements Factory<DDExplainerConfigVars> {
}
