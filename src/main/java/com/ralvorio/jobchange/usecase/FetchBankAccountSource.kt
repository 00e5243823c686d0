/*
 * Two sources for fetching bank account info: local or remote.
 */
package com.ralvorio.jobchange.usecase

enum class FetchBankAccountSource {
    LOCAL,
    REMOTE,
}
