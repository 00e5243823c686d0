package com.landemex.util.clientState;

import android.content.Context;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.landemex.globalfunctions.ClientStateCreatorsKt;
import com.landemex.models.ClientStateVariables;
import com.landemex.tracking.AHEvent;
import com.landemex.tracking.AHTracking;
import com.landemex.tracking.AnalyticsEvent;
import com.landemex.tracking.ClientStateParams;
import com.landemex.util.AHClientStateStore;
import com.landemex.util.AHLocation;
import com.landemex.util.AHSerializeUtil;
import com.landemex.util.AHTrackingUtil;
import com.landemex.util.Encryption;
import com.landemex.util.NetworkUtils;
import com.landemex.util.RootUtil;
import com.welmetor.swagger.api.NativeAPI;
import com.welmetor.swagger.model.ClientState;
import com.welmetor.swagger.model.ClientStateRequest;
import com.welmetor.swagger.model.DeviceInfo;
import com.welmetor.swagger.model.LocationInfo;
import com.welmetor.swagger.model.NetworkInfo;
import com.welmetor.swagger.model.SuccessMessageResponse;
import com.welmetor.swagger.model.SystemInfo;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories;
import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceModule;
import com.ralvorio.platform.services.analytics.TrackerNames;
import com.ralvorio.platform.services.analytics.TrackingManagers;
import com.ralvorio.tools.analytics.TrackingManagerExtensionsKt;
import com.ralvorio.tools.analytics.datalake.DataLakeTrackersKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class ClientStateTracker {
    /**
     * Static, so the collection throttle applies across all instances, not per tracker.
     */
    private static long lastCollectedTime = 0;

    private static final String TAG = ClientStateTracker.class.getSimpleName();

    private Listener mListener;

    /**
     * Shared-preferences key for the epoch millisecond time of the last successful upload.
     */
    private static final String KEY_LAST_FLUSH_TIME = "lastFlushTime";

    /**
     * Schema versions are sent with each section so the receiver can tell the payload layouts
     * apart.
     */
    private static final String LOCATION_SCHEMA = "1.0";
    private static final String DEVICE_SCHEMA = "1.0";
    private static final String SYSTEM_SCHEMA = "1.1";
    private static final String NETWORK_SCHEMA = "1.0";

    /**
     * Callbacks for upload results and for the end of an asynchronous batch add. Success reports
     * the number of entries that were sent.
     */
    public interface Listener {
        void onClientStateReportedSuccess(int recordsAccepted);

        void onClientStateReportedError(VolleyError error);

        void onClientStateAddEntryComplete();
    }

    /**
     * Static, so every instance and every background task share one lock around the store and the
     * throttle state in lastCollectedTime.
     */
    private static final Object LOCK = new Object();

    public ClientStateTracker() {
    }

    public ClientStateTracker(Listener listener) {
        this.mListener = listener;
    }

    /**
     * This only logs when called on the main thread. It does not stop the work.
     */
    private void checkMainThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AHTracking.logEvent(new AHEvent("v2ClientState.mainThread")
                .putParam("isAutomation", isAutomationTracker()));
        }
    }

    /**
     * Uploads every stored entry in one request. Without a network, the queue is left untouched
     * and only its size is logged.
     */
    public void flush(final Context context) {
        synchronized (LOCK) {

            checkMainThread();

            AHClientStateStore store = new AHClientStateStore();
            store.init(context);

            if (!NetworkUtils.isConnected(context)) {
                Timber.tag(TAG).d("Network not connected, not sending ClientState data");
                ClientStateEventTracker.trackClientStateEvent(
                    new AHEvent("v2ClientState.triedToFlushWithNoNetwork")
                        .putParam("currentQueueSize", String.valueOf(store.getCountOfClientStateEntries()))
                );
                store.shutdown();
                return;
            }

            List<ClientState> list = getStoredClientStateEntries(context);
            if (list != null && list.size() != 0) {

                ClientStateParams params = new ClientStateParams(list.size());

                AHTracking.logEvent(AnalyticsEvent.EventClientStateSendingAttempted.getValue(),
                        params, AHTrackingUtil.INSTANCE.getLocationAnalyticsParams(context));
                TrackingManagerExtensionsKt.track(TrackingManagers.INSTANCE.getTrackingManager(), AnalyticsEvent.EventClientStateSendingAttempted,
                                Arrays.asList(AHTrackingUtil.INSTANCE.getDataLakeAnalyticsParams(context),
                                                new ClientStateParams(params.getItemCount())),
                        Collections.singletonList(DataLakeTrackersKt.getDataLake(TrackerNames.INSTANCE)));

                // The store was opened here only to count entries for the no-network event. The
                // upload is asynchronous and runs after LOCK is released, so the response
                // callbacks run without the lock.
                store.shutdown();

                uploadWithClientStateList(context, list);
            } else {
                Timber.tag(TAG).d("Client state list was null or empty, not calling ClientState endpoint");
                store.shutdown();
            }
        }
    }

    public void sendImmediatePayload(Context context, Location location) {
        (new SendImmediatePayloadTask(context, location)).execute();
    }

    private void uploadWithClientStateList(Context context, List<ClientState> list) {
        uploadNow(context, buildDeviceInfo(context), list);
    }

    private void uploadNow(final Context context, DeviceInfo deviceInfo, final List<ClientState> list) {
        NativeAPI nativeAPI = new NativeAPI();

        ClientStateRequest request = new ClientStateRequest();
        request.setDevice(deviceInfo);
        request.setClientStates(list);

        Response.Listener<SuccessMessageResponse> responseListener = response -> {
            // A null response does nothing: entries are not cleared, the flush time is not updated
            // and the listener is not told.
            if (response != null) {
                final long ts = System.currentTimeMillis();

                AHClientStateStore store = new AHClientStateStore();
                store.init(context);

                ClientStateParams params = new ClientStateParams(list.size());

                AHTracking.logEvent(AnalyticsEvent.EventClientStateSendingSuccessful.getValue(),
                        params, AHTrackingUtil.INSTANCE.getLocationAnalyticsParams(context));
                TrackingManagerExtensionsKt.track(TrackingManagers.INSTANCE.getTrackingManager(), AnalyticsEvent.EventClientStateSendingSuccessful,
                                Arrays.asList(AHTrackingUtil.INSTANCE.getDataLakeAnalyticsParams(context),
                                        new ClientStateParams(params.getItemCount())),
                        Collections.singletonList(DataLakeTrackersKt.getDataLake(TrackerNames.INSTANCE)));
                store.shutdown();

                // The response callback runs on the Volley delivery thread, so the locked table
                // delete is moved to a background task.
                clearClientStateEntriesAsync(context);

                // The flush time advances only on success. A failed upload leaves both the stored
                // entries and this time unchanged, so the next added entry can retry the flush.
                SharedPrefsRepositories.INSTANCE.getInstance().putLong(KEY_LAST_FLUSH_TIME, ts);

                if (mListener != null) {
                    // The count is the size of the list that was sent, not a figure returned by
                    // the server.
                    mListener.onClientStateReportedSuccess(list.size());
                }
            }
        };

        // On error the stored entries are kept for a later flush.
        Response.ErrorListener errorListener = error -> {
            Timber.tag(TAG).d("Error sending client state data: %s", error.toString());
            if (mListener != null) {
                mListener.onClientStateReportedError(error);
            }

            ClientStateParams params = new ClientStateParams(list.size());

            AHTracking.logEvent(AnalyticsEvent.EventClientStateSendingFailed.getValue(),
                    params, AHTrackingUtil.INSTANCE.getLocationAnalyticsParams(context));
            TrackingManagerExtensionsKt.track(TrackingManagers.INSTANCE.getTrackingManager(), AnalyticsEvent.EventClientStateSendingFailed,
                            Arrays.asList(AHTrackingUtil.INSTANCE.getDataLakeAnalyticsParams(context),
                                    new ClientStateParams(params.getItemCount())),
                    Collections.singletonList(DataLakeTrackersKt.getDataLake(TrackerNames.INSTANCE)));
        };

        // A remote flag picks the endpoint. Both take the same request and listeners.
        if (ClientStateVariables.INSTANCE.getUseClientStateV3Endpoint()) {
            nativeAPI.upsertClientStateV3(request, responseListener, errorListener);
        } else {
            nativeAPI.upsertClientState(request, responseListener, errorListener);
        }
    }

    public void checkTotalEntriesForDump(Context context) {
        (new CheckAndDumpEntriesTask(context)).execute();
    }

    private class LocationUpdateTask
            extends AsyncTask<String, Integer, String> {

        private Context mContext;
        private List<Location> mLocations;

        private LocationInfo.LocationSourceEnum mLocationSourceEnum;

        private LocationUpdateTask(Context context, List<Location> locations, LocationInfo.LocationSourceEnum locationSourceEnum) {
            mContext = context;
            mLocations = locations;
            mLocationSourceEnum = locationSourceEnum;
        }

        @Override
        protected String doInBackground(String... parameters) {
            // A null list saves nothing, but onPostExecute still signals completion to the
            // listener.
            if (mLocations == null) {
                return "Null location array";
            }

            for (Location location : mLocations) {
                addClientStateEntry(mContext, location, mLocationSourceEnum);
            }

            return "Finished with location result.";
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (mListener != null) {
                mListener.onClientStateAddEntryComplete();
            }
        }

    }

    public void addClientStateEntryAsync(Context context, List<Location> locations, LocationInfo.LocationSourceEnum locationSourceEnum) {
        (new LocationUpdateTask(context, locations, locationSourceEnum)).execute();
    }

    private ClientState createClientStateFromLocation(Context context, Location location, LocationInfo.LocationSourceEnum locationSourceEnum) {
        Date now = new Date();
        // Network info and a location without a fix share this one millisecond timestamp. A
        // location with a fix uses its own fix time instead.
        String nowString = String.valueOf(now.getTime());

        ClientState clientState = new ClientState();
        clientState.setLocation(createLocationInfo(context, location, nowString, locationSourceEnum));
        clientState.setNetwork(createNetworkInfo(context, nowString));
        clientState.setSystem(createSystemInfo(context));
        return clientState;
    }

    /**
     * Every location passes this minimum-interval gate, so in a batch from LocationUpdateTask only
     * the first location is kept when the batch arrives faster than
     * getClientstate_minCollectionTime. The stamp is set before the entry is built, so a failed
     * save still counts toward the interval.
     */
    public void addClientStateEntry(Context context, Location location, LocationInfo.LocationSourceEnum locationSourceEnum) {
        synchronized (LOCK) {
            long now = System.currentTimeMillis();
            long deltaFromLast = now - lastCollectedTime;
            if (deltaFromLast < ClientStateVariables.INSTANCE.getClientstate_minCollectionTime()) {
                // LOG: ClientState data broadcast too soon -- skipping
                ClientStateEventTracker.trackClientStateEvent("v2ClientState.notPassedMinCollectionTime");
                return;
            } else {
                lastCollectedTime = now;
            }

            ClientState clientState = createClientStateFromLocation(context, location, locationSourceEnum);

            // The entry is stored before the flush-time checks, so it is kept even when the flush
            // below is skipped.
            serializeEncryptAndSave(context, clientState);

            AHClientStateStore store = new AHClientStateStore();
            store.init(context);

            // Written only after a successful upload. The default of 0 makes the gap equal the
            // full epoch time, so on a device that never flushed, the first stored entry passes
            // the minimum gate and normally triggers a flush.
            long lastFlushTime = SharedPrefsRepositories.INSTANCE.getInstance().getLong(KEY_LAST_FLUSH_TIME, 0);
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastFlushTime < ClientStateVariables.INSTANCE.getClientstate_minTimeBeforeFlush()) {
                // LOG: ClientState not enough time has elapsed since last flush
                ClientStateEventTracker.trackClientStateEvent(new AHEvent("v2ClientState.notEnoughTimeBetweenFlush")
                    .putParam("lastFlushTime", String.valueOf(lastFlushTime))
                    .putParam("currentTime", String.valueOf(currentTime))
                    .putParam("threshold", String.valueOf(ClientStateVariables.INSTANCE.getClientstate_minTimeBeforeFlush()))
                );
                store.shutdown();
                return;
            }

            boolean enoughTimePassed = (System.currentTimeMillis() - lastFlushTime) > ClientStateVariables.INSTANCE.getClientstate_maxTimeBeforeFlush();
            // A flush is due once the queue holds at least getClientstate_maxQueueSizeBeforeFlush
            // entries, or once the max time has passed since the last successful flush.
            boolean enoughRecords = !(store.getCountOfClientStateEntries() < ClientStateVariables.INSTANCE.getClientstate_maxQueueSizeBeforeFlush());

            if (enoughTimePassed || enoughRecords) {
                // LOCK is reentrant, so flush and getStoredClientStateEntries can take it again
                // while this method already holds it.
                flush(context);
            }

            store.shutdown();
        }
    }

    public void serializeEncryptAndSave(Context context, ClientState clientState) {
        String serialized = AHSerializeUtil.serialize(clientState);

        // An empty serialization clears the whole stored queue, not just this entry.
        if (TextUtils.isEmpty(serialized)) {
            AHTracking.logEvent(AnalyticsEvent.EventLocationSavingFailed.getValue(),
                    AHTrackingUtil.INSTANCE.getLocationAnalyticsParams(context));
            clearClientStateEntries(context);
            return;
        }

        String encrypted = Encryption.encryptString(serialized, Encryption.Source.ClientState);
        if (!TextUtils.isEmpty(encrypted)) {
            saveClientStateEntry(context, encrypted);

            AHTracking.logEvent(AnalyticsEvent.EventLocationSavedLocally.getValue(),
                    AHTrackingUtil.INSTANCE.getLocationAnalyticsParams(context));
            TrackingManagerExtensionsKt.track(TrackingManagers.INSTANCE.getTrackingManager(), AnalyticsEvent.EventLocationSavedLocally,
                    AHTrackingUtil.INSTANCE.getDataLakeAnalyticsParams(context), Collections.emptyMap(),
                    Collections.singletonList(DataLakeTrackersKt.getDataLake(TrackerNames.INSTANCE)));
        } else {
            AHTracking.logEvent(AnalyticsEvent.EventLocationSavingFailed.getValue(),
                    AHTrackingUtil.INSTANCE.getLocationAnalyticsParams(context));
            TrackingManagerExtensionsKt.track(TrackingManagers.INSTANCE.getTrackingManager(), AnalyticsEvent.EventLocationSavingFailed,
                    AHTrackingUtil.INSTANCE.getDataLakeAnalyticsParams(context), Collections.emptyMap(),
                    Collections.singletonList(DataLakeTrackersKt.getDataLake(TrackerNames.INSTANCE)));
        }
    }

    private static LocationInfo createLocationInfo(Context context, Location location, String currentTimeString, LocationInfo.LocationSourceEnum locationSourceEnum) {
        LocationInfo info = new LocationInfo();
        info.setSchemaVersion(LOCATION_SCHEMA);
        if (location != null) {
            info.setLatitude(String.valueOf(location.getLatitude()));
            info.setLongitude(String.valueOf(location.getLongitude()));
            info.setAltitude(String.valueOf(location.getAltitude()));
            info.setTimeStamp(String.valueOf(location.getTime()));
            info.setProvider(location.getProvider());
            info.setHorizontalAccuracy(String.valueOf(location.getAccuracy()));
            info.setIsFromMockProvider(location.isFromMockProvider());
            info.setBearing(String.valueOf(location.getBearing()));
            info.setSpeed(String.valueOf(location.getSpeed()));
            // Floor level and vertical accuracy are fixed values. They are not read from the
            // Location.
            info.setFloorLevel("0.0");
            info.setVerticalAccuracy("0.0");
            info.setLocationSource(locationSourceEnum);
        } else {
            info.setTimeStamp(currentTimeString);
        }

        boolean isLocationEnabled = AHLocation.isLocationPermissionAllowed(context) && AHLocation.isAppLocationPermissionAllowed(context);
        info.setEnabled(isLocationEnabled);

        info.setStatus(AHLocation.getLocationPermissionModeForLogging(context));


        return info;
    }

    private static NetworkInfo createNetworkInfo(Context context, String timestamp) {
        NetworkInfo info = new NetworkInfo();
        info.setTimeStamp(timestamp);
        info.setSchemaVersion(NETWORK_SCHEMA);


        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifi != null) {
            WifiInfo wifiInfo = wifi.getConnectionInfo();
            if (wifiInfo != null) {
                info.setBssid(wifiInfo.getBSSID());
                int ip = wifiInfo.getIpAddress();
                String ipString = String.format(
                        "%d.%d.%d.%d",
                        (ip & 0xff),
                        (ip >> 8 & 0xff),
                        (ip >> 16 & 0xff),
                        (ip >> 24 & 0xff));
                info.setIpAddress(ipString);
                // Always reported as false. The hidden state is not read from WifiInfo.
                info.setIsHiddenSsd(false);
                info.setLinkSpeed(String.valueOf(wifiInfo.getLinkSpeed()));
                info.setMacAddress(wifiInfo.getMacAddress());
                info.setNetworkId(String.valueOf(wifiInfo.getNetworkId()));
                info.setSsid(wifiInfo.getSSID());
                info.setRssi(String.valueOf(wifiInfo.getRssi()));
            }
        }

        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connManager != null) {
            android.net.NetworkInfo activeNetwork = connManager.getActiveNetworkInfo();
            if (activeNetwork != null) {
                info.setNetworkType(activeNetwork.getTypeName());
                info.setStatus(activeNetwork.getState().toString());
            }
        }

        TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telManager != null) {
            info.setCarrierName(telManager.getNetworkOperatorName());
        } else {
            // An empty string is sent when there is no telephony service, so the field is never
            // left unset.
            info.setCarrierName("");
        }

        return info;
    }

    private static SystemInfo createSystemInfo(Context context) {
        SystemInfo info = new SystemInfo();
        info.setSchemaVersion(SYSTEM_SCHEMA);
        info.setBatteryLevel(ClientStateCreatorsKt.getBatteryLevel(context));
        return info;
    }

    private List<ClientState> getStoredClientStateEntries(Context context) {
        synchronized (LOCK) {

            checkMainThread();

            AHClientStateStore store = new AHClientStateStore();
            store.init(context);

            ClientStateEventTracker.trackClientStateEvent("v2ClientState.attemptingEntryRetrieval");

            List<String> rawEntries = store.getAllClientStateEntriesInTable();
            List<ClientState> clientStateList = new ArrayList<>();

            // A null table read yields an empty list, so flush takes its empty-list path.
            if (rawEntries == null) {
                AHTracking.logEvent("v2ClientState.entryRetrievalFailure");
                store.shutdown();
                return clientStateList;
            }

            ClientStateEventTracker.trackClientStateEvent("v2ClientState.entryRetrievalSuccess");

            for (String entry : rawEntries) {
                String decrypted = Encryption.decryptString(entry, Encryption.Source.ClientState);
                if (!TextUtils.isEmpty(decrypted)) {
                    ClientState clientState = (ClientState) AHSerializeUtil.deserializeToObject(decrypted, ClientState.class);
                    if (clientState != null) {
                        clientStateList.add(clientState);
                    } else {
                        // An entry that can't be deserialized causes the whole table of ClientStates to be removed.
                        AHTracking.logEvent(new AHEvent("v2ClientState.deserializeEntryFailure")
                            .putParam("deserializedCount", String.valueOf(clientStateList.size()))
                            .putParam("nonDeserializedCount", String.valueOf(rawEntries.size()))
                        );
                        // The nonDeserializedCount parameter carries the total number of raw
                        // entries, not the number that failed.
                        store.deleteAllClientstateEntriesInTable();
                        store.shutdown();

                        // Return only the entries deserialized before the failure.
                        return clientStateList;
                    }
                } else {
                    // An entry that fails to decrypt is skipped but stays in the table. Only a
                    // deserialization failure clears the table.
                    AHTracking.logEvent("v2ClientState.errorRetrievingEntryDecryptionFailure");
                }
            }

            store.shutdown();
            return clientStateList;
        }
    }

    private class ClearClientStateEntriesTask
            extends AsyncTask {

        private Context mContext;

        public ClearClientStateEntriesTask(Context context) {
            mContext = context;
        }

        @Override
        protected Object doInBackground(Object[] params) {
            clearClientStateEntries(mContext);
            return null;
        }

    }

    private void clearClientStateEntriesAsync(Context context) {
        (new ClearClientStateEntriesTask(context)).execute();
    }

    /**
     * Deletes every stored entry and logs how many were removed.
     */
    private void clearClientStateEntries(Context context) {
        synchronized (LOCK) {

            ClientStateEventTracker.trackClientStateEvent("v2ClientState.attemptingClear");

            checkMainThread();

            AHClientStateStore store = new AHClientStateStore();
            store.init(context);

            int entryCount = store.deleteAllClientstateEntriesInTable();

            store.shutdown();

            ClientStateEventTracker.trackClientStateEvent("v2ClientState.clearSuccess");

            ClientStateParams params = new ClientStateParams(entryCount);

            AHTracking.logEvent(AnalyticsEvent.EventClientStateClearedLocally.getValue(),
                    params, AHTrackingUtil.INSTANCE.getLocationAnalyticsParams(context));
            TrackingManagerExtensionsKt.track(TrackingManagers.INSTANCE.getTrackingManager(), AnalyticsEvent.EventClientStateClearedLocally,
                            Arrays.asList(AHTrackingUtil.INSTANCE.getDataLakeAnalyticsParams(context),
                                    new ClientStateParams(params.getItemCount())), Collections.singletonList(DataLakeTrackersKt.getDataLake(TrackerNames.INSTANCE)));
        }
    }

    private void saveClientStateEntry(Context context, String entry) {
        synchronized (LOCK) {

            checkMainThread();

            AHClientStateStore store = new AHClientStateStore();

            store.init(context);

            store.putClientStateEntry(entry);

            store.shutdown();

        }
    }

    /**
     * Static, holding the Context only weakly, so a pending task does not keep it alive. If the
     * Context is already gone, nothing is checked.
     */
    private static class CheckAndDumpEntriesTask
            extends AsyncTask<String, Integer, String> {

        private WeakReference<Context> mContext;

        private CheckAndDumpEntriesTask(Context context) {
            mContext = new WeakReference<>(context);
        }

        @Override
        protected String doInBackground(String... parameters) {

            if (null == mContext.get()) {
                return "";
            }

            AHClientStateStore store = new AHClientStateStore();

            store.init(mContext.get());

            // At or above the dump threshold, every stored entry is deleted without being
            // uploaded.
            if (store.getCountOfClientStateEntries() >= ClientStateVariables.INSTANCE.getClientstate_maxQueueSizeBeforeDump()) {
                AHTracking.logEvent(AnalyticsEvent.EventClientStateDumped.getValue(),
                        AHTrackingUtil.INSTANCE.getLocationAnalyticsParams(mContext.get()));
                TrackingManagerExtensionsKt.track(TrackingManagers.INSTANCE.getTrackingManager(), AnalyticsEvent.EventClientStateDumped,
                        AHTrackingUtil.INSTANCE.getDataLakeAnalyticsParams(mContext.get()), Collections.emptyMap(),
                        Collections.singletonList(DataLakeTrackersKt.getDataLake(TrackerNames.INSTANCE)));
                store.deleteAllClientstateEntriesInTable();
            }

            store.shutdown();

            return "";
        }
    }

    /**
     * This path skips the collection throttle and both flush-time gates, and it does not update
     * lastCollectedTime. flush still needs a network and a non-empty queue.
     */
    private class SendImmediatePayloadTask
            extends AsyncTask {

        private Context mContext;
        private Location mLocation;

        public SendImmediatePayloadTask(Context context, Location location) {
            mContext = context;
            mLocation = location;
        }

        @Override
        protected Object doInBackground(Object[] params) {

            // Immediate payloads are always tagged as Periodic, whatever triggered them.
            ClientState clientState = createClientStateFromLocation(mContext, mLocation, LocationInfo.LocationSourceEnum.Periodic);

            serializeEncryptAndSave(mContext, clientState);

            flush(mContext);

            return null;
        }
    }

    private DeviceInfo buildDeviceInfo(Context context) {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setSchemaVersion(DEVICE_SCHEMA);
        deviceInfo.setAdvertisingId(DeviceInfoSourceModule.INSTANCE.getInstance().getAdvertisingId());
        deviceInfo.setManufacturer(Build.MANUFACTURER);
        deviceInfo.setDeviceBrand(Build.BRAND);
        deviceInfo.setDeviceModel(Build.MODEL);
        deviceInfo.setBuildId(Build.ID);
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        deviceInfo.setDeviceStaticId(androidId);
        deviceInfo.setDeviceUdid(DeviceInfoSourceModule.INSTANCE.getInstance().getInstallationId());
        deviceInfo.setJailbroken(RootUtil.INSTANCE.isDeviceRooted());
        deviceInfo.setDeviceTypeId(1);
        deviceInfo.setOs("android");
        // The API level is sent as a number string, for example "30" for API level 30.
        deviceInfo.setOsVersion(String.valueOf(Build.VERSION.SDK_INT));

        return deviceInfo;
    }

    /**
     * Protected so a subclass can report a different value. It is sent as the isAutomation event
     * parameter.
     */
    protected String isAutomationTracker() {
        return "false";
    }
}
