/*
 * Three int constants, whose values() method returns them in declaration order.
 */
package org.jbox2d.collision;

// Enum-like set of int constants
final class Type {
  public static final int POINTS = 1;
  public static final int FACE_A = 2;
  public static final int FACE_B = 3;
  private static final int[] VALUES = {POINTS, FACE_A, FACE_B};

  public static int[] values() {
    // Returns a copy so that callers cannot alter the shared array.
    return VALUES.clone();
  }

  protected Type() {}
}
