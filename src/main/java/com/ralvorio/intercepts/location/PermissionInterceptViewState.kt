/*
 * Lists the states of a permission intercept screen as Parcelable singletons, so the current state
 * can be written into a Parcel, such as a Bundle.
 */
package com.ralvorio.intercepts.location

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PermissionInterceptViewState : Parcelable {
    /**
     * Parcelize on an object restores the same singleton instance, so equality checks on states
     * still hold after reading them back; the lint suppression covers the CREATOR, which the
     * plugin generates.
     */
    @Parcelize
    @SuppressLint("ParcelCreator")
    object RequestLocationPermission : PermissionInterceptViewState()

    @Parcelize
    @SuppressLint("ParcelCreator")
    object RequestNotificationPermission : PermissionInterceptViewState()

    @Parcelize
    @SuppressLint("ParcelCreator")
    object StartLocationServices : PermissionInterceptViewState()

    @Parcelize
    @SuppressLint("ParcelCreator")
    object FinishWithResult : PermissionInterceptViewState()

    @Parcelize
    @SuppressLint("ParcelCreator")
    object Idle : PermissionInterceptViewState()
}
