/*
 * A callback that does nothing and returns Unit, for places needing a handler.
 */
package com.ralvorio.earnings.deletelocation.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeleteLocationPreviewAction implements Function0 {
  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
