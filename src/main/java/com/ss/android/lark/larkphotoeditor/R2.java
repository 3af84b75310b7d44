/*
 * Groups Android resource categories such as anim, array, attr and styleable as nested classes for
 * the photo editor package, with no constant ids in any of them.
 */
package com.ss.android.lark.larkphotoeditor;

/**
 * Unlike R, each nested class here has a public constructor and no fields, so these classes only
 * name the categories and resolve no resource ids.
 */
public final class R2 {

    public static final class anim {

        public anim() {
        }
    }

    public static final class array {

        public array() {
        }
    }

    public static final class attr {

        public attr() {
        }
    }

    public static final class bool {

        public bool() {
        }
    }

    public static final class color {

        public color() {
        }
    }

    public static final class dimen {

        public dimen() {
        }
    }

    public static final class drawable {

        public drawable() {
        }
    }

    public static final class id {

        public id() {
        }
    }

    public static final class integer {

        public integer() {
        }
    }

    public static final class layout {

        public layout() {
        }
    }

    public static final class string {

        public string() {
        }
    }

    public static final class style {

        public style() {
        }
    }

    public static final class styleable {

        public styleable() {
        }
    }
}
