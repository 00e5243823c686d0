/*
 * Shows a small map centred on the given coordinates with a marker there, plus a Directions button
 * in its bottom-end corner that calls onDirectionsRequest. The coordinates are remembered as one
 * LatLng, which seeds both the marker state and the camera state at zoom 15. An effect keyed on
 * that LatLng writes the position into both states whenever the coordinates change.
 */
package com.ralvorio.cashbackrewards.details.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState

@Composable
fun OfferLocationMap(latitude: Double, longitude: Double, onDirectionsRequest: () -> Unit, modifier: Modifier = Modifier) {
    // Keyed on latitude and longitude; the effect below moves the marker and the camera to later
    // values.
    val latLng = remember(latitude, longitude) { LatLng(latitude, longitude) }
    val mapState = rememberMarkerState(position = latLng)
    val cameraPositionState = rememberCameraPositionState {
        // Zoom 15 is repeated in the effect below; that effect also runs on first composition, so
        // its value is the one that ends up applied.
        position = CameraPosition.fromLatLngZoom(latLng, 15f)
    }
    LaunchedEffect(latLng) {
        mapState.position = latLng
        cameraPositionState.position = CameraPosition.fromLatLngZoom(latLng, 15f)
    }
    // Padding comes before clip, so the bottom spacing stays outside the rounded clip that shapes
    // the map's corners.
    Box(
        modifier = modifier
            .padding(bottom = DS.spacing.section.large)
            .clip(RoundedCornerShape(DS.spacing.component.medium)),
        contentAlignment = Alignment.TopStart
    ) {
        // Scroll gestures, zoom gestures and zoom controls are off, so the 140 dp map stays fixed
        // on the camera position set above.
        GoogleMap(
            modifier = Modifier
                .fillMaxWidth()
                .height(140.dp),
            cameraPositionState = cameraPositionState,
            uiSettings = MapUiSettings(
                scrollGesturesEnabled = false,
                zoomControlsEnabled = false,
                zoomGesturesEnabled = false)
        ) {
            Marker(state = mapState)
        }

        // Drawn after the map inside the Box, so it overlays the map's bottom-end corner; a click
        // goes straight to onDirectionsRequest.
        DS.Button(modifier = Modifier
            .align(Alignment.BottomEnd)
            .padding(end = DS.spacing.component.small),
            properties = DSButton.Properties(
                label = "Directions".toStringData(),
                size = DSButton.Size.Small,
                rightSlotIcon = DSIcon.Properties(
                    icon = DSIcons.Arrows.arrowUpRight
                )
            ),
            state = DSButton.State(),
            onClick = onDirectionsRequest
        )

    }

}
