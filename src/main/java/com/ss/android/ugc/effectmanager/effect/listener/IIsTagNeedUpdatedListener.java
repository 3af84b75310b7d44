package com.ss.android.ugc.effectmanager.effect.listener;

/** Told whether a tag is newer than the stored one. */
public interface IIsTagNeedUpdatedListener {
    void onTagNeedUpdate();

    void onTagNeedNotUpdate();
}
