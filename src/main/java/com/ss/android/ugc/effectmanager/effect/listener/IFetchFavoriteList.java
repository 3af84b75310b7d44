package com.ss.android.ugc.effectmanager.effect.listener;

/** A listener that ListenerManger keeps by request id. */
public interface IFetchFavoriteList {
}
