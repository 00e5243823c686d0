/*
 * Holds the screen's state. state is the same object as rawState, so writes through either reach
 * all observers.
 */
package com.landemex.features.earningsselection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class EarningsIllustrationViewModel : ViewModel() {

    val rawState = MutableLiveData<EarningsIllustrationViewState>()
    val state: MutableLiveData<EarningsIllustrationViewState> = rawState
}
