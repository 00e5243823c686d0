/*
 * Dagger factory that builds a new GraphQLMigrationResolverImpl on each get() call, asking its
 * provider for a LoggerManager at that moment rather than when the factory itself is built.
 */
package com.ralvorio.core.utils.graphqlmigration;

import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GraphQLMigrationResolverImpl_Factory implements Factory<GraphQLMigrationResolverImpl> {
  private final Provider<LoggerManager> loggerManagerProvider;

  public GraphQLMigrationResolverImpl_Factory(Provider<LoggerManager> loggerManagerProvider) {
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public GraphQLMigrationResolverImpl get() {
    return new GraphQLMigrationResolverImpl(loggerManagerProvider.get());
  }
}
