package com.ss.android.ugc.effectmanager.effect.model;

/** The panel information the server sends for a channel. */
public class PanelInfoModel {
}
