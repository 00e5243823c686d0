/*
 * Bundles a provider's initializer with its provider, setup mode and optional institution id.
 */
package com.ralvorio.data.bankconnection.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so every property type must be parcelable.
 */
@Parcelize
data class ProviderInitializerResponse(
    val initializer: String,
    val provider: BankFeedProvider,
    val initializationMode: ProviderInitializationMode,
    val providerInstitutionId: String?
) : Parcelable
