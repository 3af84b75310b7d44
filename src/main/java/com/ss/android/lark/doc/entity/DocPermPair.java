package com.ss.android.lark.doc.entity;

/**
 * A permission on a doc, as the doc server names it.
 */
public class DocPermPair {

    /**
     * The permission types; their numbers follow the bits of DocPermission's permission code.
     */
    public enum PermType {
        UNKNOWN(0),
        READ(1),
        EDIT(4);

        private final int value;

        PermType(int value) {
            this.value = value;
        }

        public int getNumber() {
            return value;
        }
    }
}
