/*
 * Converts the network layer's basic transfer-out response into this module's own model of the
 * same shape, field by field. Enum values are remapped by `when` expressions with no `else`
 * branch, and activation data is always built. The success screen and its nested texts are rebuilt
 * only where present. The result therefore holds only data-layer types, and none of the network
 * model's types.
 */
package com.ralvorio.datacashout.data

/**
 * The function is internal, so only this module can call it. It reads the receiver once and builds
 * a new object, leaving the receiver unchanged.
 */
internal fun com.ralvorio.network.cashout.model.CreateBasicTransferOutResponse.toCreateBasicTransferOutResponse(): CreateBasicTransferOutResponse {
    // There is no `else` branch, so a new network status value stops compilation here until it is
    // mapped.
    val status = when (this.status) {
        com.ralvorio.network.cashout.model.CreateBasicTransferOutResponse.Status.Ok -> CreateBasicTransferOutResponse.Status.Ok
        com.ralvorio.network.cashout.model.CreateBasicTransferOutResponse.Status.Error -> CreateBasicTransferOutResponse.Status.Error
    }

    // The network payload lives under `message` and becomes the data part of the result.
    val responseData = this.message

    // Activation is read as non-null, and `let` only scopes it. Arguments are passed by position,
    // so their order must match `ActivationData`'s constructor; a reorder on either side could
    // swap values of the same type without any error.
    val activationData = responseData.activation.let { activation ->
        ActivationData(
            activation.cashoutAmountCents,
            activation.tipCents,
            activation.feeCents,
            activation.activationDate,
            activation.activationTypeId,
            activation.publicActivationGuid,
            activation.activationId,
            activation.restoreDate,
            activation.wasMoneySentFromRalvorioToTabapay,
            activation.cashoutFulfillmentStrategy?.let {
                // A null strategy stays null; any non-null value maps to the constant of the same
                // name.
                when (it) {
                    com.ralvorio.network.cashout.model.CashoutFulfillmentStrategy.CASHOUTFULFILLMENTSTRATEGYUNKNOWN -> CashoutFulfillmentStrategy.CASHOUTFULFILLMENTSTRATEGYUNKNOWN
                    com.ralvorio.network.cashout.model.CashoutFulfillmentStrategy.DEBITBESTEFFORT -> CashoutFulfillmentStrategy.DEBITBESTEFFORT
                    com.ralvorio.network.cashout.model.CashoutFulfillmentStrategy.DEBITONLY -> CashoutFulfillmentStrategy.DEBITONLY
                    com.ralvorio.network.cashout.model.CashoutFulfillmentStrategy.ACHONLY -> CashoutFulfillmentStrategy.ACHONLY
                    com.ralvorio.network.cashout.model.CashoutFulfillmentStrategy.VIRTUALTRANSFER -> CashoutFulfillmentStrategy.VIRTUALTRANSFER
                }
            }
        )
    }

    // A missing screen gives null. A present screen with no `successText` still yields a
    // `SuccessScreen` whose text is null, and headline and subhead are each dropped on their own
    // when absent.
    val successScreen = responseData.successScreen?.let { successScreen ->
        val successText = successScreen.successText?.let { successText ->
            SuccessText(
                headline = successText.headline?.let { headline ->
                    AppText(
                        text = headline.text,
                        format = headline.format
                    )
                },
                subhead = successText.subhead?.let { subhead ->
                    AppText(
                        text = subhead.text,
                        format = subhead.format
                    )
                },
                buttonText = successText.buttonText
            )
        }
        // Icon name, tip flag and activation note are copied unchanged.
        SuccessScreen(
            successText = successText,
            iconName = successScreen.iconName,
            userTipped = successScreen.userTipped,
            activationNote = successScreen.activationNote
        )
    }

    // Status and payload are wrapped together; the enrollment flag, both cashout counts and the
    // error pass through as-is.
    return CreateBasicTransferOutResponse(
        status,
        CreateBasicTransferOutResponseData(
            activation = activationData,
            successScreen = successScreen,
            showLightningPayEnrollment = responseData.showLightningPayEnrollment,
            committedCashoutCount = responseData.committedCashoutCount,
            attemptedCashoutCount = responseData.attemptedCashoutCount,
            error = responseData.error
        )
    )
}
