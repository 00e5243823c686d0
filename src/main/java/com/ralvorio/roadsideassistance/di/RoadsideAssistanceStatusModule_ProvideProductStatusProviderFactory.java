/*
 * Declares an abstract factory type for ProductStatusProvider that adds no members of its own.
 */
package com.ralvorio.roadsideassistance.di;

import com.ralvorio.data.product.sources.ProductStatusProvider;

import dagger.internal.Factory;

public abstract class RoadsideAssistanceStatusModule_ProvideProductStatusProviderFactory implements Factory<ProductStatusProvider> {

}
