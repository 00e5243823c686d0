/*
 * Reads the fragment's arguments on each call and returns the jar id for index 0 or the flow type
 * for any other index.
 */
package com.ralvorio.savingsv2.enterjaramount

class EnterJarAmountArgumentProvider(
    private val fragment: EnterJarAmountFragment,
    private val index: Int
) : (() -> Any?) {

    private val args get() = fragment.requireArguments()

    override fun invoke(): Any? = when (index) {
        0 -> args.getString("jar_id")
            ?: throw IllegalArgumentException("EnterJarAmountFragment requires ARG_JAR_ID")
        else -> when (args.getString("flow_type")) {
            EnterJarAmountFlowType.DEPOSIT.name -> EnterJarAmountFlowType.DEPOSIT
            EnterJarAmountFlowType.WITHDRAW.name -> EnterJarAmountFlowType.WITHDRAW
            else -> EnterJarAmountFlowType.DEPOSIT
        }
    }
}
