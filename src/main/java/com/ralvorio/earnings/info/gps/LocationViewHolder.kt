/*
 * Binds a map row: it shows the status icon and the address, points a non-interactive embedded map
 * at the item's coordinates with one marker, and sends action-button clicks to the shared
 * LocationViewModel.
 */
package com.ralvorio.earnings.info.gps

import android.content.Context
import android.view.View

import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.earnings.databinding.ViewholderEarningsLocationBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.MarkerOptions

class LocationViewHolder(view: View, private val viewModel: LocationViewModel) : ViewHolder(view) {

    private val binding = ViewholderEarningsLocationBinding.bind(itemView)

    override fun bind(context: Context, item: LocationItem) {
        binding.icon.setImageResource(item.statusIconDrawable)
        binding.title.text = item.address
        with(binding.map) {
            // The map lifecycle is driven by hand, and onCreate and onResume run on every bind,
            // including a rebind of a recycled holder, before the map is requested.
            onCreate(null)
            onResume()
            getMapAsync { googleMap ->
                googleMap.uiSettings.apply {
                    isZoomControlsEnabled = false
                    isScrollGesturesEnabled = false
                    isZoomGesturesEnabled = false
                }
                // Clearing first removes a marker left by an earlier item on a recycled holder, so
                // only this item's marker stays.
                googleMap.clear()
                googleMap.addMarker(MarkerOptions().position(item.latlng))
                googleMap.moveCamera(CameraUpdateFactory.newLatLng(item.latlng))
            }
        }
        binding.actionButton.setDebounceClick { viewModel.onItemClicked(item) }
    }
}
