package com.ralvorio.savingsv2.common.usecases

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The jar-name rules the rename sheet and the new-jar screen show: not blank, at most 20 code points, only letters,
// digits, spaces and symbols; every broken rule adds its own line.
@RunWith(RobolectricTestRunner::class)
class ValidJarNameUseCaseImplTest {

    private val useCase: ValidJarNameUseCase = ValidJarNameUseCaseImpl(ApplicationProvider.getApplicationContext())

    private fun brokenRules(name: String): List<String> {
        val (valid, errors) = useCase.validate(name)
        assertEquals(errors == null, valid)
        return errors?.lines()?.filter { it.isNotEmpty() } ?: emptyList()
    }

    @Test
    fun validNamesPassWithNoMessageAndTwentyEmojiCountAsTwenty() {
        assertEquals(emptyList<String>(), brokenRules("Trip to Rome 2"))
        assertEquals(emptyList<String>(), brokenRules("\uD83C\uDFD6".repeat(20)))
        assertEquals(1, brokenRules("a".repeat(21)).size)
    }

    @Test
    fun eachBrokenRuleAddsItsOwnLine() {
        val blank = brokenRules("   ")
        val punctuation = brokenRules("Trip!")
        assertEquals(1, blank.size)
        assertEquals(1, punctuation.size)
        assertNotEquals(blank, punctuation)
        assertEquals(2, brokenRules("a-very-long-jar-name-indeed").size)
    }
}
