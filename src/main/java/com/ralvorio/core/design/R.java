package com.ralvorio.core.design;

public final class R {

    private R() {
    }

    public static final class anim {

        private anim() {
        }
    }

    public static final class layout {

        private layout() {
        }
    }

    public static final class attr {

        private attr() {
        }
    }

    public static final class color {

        private color() {
        }
    }

    public static final class integer {

        private integer() {
        }
    }

    public static final class bool {

        private bool() {
        }
    }

    public static final class xml {

        private xml() {
        }
    }

    public static final class dimen {

        private dimen() {
        }
    }

    public static final class string {

        private string() {
        }
    }

    public static final class drawable {

        private drawable() {
        }
    }

    public static final class id {

        private id() {
        }
    }

    public static final class mipmap {

        private mipmap() {
        }
    }

    public static final class animator {

        private animator() {
        }
    }

    public static final class style {

        private style() {
        }
    }

    public static final class styleable {

        public static final int[] attrs01 = { 2130968623, 2130968624, 2130968625, 2130968662, 2130968672 };
        public static final int[] attrs02 = { 16842904, 2130968749, 2130968954 };
        public static final int[] attrs03 = { 16843088, 2130969680 };
        public static final int[] attrs04 = { 2130968815, 2130968959, 2130968975, 2130969470, 2130969713, 2130969844, 2130969857 };
        public static final int[] attrs05 = { 16842901, 16843088, 16843098, 16843104, 16843364,
                2130968894, 2130968895, 2130968902, 2130968991, 2130969117, 2130969157, 2130969506};
        public static final int[] attrs06 = { 16842904, 16843233, 16843473 };
        public static final int[] attrs07 = { 2130969330 };
        public static final int[] attrs08 = { 2130968794, 2130968795, 2130969673, 2130969674};
        public static final int[] attrs09 = { 2130968638, 2130968794, 2130968795, 2130969588, 2130969589, 2130969673, 2130969674};
        public static final int[] attrs10 = { 2130969590 };
        public static final int[] attrs11 = { 16842904, 2130968929, 2130969463, 2130969859 };

        private styleable() {
        }
    }

    public static final class interpolator {

        private interpolator() {
        }
    }

    public static final class plurals {

        private plurals() {
        }
    }

    public static final class raw {

        private raw() {
        }
    }

    public static final class menu {

        private menu() {
        }
    }

    public static final class font {

        private font() {
        }
    }
}
