/*
 * Three states for DepositAccountStatus.accountStatus, parcelled by constant name.
 */
package com.ralvorio.data.home.model

enum class DirectDepositToDdaStatus {
    Active,
    Pending,
    Inactive
}
