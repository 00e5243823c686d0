/*
 * Refreshes SavingsUserModel from a tip-jars repository response, writing the mapped jar list
 * first and then the balance to both its field and its LiveData. If the fetch yields no result, it
 * returns early and leaves the model unchanged.
 */
package com.ralvorio.savings.utils

import com.ralvorio.data.savings.repos.TipJarsRepository
import com.ralvorio.savings.models.TipJar
import com.ralvorio.savings.models.mappings.toTipJar
import com.ralvorio.savings.models.mappings.toUserBalance

class InvalidateCacheUseCase(
    private val savingsUserModel: SavingsUserModel,
    private val tipJarsRepository: TipJarsRepository
) {
    suspend fun execute() {
        val response = tipJarsRepository.getTipJarsResponse(true).getOrNull() ?: return

        response.run {
            savingsUserModel.replaceTipJars(tipJars.map { it.toTipJar() } as ArrayList<TipJar>)
            val balance = balanceTotals.toUserBalance()
            savingsUserModel.userBalance = balance
            savingsUserModel._balanceLiveData.value = balance
        }
    }
}
