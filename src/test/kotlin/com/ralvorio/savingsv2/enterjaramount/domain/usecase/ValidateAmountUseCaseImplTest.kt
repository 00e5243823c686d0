package com.ralvorio.savingsv2.enterjaramount.domain.usecase

import com.ralvorio.kmp.savingsv2.common.model.Money
import org.junit.Assert.assertEquals
import org.junit.Test

// The enter-jar-amount screen's rules, in the form its view model calls them: a dollar string against the jar's
// remaining room and the savings maximum; the first failing rule names the error shown.
class ValidateAmountUseCaseImplTest {

    private val useCase = ValidateAmountUseCaseImpl()
    private val messages = mapOf(
        ValidationErrorType.InvalidAmount to "invalid",
        ValidationErrorType.LessThanZero to "zero",
        ValidationErrorType.ExceedsTotalSavings to "only %s of %s left",
        ValidationErrorType.TooLarge to "too large",
    )

    private fun check(amount: String, remaining: Int, max: Int) =
        useCase.validate(amount, Money.Cents(remaining), Money.Cents(max), messages).let { it.isValid to it.errorDescription }

    @Test
    fun rulesRunInOrderAndTheFirstFailureNamesTheError() {
        assertEquals(false to "invalid", check(" ", 1000, 5000))
        assertEquals(false to "invalid", check("12a", 1000, 5000))
        assertEquals(false to "zero", check("0.00", 1000, 5000))
        // Over the remaining room: the template gets the remaining amount, then the maximum.
        assertEquals(false to "only $10.00 of $50.00 left", check("10.01", 1000, 5000))
        // Within the remaining room but over the maximum.
        assertEquals(false to "too large", check("60", 10000, 5000))
    }

    @Test
    fun dollarTextCountsEveryCentUpToTheLimits() {
        // "$" and "," are dropped and 0.29 is 29 cents, not 28: exactly at both limits is valid.
        assertEquals(true to null, check("0.29", 29, 29))
        assertEquals(true to null, check("$1,234.56", 123456, 123456))
        assertEquals(false to "only \$1234.55 of \$2000.00 left", check("$1,234.56", 123455, 200000))
    }

    @Test
    fun missingMessagesFallBackToBuiltInText() {
        assertEquals(
            "Amount exceeds total savings",
            useCase.validate("5", Money.Cents(100), Money.Cents(1000), emptyMap()).errorDescription,
        )
    }
}
