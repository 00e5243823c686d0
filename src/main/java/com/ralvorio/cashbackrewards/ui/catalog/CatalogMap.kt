/*
 * Renders a full-screen Google map of cashback offers and keeps its camera in step with the view
 * state in both directions. Each offer becomes a marker whose look and opacity depend on whether
 * it matches selectedOfferId, and tapping one reports an interaction and selects that offer. A new
 * cameraMoveId animates the camera to the state's center, with a zoom derived from the requested
 * radius once a projection exists. After the map has loaded, each camera stop reports its target,
 * a range in meters and its zoom, while moves started by gestures report an interaction.
 */
package com.ralvorio.cashbackrewards.ui.catalog

import android.graphics.Point
import android.location.Location
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import com.ralvorio.cashbackrewards.ui.catalog.state.CashbackCatalogViewState
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOffer
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.ln

@Composable
internal fun CatalogMap(
    state: CashbackCatalogViewState,
    onMapLoad: () -> Unit,
    onLocationChange: (LatLng, Int, Float) -> Unit,
    onInteractMap: () -> Unit,
    onSelectOffer: (CashbackOffer) -> Unit,
    selectedOfferId: String?,
) {
    val focusManager = LocalFocusManager.current
    val cameraPositionState: CameraPositionState = rememberCameraPositionState()
    // Set only by the map's load callback; until then, camera movement is not reported back.
    val isLoaded = remember { mutableStateOf(false) }
    // Screen width in pixels, used as the map's width for both the zoom and the range
    // calculations.
    val mapWidth = with(LocalDensity.current) { LocalConfiguration.current.screenWidthDp.dp.toPx().toInt() }

    // Meters per pixel at the equator at zoom level 0
    val baseMapScale = 4.0075016686E7 / 256

    // Uses an updated ref to avoid stale refs being captured by the
    // parent caller and getting triggered on their call site
    val currentOnLocationChange by rememberUpdatedState(onLocationChange)
    val currentOnInteractMap by rememberUpdatedState(onInteractMap)

    // Tapping empty map drops focus from any focused input.
    val handleOnMapClick = remember(focusManager) {
        { _: LatLng ->
            focusManager.clearFocus()
        }
    }
    val handleOnMapLoaded = remember(onMapLoad) {
        {
            isLoaded.value = true
            onMapLoad()
        }
    }

    GoogleMap(
        modifier = Modifier.fillMaxSize(),
        cameraPositionState = cameraPositionState,
        uiSettings = MapUiSettings(
            mapToolbarEnabled = false,
            myLocationButtonEnabled = false,
            tiltGesturesEnabled = false,
            zoomControlsEnabled = false,
        ),
        properties = MapProperties(
            isMyLocationEnabled = state.myLocationEnabled,
        ),
        onMapClick = handleOnMapClick,
        onMapLoaded = handleOnMapLoaded,
    ) {
        state.cashbackOffer.forEach { offer ->
            val isOfferSelected = offer.offerId == selectedOfferId
            // The same keys drive both the remembered MarkerState and MarkerComposable, so a
            // change in selection re-renders the marker icon with its new look.
            val markerKeys = arrayOf<Any>(offer.offerId, isOfferSelected)
            val markerState = remember(*markerKeys) {
                MarkerState(position = offer.location)
            }
            // Reassigned on every composition so a moved offer's marker follows it without needing
            // a new key.
            markerState.position = offer.location
            val markerAlpha = if (isOfferSelected) 1f else 0.5f
            val handleOnMarkerClick: (Marker) -> Boolean = remember(onInteractMap, onSelectOffer, offer) {
                { _: Marker ->
                    onInteractMap()
                    onSelectOffer(offer)
                    // Returning true consumes the click, so the map's default marker handling does
                    // not run.
                    true
                }
            }
            MarkerComposable(
                *markerKeys,
                state = markerState,
                alpha = markerAlpha,
                onClick = handleOnMarkerClick,
            ) {
                OfferMapMarker(offer = offer, isSelected = isOfferSelected, modifier = Modifier)
            }
        }
    }
    // Runs again whenever cameraMoveId changes, and a newer move cancels an animation still in
    // progress.
    LaunchedEffect(state.cameraState.cameraMoveId) {
        val newCenter = state.cameraState.centerLocation
        // Only zoom by device metrics if we have a valid cameraPosition
        val calculatedZoom = if (cameraPositionState.projection != null) {
            // For example, a 5000 m radius on a 1080 px wide screen gives about 9.26 m per pixel;
            // at the equator 156543 / 9.26 ≈ 16905, log2 ≈ 14.05, floor 14, minus 1 gives zoom 13.
            val distancePerPx = state.cameraState.calculatedRadiusInMetres.toDouble() * 2 / mapWidth
            // Map zoom levels are log-2 based
            floor((ln((cos(Math.toRadians(newCenter.latitude)) * baseMapScale) / distancePerPx) / ln(2.0)).toFloat()) - 1
        } else {
            // With no projection yet, the zoom supplied by the state is used unchanged.
            state.cameraState.zoom
        }
        val currentPosition = cameraPositionState.position
        // Keeps the current tilt and bearing and animates over 500 ms.
        cameraPositionState.animate(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    newCenter,
                    calculatedZoom,
                    currentPosition.tilt,
                    currentPosition.bearing,
                )
            ),
            500,
        )
    }

    if (isLoaded.value) {
        // Keyed on isMoving, so the effect runs once per transition between moving and idle.
        LaunchedEffect(cameraPositionState.isMoving) {
            if (cameraPositionState.isMoving) {
                focusManager.clearFocus()
                // Moves caused by this composable's own animate calls have a non-gesture reason
                // and are not reported as interactions.
                if (cameraPositionState
                        .cameraMoveStartedReason == CameraMoveStartedReason.GESTURE
                ) {
                    // Only trigger this event on user gestures
                    currentOnInteractMap()
                }
            } else {
                val projection = cameraPositionState.projection
                val range = if (projection != null) {
                    // Get map corner coordinates
                    val topLeftLatLng =
                        projection.fromScreenLocation(
                            Point(0, 0),
                        )
                    val topRightLatLng =
                        projection.fromScreenLocation(
                            Point(mapWidth, 0),
                        )
                    val mapDiagonalRadiusInMeters = FloatArray(1)
                    Location.distanceBetween(
                        topLeftLatLng.latitude,
                        topLeftLatLng.longitude,
                        topRightLatLng.latitude,
                        topRightLatLng.longitude,
                        mapDiagonalRadiusInMeters,
                    )
                    // This is half the distance along the top edge of the screen; a top edge
                    // spanning 10,000 m gives a range of 5000.
                    floor(mapDiagonalRadiusInMeters[0] / 2).toInt()
                } else {
                    // Fallback range in meters when no projection is available.
                    5000
                }

                // Reads through the updated reference, so the latest callback passed by the caller
                // is the one invoked.
                currentOnLocationChange(
                    cameraPositionState.position.target,
                    range,
                    cameraPositionState.position.zoom,
                )
            }
        }
    }
}
