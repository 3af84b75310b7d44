package com.ss.android.ugc.effectmanager.link;

/** Chooses the host that effect requests go to. */
public class LinkSelector {
}
