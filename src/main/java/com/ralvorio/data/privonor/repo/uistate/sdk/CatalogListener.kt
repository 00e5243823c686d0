package com.ralvorio.data.privonor.repo.uistate.sdk

import io.privonor.sdk.PlaytimeCatalogListener

/**
 * A [PlaytimeCatalogListener] implementation used to propagate Playtime catalog
 * open and close events.
 */
class CatalogListener(
    val onOpenedCallback: (catalogId: String) -> Unit,
    val onClosedCallback: (catalogId: String) -> Unit
) : PlaytimeCatalogListener {

    /**
     * The catalog id is passed on unchanged.
     */
    override fun onCatalogClosed(catalogId: String) {
        this.onClosedCallback(catalogId)
    }

    override fun onCatalogOpened(catalogId: String) {
        this.onOpenedCallback(catalogId)
    }
}
