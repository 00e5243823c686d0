/*
 * Declares an empty internal singleton named for the offers list preview data-source constants; it
 * declares no members.
 */
package com.ralvorio.data.offerslistpreview.data.datasource

internal object OffersListPreviewConstants
