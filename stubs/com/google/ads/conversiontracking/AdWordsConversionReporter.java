/*
 * Stand-in for com.google.ads.conversiontracking.AdWordsConversionReporter of the AdWords
 * conversion tracking SDK, which no registry serves. The ad server is not reached here, so each
 * reported conversion is only kept in memory. reportWithConversionId$182ce963 is the other name
 * under which the app's code calls the same report.
 */
package com.google.ads.conversiontracking;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class AdWordsConversionReporter {
    private static final List<String[]> REPORTED = new ArrayList<>();

    private AdWordsConversionReporter() {
    }

    public static void reportWithConversionId(Context context, String conversionId, String label, String value) {
        synchronized (REPORTED) {
            REPORTED.add(new String[] {conversionId, label, value});
        }
    }

    public static void reportWithConversionId$182ce963(Context context, String conversionId, String label, String value) {
        reportWithConversionId(context, conversionId, label, value);
    }

    /** The reported conversions, each as {conversion id, label, value}. */
    public static List<String[]> getReportedConversions() {
        synchronized (REPORTED) {
            return new ArrayList<>(REPORTED);
        }
    }
}
