/*
 * Each constant is a local attribute stored under one shared key, so the chosen constant tells the
 * instrumentation source.
 */
package com.datadog.android.core.internal.attributes

import com.datadog.android.internal.attributes.LocalAttribute

/**
 * How a view scope was instrumented.
 */
internal enum class ViewScopeInstrumentationType : LocalAttribute.Constant {
    MANUAL,
    COMPOSE,
    ACTIVITY,
    FRAGMENT;

    override val key: LocalAttribute.Key = LocalAttribute.Key.VIEW_SCOPE_INSTRUMENTATION_TYPE
}
