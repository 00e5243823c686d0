package com.ralvorio.savingsv2.autosave.usecases

class ValidCustomAmountFilterUseCaseImpl :
    ValidCustomAmountFilterUseCase {
    /**
     * Matches 7, 12.5 or 3., but not 0.50 or 1.234, when matched against the whole string.
     */
    val amountPattern = """(?:[1-9][0-9]*\.?[0-9]{0,2})""".toRegex()

    /** The text to show for [input]: empty stays empty, a valid amount is kept, anything else is null. */
    fun getDisplayResult(input: String): String? =
        if (input.isEmpty() || amountPattern.matches(input)) input else null

    companion object
}
