/*
 * Holds optional home screen and discovery texts as Parcelable values; internal constructors, and
 * copy made internal by ConsistentCopyVisibility, leave ProductContentFactory as the way to build
 * them outside this module.
 */
package com.ralvorio.data.product.models.discovery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@ConsistentCopyVisibility
@Parcelize
data class ProductContent internal constructor(
    val homeScreenContent: HomeScreenContent? = null,
    val discoveryContent: DiscoveryContent? = null
) : Parcelable {

    @ConsistentCopyVisibility
    @Parcelize
    data class HomeScreenContent internal constructor(
        val title: String? = null
    ) : Parcelable

    @ConsistentCopyVisibility
    @Parcelize
    data class DiscoveryContent internal constructor(
        val title: String? = null,
        val subtitle: String? = null,
        val experiments: String? = null
    ) : Parcelable
}
