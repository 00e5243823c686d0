package com.ralvorio.design_system.components.input

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import com.ralvorio.design_system.components.input.card.CardVisualTransformation
import com.ralvorio.design_system.components.input.phone_number.DSPhoneNumberInputField
import com.ralvorio.design_system.components.input.phone_number.PhoneVisualTransformation
import com.ralvorio.design_system.components.input.text_field.PrefixSuffixTransformation
import org.junit.Assert.assertEquals
import org.junit.Test

// The design system's input masks as its fields build them: what the field shows for the typed text, which part is
// drawn as a placeholder, and where a cursor in the shown text lands in the typed text and back.
class InputMasksTest {
    private val grey = Color.Gray

    private fun AnnotatedString.greyFrom(): Int? = spanStyles.singleOrNull { it.item.color == grey }?.start

    @Test
    fun aPrefixAndSuffixAreDrawnAroundTheTextAndTheCursorStepsOverThePrefix() {
        // DS.TextField's transformation when the field gives a prefix or suffix and no transformation of its own
        val shown = PrefixSuffixTransformation("$ ", " USD").filter(AnnotatedString("125"))
        assertEquals("$ 125 USD", shown.text.text)
        val map = shown.offsetMapping
        assertEquals(listOf(2, 3, 4, 5), (0..3).map { map.originalToTransformed(it) })
        // a cursor placed in the shown text lands on the same place in the typed text
        assertEquals(listOf(0, 0, 0, 1, 2, 3, 3, 3, 3, 3), (0..9).map { map.transformedToOriginal(it) })
        assertEquals("12", PrefixSuffixTransformation(null, null).filter(AnnotatedString("12")).text.text)
    }

    @Test
    fun aCardNumberFillsTheCardMaskAndTheRestOfTheMaskIsAPlaceholder() {
        // CreditCardTextField's mask with CVC entry on
        val mask = "____ ____ ____ ____ MM/YY CVC"
        val card = CardVisualTransformation(mask, listOf('_', 'M', 'Y', 'C', 'V'), grey)
        val partial = card.filter(AnnotatedString("411111"))
        assertEquals("4111 11__ ____ ____ MM/YY CVC", partial.text.text)
        assertEquals(7, partial.text.greyFrom())
        assertEquals(listOf(4, 6, 7), listOf(4, 5, 6).map { partial.offsetMapping.originalToTransformed(it) })
        // a tap in the placeholder puts the cursor after the typed digits
        assertEquals(6, partial.offsetMapping.transformedToOriginal(20))
        assertEquals(5, partial.offsetMapping.transformedToOriginal(6))

        val whole = card.filter(AnnotatedString("41111111111111111227123"))
        assertEquals("4111 1111 1111 1111 12/27 123", whole.text.text)
        assertEquals(mask.length, whole.offsetMapping.originalToTransformed(23))
        // digits typed past the mask are not shown, and the cursor after them stays at the end of the shown text
        val overTyped = card.filter(AnnotatedString("4111111111111111122712345"))
        assertEquals("4111 1111 1111 1111 12/27 123", overTyped.text.text)
        assertEquals(mask.length, overTyped.offsetMapping.originalToTransformed(25))
    }

    @Test
    fun aPhoneNumberFillsItsMaskWithSampleDigitsAfterTheTypedOnes() {
        // PhoneNumberField's transformation
        val phone = PhoneVisualTransformation("(000) 000-0000", '0', grey)
        assertEquals("", phone.filter(AnnotatedString("")).text.text)
        val typed = phone.filter(AnnotatedString("4155"))
        assertEquals("(415) 556-7890", typed.text.text)
        assertEquals(7, typed.text.greyFrom())
        val map = typed.offsetMapping
        assertEquals(listOf(0, 2, 4, 7), listOf(0, 1, 3, 4).map { map.originalToTransformed(it) })
        assertEquals(listOf(3, 4, 4), listOf(4, 8, 14).map { map.transformedToOriginal(it) })

        // PhoneNumberInputField's: only the separators before each typed digit are shown
        val input = DSPhoneNumberInputField.PhoneVisualTransformation().filter(AnnotatedString("4155550"))
        assertEquals("(415)555-0", input.text.text)
        assertEquals(listOf(0, 2, 4, 6, 8, 10), listOf(0, 1, 3, 4, 6, 7).map { input.offsetMapping.originalToTransformed(it) })
        assertEquals(listOf(0, 3, 4, 6), listOf(0, 4, 6, 9).map { input.offsetMapping.transformedToOriginal(it) })
        // digits past the mask's slots are not shown, and the cursor after them stays within the shown text
        val overTyped = DSPhoneNumberInputField.PhoneVisualTransformation().filter(AnnotatedString("415555012345"))
        assertEquals("(415)555-01234", overTyped.text.text)
        assertEquals(14, overTyped.offsetMapping.originalToTransformed(12))
    }
}
