package com.landemex.util;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

// Geocodes an address text, or reverse geocodes a location, on a worker thread.

public class FetchAddressIntentService extends IntentService {

    /**
     * Result codes sent to the ResultReceiver. On failure the bundle holds an error tag and the
     * coordinates 0, 0.
     */
    public static final int SUCCESS_RESULT = 0;
    public static final int FAILURE_RESULT = 1;
    public static final String TAG = FetchAddressIntentService.class.getSimpleName();
    public static final String PACKAGE_NAME = "com.landemex.util.maplocationchange";
    public static final String RECEIVER = PACKAGE_NAME + ".RECEIVER";
    public static final String ADDRESS_TEXT_EXTRA = PACKAGE_NAME + ".ADDRESS_DATA_EXTRA";
    public static final String LOCATION_DATA_EXTRA = PACKAGE_NAME + ".LOCATION_DATA_EXTRA";
    public static final String RESULT_DATA_KEY = PACKAGE_NAME + ".RESULT_DATA_KEY";
    public static final String RESULT_LATITUDE_KEY = PACKAGE_NAME + ".RESULT_LATITUDE_KEY";
    public static final String RESULT_LONGITUDE_KEY = PACKAGE_NAME + ".RESULT_LONGITUDE_KEY";


    /**
     * The receiver where results are forwarded from this service.
     */
    protected ResultReceiver mReceiver;

    /**
     * This constructor is required, and calls the super IntentService(String)
     * constructor with the name for a worker thread.
     */
    public FetchAddressIntentService() {
        // Name the worker thread after the class.
        super("FetchAddressIntentService");
    }

    /**
     * Sends a resultCode and message to the receiver.
     */
    private void deliverResultToReceiver(int resultCode, String message, double latitude, double longitude) {
        Bundle bundle = new Bundle();
        bundle.putString(RESULT_DATA_KEY, message);
        bundle.putDouble(RESULT_LATITUDE_KEY, latitude);
        bundle.putDouble(RESULT_LONGITUDE_KEY, longitude);
        // mReceiver is set from the intent in onHandleIntent. A missing RECEIVER extra makes this
        // send throw.
        mReceiver.send(resultCode, bundle);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Timber.d("FetchAddressIntentService::onHandleIntent");
        // An empty message means no exception has been caught; this is checked again further down.
        String errorMessage = "";

        // Get the location passed to this service through an extra.
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        List<Address> addresses = null;
        // Non-empty address text takes priority. Only without it is the location extra used, and
        // then it must be present or getLatitude throws.
        Location location = intent.getParcelableExtra(
                LOCATION_DATA_EXTRA);
        String addressText = intent.getStringExtra(
                ADDRESS_TEXT_EXTRA);
        mReceiver = intent.getParcelableExtra(RECEIVER);

        try {
            if (TextUtils.isEmpty(addressText)) {
                addresses = geocoder.getFromLocation(
                        location.getLatitude(),
                        location.getLongitude(),
                        // Get just a single address.
                        1);
            } else {
                // Only the first match is used, so a single result is asked for.
                addresses = geocoder.getFromLocationName(addressText, 1);
            }
        } catch (IOException ioException) {
            // Catch network or other I/O problems.
            errorMessage = "service_not_available";
            Timber.e(ioException);
        } catch (IllegalArgumentException illegalArgumentException) {
            // Catch invalid latitude or longitude values.
            errorMessage = "invalid_lat_long_used";
            Timber.e(illegalArgumentException, errorMessage + ". Latitude = " + location.getLatitude() + ", Longitude = " +
                    location.getLongitude());
        }

        // Handle case where no address was found.
        if (addresses == null || addresses.size() == 0) {
            // A message set by a caught exception is kept; only a clean empty result reports
            // no_address_found.
            if (errorMessage.isEmpty()) {
                errorMessage = "no_address_found";
                Timber.e(errorMessage);
            }
            deliverResultToReceiver(FAILURE_RESULT, errorMessage, 0, 0);
        } else {
            Address address = addresses.get(0);
            ArrayList<String> addressFragments = new ArrayList<String>();

            // Fetch the address lines using getAddressLine,
            // join them, and send them to the thread.
            int index = address.getMaxAddressLineIndex();
            // getMaxAddressLineIndex is the highest line index, or -1 when there are no lines. For
            // example, 2 means lines 0 to 2, three lines joined with the line separator.
            if (index == 0) { // just the address line 0
                Timber.i("address_found - only one line");
                deliverResultToReceiver(SUCCESS_RESULT, address.getAddressLine(0), address.getLatitude(), address.getLongitude());
            } else if (index > 0) {
                for (int i = 0; i <= index; i++) {
                    addressFragments.add(address.getAddressLine(i));
                }
                Timber.i("address_found");
                deliverResultToReceiver(SUCCESS_RESULT,
                        TextUtils.join(System.getProperty("line.separator"),
                                addressFragments), address.getLatitude(), address.getLongitude());
            } else {
                // With no address lines the result is still SUCCESS, with empty text at the
                // result's coordinates.
                deliverResultToReceiver(SUCCESS_RESULT, "", address.getLatitude(), address.getLongitude());
            }
        }
    }
}
