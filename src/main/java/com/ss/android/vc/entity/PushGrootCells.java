package com.ss.android.vc.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The changes a sync channel pushes at once.
 */
public class PushGrootCells implements Serializable {
    public ChannelMeta channel_meta;
    public List<GrootCell> cells;
}
