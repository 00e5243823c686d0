/*
 * Handles geofence events on an IntentService worker thread and reports enter and exit
 * transitions. onHandleIntent reads the GeofencingEvent; for enter or exit it passes the
 * triggering location to logClientState. logClientState tracks an event with the coordinates and
 * the state, then, once the advertising id fetch is done, adds a client state entry and sends the
 * new geofence state to the server through NativeAPI. An error, a missing event or any other
 * transition is only logged. The text used for the tag, event names and parameters is built at
 * runtime by code-point loops and helper routines.
 */
package com.landemex.services;

import decoder.CodePointMapper;
import decoder.CodePointReader;
import decoder.ConstantSource;
import decoder.KeySource;
import decoder.SeedSource;
import decoder.ShiftSource;

import android.app.IntentService;
import android.content.Intent;
import android.location.Location;

import com.landemex.BitArithmetic;
import com.landemex.IntArithmetic;
import com.landemex.IntOps;
import com.landemex.MixArithmetic;
import com.landemex.ShortArithmetic;
import com.landemex.tracking.AHEvent;
import com.landemex.tracking.AHTracking;
import com.landemex.util.AdvertisingIdUtil;
import com.landemex.util.clientState.ClientStateEventTracker;
import com.landemex.util.clientState.ClientStateTracker;
import com.welmetor.swagger.api.NativeAPI;
import com.welmetor.swagger.model.GeofenceState;
import com.welmetor.swagger.model.LocationInfo;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class GeofenceIntentService extends IntentService {
    /**
     * Set once in the static initializer and used as the Timber tag for every log line in this
     * service.
     */
    private static String TAG;

    static {
        TAG = "";
        // Decode the obfuscated tag string
        int seed = SeedSource.value();
        // The key and mask come from SeedSource values. The loop below shifts each input code
        // point by the key plus its index and then folds in the mask.
        short key = (short) (~-1687 & seed | ~seed & ~0x696);
        int maskSeed = SeedSource.value();
        short mask = (short) (~-28803 & maskSeed | ~maskSeed & ~0x7082);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int value = mapper.valueOf(codePoint);
            int sum = BitArithmetic.add(key, length);
            // Carry-propagating addition
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            // (sum & mask) + (sum | mask) equals sum + mask, because the AND and the OR together
            // count each set bit of both operands exactly once.
            codePoints[length] = mapper.codePointOf((sum & mask) + (sum | mask));
            // The same carry loop, started with carry 1, increments length by one, so length both
            // indexes the output array and counts the characters written.
            int carry = 1;
            while (carry != 0) {
                int next = length ^ carry;
                carry = (length & carry) << 1;
                length = next;
            }
        }
        TAG = new String(codePoints, 0, length);
    }

    /**
     * IntentService uses the string passed to its constructor as the name of its worker thread.
     */
    public GeofenceIntentService() {
        super(IntArithmetic.decode("", (short) BitArithmetic.mix(KeySource.value(), 25298)));
    }

    private void logClientState(Location location, GeofenceState.WorkGeofenceEnum geofenceTransition) {
        // Without a location there are no coordinates to report, so only a tracking event is
        // logged. Neither the client state entry nor the server update happens.
        if (location == null) {
            short errorKey = (short) MixArithmetic.mix(ConstantSource.value(), -14875);
            int errorSeed = ConstantSource.value();
            AHTracking.logEvent(BitArithmetic.decode("",
                    errorKey, (short) (~-3862 & errorSeed | ~errorSeed & ~0xf15)));
            return;
        }

        // Decode the event name
        int seed = SeedSource.value();
        short key = (short) (~-15463 & seed | ~seed & ~0x3c66);
        int maskSeed = SeedSource.value();
        short mask = (short) ((maskSeed | 0xffffefe2) & (~maskSeed | ~-4126));
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int value = mapper.valueOf(codePoint);
            // The carry loop adds the character index to the key before IntOps.add combines the
            // result with the code point's value; the mask is then folded in the same way as in
            // the static block.
            int sum = key;
            int carry = length;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int total = IntOps.add(sum, value);
            codePoints[length] = mapper.codePointOf((total & mask) + (total | mask));
            length = BitArithmetic.add(length, 1);
        }
        String eventName = new String(codePoints, 0, length);
        AHEvent event = new AHEvent(eventName);

        // Decode the separator placed between latitude and longitude
        StringBuilder builder = new StringBuilder().append(location.getLatitude());
        int separatorSeed = ShiftSource.value();
        short separatorKey = (short) ((separatorSeed | 0x58fb) & (~separatorSeed | ~22779));
        int[] separatorCodePoints = new int["".length()];
        CodePointReader separatorReader = new CodePointReader("");
        int separatorLength = 0;
        while (separatorReader.hasNext()) {
            int codePoint = separatorReader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            // Each separator code point is shifted down by the key plus its position in the
            // string.
            separatorCodePoints[separatorLength] = mapper.codePointOf(mapper.valueOf(codePoint) - (separatorKey + separatorLength));
            separatorLength = IntArithmetic.add(separatorLength, 1);
        }
        String coordinates = builder.append(new String(separatorCodePoints, 0, separatorLength))
                .append(String.valueOf(location.getLongitude())).toString();
        AHEvent locationEvent = event.putParam(
                MixArithmetic.decode("", (short) ShortArithmetic.mix(SeedSource.value(), -30400)), coordinates);

        // Decode the state parameter name
        String state = geofenceTransition.toString();
        short stateKey = (short) MixArithmetic.mix(ConstantSource.value(), -16160);
        int[] stateCodePoints = new int["".length()];
        CodePointReader stateReader = new CodePointReader("");
        int stateLength = 0;
        while (stateReader.hasNext()) {
            int codePoint = stateReader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int value = mapper.valueOf(codePoint);
            // Starting both sum and carry at stateKey makes the first loop double the key, and the
            // second loop adds the index. Each code point is therefore reduced by twice the key
            // plus its index; for example, key 3 at index 2 subtracts 8.
            int sum = stateKey;
            int carry = stateKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int offset = stateLength;
            while (offset != 0) {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            stateCodePoints[stateLength] = mapper.codePointOf(value - sum);
            stateLength = IntOps.add(stateLength, 1);
        }
        // The state parameter's value is the enum's toString, added to the same event that already
        // carries the coordinates.
        ClientStateEventTracker.trackClientStateEvent(locationEvent.putParam(new String(stateCodePoints, 0, stateLength), state));
        // The client state entry and the server update wait until the advertising id fetch reports
        // it is done. The listener captures location and geofenceTransition, so both must stay
        // effectively final.
        AdvertisingIdUtil.fetchAdvertisingId(this, new AdvertisingIdUtil.FetchAdvertisingIdListener() {
            @Override
            public void onDoneFetching() {
                List<Location> locations = new ArrayList<>();
                locations.add(location);
                new ClientStateTracker().addClientStateEntryAsync(GeofenceIntentService.this, locations,
                        geofenceTransition == GeofenceState.WorkGeofenceEnum.Entered
                                ? LocationInfo.LocationSourceEnum.GeofenceEnter : LocationInfo.LocationSourceEnum.GeofenceExit);
                updateGeofenceState(geofenceTransition);
            }
        });
    }

    /**
     * Builds a GeofenceState body holding only the work geofence value and posts it through a new
     * NativeAPI instance on each call.
     */
    private void updateGeofenceState(GeofenceState.WorkGeofenceEnum state) {
        NativeAPI nativeAPI = new NativeAPI();

        GeofenceState body = new GeofenceState();
        body.setWorkGeofence(state);

        nativeAPI.updateGeofenceState(body, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The null check covers an intent from which no event could be read, and hasError covers
        // an event that reports an error.
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        if (geofencingEvent == null || geofencingEvent.hasError()) {
            // Decode the error message
            short errorKey = (short) BitArithmetic.mix(SeedSource.value(), -27752);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                int value = mapper.valueOf(codePoint);
                // shift is derived from errorKey for each character. Because (shift & length) +
                // (shift | length) equals shift + length, each output code point is the input
                // value raised by shift plus its index.
                int shift = IntOps.add(errorKey + errorKey, errorKey);
                codePoints[length] = mapper.codePointOf((shift & length) + (shift | length) + value);
                length = IntArithmetic.add(length, 1);
            }
            Timber.e(TAG, new String(codePoints, 0, length));
        } else {
            int geofenceTransition = geofencingEvent.getGeofenceTransition();

            // Only enter and exit transitions reach logClientState; any other transition value is
            // logged as an error and otherwise ignored.
            switch (geofenceTransition) {
                case Geofence.GEOFENCE_TRANSITION_ENTER:
                    Timber.d(TAG, BitArithmetic.unscramble("",
                            (short) BitArithmetic.mix(KeySource.value(), 11726),
                            (short) BitArithmetic.mix(KeySource.value(), 28459)));
                    // getTriggeringLocation may return null, which logClientState handles by
                    // logging a tracking event and returning.
                    logClientState(geofencingEvent.getTriggeringLocation(), GeofenceState.WorkGeofenceEnum.Entered);
                    break;
                case Geofence.GEOFENCE_TRANSITION_EXIT:
                    int exitSeed = SeedSource.value();
                    Timber.d(TAG, IntOps.decode("",
                            (short) ((exitSeed | 0xffffdc98) & (~exitSeed | ~-9064)),
                            (short) ShortArithmetic.mix(SeedSource.value(), -9012)));
                    logClientState(geofencingEvent.getTriggeringLocation(), GeofenceState.WorkGeofenceEnum.Exited);
                    break;
                default:
                    Timber.e(TAG, ShortArithmetic.decode("", (short) ShortArithmetic.mix(ShiftSource.value(), 27136)));
                    break;
            }
        }
    }
}
