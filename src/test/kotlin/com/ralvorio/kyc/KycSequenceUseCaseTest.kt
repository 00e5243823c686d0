package com.ralvorio.kyc

import com.ralvorio.configvars.kyc.KycConfigVars
import com.ralvorio.data.kyc.models.DomainKycFlowType
import com.ralvorio.kyc.models.Screen
import com.ralvorio.routing.IntentKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy
import dagger.internal.Provider

// The KYC step sequence as KycComponent hands it to the activity (factory impl over the KYC config vars), and the back
// rules KYCActivityLambda's back case reads from it.
class KycSequenceUseCaseTest {

    private fun sequence(source: IntentKey.Kyc.Source, manualReview: Boolean = false): KycSequenceUseCase {
        val configVars = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(KycConfigVars::class.java)) { _, m, _ ->
            if (m.name == "isManualReviewEnabled") manualReview else null
        } as KycConfigVars
        return KycSequenceUseCase_Factory_Impl(KycSequenceUseCase_Factory(Provider<Any?> { configVars })).create(source)
    }

    @Test
    fun classicFlowDropsTheIntroAndBackStepsThroughTheScreensInOrder() {
        val seq = sequence(IntentKey.Kyc.Source.DepositAccount)
        seq.screen = Screen.CONTACT_INFO
        assertTrue(seq.hasNextScreen())
        assertEquals(Screen.INTRO, seq.previousScreen())

        assertEquals(Screen.CONTACT_INFO, seq.getNextScreen(false, DomainKycFlowType.Classic))
        assertFalse(seq.hasNextScreen())
        seq.screen = Screen.SSN
        assertTrue(seq.hasNextScreen())
        assertEquals(Screen.DATE_OF_BIRTH, seq.previousScreen())
        seq.screen = Screen.PREFILL_OTP
        assertFalse(seq.hasNextScreen())
    }

    @Test
    fun manualReviewPrefillStartsAtTheCodeOrSsnAndItsConfirmationHasNoBack() {
        val seq = sequence(IntentKey.Kyc.Source.Savings, manualReview = true)
        assertEquals(Screen.PREFILL_OTP, seq.getNextScreen(false, DomainKycFlowType.PrefillSSN))
        assertEquals(Screen.PREFILL_SSN, seq.getNextScreen(false, DomainKycFlowType.PrefillSSN, prefillOtp = false))
        seq.screen = Screen.ADDRESS
        assertEquals(Screen.CONTACT_INFO, seq.previousScreen())
        seq.screen = Screen.CONFIRMATION_DETAILS
        assertFalse(seq.hasNextScreen())
        // Without manual review the same answer falls back to the classic start.
        assertEquals(Screen.CONTACT_INFO, sequence(IntentKey.Kyc.Source.Savings).getNextScreen(false, DomainKycFlowType.PrefillSSN))
    }

    @Test
    fun detailsToConfirmGoToTheCondensedScreenOnlyForCardAccounts() {
        val card = sequence(IntentKey.Kyc.Source.CardAccount)
        assertEquals(Screen.CONDENSED_CONFIRMATION_DETAILS, card.getNextScreen(true, DomainKycFlowType.Classic))
        assertTrue(card.confirmed && card.prefillFlow)
        assertEquals(Screen.CONFIRMATION_DETAILS, sequence(IntentKey.Kyc.Source.DepositAccount).getNextScreen(true, DomainKycFlowType.Classic))
    }

    @Test
    fun shortFlowAndDocumentVerificationHaveNoBack() {
        val seq = sequence(IntentKey.Kyc.Source.DepositAccount)
        seq.documentVerificationEnabled = true
        seq.screen = Screen.DOCUMENT_VERIFICATION
        assertFalse(seq.hasNextScreen())
        seq.shortFlow = true
        seq.prefillFlow = true
        seq.screen = Screen.SSN
        assertEquals(Screen.CONTACT_INFO, seq.totalScreens.first())
        assertFalse(seq.hasNextScreen())
    }
}
