/*
 * Declares one integer value, userBankMigrationState, for code in this package.
 */
package com.ralvorio.configvars.graphqlmigratin

interface GraphQLMigrationStateConfigVars {
    val userBankMigrationState: Int
}
