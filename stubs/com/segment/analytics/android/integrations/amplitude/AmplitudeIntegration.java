/*
 * Stand-in for com.segment.analytics.android.integrations.amplitude.AmplitudeIntegration, the
 * Segment-to-Amplitude integration, which no registry serves: hands Segment's identify and track
 * calls to the Amplitude SDK (served) set up with the destination's "apiKey" setting.
 */
package com.segment.analytics.android.integrations.amplitude;

import com.amplitude.api.Amplitude;
import com.amplitude.api.AmplitudeClient;
import com.segment.analytics.Analytics;
import com.segment.analytics.ValueMap;
import com.segment.analytics.integrations.IdentifyPayload;
import com.segment.analytics.integrations.Integration;
import com.segment.analytics.integrations.TrackPayload;

import org.json.JSONObject;

public class AmplitudeIntegration extends Integration<AmplitudeClient> {
    static final String KEY = "Amplitude";

    public static final Factory FACTORY = new Factory() {
        @Override
        public Integration<?> create(ValueMap settings, Analytics analytics) {
            AmplitudeClient client = Amplitude.getInstance()
                    .initialize(analytics.getApplication(), settings.getString("apiKey"));
            return new AmplitudeIntegration(client);
        }

        @Override
        public String key() {
            return KEY;
        }
    };

    private final AmplitudeClient client;

    AmplitudeIntegration(AmplitudeClient client) {
        this.client = client;
    }

    @Override
    public void identify(IdentifyPayload identify) {
        client.setUserId(identify.userId());
        client.setUserProperties(new JSONObject(identify.traits()));
    }

    @Override
    public void track(TrackPayload track) {
        client.logEvent(track.event(), new JSONObject(track.properties()));
    }

    @Override
    public void flush() {
        client.uploadEvents();
    }

    @Override
    public void reset() {
        client.setUserId(null);
        client.regenerateDeviceId();
    }

    @Override
    public AmplitudeClient getUnderlyingInstance() {
        return client;
    }
}
