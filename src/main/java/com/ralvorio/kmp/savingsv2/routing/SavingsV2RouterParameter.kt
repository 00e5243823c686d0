/*
 * Values a screen hands back to its router through handleParameter.
 */
package com.ralvorio.kmp.savingsv2.routing

internal sealed class SavingsV2RouterParameter {

    data class RetrieveJarId(val jarId: String) : SavingsV2RouterParameter()

    data class CreateJar(
        val jarName: String,
        val jarId: String,
    ) : SavingsV2RouterParameter()

    /**
     * amount is a plain Int, while the routing states hold amounts as Money.Cents.
     */
    data class EnterJarAmount(
        val amount: Int,
    ) : SavingsV2RouterParameter()
}
