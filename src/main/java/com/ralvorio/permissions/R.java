package com.ralvorio.permissions;

/**
 * Wrapper class for all generated resources
 */
public final class R {

  private R() {
  }

  /**
   * Animation resources
   */
  public static final class anim {

    private anim() {
    }
  }

  /**
   * Animator resources
   */
  public static final class animator {

    private animator() {
    }
  }

  /**
   * Bool resources
   */
  public static final class bool {

    private bool() {
    }
  }

  /**
   * Color resources
   */
  public static final class color {

    private color() {
    }
  }

  /**
   * Dimension resources
   */
  public static final class dimen {

    private dimen() {
    }
  }

  /**
   * Drawable resources
   */
  public static final class drawable {

    private drawable() {
    }
  }

  /**
   * Font resources
   */
  public static final class font {

    private font() {
    }
  }

  /**
   * Integer resources
   */
  public static final class integer {

    private integer() {
    }
  }

  /**
   * Interpolator resources
   */
  public static final class interpolator {

    private interpolator() {
    }
  }

  /**
   * Layout resources
   */
  public static final class layout {

    private layout() {
    }
  }

  /**
   * Menu resources
   */
  public static final class menu {

    private menu() {
    }
  }

  /**
   * Mipmap resources
   */
  public static final class mipmap {

    private mipmap() {
    }
  }

  /**
   * Plurals resources
   */
  public static final class plurals {

    private plurals() {
    }
  }

  /**
   * Raw resources
   */
  public static final class raw {

    private raw() {
    }
  }

  /**
   * String resources
   */
  public static final class string {

    private string() {
    }
  }

  /**
   * Style resources
   */
  public static final class style {

    private style() {
    }
  }

  /**
   * Styleable resources
   */
  public static final class styleable {

    private styleable() {
    }
  }

  /**
   * Attributes resources
   */
  public static final class attr {

    private attr() {
    }
  }

  /**
   * Id resources
   */
  public static final class id {

    private id() {
    }
  }

  /**
   * Xml resources
   */
  public static final class xml {

    private xml() {
    }
  }
}
