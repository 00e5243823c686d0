package com.ralvorio.design_system.components.input.card

/**
 * Reads the card field's raw digits as the mask lays them out: a 16-digit number, an MMYY expiry
 * and a CVC, in that order.
 */
class CreditCardFormatter {

    enum class Separator(val value: String) {
        SPACE(" "),
        NONE(""),
    }

    data class CardInfo(
        val cardNumber: String,
        val expiryDate: String,
        val cvc: String,
    )

    /**
     * The digits of [input], then of [expiry] and [cvc], in groups of 4 4 4 4 (number), 4 (MMYY)
     * and 3 (CVC) joined by [separator]. "41111111111111111227123" gives
     * "4111 1111 1111 1111 1227 123" with SPACE.
     */
    fun formatInput(input: String, expiry: String, cvc: String, separator: Separator): String {
        var digits = (input + expiry + cvc).filter { it.isDigit() }
        val groups = mutableListOf<String>()
        for (size in GROUP_SIZES) {
            if (digits.isEmpty()) break
            groups += digits.take(size)
            digits = digits.drop(size)
        }
        return groups.joinToString(separator.value)
    }

    /** Splits a value from [formatInput] (or raw digits) back into number, expiry and CVC. */
    fun extractCardInfo(formatted: String): CardInfo {
        val digits = formatted.filter { it.isDigit() }
        return CardInfo(
            cardNumber = digits.take(NUMBER_LENGTH),
            expiryDate = digits.drop(NUMBER_LENGTH).take(EXPIRY_LENGTH),
            cvc = digits.drop(NUMBER_LENGTH + EXPIRY_LENGTH).take(CVC_LENGTH),
        )
    }

    private companion object {
        const val NUMBER_LENGTH = 16
        const val EXPIRY_LENGTH = 4
        const val CVC_LENGTH = 3
        val GROUP_SIZES = listOf(4, 4, 4, 4, EXPIRY_LENGTH, CVC_LENGTH)
    }
}
