/*
 * Dagger factory for PostLoginUserStatusKeyDiscrepancy, which takes no dependencies; each get()
 * constructs a new instance rather than reusing one.
 */
package com.ralvorio.data.authentication.utils;

import dagger.internal.Factory;

public final class PostLoginUserStatusKeyDiscrepancy_Factory implements Factory<PostLoginUserStatusKeyDiscrepancy> {
  @Override
  public PostLoginUserStatusKeyDiscrepancy get() {
    return new PostLoginUserStatusKeyDiscrepancy();
  }

  public static final class InstanceHolder {
    static {
      new PostLoginUserStatusKeyDiscrepancy_Factory();
    }

    private InstanceHolder() {}
  }
}
