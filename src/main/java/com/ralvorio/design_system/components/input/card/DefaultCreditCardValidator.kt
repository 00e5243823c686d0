package com.ralvorio.design_system.components.input.card

import java.util.Calendar

class DefaultCreditCardValidator : CreditCardValidator {
    override fun isValid(input: String, calendar: Calendar): Boolean {
        // Expects exactly four characters as MMYY with no separator, for example "0526".
        if (input.length != 4) {
            return false
        }

        val month = input.take(2).toIntOrNull() ?: return false
        val year = input.takeLast(2).toIntOrNull() ?: return false
        if (month !in 1..12) return false

        val yearsFromNow = calendar.get(Calendar.YEAR)%100
        // Calendar.MONTH counts from zero, so one is added. The expiry month itself still passes.
        val lastMonth = calendar.get(Calendar.MONTH)+1

        if (year < yearsFromNow || (year == yearsFromNow && month < lastMonth)) {
            return false
        }

        return true
    }
}
