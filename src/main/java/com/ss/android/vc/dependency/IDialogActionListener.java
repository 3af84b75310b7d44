package com.ss.android.vc.dependency;

/**
 * A dialog that can be shown whole or as a half sheet, and expanded from half to whole.
 */
public interface IDialogActionListener {
    void show();

    void showAsHalfModel();

    void expandHalfToWhole();

    /** The meeting's participant limit changed to updatedNum. */
    void updateParticipantMaxNum(int updatedNum);
}
