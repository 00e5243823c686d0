/*
 * Shows one line of paycheck status text in a top-start Column, choosing among three string
 * resources from two flags and a day count.
 */
package com.ralvorio.quickcash.di

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.ralvorio.design_system.theme.DS
import com.ralvorio.quickcash.R

object DaggerQuickCashComponent_IA {
    @JvmStatic
    @Composable
    fun PaycheckContent(numberOfDays: Int, paidToday: Boolean, paidYesterday: Boolean) {
        // paidToday is checked first, so when both flags are true the "paid today" string wins;
        // numberOfDays only matters when both flags are false.
        when {
            paidToday -> R.string.ralvorio_payroll_paid_today
            paidYesterday -> R.string.ralvorio_payroll_paid_yesterday
            else -> R.plurals.ralvorio_payroll_paycheck_in_days
        }.let { stringRes ->
            if (stringRes == R.plurals.ralvorio_payroll_paycheck_in_days) {
                // numberOfDays is both the quantity that picks the plural form and the format
                // argument, so 1 and 3 can select different forms, each filled with its own
                // number.
                pluralStringResource(id = stringRes, count = numberOfDays, numberOfDays)
            } else {
                stringResource(stringRes)
            }
        }.also { displayText ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = displayText,
                    color = DS.colors.foreground.primary.value,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }
}
