/*
 * Holds the consent screen's state: two live data holders that get no value here, and a map
 * recording which enabled checkbox items are ticked. The map is built once from the consent step,
 * and the ticked labels are read back from it in item order.
 */
package com.dalratix.docv.capturesdk.feature.consent.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.optimizely.ab.android.user_profile.c
import com.dalratix.docv.capturesdk.common.network.model.stepup.Content
import com.dalratix.docv.capturesdk.models.ConsentItem
import com.dalratix.docv.capturesdk.models.ConsentModuleModel

class ConsentViewModel(
    userProfile: c,
    consentStep: ConsentModuleModel
) : ViewModel() {

    val userProfile = userProfile
    val stateLiveData = MutableLiveData<Any?>()

    val eventLiveData = MutableLiveData<Any?>()

    private val consentStep: ConsentModuleModel = consentStep

    // every enabled checkbox item, keyed by its label, starts unchecked
    val checkedConsents = LinkedHashMap<String, Boolean>().apply {
        // This holds the matching items before they become label entries.
        val checkedConsentidList = mutableListOf<ConsentItem>()
        for (listItems: ConsentItem in consentStep.items) {
            // keep only the enabled items
            if (listItems.enabled == true) {

                // of those, only the checkbox items
                if (listItems.type == Content.CHECKBOX.label) {
                    checkedConsentidList.add(listItems)
                }
            }
        }
        // Duplicate labels collapse to one entry. Since every value starts false, this changes
        // only the count, not the state.
        putAll(checkedConsentidList.map { Pair(it.label, false) }.toMap())
    }

    /**
     * For example, {A=true, B=false, C=true} gives [A, C], in the map's insertion order.
     */
    fun getCheckedLabels()= checkedConsents.filterValues { it }.keys.toList()

}
