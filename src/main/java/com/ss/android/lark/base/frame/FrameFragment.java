package com.ss.android.lark.base.frame;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * The fragment of a frame. It hears of new arguments when its frame gets another intent.
 */
public class FrameFragment extends Fragment {

    public void onNewArguments(Bundle arguments) {
    }

    /**
     * A back press while this page shows; true when the page has used it.
     */
    public boolean onBackPressed() {
        return false;
    }

    public void onFrameActivityResult(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }
}
