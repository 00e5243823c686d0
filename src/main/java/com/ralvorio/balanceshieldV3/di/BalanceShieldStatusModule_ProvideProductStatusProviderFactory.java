/*
 * Declares a Factory typed to ProductStatusProvider with no members of its own.
 */
package com.ralvorio.balanceshieldV3.di;

import com.ralvorio.product.ProductStatusProvider;

import dagger.internal.Factory;

public final class BalanceShieldStatusModule_ProvideProductStatusProviderFactory implements
    Factory<ProductStatusProvider> {
}
