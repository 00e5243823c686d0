package com.ralvorio.accountactivity.utils

import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig

internal class RepaymentInfoBulletPointsFactory(
    private val cashOutPayrollConfig: CashOutPayrollConfig
)
