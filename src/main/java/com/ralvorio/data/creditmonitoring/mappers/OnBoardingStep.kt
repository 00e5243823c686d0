package com.ralvorio.data.creditmonitoring.mappers

// Description of the specific steps in the OnBoarding workflow
enum class OnBoardingStep(private val value: String) {
    /**
     * Parcelled by name, so renaming a constant breaks valueOf on reading.
     */
    Undetermined("Undetermined"),
    Kyc("Kyc"),
    IdVerification("IdVerification"),
    Enrollment("Enrollment");

    companion object {
        /**
         * The step whose value matches, or Undetermined for null or an unknown value.
         */
        fun fromString(value: String?): OnBoardingStep =
            entries.firstOrNull { it.value == value } ?: Undetermined
    }
}
