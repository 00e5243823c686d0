/*
 * Lists the components the playground knows; groups refer to these entries and the metadata stores
 * one by its name.
 */
package com.ralvorio.design_system.playground

enum class PlaygroundComponent {
    ActionTag,
    Button,
    ButtonGroup,
    IconButton,
    CreditCardField,
    CreditCardFieldV2,
    Clickable,
    Modal,
    TileFlow,
    SuperRadioGroup,
    TextField,
    VerificationInputField,
}
