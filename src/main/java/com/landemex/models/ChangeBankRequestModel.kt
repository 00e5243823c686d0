/*
 * Carries an amount in Cents, the institution name and an account's last four digits.
 */
package com.landemex.models

import com.ralvorio.core.models.Cents

data class ChangeBankRequestModel(
    val needsTipYourselfChangeBank: Boolean,
    val amount: Cents,
    val accountNumberLastFour: String,
    val institutionName: String
)
