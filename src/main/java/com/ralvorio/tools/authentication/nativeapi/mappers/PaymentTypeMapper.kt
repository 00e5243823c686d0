/*
 * Translates payment types in both directions between this package's PaymentType and the network
 * model's PaymentType. Each constant maps to its namesake, so converting to the API type and back
 * returns the starting value.
 */
package com.ralvorio.tools.authentication.nativeapi.mappers

/**
 * Internal, unlike the reverse mapping. The when has no else branch, so a constant added to the
 * local type stops this from compiling until it gets a case.
 */
internal fun PaymentType.toPaymentTypeApi(): com.ralvorio.network.nativeapi.model.PaymentType {
    return when (this) {
        PaymentType.Unknown -> {
            com.ralvorio.network.nativeapi.model.PaymentType.Unknown
        }

        PaymentType.AutoPay -> {
            com.ralvorio.network.nativeapi.model.PaymentType.AutoPay
        }

        PaymentType.InstaPay -> {
            com.ralvorio.network.nativeapi.model.PaymentType.InstaPay
        }

        PaymentType.Standard -> {
            com.ralvorio.network.nativeapi.model.PaymentType.Standard
        }

        PaymentType.StrikeCharge -> {
            com.ralvorio.network.nativeapi.model.PaymentType.StrikeCharge
        }

        PaymentType.SelfPay -> {
            com.ralvorio.network.nativeapi.model.PaymentType.SelfPay
        }
    }
}

/**
 * Public counterpart for values read from the API; for example, the network SelfPay becomes the
 * local SelfPay.
 */
fun com.ralvorio.network.nativeapi.model.PaymentType.toPlatformPaymentType(): PaymentType {
    return when (this) {
        com.ralvorio.network.nativeapi.model.PaymentType.Unknown -> {
            PaymentType.Unknown
        }

        com.ralvorio.network.nativeapi.model.PaymentType.AutoPay -> {
            PaymentType.AutoPay
        }

        com.ralvorio.network.nativeapi.model.PaymentType.InstaPay -> {
            PaymentType.InstaPay
        }

        com.ralvorio.network.nativeapi.model.PaymentType.Standard -> {
            PaymentType.Standard
        }

        com.ralvorio.network.nativeapi.model.PaymentType.StrikeCharge -> {
            PaymentType.StrikeCharge
        }

        com.ralvorio.network.nativeapi.model.PaymentType.SelfPay -> {
            PaymentType.SelfPay
        }
    }
}
