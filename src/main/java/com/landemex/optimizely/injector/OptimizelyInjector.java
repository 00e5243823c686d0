/*
 * Builds OptimizelyHelper instances with their service dependency wired in. Each call creates a
 * new OptimizelyHelperImpl around a new OptimizelyServiceImpl, so callers get no shared instance
 * from this class.
 */
package com.landemex.optimizely.injector;

import com.landemex.optimizely.client.OptimizelyHelper;
import com.landemex.optimizely.client.OptimizelyHelperImpl;
import com.landemex.optimizely.service.OptimizelyServiceImpl;

public class OptimizelyInjector {

    public OptimizelyInjector() {
    }

    public OptimizelyHelper getOptimizelyHelper() {
        return new OptimizelyHelperImpl(new OptimizelyServiceImpl());
    }
}
