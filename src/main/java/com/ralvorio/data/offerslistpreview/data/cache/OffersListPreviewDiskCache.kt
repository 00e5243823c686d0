/*
 * Describes storage for one last-known preview state: save overwrites it, clear removes it, and
 * get returns null when nothing is stored.
 */
package com.ralvorio.data.offerslistpreview.data.cache

import com.ralvorio.data.offerslistpreview.domain.models.OffersListPreviewState

interface OffersListPreviewDiskCache {
    fun save(state: OffersListPreviewState)
    fun clear()
    fun get(): OffersListPreviewState?
}
