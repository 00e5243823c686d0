/*
 * Backs userBankMigrationState with a DynamicContent Configurable whose first argument is 0, and
 * each read goes through the delegate, so this class keeps no copy of the value.
 */
package com.ralvorio.configvars.graphqlmigratin

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class GraphQLMigrationStateConfigVarsImpl : GraphQLMigrationStateConfigVars {
    val userBankMigrationStateConfig = Configurable(
        0,
        "android_graphql_user_bank_migration_state",
        ConfigurationSourceType.DynamicContent
    )

    override val userBankMigrationState by userBankMigrationStateConfig
}
