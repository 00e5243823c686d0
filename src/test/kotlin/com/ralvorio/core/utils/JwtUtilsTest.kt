package com.ralvorio.core.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class JwtUtilsTest {
    private fun part(json: String) = Base64.getUrlEncoder().withoutPadding().encodeToString(json.toByteArray())
    private val header = part("""{"alg":"HS256"}""")

    @Test
    fun aWellFormedTokenDecodesAndGivesItsIssuedAt() {
        val token = "$header.${part("""{"iat":1700000000,"sub":"u"}""")}.sig"
        assertEquals(JwtUtils.JwtValidationResult(true, null), JwtUtils.validate(token))
        assertEquals("""{"alg":"HS256"}""", JwtUtils.decode2(token)!!.header)
        assertEquals(1_700_000_000L, JwtUtils.getIssuedAt(token))
        assertNull(JwtUtils.getIssuedAt("$header.${part("""{"sub":"u"}""")}.sig"))
    }

    @Test
    fun eachBrokenPartIsReportedByItsFirstFailingCheck() {
        val payload = part("{}")
        assertEquals(JwtUtils.JwtError.INVALID_STRUCTURE, JwtUtils.validate("$header.$payload").error)
        assertEquals(JwtUtils.JwtError.INVALID_ENCODING, JwtUtils.validate("$header.%%%.sig").error)
        assertEquals(JwtUtils.JwtError.INVALID_HEADER, JwtUtils.validate("${part("nope")}.$payload.sig").error)
        assertEquals(JwtUtils.JwtError.INVALID_PAYLOAD, JwtUtils.validate("$header.${part("[1")}.sig").error)
        assertEquals(JwtUtils.JwtError.INVALID_SIGNATURE, JwtUtils.validate("$header.$payload. ").error)
        assertNull(JwtUtils.decode2("$header.$payload."))
    }
}
