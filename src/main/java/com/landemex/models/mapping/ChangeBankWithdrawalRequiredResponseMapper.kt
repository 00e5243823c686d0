package com.landemex.models.mapping

import com.landemex.models.ChangeBankRequestModel
import com.ralvorio.core.models.Cents
import com.welmetor.swagger_v2.model.ChangeBankWithdrawalRequiredResponse

/** The change-bank check's response as the savings screens read it. */
fun ChangeBankWithdrawalRequiredResponse?.toModel() = ChangeBankRequestModel(
    needsTipYourselfChangeBank = this?.changeBankWithdrawalRequired ?: false,
    amount = Cents(this?.amountCents ?: 0),
    accountNumberLastFour = this?.accountNumberLastFour.orEmpty(),
    institutionName = this?.institutionName.orEmpty()
)
