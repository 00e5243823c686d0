package com.ralvorio.accountactivity.utils

import com.ralvorio.accountactivity.states.activitydetails.PayCycleInfo
import com.ralvorio.accountactivity.states.activitydetails.RepaymentBulletPointsOverride
import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig

class RepaymentInfoBulletPointsFactory(
    private val cashOutPayrollConfig: CashOutPayrollConfig
) {
    /**
     * The override's three bullets, in order. Without one the result is null, and the repayment
     * sheet builds its default bullets from [payCycleInfo] itself.
     */
    fun getBulletPoints(
        payCycleInfo: PayCycleInfo,
        isBorrowerEnrolledInPayroll: Boolean,
        override: RepaymentBulletPointsOverride?,
    ): List<String>? = override?.let { listOf(it.bulletOne, it.bulletTwo, it.bulletThree) }
}
