/*
 * Stores the preview state in shared preferences as the name of its status enum under a single
 * key. Only the status is persisted, and get rebuilds a state from that name alone.
 */
package com.ralvorio.data.offerslistpreview.data.cache

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.data.offerslistpreview.domain.models.OffersListPreviewState
import com.ralvorio.data.offerslistpreview.domain.models.OffersListPreviewStatus

class OffersListPreviewDiskCacheImpl(
    private val sharedPrefsRepository: SharedPrefsRepository
) : OffersListPreviewDiskCache {

    companion object {
        private const val KEY_STATUS = "offers_list_preview_status"
    }

    override fun save(state: OffersListPreviewState) {
        sharedPrefsRepository.putString(KEY_STATUS, state.status.name)
    }

    override fun clear() {
        // clear writes null under the key, and get treats a null string as no stored state.
        sharedPrefsRepository.putString(KEY_STATUS, null)
    }

    override fun get(): OffersListPreviewState? {
        val statusName = sharedPrefsRepository.getString(KEY_STATUS) ?: return null
        // A stored name that matches no enum constant makes valueOf throw
        // IllegalArgumentException, for example after a status is renamed; get reports that as no
        // state instead of failing.
        val status = try {
            OffersListPreviewStatus.valueOf(statusName)
        } catch (e: IllegalArgumentException) {
            return null
        }
        return OffersListPreviewState(status = status)
    }
}
