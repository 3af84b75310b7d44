package com.norriren.meeting.app.main.app.widgets;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * A fragment pager that knows its pages by data rather than index, so a page keeps its fragment
 * when pages before it come or go.
 */
public abstract class CachePagerAdapter extends FragmentPagerAdapter {

    public CachePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public abstract Object getItemData(int position);

    public abstract boolean dataEquals(Object data, Object otherData);

    public abstract int getDataPosition(Object data);

    @Override
    public long getItemId(int position) {
        Object data = getItemData(position);
        return data != null ? data.hashCode() : position;
    }

    @Override
    public int getItemPosition(Object object) {
        for (int i = 0; i < getCount(); i++) {
            if (getItem(i) == object) {
                return i;
            }
        }
        return POSITION_NONE;
    }
}
