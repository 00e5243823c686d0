package com.ralvorio.accountactivity.utils

import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig

class RepaymentInfoBulletPointsFactory(
    private val cashOutPayrollConfig: CashOutPayrollConfig
)
