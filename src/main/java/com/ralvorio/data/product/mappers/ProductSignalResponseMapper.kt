/*
 * Converts a ProductSignalResponse into ProductHealths. It resolves each product id with
 * ProductIdMapper, turns each signal's severity string into a ProductSignal.Severity, and copies
 * the signal's texts and call to action unchanged.
 */
package com.ralvorio.data.product.mappers

import com.ralvorio.data.product.di.ProductDataScope
import com.ralvorio.data.product.models.ProductHealth
import com.ralvorio.data.product.models.ProductHealths
import com.ralvorio.data.product.models.ProductSignal
import com.ralvorio.network.home.model.ProductSignalResponse

@ProductDataScope
class ProductSignalResponseMapper(
    healthMapper: ProductHealthMapper,
) {

    fun toProductHealths(response: ProductSignalResponse): ProductHealths {
        // A null productHealths list gives an empty result, and entries whose product id is
        // unrecognised are skipped.
        val healths = response.productHealths
            ?.mapNotNull { health ->
                val productType = ProductIdMapper.toProductType(health.productId) ?: return@mapNotNull null

                // Null productSignals become an empty list. Severity must match "INFO", "WARN" or
                // "ERROR" exactly, case included. Any other value throws IllegalArgumentException,
                // which aborts the whole conversion rather than skipping that one signal.
                ProductHealth(
                    product = productType,
                    signals = health.productSignals
                        ?.map { signal ->
                            ProductSignal(
                                severity = when (signal.severity) {
                                    "INFO" -> ProductSignal.Severity.Info
                                    "WARN" -> ProductSignal.Severity.Warn
                                    "ERROR" -> ProductSignal.Severity.Error
                                    else -> throw IllegalArgumentException("Unknown severity: ${signal.severity}")
                                },
                                titleText = signal.titleText,
                                messageText = signal.messageText,
                                callToAction = signal.callToAction,
                                callToActionText = signal.callToActionText,
                            )
                        }
                        ?: listOf()
                )
            }
            ?: listOf()

        return ProductHealths(
            healths = healths
        )
    }
}
