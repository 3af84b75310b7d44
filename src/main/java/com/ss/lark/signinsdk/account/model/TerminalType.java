/*
 * Maps client terminal kinds to fixed integer codes from 0 to 4. valueOf(int) turns any other code
 * into UNKNOWN_TERMINAL_TYPE instead of failing.
 */
package com.ss.lark.signinsdk.account.model;

public enum TerminalType {
    UNKNOWN_TERMINAL_TYPE(0),
    PC(1),
    WEB(2),
    ANDROID(3),
    IOS(4);

    int value;

    TerminalType(int value) {
        this.value = value;
    }

    /**
     * This overloads the built-in valueOf(String). Values such as -1 or 5 fall to the default
     * branch and return UNKNOWN_TERMINAL_TYPE, so the result is never null. It matches fixed
     * literals, not the stored value field.
     */
    public static TerminalType valueOf(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_TERMINAL_TYPE;
            case 1:
                return PC;
            case 2:
                return WEB;
            case 3:
                return ANDROID;
            case 4:
                return IOS;
            default:
                return UNKNOWN_TERMINAL_TYPE;
        }

    }

    public int getValue() {
        return this.value;
    }

    public void setValue(int value){
        this.value = value;
    }
}
