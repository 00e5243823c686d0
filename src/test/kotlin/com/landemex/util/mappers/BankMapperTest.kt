package com.landemex.util.mappers

import com.ralvorio.network.nativeapi.model.Challenge
import com.welmetor.swagger_v2.model.BankAccount
import com.welmetor.swagger_v2.model.BankConnection
import com.welmetor.swagger_v2.model.ChallengeResponse
import com.welmetor.swagger_v2.model.Image
import org.junit.Assert.assertEquals
import org.junit.Test

// The legacy bank login keeps the server's bank connection in the old (v1) models and hands its challenges and the
// user's answers back in the new (v2) ones: nothing may be lost or misplaced on the way.
class BankMapperTest {

    private val oauth = Challenge(
        "token", "Sign in", Challenge.Type.Oauth, secure = true, hint = "hint", imageUrl = "https://img",
        oauthUrl = "https://bank/oauth", urlPatternsToSkip = listOf("skip"), oauthRedirectRegex = "^app://", oauthFullDisplay = true,
        providerId = "prov", choices = listOf("a", "b"),
    )

    @Test
    fun aConnectionsChallengesStatusAndAccountsSurviveTheOldModel() {
        val connection = BankConnection(
            "c1", "b1", "Chase", true, listOf(oauth, Challenge("pin", "PIN", Challenge.Type.Text)),
            BankConnection.Status.PendingAnswersToSecurityQuestions,
            listOf(BankAccount("a1", "b1", "Checking", BankAccount.Type.Savings, "6789", "021000021", 100, true, BankAccount.Completeness.RnRequired)),
        )
        val v1 = connection.toV1()
        assertEquals(connection.challenges, v1.challenges.map { it.toV2() })
        assertEquals(BankConnection.Status.PendingAnswersToSecurityQuestions, v1.status.toBankConnectionStatusV2())
        val account = v1.accounts.single()
        assertEquals(
            listOf("a1", "Checking", "6789", "021000021", 100, "savings", "rnRequired"),
            listOf(account.id, account.name, account.accountNumber, account.routingNumber, account.balance, account.type.name, account.completeness.name),
        )
        assertEquals(listOf(null, null), BankConnection("c2", "b1", "Chase", false, emptyList()).toV1().let { listOf(it.status, it.accounts) })
    }

    @Test
    fun aChosenBankAndTheAnswersGoBackUnchanged() {
        val bank = com.welmetor.swagger_v2.model.Bank("b1", "Chase", listOf(Image("https://logo", Image.Resolution.Xxhdpi)), listOf(oauth), "https://chase")
        val v1 = bank.toV1()
        assertEquals(bank, v1.toV2())
        val answer = ChallengeResponse("pin", "1234")
        assertEquals(answer, answer.toV1().toV2())
    }
}
