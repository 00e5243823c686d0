/*
 * Declares a Dagger factory type for CashOutPropValueConfigVars with no members declared in its
 * body.
 */
package com.ralvorio.onboarding.di;

import com.ralvorio.configvars.cashout.CashOutPropValueConfigVars;

import dagger.internal.Factory;

public final class OnboardingModule_ProvidesCashOutPropValueConfigVarsFactory implements Factory<CashOutPropValueConfigVars> {
}
