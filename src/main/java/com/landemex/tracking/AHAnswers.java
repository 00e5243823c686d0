package com.landemex.tracking;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

/**
 * Event forwarding to Fabric Answers as a custom event. The attributes are added only when the
 * key and value arrays match in length.
 */
public class AHAnswers {

    protected static void logEventToAnswers(String eventName, String[] attributeKeys, String[] attributeValues) {
        CustomEvent event = new CustomEvent(eventName);
        if (AHTracking.getIsAttributeArrayValid(attributeKeys, attributeValues)) {
            for (int i = 0; i < attributeKeys.length; i++) {
                event.putCustomAttribute(attributeKeys[i], attributeValues[i]);
            }
        }
        Answers.getInstance().logCustom(event);
    }
}
