/*
 * Holds only a static int field, which Java sets to zero since nothing here assigns it.
 */
package com.ralvorio.savings.di;

public final class DaggerSavingsComponent_IA {
  public static int $stable;
}
