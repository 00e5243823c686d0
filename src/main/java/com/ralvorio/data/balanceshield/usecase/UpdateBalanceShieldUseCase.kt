/*
 * Holds a balance shield repository and two default amounts in cents, and defines no methods.
 */
package com.ralvorio.data.balanceshield.usecase

import com.ralvorio.data.balanceshield.repo.BalanceShieldRepository

class UpdateBalanceShieldUseCase (
    @JvmField val repository: BalanceShieldRepository,
    @JvmField val alertDefaultAmountCents: Int,
    @JvmField val tipDefaultAmountCents: Int
){
}
