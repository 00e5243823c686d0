package com.ralvorio.design_system;

public final class R {
  private R() { }

  public static final class drawable {
    private drawable() { }
  }

  public static final class font {
    private font() { }
  }

  public static final class raw {
    private raw() { }
  }

  public static final class string {
    private string() { }
  }
}
