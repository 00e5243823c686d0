package com.ralvorio.cashout.lsfee.data

import com.ralvorio.core.models.Cents

/**
 * The tier fees for the amount; when no tier gives a fee, the flat standardFeeInCents and
 * actualFeeInCents.
 */
fun LightningSpeedFeeInfo.calculateFee(amount: Cents): FeeCents =
    getFeeCentsForAmount(amount).let {
        if (it.standardFee.value == 0 && it.actualFee.value == 0) {
            FeeCents(standardFee = standardFeeInCents, actualFee = actualFeeInCents)
        } else {
            it
        }
    }
