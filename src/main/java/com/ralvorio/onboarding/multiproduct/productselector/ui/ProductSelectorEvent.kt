/*
 * Defines one-off product selector events; the only one requests notification permissions.
 */
package com.ralvorio.onboarding.multiproduct.productselector.ui

sealed class ProductSelectorEvent {
    object RequestNotificationPermissions : ProductSelectorEvent()
}
