/*
 * Supplies RalvoRioCardPromoCardConfigVarsImpl objects through Dagger's Factory interface, and
 * InstanceHolder keeps one shared factory instance for callers to reuse.
 */
package com.ralvorio.home.view.levelup.cardproviders.continuouspaypromocard;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RalvoRioCardPromoCardConfigVarsImpl_Factory implements Factory {
  @Override
  public Object get() {
    // Each call builds a new instance, so nothing is cached between calls.
    return new RalvoRioCardPromoCardConfigVarsImpl();
  }

  public static final class InstanceHolder {
    public static final RalvoRioCardPromoCardConfigVarsImpl_Factory INSTANCE = new RalvoRioCardPromoCardConfigVarsImpl_Factory();
  }
}
