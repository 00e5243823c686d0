/*
 * Intro screen view model that builds its whole state once, at construction, from the config vars.
 * Each "%s" in the headline is replaced by the literal "Atomic", and both bullet texts are styled
 * as given. The state is exposed as read-only LiveData, which this class sets only in init.
 */
package com.ralvorio.payrollprovider.intro

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.configvars.payrollprovider.AtomicConfigVars
import com.ralvorio.payrollprovider.R
import com.ralvorio.ui.util.style.buildStyleableText

class PayrollProviderIntroViewModel constructor(private val atomicConfigVars: AtomicConfigVars) : ViewModel() {

    val state: LiveData<PayrollProviderIntroState> = MutableLiveData()

    init {
        // The cast holds because the field is created as a MutableLiveData.
        with (state as MutableLiveData) {
            value = PayrollProviderIntroState(
                mainImage = R.drawable.ic_atomic_intro_main_icon,
                title = atomicConfigVars.payrollProviderIntroductionHeadline.replace(
                    "%s", "Atomic"
                ).buildStyleableText(),
                bulletOneDescription = atomicConfigVars.atomicIntroductionBulletPoint1.buildStyleableText(),
                bulletTwoDescription = atomicConfigVars.atomicIntroductionBulletPoint2.buildStyleableText()
            )
        }
    }

    interface Factory {
    }
}
