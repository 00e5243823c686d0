/*
 * Previews the personal details screen on sample contact data. It fills the whole area, aligned
 * top-start, and has submit turned on. Every callback is empty, so taps, toggles and submit do
 * nothing.
 */
package com.ralvorio.carinsurance.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import com.ralvorio.carinsurance.CarInsuranceState
import com.ralvorio.data.carinsurance.data.PersonalDetails

/**
 * Box with fillMaxSize(1f) gives the screen all the space it has, so the layout can be checked at
 * full size.
 */
internal val PersonalDetailsScreenLambda: @Composable () -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize(1f),
        contentAlignment = Alignment.TopStart
    ) {
        // gender is null to show that field unset. The privacy policy and terms states get empty
        // strings for both of their values.
        PersonalDetailsScreen(
            page = CarInsuranceState.PersonalDetailsPage(
                personalDetails = PersonalDetails(
                    fullName = "Sam Sample",
                    emailAddress = "sam.sample@mail.example",
                    phoneNumber = "(123) 456-7890",
                    address = "100 Example St, Springfield, CA, 90000",
                    gender = null,
                    dateOfBirth = "08/31/1990",
                ),
                privacyPolicy = CarInsuranceState.PersonalDetailsPage.PrivacyPolicyState("", ""),
                termsAndConditions = CarInsuranceState.PersonalDetailsPage.TermsAndConditionsState("", ""),
                submitEnabled = true,
            ),
            onBackClicked = { },
            onSubmitClicked = { },
            onPrivacyPolicyToggled = { },
            onTermsAndConditionsToggled = { },
            onPrivacyPolicyViewTapped = { },
            onTermsAndConditionsViewTapped = { },
        )
    }
}
