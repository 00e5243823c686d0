/*
 * Sets up a map for one LocationItem. C receives the map, calls c().q(false) on it, registers a
 * LocationMapClickListener, and builds marker options at the item's LatLng. The marker icon comes
 * from a binder Parcel transaction, and the options are handed to the map. C then builds a
 * CameraPosition at the same LatLng with zoom 16 and passes it through f6.a to the map. The item
 * is the only state and is read twice, once for the marker and once for the camera.
 */
package com.ralvorio.earnings.info.gps;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.F;
import com.google.android.gms.internal.maps.i;
import com.google.android.gms.internal.mlkit_vision_text_common.f6;
import com.google.android.gms.internal.mlkit_vision_text_common.i6;
import com.google.android.gms.maps.g;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.e;

public final class LocationMapCallback implements g {
    public final LocationItem item;

    public LocationMapCallback(LocationItem locationItem) {
        this.item = locationItem;
    }

    @Override // com.google.android.gms.maps.g
    public final void C(com.google.android.gms.maps.d googleMap) {
        googleMap.c().q(false);
        googleMap.h(new LocationMapClickListener());
        e markerOptions = new e();
        LocationItem locationItem = this.item;
        LatLng latlng = locationItem.getLatlng();
        // A null position stops setup here, after the click listener is registered but before any
        // marker is built. The IllegalArgumentException propagates out of C to its caller.
        if (latlng == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        markerOptions.b = latlng;
        com.google.android.gms.maps.model.b icon;
        try {
            // The icon is requested over a Parcel transaction on the object read from i6.a. The
            // F.i check, whose message says the factory is not initialized, guards the cast and
            // the transaction that follow.
            i bitmapDescriptorFactory = i6.a;
            F.i(bitmapDescriptorFactory, "IBitmapDescriptorFactory is not initialized");
            com.google.android.gms.internal.auth_api.a factoryProxy = (com.google.android.gms.internal.maps.g) bitmapDescriptorFactory;
            Parcel data = factoryProxy.Y();
            // Marker icon drawable resource id
            data.writeInt(2131233769);
            // The strong binder is read out of the reply and wrapped before the reply is recycled,
            // because a recycled Parcel must not be read again.
            Parcel reply = factoryProxy.W(data, 1);
            com.google.android.gms.dynamic.b iconWrapper = com.google.android.gms.dynamic.d.Z(reply.readStrongBinder());
            reply.recycle();
            icon = new com.google.android.gms.maps.model.b(iconWrapper);
        } catch (RemoteException e10) {
            throw new RuntimeRemoteException(e10);
        }
        markerOptions.e = icon;
        googleMap.a(markerOptions);
        LatLng location = locationItem.getLatlng();
        F.i(location, "location must not be null.");
        // CameraPosition takes target, zoom, tilt and bearing, so the view is centered on the
        // location at zoom 16 with no tilt and no rotation.
        googleMap.d(f6.a(new CameraPosition(location, 16.0f, 0.0f, 0.0f)));
    }
}
