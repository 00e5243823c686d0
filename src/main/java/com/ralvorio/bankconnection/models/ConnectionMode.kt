package com.ralvorio.bankconnection.models

/**
 * Enumeration representing the mode of connection between a bank and target application.
 *
 * - [CREATE]: Represents the initiation of a new bank connection.
 * - [UPDATE]: Represents the update of an existing bank connection.
 * - [SELECT_ACCOUNT]: Represents the selection of an account.
 */
enum class ConnectionMode {
    /**
     * BankScope parcels these by name, so renaming a constant makes valueOf throw on read.
     */
    CREATE,
    UPDATE,
    SELECT_ACCOUNT
}
