/*
 * Holds an institution's two identifiers, its name and its initializer URL; Parcelize lets it go
 * in Bundles.
 */
package com.ralvorio.bankconnection.akoya.integration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class AkoyaIntegrationDto(
    val ralvorioFiid: Int,
    val akoyaInsId: String,
    val insName: String,
    val initializerUrl: String
) : Parcelable
