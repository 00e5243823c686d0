package com.ralvorio.card.screens.pininput

/**
 * Names the use case CardPinInputFragment builds its view model for; it travels in the fragment's
 * arguments under "pin_input_use_case".
 */
object CardPinInputUseCaseFactory {
    enum class UseCase {
        Authenticate,
        SetPin,
    }
}
