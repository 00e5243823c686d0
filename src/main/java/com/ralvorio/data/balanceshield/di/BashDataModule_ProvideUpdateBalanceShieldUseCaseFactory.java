/*
 * Declares a Dagger Factory for UpdateBalanceShieldUseCase that has no fields, constructor or
 * methods of its own.
 */
package com.ralvorio.data.balanceshield.di;

import com.ralvorio.data.balanceshield.usecase.UpdateBalanceShieldUseCase;

import dagger.internal.Factory;

public final class BashDataModule_ProvideUpdateBalanceShieldUseCaseFactory
    implements Factory<UpdateBalanceShieldUseCase> {
}
