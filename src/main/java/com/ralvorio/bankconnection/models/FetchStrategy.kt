package com.ralvorio.bankconnection.models

/**
 * Specifies the strategy for fetching data during an interaction with a bank.
 *
 * - [AccountOnly]: The interaction with the bank fetches account-related information only.
 *   No account data are fetched during this interaction.
 *
 * - [AccountWithData]: The interaction with the bank fetches the account together with its data.
 */
enum class FetchStrategy {
    /**
     * BankScope parcels these by name, so renaming a constant makes valueOf throw on read.
     */
    AccountWithData,
    AccountOnly
}
