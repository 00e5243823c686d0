package com.landemex.tracking;

import com.logentries.logger.AndroidLogger;

/**
 * Event lines to Logentries, through the logger that the app's Logentries logger creates when it
 * starts. Until then there is no logger and the line is not sent.
 */
public class AHLogentries {

    protected static void logEventToLogentries(String line) {
        AndroidLogger logger = AndroidLogger.getInstance();
        if (logger != null) {
            logger.log(line);
        }
    }
}
