/*
 * Shows a map with a fixed center marker and keeps its camera in step with a work address view
 * state in both directions. It also picks the secondary button text for the exit onboarding modal.
 * When the state's location or map update trigger changes, the camera animates to that location
 * and zoom. When the user moves the map, the start and stop of movement are reported, and at stop
 * the camera's target and zoom are passed back.
 */
@file:JvmName("DaggerPrivonorComponent_IA")

package com.ralvorio.privonor.di

import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource

import com.ralvorio.design_system.resources.StringData
import com.ralvorio.network.nativeapi.model.CoreHomeText
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.onboarding.ui.onboard.ExitOnboardingModalViewState
import com.ralvorio.permissions.extensions.ic_location_marker_small
import com.ralvorio.workinfo.workaddress.models.EnterWorkAddressViewState
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings

@Composable
fun Map(state: EnterWorkAddressViewState, onMapMovementChange: (Boolean) -> Unit, onLocationChange: (LatLng, Float) -> Unit) {
    val focusManager = LocalFocusManager.current
    // The saver keeps the camera where it was when the screen is recreated.
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver, init = {
        CameraPositionState()
    })
    // Lets the long-running effects below call the newest callbacks without restarting when the
    // caller passes new lambdas.
    val onLocationChangeState by rememberUpdatedState(onLocationChange)
    val onMapMovementChangeState by rememberUpdatedState(onMapMovementChange)
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        val uiSettings = MapUiSettings(tiltGesturesEnabled = false, zoomControlsEnabled = false)
        GoogleMap(cameraPositionState = cameraPositionState, uiSettings = uiSettings, modifier = Modifier.fillMaxWidth(), onMapClick = { focusManager.clearFocus() })
        // Drawn over the map at the box center rather than as a map marker, so it stays put while
        // the map pans; the target reported below is the point under it.
        Image(painter = painterResource(ic_location_marker_small), contentDescription = null, modifier = Modifier.align(Alignment.Center))
    }
    LaunchedEffect(state.location, state.mapUpdateTrigger) {
        // Only location and zoom come from state; tilt and bearing keep their current camera
        // values.
        val newPosition = CameraPosition(state.location, state.zoom, cameraPositionState.position.tilt, cameraPositionState.position.bearing)
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(newPosition)
        cameraPositionState.animate(cameraUpdate, durationMs = 500)
    }
    // Keyed on isMoving, so this runs again each time movement starts or stops.
    LaunchedEffect(cameraPositionState.isMoving) {
        onMapMovementChangeState(cameraPositionState.isMoving)
        if (cameraPositionState.isMoving) {
            // Drops focus from any focused field as soon as the map starts moving.
            focusManager.clearFocus()
        } else {
            onLocationChangeState(cameraPositionState.position.target, cameraPositionState.position.zoom)
        }
    }
}

/**
 * Shows exit when coming from the home screen or for the RalvoRio Card product.
 */
fun ExitOnboardingModalViewState.toSecondaryButtonStringData(): StringData = if (isComingFromHomeScreen || isProductRalvoRioCard) CoreHomeText.exit.stringData() else CoreHomeText.view_other_services.stringData()
