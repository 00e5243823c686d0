/*
 * Exposes whether the offers list preview feature is switched on, as a read-only flag.
 */
package com.ralvorio.data.offerslistpreview.config

interface OffersListPreviewConfigVars {
    val enabled: Boolean
}
