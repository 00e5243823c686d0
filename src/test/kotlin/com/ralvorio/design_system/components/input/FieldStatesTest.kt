package com.ralvorio.design_system.components.input

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import com.ralvorio.design_system.components.input.base.DSBaseInputField
import com.ralvorio.design_system.components.input.phone_number.DSPhoneNumberField
import com.ralvorio.design_system.components.input.phone_number.DSPhoneNumberInputField
import com.ralvorio.design_system.components.input.phone_number.PhoneNumberInputField
import com.ralvorio.design_system.components.input.phone_number.PhoneNumberField
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.input.text_field.TextFieldContent
import com.ralvorio.design_system.components.input.verification.DSVerificationInputField
import com.ralvorio.design_system.components.input.verification.VerificationInputField
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The input fields' rules as the forms use them: which edits a field takes, when it shows an error, what it counts.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class FieldStatesTest {
    private val inError = SemanticsMatcher.keyIsDefined(SemanticsProperties.Error)

    @Test
    fun aPhoneNumberThatFailsItsCheckShowsAnErrorExceptWhileItIsBeingTyped() = runComposeUiTest {
        // as the KYC contact details form uses it
        var state by mutableStateOf(DSPhoneNumberField.State())
        setContent {
            DS.DesignSystemTheme {
                DS.PhoneNumberField(
                    properties = DSPhoneNumberField.Properties(size = DSPhoneNumberField.Size.Medium),
                    state = state,
                    onValueChange = { state = state.copy(content = it) },
                    isValid = { it.length == 10 },
                )
            }
        }
        val field = onNode(hasSetTextAction())
        field.assert(inError)
        field.performClick()
        field.assert(!inError)
        field.performTextInput("415555")
        field.performTextInput("a")
        assertEquals("415555", state.content)
        assertEquals("(415) 555-7890", field.fetchSemanticsNode().config[SemanticsProperties.EditableText].text)
        field.assert(!inError)
    }

    @Test
    fun aPhoneNumberFieldTakesNoPasteThatRunsPastTenDigits() = runComposeUiTest {
        // the mask shows ten digits, so an eleventh would be stored unseen
        var state by mutableStateOf(DSPhoneNumberField.State())
        setContent {
            DS.DesignSystemTheme {
                DS.PhoneNumberField(
                    properties = DSPhoneNumberField.Properties(size = DSPhoneNumberField.Size.Medium),
                    state = state,
                    onValueChange = { state = state.copy(content = it) },
                )
            }
        }
        val field = onNode(hasSetTextAction())
        field.performTextInput("415555")
        field.performTextInput("12345")
        assertEquals("415555", state.content)
    }

    @Test
    fun aPhoneNumberInputTakesNoEditBeyondItsMaxLength() = runComposeUiTest {
        var state by mutableStateOf(DSBaseInputField.State())
        setContent {
            DS.DesignSystemTheme {
                DS.PhoneNumberInputField(DSPhoneNumberInputField.Properties(maxLength = 4), state, onStateChanged = { state = it })
            }
        }
        val field = onNode(hasSetTextAction())
        field.performTextInput("1234")
        field.performTextInput("5")
        assertEquals("1234", state.text.text)
    }

    @Test
    fun aTextFieldTakesOnlyTheEditsItsChecksAcceptAndCountsTheTextAgainstItsLimit() = runComposeUiTest {
        var state by mutableStateOf(DSTextField.State())
        setContent {
            DS.DesignSystemTheme {
                DS.TextFieldContent(
                    properties = DSTextField.Properties(helpProperties = DSTextField.HelpRowProperties("Amount".rawData(), characterLimit = 5)),
                    state = state,
                    onValueChange = { state = it },
                    contentValidator = { text -> text.all(Char::isDigit) },
                    textFieldValueValidator = { it.text.length <= 5 },
                )
            }
        }
        onNodeWithText("0/5").assertExists()
        val field = onNode(hasSetTextAction())
        field.performTextInput("12")
        field.performTextInput("a")
        field.performTextInput("3456")
        assertEquals("12", state.content)
        field.performTextInput("3")
        assertEquals("123", state.content)
        onNodeWithText("3/5").assertExists()
    }

    @Test
    fun aVerificationCodeIsCutToItsLengthAndHidesItsDigitsWhenAsked() = runComposeUiTest {
        var state by mutableStateOf(DSVerificationInputField.State(obfuscate = true))
        setContent {
            DS.DesignSystemTheme {
                DS.VerificationInputField(
                    properties = DSVerificationInputField.Properties(verificationCodeLength = 4),
                    state = state,
                    onValueChange = { state = state.copy(text = it) },
                )
            }
        }
        val field = onNode(hasSetTextAction())
        field.performTextInput("123")
        assertEquals("123", state.text.text)
        assertEquals(3, onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Text, listOf(AnnotatedString("\u2022")))).fetchSemanticsNodes().size)
        field.performTextInput("45")
        assertEquals("1234", state.text.text)
        state = state.copy(text = TextFieldValue("1234"), obfuscate = false)
        waitForIdle()
        onNodeWithText("4").assertExists()
    }
}
