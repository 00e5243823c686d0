/*
 * Applies UI callback values to two Compose MutableState holders, and the caseId chosen at
 * construction decides which branch of invoke runs. Most branches store the incoming value, or its
 * negation for Boolean toggles, in valueState. They then rebuild the design-system properties or
 * state object held in propertiesState through copy, so recomposition sees a new object. Other
 * branches pass coordinates on, track widths, or set a true flag in propertiesState once a
 * condition holds. Both states are typed Any?, so each case depends on them already holding the
 * runtime types it casts to.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.L

import com.ralvorio.design_system.components.actions.action_tag.DSActionTag
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.base.DSBaseInputField
import com.ralvorio.design_system.components.input.card.DSCreditCardField
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.input.verification.DSVerificationInputField
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageDataResource
import com.ralvorio.design_system.resources.rawData

// Updates a pair of states from a UI callback; [caseId] picks which state pair and update.
class DirectDepositFormStateUpdater(
    val valueState: MutableState<Any?>,
    val propertiesState: MutableState<Any?>,
    val caseId: Int,
) : (Any?) -> Unit {
    /**
     * A state holding the wrong type for the chosen case, or a null or mistyped argument, throws
     * at the cast, and nothing is caught here.
     */
    override fun invoke(any: Any?) {
        when (caseId) {
            0 -> {
                val scope = any as L
                // For this case valueState must hold the packed offset and propertiesState a
                // Number. Example: a packed value of 0x3F80000040000000 unpacks to x = 1.0 and y =
                // 2.0.
                val selectionOffset = valueState.value as androidx.compose.ui.geometry.a
                // The packed value holds x in the high 32 bits and y in the low 32 bits.
                scope.u(Float.fromBits((selectionOffset.a shr 32).toInt()))
                scope.A(Float.fromBits((selectionOffset.a and 0xffffffffL).toInt()))
                scope.h(readFloatState(propertiesState))
                scope.k((propertiesState.value as Number).toFloat())
            }
            1 -> {
                val layoutCoordinates = any as androidx.compose.ui.layout.x
                // Only the low 32 bits of the packed size are kept as the width. propertiesState
                // gets the latest width while valueState keeps the largest seen so far, so widths
                // 120 then 80 leave propertiesState at 80 and valueState at 120.
                val width = (layoutCoordinates.h() and 0xffffffffL).toInt()
                propertiesState.value = width
                if (width > (valueState.value as Number).toInt()) {
                    valueState.value = width
                }
            }
            2 -> {
                val contentDescription = any as String
                // The raw string is kept in valueState, and the label is rebuilt from it through
                // copy with the other properties left unchanged.
                valueState.value = contentDescription
                propertiesState.value =
                    (propertiesState.value as DSActionTag.Properties).copy(
                        label = rawData(valueState.value as String),
                    )
            }
            3 -> {
                val contentDescription = any as String
                valueState.value = contentDescription
                propertiesState.value =
                    (propertiesState.value as DSButton.Properties).copy(
                        label = rawData(valueState.value as String),
                    )
            }
            4 -> {
                val contentDescription = any as String
                valueState.value = contentDescription
                propertiesState.value =
                    (propertiesState.value as DSCreditCardField.Properties).copy(
                        rawData(valueState.value as String),
                    )
            }
            5 -> {
                val checked = any as Boolean
                // The incoming flag is inverted before use, so an argument of true clears the
                // image and false shows one built from a fixed resource id.
                valueState.value = !checked
                propertiesState.value =
                    (propertiesState.value as DSModal.Properties).copy(
                        image =
                            if (valueState.value as Boolean) {
                                ImageDataResource(2131233074, rawData(""))
                            } else {
                                null
                            },
                    )
            }
            6 -> {
                val checked = any as Boolean
                // Same inversion: the stored flag is the opposite of the argument and becomes
                // isImageBackgroundEnabled.
                valueState.value = !checked
                propertiesState.value =
                    (propertiesState.value as DSModal.Properties).copy(
                        isImageBackgroundEnabled = valueState.value as Boolean,
                    )
            }
            7 -> {
                val checked = any as Boolean
                // The inverted flag is passed as the second argument to w, and the other two
                // arguments are fixed.
                valueState.value = !checked
                propertiesState.value =
                    (propertiesState.value as DSModal.Properties).copy(
                        dialogProperties =
                            androidx.compose.ui.window.w(false, valueState.value as Boolean, 5),
                    )
            }
            8 -> {
                val content = any as String
                // Only the content field of the text field state is replaced.
                valueState.value = content
                propertiesState.value =
                    (propertiesState.value as DSTextField.State).copy(
                        content =
                            content,
                    )
            }
            9 -> {
                val contentDescription = any as String
                valueState.value = contentDescription
                propertiesState.value =
                    (propertiesState.value as DSTextField.Properties).copy(
                        labelText =
                            contentDescription.takeIf { it.isNotEmpty() }?.let { rawData(it) },
                    )
            }
            10 -> {
                val contentDescription = any as String
                valueState.value = contentDescription
                propertiesState.value =
                    (propertiesState.value as DSTextField.Properties).copy(
                        placeholderText =
                            contentDescription.takeIf { it.isNotEmpty() }?.let { rawData(it) },
                    )
            }
            11 -> {
                val isChecked = any as Boolean
                // An argument of false stores true and adds the search icon, and true stores false
                // and leaves an empty icon list.
                valueState.value = !isChecked
                propertiesState.value =
                    (propertiesState.value as DSTextField.Properties).copy(
                        leftIcons =
                            if (valueState.value as Boolean) {
                                listOf(
                                    DSIcon.Properties(
                                        icon =
                                            DSIcons.General.search,
                                    ),
                                )
                            } else {
                                emptyList()
                            },
                    )
            }
            12 -> {
                val contentDescription = any as Boolean
                // Inverted like the other toggles: when the stored flag is true one eye icon
                // button is shown on the right, otherwise none.
                valueState.value = !contentDescription
                propertiesState.value =
                    (propertiesState.value as DSTextField.Properties).copy(
                        rightIconButtons =
                            if (valueState.value as Boolean) {
                                listOf(
                                    DSTextField.RightIconButton(
                                        properties =
                                            DSIconButton.Properties(
                                                icon =
                                                    DSIcon.Properties(
                                                        icon =
                                                            DSIcons.Security.eye,
                                                    ),
                                            ),
                                        onClick = { _ -> },
                                    ),
                                )
                            } else {
                                emptyList()
                            },
                    )
            }
            13 -> {
                val obfuscate = any as Boolean
                valueState.value = !obfuscate
                propertiesState.value =
                    (propertiesState.value as DSVerificationInputField.State).copy(
                        obfuscate = valueState.value as Boolean,
                    )
            }
            14 -> {
                val helpText = any as Boolean
                // Help text with a fixed message and icon is attached when the stored flag is true
                // and removed, as null, otherwise.
                valueState.value = !helpText
                propertiesState.value =
                    (propertiesState.value as DSVerificationInputField.Properties).copy(
                        helpText =
                            if (valueState.value as Boolean) {
                                DSBaseInputField.HelpTextProperties(
                                    text = rawData("Enter the verification code sent to your phone"),
                                    startIconProperties =
                                        DSIcon.Properties(
                                            icon = DSIcons.General.bills,
                                        ),
                                )
                            } else {
                                null
                            },
                    )
            }
            15 -> {
                val count = any as Int
                // propertiesState is set to true only when the stored count is exactly 3 and is
                // never set back to false here: counts 1 and 2 change nothing, 3 sets it, and a
                // later 4 leaves it true.
                valueState.value = count
                if ((valueState.value as Number).toInt() == 3) {
                    propertiesState.value = true
                }
            }
            else -> {
                // The offset argument is only cast, and the decision reads valueState, which must
                // hold a Boolean. Like the case above, this branch can only set propertiesState to
                // true.
                val offset = any as androidx.compose.ui.geometry.a
                if (valueState.value as Boolean) {
                    propertiesState.value = true
                }
            }
        }
    }
}
