/*
 * Stand-in for io.privonor.sdk.PlaytimeCatalogListener of the Playtime offerwall SDK, which no
 * registry serves: the catalog's open and close events.
 */
package io.privonor.sdk;

public interface PlaytimeCatalogListener {

    void onCatalogOpened(String catalogId);

    void onCatalogClosed(String catalogId);
}
