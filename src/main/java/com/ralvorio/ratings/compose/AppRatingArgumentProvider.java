package com.ralvorio.ratings.compose;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import com.ralvorio.core.exceptions.RalvorioException;
import com.ralvorio.ratings.models.AppRatingPromptConfiguration;
import com.ralvorio.ratings.models.AppRatingRouting;

import kotlin.jvm.functions.Function0;

/**
 * Reads one of the fragment's bundle arguments (prompt config, routing or rating), selected by
 * argumentIndex, and fails if it is missing or of the wrong type.
 */
public final class AppRatingArgumentProvider implements Function0<Object> {

  /**
   * 0 selects prompt_config and 1 selects routing. Any other value, including negatives, selects
   * rating.
   */
  public final int argumentIndex;

  public final AppRatingFragment fragment;

  public AppRatingArgumentProvider(AppRatingFragment fragment, int i) {
    this.argumentIndex = i;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    try {
      Fragment fragment = this.fragment;
      switch (argumentIndex) {
        case 0: {
          AppRatingFragment.Companion companion = AppRatingFragment.Companion;
          BaseBundle arguments = fragment.getArguments();
          // A missing arguments bundle and a missing key both end in the same exception as a wrong
          // type.
          Object value;
          if (arguments != null) {
            value = arguments.get("prompt_config");
          } else {
            value = null;
          }
          // A value of another type counts as absent, so it raises RalvorioException rather than
          // ClassCastException.
          if (value == null || !(value instanceof AppRatingPromptConfiguration)) {
            value = null;
          }
          if (value == null) {
            throw new RalvorioException("Unable to get prompt_config from bundle argument", null);
          }
          return (AppRatingPromptConfiguration) value;
        }
        case 1: {
          AppRatingFragment.Companion companion = AppRatingFragment.Companion;
          BaseBundle arguments = fragment.getArguments();
          Object value;
          if (arguments != null) {
            value = arguments.get("routing");
          } else {
            value = null;
          }
          if (value == null || !(value instanceof AppRatingRouting)) {
            value = null;
          }
          if (value == null) {
            throw new RalvorioException("Unable to get routing from bundle argument", null);
          }
          return (AppRatingRouting) value;
        }
        default: {
          AppRatingFragment.Companion companion = AppRatingFragment.Companion;
          BaseBundle arguments = fragment.getArguments();
          Object value;
          if (arguments != null) {
            value = arguments.get("rating");
          } else {
            value = null;
          }
          if (value == null || !(value instanceof Integer)) {
            value = null;
          }
          if (value == null) {
            throw new RalvorioException("Unable to get rating from bundle argument", null);
          }
          // The int is boxed again on return because invoke returns Object.
          return ((Integer) value).intValue();
        }
      }
    } catch (Throwable thrown) {
      // The exception is rethrown unchanged, so callers catch the RalvorioException itself and not a
      // wrapper.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions such as RalvorioException without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
