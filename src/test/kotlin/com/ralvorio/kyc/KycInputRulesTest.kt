package com.ralvorio.kyc

import androidx.compose.ui.text.AnnotatedString
import com.ralvorio.kyc.compose.content.ContactInfoScreenContent
import com.ralvorio.kyc.compose.content.DobScreenContent
import com.ralvorio.kyc.compose.states.ContactInfoScreenState
import com.ralvorio.kyc.compose.states.DateOfBirthScreenState
import com.ralvorio.kyc.compose.states.isContactInfoValid
import com.ralvorio.kyc.compose.states.validateState
import com.ralvorio.kyc.usecase.ValidateSsnInputResult
import com.ralvorio.kyc.usecase.ValidateSsnInputUseCaseImpl
import com.ralvorio.kyc.utils.DateTransformation
import com.ralvorio.kyc.utils.SSNTransformation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate
import java.time.format.DateTimeFormatter

// The checks the KYC screens run on what the user types: SSN, date of birth, name/email/phone, and the SSN and date
// fields' display formats.
class KycInputRulesTest {

    private val ssn = ValidateSsnInputUseCaseImpl()

    @Test
    fun fullSsnIsCheckedOnceNineDigitsAreIn() {
        assertEquals(ValidateSsnInputResult(hasSsnError = false, isValid = false), ssn.validate("12345678", false, false))
        assertEquals(ValidateSsnInputResult(hasSsnError = true, isValid = false), ssn.validate("777777777", false, false))
        assertEquals(ValidateSsnInputResult(hasSsnError = true, isValid = false), ssn.validate("123456789", false, false))
        assertEquals(ValidateSsnInputResult(hasSsnError = false, isValid = true), ssn.validate("123456780", false, false))
        // skipValidity holds the button back without reporting the number as wrong.
        assertEquals(ValidateSsnInputResult(hasSsnError = false, isValid = false), ssn.validate("123456780", false, true))
    }

    @Test
    fun last4SsnRejectsOnlyTheTestNumber() {
        assertEquals(ValidateSsnInputResult(hasSsnError = false, isValid = false), ssn.validate("123", true, false))
        assertEquals(ValidateSsnInputResult(hasSsnError = true, isValid = false), ssn.validate("0000", true, false))
        assertEquals(ValidateSsnInputResult(hasSsnError = false, isValid = true), ssn.validate("1111", true, false))
    }

    private val dobContent = DobScreenContent("title", "label", "hint", "invalid", "underage", "too old", "future", "next", "helper")

    private fun dob(date: LocalDate) = date.format(DateTimeFormatter.ofPattern("MMddyyyy"))

    private fun dobState(entry: String) = validateState(DateOfBirthScreenState(dateOfBirth = entry, dobScreenContent = dobContent))!!

    @Test
    fun dateOfBirthShowsTheErrorForWhatIsWrongOnceEightDigitsAreIn() {
        val today = LocalDate.now()
        dobState("0101").let { assertNull(it.dateOfBirthError); assertFalse(it.isValid) }
        dobState(dob(today.minusYears(18))).let { assertNull(it.dateOfBirthError); assertTrue(it.isValid) }
        assertEquals("underage", dobState(dob(today.minusYears(17))).dateOfBirthError)
        assertEquals("too old", dobState(dob(today.minusYears(122))).dateOfBirthError)
        assertEquals("invalid", dobState("13312000").dateOfBirthError)
        assertEquals("future", dobState(dob(today.plusYears(2))).dateOfBirthError)
        // A date later this year or early next is in the future too, not an underage birth date.
        assertEquals("future", dobState(dob(today.plusMonths(2))).dateOfBirthError)
    }

    private val contact = ContactInfoScreenState(
        firstName = "Mary-Jo", lastName = "de la Cruz", email = "ana@mail", phone = "5551234567",
        contactInfoScreenContent = ContactInfoScreenContent("t", "f", "l", "p", "e", "b", "n", "ee", "pe"),
    )

    @Test
    fun contactInfoNeedsLetterNamesAndAnEmailAndPhoneUnlessVerified() {
        assertTrue(isContactInfoValid(contact))
        assertFalse(isContactInfoValid(contact.copy(firstName = "Ana2")))
        assertFalse(isContactInfoValid(contact.copy(lastName = "   ")))
        assertFalse(isContactInfoValid(contact.copy(lastName = "a".repeat(129))))
        assertFalse(isContactInfoValid(contact.copy(email = "ana.mail")))
        assertTrue(isContactInfoValid(contact.copy(email = "", isEmailVerified = true)))
        assertFalse(isContactInfoValid(contact.copy(phone = "555123456")))
        assertTrue(isContactInfoValid(contact.copy(phone = "", isPhoneVerified = true)))
    }

    @Test
    fun ssnAndDateFieldsShowTheirSeparatorsAndKeepTheCursorBesideTheDigit() {
        val ssnShown = SSNTransformation().filter(AnnotatedString("1234567890"))
        assertEquals("123-45-6789", ssnShown.text.text)
        assertEquals(listOf(0, 4, 7, 11), listOf(0, 3, 5, 9).map { ssnShown.offsetMapping.originalToTransformed(it) })
        assertEquals(listOf(3, 3, 5, 9), listOf(3, 4, 7, 11).map { ssnShown.offsetMapping.transformedToOriginal(it) })
        val dateShown = DateTransformation().filter(AnnotatedString("12312000"))
        assertEquals("12/31/2000", dateShown.text.text)
        assertEquals(listOf(3, 6, 10), listOf(2, 4, 8).map { dateShown.offsetMapping.originalToTransformed(it) })
        assertEquals(listOf(2, 4, 8), listOf(3, 6, 10).map { dateShown.offsetMapping.transformedToOriginal(it) })
    }
}
