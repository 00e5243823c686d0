/*
 * Gives Dagger a factory whose get() builds a new GraphQLMigrationStateConfigVarsImpl with no
 * arguments on every call, so nothing is shared between callers through it.
 */
package com.ralvorio.configvars.graphqlmigratin;

import dagger.internal.Factory;

public final class GraphQLMigrationStateConfigVarsImpl_Factory implements Factory<GraphQLMigrationStateConfigVarsImpl> {

    public static final class InstanceHolder {
        static {
            new GraphQLMigrationStateConfigVarsImpl_Factory();
        }

        private InstanceHolder() {}
    }

    @Override
    public GraphQLMigrationStateConfigVarsImpl get() {
        return new GraphQLMigrationStateConfigVarsImpl();
    }
}
