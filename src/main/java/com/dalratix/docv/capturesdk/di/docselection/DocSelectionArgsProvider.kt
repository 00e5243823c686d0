/*
 * Reads the IDSelectionModel that was passed to the document selection fragment as an argument.
 */
package com.dalratix.docv.capturesdk.di.docselection

import android.os.Build
import android.os.Parcelable
import com.ralvorio.savingsv2.SavingsV2ParcelExtras
import com.dalratix.docv.capturesdk.di.fragment.FragmentComponent
import com.dalratix.docv.capturesdk.models.IDSelectionModel

class DocSelectionArgsProvider(
    fragmentComponent: FragmentComponent,
    orchestratorComponent: com.google.firebase.messaging.t
) :
    DocSelectionComponent(fragmentComponent, orchestratorComponent) {

    /**
     * API 33 and newer read through SavingsV2ParcelExtras. Older versions safe-cast the deprecated
     * getParcelable result for key model, which gives null on a type mismatch, and the outer
     * non-null cast then throws instead of returning null.
     */
    fun getIdSelectionModel(): IDSelectionModel = (if (Build.VERSION.SDK_INT >= 33) {
        SavingsV2ParcelExtras.readIdSelectionModel(fragmentComponent.fragment.requireArguments())
    } else {
        @Suppress("DEPRECATION")
        fragmentComponent.fragment.requireArguments().getParcelable<Parcelable>("model") as? IDSelectionModel
    }) as IDSelectionModel
}
