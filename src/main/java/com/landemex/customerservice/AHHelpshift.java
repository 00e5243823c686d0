/*
 * Opens Helpshift support screens from an Activity: one FAQ by its public ID, the FAQ list tagged
 * "FAQ", or a conversation tagged with a subject. Each method does nothing for a null activity and
 * calls Helpshift with contact-us always on and email required. It logs a Google Analytics event
 * on success or on any exception, so a Helpshift failure never reaches the caller.
 */
package com.landemex.customerservice;

import android.app.Activity;

import com.landemex.tracking.AHGoogleAnalytics;
import com.helpshift.Helpshift;

import java.util.HashMap;
import java.util.Map;

public class AHHelpshift {
    public static final String TAG = AHHelpshift.class.getSimpleName();

    /**
     * show single faq view
     */
    public static void AHHelpshiftOpenSingleFAQ(final Activity context, final String faqPublicID) {
        if (context != null) {
            Map<String, Object> config1 = new HashMap<>();
            config1.put("enableContactUs", Helpshift.ENABLE_CONTACT_US.ALWAYS);
            config1.put("requireEmail", true);
            try {
                Helpshift.showSingleFAQ(context, faqPublicID);
                // The success event is logged only if the show call returns normally.
                AHGoogleAnalytics.GA_Event("open_hsSingleFAQ_HelpshiftFAQ");
            } catch (Exception e) {
                AHGoogleAnalytics.GA_Event("exception_hsSingleFAQ_HelpshiftFAQ");
            }
        }
    }

    /**
     * show general faq view
     */
    public static void AHHelpshiftOpenGeneralFAQ(final Activity context) {
        if (context != null) {
            String[] arrayTags = {"FAQ"};
            Map<String, Object> config = new HashMap<String, Object>();
            // The tags are nested as "hs-tags" inside "hs-custom-metadata", so the session carries
            // the tag "FAQ".
            config.put("hs-tags", arrayTags);

            Map<String, Object> config1 = new HashMap<String, Object>();
            config1.put("hs-custom-metadata", config);
            config1.put("enableContactUs", Helpshift.ENABLE_CONTACT_US.ALWAYS);
            config1.put("requireEmail", true);
            try {
                Helpshift.showFAQs(context, config1);
                AHGoogleAnalytics.GA_Event("open_hsGeneralFAQ_Helpshift");
            } catch (Exception e) {
                AHGoogleAnalytics.GA_Event("exception_hsGeneralFAQ_Helpshift");
            }
        }
    }

    /**
     * ah helpshift open chat
     */
    public static void AHHelpshiftOpenChat(final Activity context, final String subjectTag) {
        if (context != null) {
            // subjectTag must not be null: the equalsIgnoreCase check below would throw outside
            // the try block.
            String[] arrayTags = {subjectTag};
            Map<String, Object> config = new HashMap<String, Object>();
            config.put("hs-tags", arrayTags);

            Map<String, Object> config1 = new HashMap<String, Object>();

            // "General", in any letter case, gets no tag metadata; e.g. "Payments" is tagged
            // ["Payments"], while "general" gets no tags.
            if(!subjectTag.equalsIgnoreCase("General")){
                config1.put("hs-custom-metadata", config);
            }

            config1.put("enableContactUs", Helpshift.ENABLE_CONTACT_US.ALWAYS);
            config1.put("requireEmail", true);
            try {
                Helpshift.showConversation(context, config1);
                AHGoogleAnalytics.GA_Event("open_hsConversation_Helpshift");
            } catch (Exception e) {
                AHGoogleAnalytics.GA_Event("exception_hsConversation_Helpshift");
            }
        }

    }

}
