package com.welmetor.swagger.auth;

import com.welmetor.swagger.Pair;

import java.util.List;
import java.util.Map;

/**
 * Implementations add credentials by changing the passed collections in place.
 */
public interface Authentication {
    /** Apply authentication settings to header and query params. */
    void applyToParams(List<Pair> queryParams, Map<String, String> headerParams);
}
