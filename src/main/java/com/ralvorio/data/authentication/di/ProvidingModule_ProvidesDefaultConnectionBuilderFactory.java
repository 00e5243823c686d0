/*
 * Provides the default AppAuth ConnectionBuilder from the ProvidingModule singleton. It takes no
 * inputs, so create() hands out one shared factory. Its output is the type that the
 * AppAuthConfiguration factory in this package consumes.
 */
package com.ralvorio.data.authentication.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import net.openid.appauth.connectivity.ConnectionBuilder;

public final class ProvidingModule_ProvidesDefaultConnectionBuilderFactory implements Factory<ConnectionBuilder> {
  @Override
  public ConnectionBuilder get() {
    return providesDefaultConnectionBuilder();
  }

  public static ProvidingModule_ProvidesDefaultConnectionBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConnectionBuilder providesDefaultConnectionBuilder() {
    ConnectionBuilder connBuilder = ProvidingModule.INSTANCE.providesDefaultConnectionBuilder();
    Preconditions.checkNotNullFromProvides(connBuilder);
    return connBuilder;
  }

  /**
   * This holder class delays building the shared factory until create() is first called.
   */
  public static final class InstanceHolder {
    static final ProvidingModule_ProvidesDefaultConnectionBuilderFactory INSTANCE = new ProvidingModule_ProvidesDefaultConnectionBuilderFactory();

    private InstanceHolder() {}
  }
}
