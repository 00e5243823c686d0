/*
 * Names the filled, tapped and viewed elements of the Ralvorio Express flow for analytics logging.
 * These run from sign-up form fields and per-step main and back buttons through the enrollment
 * outcome, revisit and direct-deposit update screens. Gson maps each constant to its
 * SerializedName string on write, and maps that string back to the constant on read. A string that
 * matches no annotation here reads back as null rather than failing. The Kotlin name and toString
 * give the identifier, such as RalvorioExpressUserFillDOB, not the spaced phrase, so code that
 * needs the logged text must read value.
 */
package com.landemex.tracking

import com.google.gson.annotations.SerializedName

/**
 * Each constant repeats its string. SerializedName is what Gson writes, and value serves code that
 * reads the string directly. Both copies must stay identical, or one element is logged under two
 * names depending on the path taken. Renaming a constant changes neither copy. Later sections
 * switch from the full "Ralvorio Express" prefix to "EE".
 */
enum class RalvorioExpressElementNames(val value: String) {
    /**
     * Fill constants mark input into one form field. Any consumer that matches on the logged text
     * stops matching if the string changes, even though the code still compiles.
     */
    @SerializedName("Ralvorio Express User Fill Phone Field")
    RalvorioExpressUserFillPhoneField("Ralvorio Express User Fill Phone Field"),
    @SerializedName("Ralvorio Express User Fill First Name Field")
    RalvorioExpressUserFillFirstNameField("Ralvorio Express User Fill First Name Field"),
    @SerializedName("Ralvorio Express User Fill Last Name Field")
    RalvorioExpressUserFillLastNameField("Ralvorio Express User Fill Last Name Field"),
    @SerializedName("Ralvorio Express User Fill Email Field")
    RalvorioExpressUserFillEmailField("Ralvorio Express User Fill Email Field"),
    @SerializedName("Ralvorio Express User Fill Verification Code")
    RalvorioExpressUserFillVerificationCode("Ralvorio Express User Fill Verification Code"),
    @SerializedName("Ralvorio Express User Fill Address")
    RalvorioExpressUserFillAddress("Ralvorio Express User Fill Address"),
    @SerializedName("Ralvorio Express User Fill DOB")
    RalvorioExpressUserFillDOB("Ralvorio Express User Fill DOB"),
    @SerializedName("Ralvorio Express User Fill SSN")
    RalvorioExpressUserFillSSN("Ralvorio Express User Fill SSN"),
    /**
     * Main Button On constants name the primary action of one step, with the step after On. The
     * Back Button constants further down put the step first instead, as in Contact Validation Back
     * Button.
     */
    @SerializedName("Ralvorio Express User Main Button On Add DOB")
    RalvorioExpressUserMainButtonOnAddDOB("Ralvorio Express User Main Button On Add DOB"),
    @SerializedName("Ralvorio Express User Main Button On Add SSN")
    RalvorioExpressUserMainButtonOnAddSSN("Ralvorio Express User Main Button On Add SSN"),
    @SerializedName("Ralvorio Express User Main Button On Review Info")
    RalvorioExpressUserMainButtonOnReviewInfo("Ralvorio Express User Main Button On Review Info"),
    @SerializedName("Ralvorio Express User Main Button On Add Address")
    RalvorioExpressUserMainButtonOnAddAddress("Ralvorio Express User Main Button On Add Address"),
    @SerializedName("Ralvorio Express User Main Button On Contact Validation")
    RalvorioExpressUserMainButtonOnContactValidation("Ralvorio Express User Main Button On Contact Validation"),
    /**
     * Edit Info names no step, so the logged text alone does not say which screen the edit came
     * from.
     */
    @SerializedName("Ralvorio Express User Edit Info")
    RalvorioExpressUserEditInfo("Ralvorio Express User Edit Info"),
    @SerializedName("Ralvorio Express Verification Code Back Button")
    RalvorioExpressVerificationCodeBackButton("Ralvorio Express Verification Code Back Button"),
    @SerializedName("Ralvorio Express SSN Back Button")
    RalvorioExpressSSNBackButton("Ralvorio Express SSN Back Button"),
    /**
     * Unlike its neighbours, this string has no "Ralvorio Express" prefix and is logged exactly as
     * written.
     */
    @SerializedName("User Verified Address")
    UserVerifiedAddress("User Verified Address"),
    /**
     * More Info constants give one screen name to each data step: DOB, contact info, address and
     * SSN.
     */
    @SerializedName("Ralvorio Express More Info DOB Screen")
    RalvorioExpressMoreInfoDOBScreen("Ralvorio Express More Info DOB Screen"),
    @SerializedName("Ralvorio Express More Info Contact Info Screen")
    RalvorioExpressMoreInfoContactInfoScreen("Ralvorio Express More Info Contact Info Screen"),
    @SerializedName("Ralvorio Express More Info Address Screen")
    RalvorioExpressMoreInfoAddressScreen("Ralvorio Express More Info Address Screen"),
    @SerializedName("Ralvorio Express More Info SSN Screen")
    RalvorioExpressMoreInfoSSNScreen("Ralvorio Express More Info SSN Screen"),
    @SerializedName("Ralvorio Express Account Agreements")
    RalvorioExpressAccountAgreements("Ralvorio Express Account Agreements"),
    /**
     * This string lacks the word User that every other Main Button On string here carries. A
     * search for "Ralvorio Express User Main Button" therefore misses it.
     */
    @SerializedName("Ralvorio Express Main Button On Account Agreements")
    RalvorioExpressMainButtonOnAccountAgreements("Ralvorio Express Main Button On Account Agreements"),
    /**
     * This is a separate event from Fill Verification Code and from the Verification Code Back
     * Button, and each of the three is logged under its own string.
     */
    @SerializedName("Ralvorio Express User Main Button On Code Verification")
    RalvorioExpressUserMainButtonOnCodeVerification("Ralvorio Express User Main Button On Code Verification"),
    @SerializedName("Ralvorio Express Contact Validation Back Button")
    RalvorioExpressContactValidationBackButton("Ralvorio Express Contact Validation Back Button"),
    @SerializedName("Ralvorio Express Address Back Button")
    RalvorioExpressAddressBackButton("Ralvorio Express Address Back Button"),
    @SerializedName("Ralvorio Express DOB Back Button")
    RalvorioExpressDOBBackButton("Ralvorio Express DOB Back Button"),
    @SerializedName("Ralvorio Express Review Info Back Button")
    RalvorioExpressReviewInfoBackButton("Ralvorio Express Review Info Back Button"),
    /**
     * Resending the code is its own event, distinct from both the main action and the back button
     * on the code step.
     */
    @SerializedName("Ralvorio Express Resend Verification Code Button")
    RalvorioExpressResendVerificationCodeButton("Ralvorio Express Resend Verification Code Button"),

    //Express Enrollment
    @SerializedName("EE Enrollment Fail Main Button")
    EEEnrollmentFailMainButton("EE Enrollment Fail Main Button"),
    /**
     * Fail and Hard Fail each get their own main and back pair, so a logged event can tell the two
     * failure outcomes apart. The success set below adds two copy actions.
     */
    @SerializedName("EE Enrollment Fail Back Button")
    EEEnrollmentFailBackButton("EE Enrollment Fail Back Button"),
    @SerializedName("EE Enrollment Hard Fail Main Button")
    EEEnrollmentHardFailMainButton("EE Enrollment Hard Fail Main Button"),
    @SerializedName("EE Enrollment Hard Fail Back Button")
    EEEnrollmentHardFailBackButton("EE Enrollment Hard Fail Back Button"),
    @SerializedName("EE Enrollment Success Main Button")
    EEEnrollmentSuccessMainButton("EE Enrollment Success Main Button"),
    @SerializedName("EE Enrollment Success Back Button")
    EEEnrollmentSuccessBackButton("EE Enrollment Success Back Button"),
    /**
     * Copying the routing number and copying the account number are logged as separate events. The
     * Revisit section repeats this pair under its own prefix, so the same copy action on that
     * screen logs a different string.
     */
    @SerializedName("EE Enrollment Success Copy Routing Number")
    EEEnrollmentSuccessCopyRoutingNumber("EE Enrollment Success Copy Routing Number"),
    @SerializedName("EE Enrollment Success Copy Account Number")
    EEEnrollmentSuccessCopyAccountNumber("EE Enrollment Success Copy Account Number"),

    // EE Revisit
    @SerializedName("EE Revisit Update Direct Deposit Main Button")
    EERevisitUpdateDirectDepositMainButton("EE Revisit Update Direct Deposit Main Button"),
    /**
     * Revisit mirrors the Enrollment Success set of main, back and two copy buttons, under an
     * Update Direct Deposit name.
     */
    @SerializedName("EE Revisit Update Direct Deposit Back Button")
    EERevisitUpdateDirectDepositBackButton("EE Revisit Update Direct Deposit Back Button"),
    @SerializedName("EE Revisit Update Direct Deposit Copy Routing Number")
    EERevisitUpdateDirectDepositCopyRoutingNumber("EE Revisit Update Direct Deposit Copy Routing Number"),
    @SerializedName("EE Revisit Update Direct Deposit Copy Account Number")
    EERevisitUpdateDirectDepositCopyAccountNumber("EE Revisit Update Direct Deposit Copy Account Number"),

    // EE Update Direct Deposit
    @SerializedName("EE Update Direct Deposit Main Button")
    EEUpdateDirectDepositMainButton("EE Update Direct Deposit Main Button"),
    /**
     * The plain Update Direct Deposit section has only main and back, with no copy events. The
     * trailing comma after this last constant is legal because the enum declares no body.
     */
    @SerializedName("EE Update Direct Deposit Back Button")
    EEUpdateDirectDepositBackButton("EE Update Direct Deposit Back Button"),
}
