package com.ralvorio.savingsv2.autosave.usecases

class ValidCustomAmountFilterUseCaseImpl :
    ValidCustomAmountFilterUseCase {
    /**
     * Matches 7, 12.5 or 3., but not 0.50 or 1.234, when matched against the whole string.
     */
    val amountPattern = """(?:[1-9][0-9]*\.?[0-9]{0,2})""".toRegex()

    companion object
}
