/*
 * Total savings is pending deposits plus available money, with pending withdrawals left out.
 */
@file:JvmName("UserBalanceKt")

package com.landemex.savings.models

import com.ralvorio.core.models.Cents

val UserBalance.totalSavings: Cents
    get() = pendingDepositTotal + availableTotal
