/*
 * Stand-in for com.segment.analytics.android.integrations.appboy.AppboyIntegration, the
 * Segment-to-Appboy (Braze) integration, which no registry serves: hands Segment's identify and
 * track calls to the Braze SDK (served).
 */
package com.segment.analytics.android.integrations.appboy;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;
import com.segment.analytics.Analytics;
import com.segment.analytics.ValueMap;
import com.segment.analytics.integrations.IdentifyPayload;
import com.segment.analytics.integrations.Integration;
import com.segment.analytics.integrations.TrackPayload;

public class AppboyIntegration extends Integration<Braze> {
    static final String KEY = "Appboy";

    public static final Factory FACTORY = new Factory() {
        @Override
        public Integration<?> create(ValueMap settings, Analytics analytics) {
            return new AppboyIntegration(Braze.getInstance(analytics.getApplication()));
        }

        @Override
        public String key() {
            return KEY;
        }
    };

    private final Braze braze;

    AppboyIntegration(Braze braze) {
        this.braze = braze;
    }

    @Override
    public void identify(IdentifyPayload identify) {
        if (identify.userId() != null) {
            braze.changeUser(identify.userId());
        }
    }

    @Override
    public void track(TrackPayload track) {
        braze.logCustomEvent(track.event(), new BrazeProperties(track.properties()));
    }

    @Override
    public void flush() {
        braze.requestImmediateDataFlush();
    }

    @Override
    public Braze getUnderlyingInstance() {
        return braze;
    }
}
