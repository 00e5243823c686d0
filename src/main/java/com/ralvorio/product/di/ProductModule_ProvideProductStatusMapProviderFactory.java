/*
 * Supplies a ProductStatusMapProvider, which needs no inputs. create() always returns the same
 * holder instance of this factory. Each get() still calls the ProductModule singleton again and
 * throws NullPointerException on a null result.
 */
package com.ralvorio.product.di;

import com.ralvorio.product.ProductStatusMapProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ProductModule_ProvideProductStatusMapProviderFactory implements Factory {
  public static ProductModule_ProvideProductStatusMapProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductStatusMapProvider provideProductStatusMapProvider() {
    ProductStatusMapProvider productStatusMapProvider = ProductModule.INSTANCE.provideProductStatusMapProvider();
    Preconditions.checkNotNullFromProvides(productStatusMapProvider);
    return productStatusMapProvider;
  }

  @Override
  public ProductStatusMapProvider get() {
    return provideProductStatusMapProvider();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this field the first time create() reads it, not when the outer class
     * loads.
     */
    static final ProductModule_ProvideProductStatusMapProviderFactory INSTANCE = new ProductModule_ProvideProductStatusMapProviderFactory();

    private InstanceHolder() {
    }
  }
}
