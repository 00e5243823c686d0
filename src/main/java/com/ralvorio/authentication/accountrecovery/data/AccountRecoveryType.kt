/*
 * Names the supported account recovery kinds; BARC is the only constant.
 */
package com.ralvorio.authentication.accountrecovery.data

enum class AccountRecoveryType {
    BARC
}
