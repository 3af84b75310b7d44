/*
 * Backs a fragment pager with an ordered list of FragmentInfo entries, and uses each entry's tag
 * string as the page data. getItemData, dataEquals and getDataPosition give a page's tag, compare
 * two tags and find a tag's index. getCount and getItem serve pages by position, and addFragment
 * and removeFragments edit the list. Each method first asks MossProxy.iS with its own number; when
 * that returns true, the result of MossProxy.aD is returned and the body below is skipped.
 */
package com.norriren.meeting.app.main.app.widgets;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.app.main.app.fragment.FragmentInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MainViewPagerAdapter extends CachePagerAdapter {

    public static IMoss changeQuickRedirect;
    /**
     * Page order is list order, and getCount, getItem and the tag lookups all read this same list,
     * so any edit moves pages and their tags together.
     */
    List<FragmentInfo> mFragments = new ArrayList<>();

    public MainViewPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Object getItemData(int i) {
        if (MossProxy.iS(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 8263, new Class[]{Integer.TYPE}, Object.class)) {
            return MossProxy.aD(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 8263, new Class[]{Integer.TYPE}, Object.class);
        }
        // Item data is the tag at that position, so an out-of-range index gives null.
        return getItemTag(i);
    }

    public String getItemTag(int i) {
        if (MossProxy.iS(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 8254, new Class[]{Integer.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 8254, new Class[]{Integer.TYPE}, String.class);
        } else if (i < 0 || i >= this.mFragments.size()) {
            return null;
        } else {
            return this.mFragments.get(i).getTag();
        }
    }

    @Override
    public boolean dataEquals(Object data, Object otherData) {
        if (MossProxy.iS(new Object[]{data, otherData}, this, changeQuickRedirect, false, 8262, new Class[]{Object.class, Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{data, otherData}, this, changeQuickRedirect, false, 8262, new Class[]{Object.class, Object.class}, Boolean.TYPE)).booleanValue();
        }
        // Both arguments are cast to String, so a non-null argument of any other type throws
        // ClassCastException before any comparison.
        return dataEquals((String) data, (String) otherData);
    }

    public boolean dataEquals(String data, String otherData) {
        // data must be non-null. A null from an out-of-range getItemTag throws here.
        return MossProxy.iS(new Object[]{data, otherData}, this, changeQuickRedirect, false, 8255, new Class[]{String.class, String.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{data, otherData}, this, changeQuickRedirect, false, 8255, new Class[]{String.class, String.class}, Boolean.TYPE)).booleanValue() : data.equals(otherData);
    }

    @Override
    public int getDataPosition(Object data) {
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 8261, new Class[]{Object.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 8261, new Class[]{Object.class}, Integer.TYPE)).intValue();
        }
        // The same cast applies: a non-String argument throws ClassCastException.
        return getDataPosition((String) data);
    }

    public int getDataPosition(String data) {
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 8256, new Class[]{String.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 8256, new Class[]{String.class}, Integer.TYPE)).intValue();
        }
        // A linear scan in page order returns the first match: with tags ["home", "me"], "me"
        // gives 1 and "mail" gives -1. A null data returns -1 as long as no entry has a null tag,
        // because getTag() is the receiver of equals.
        for (int i = 0; i < this.mFragments.size(); i++) {
            if (this.mFragments.get(i).getTag().equals(data)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8257, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8257, new Class[0], Integer.TYPE)).intValue();
        }
        // The count is the list size, so it changes as soon as addFragment or removeFragments
        // runs.
        return this.mFragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        if (MossProxy.iS(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 8253, new Class[]{Integer.TYPE}, Fragment.class)) {
            return (Fragment) MossProxy.aD(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 8253, new Class[]{Integer.TYPE}, Fragment.class);
        } else if (i < 0 || i >= this.mFragments.size()) {
            return null;
        } else {
            return this.mFragments.get(i).getFragment();
        }
    }

    public void addFragment(FragmentInfo fragmentInfo) {
        if (MossProxy.iS(new Object[]{fragmentInfo}, this, changeQuickRedirect, false, 8258, new Class[]{FragmentInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{fragmentInfo}, this, changeQuickRedirect, false, 8258, new Class[]{FragmentInfo.class}, Void.TYPE);
        } else if (!this.mFragments.contains(fragmentInfo)) {
            this.mFragments.add(fragmentInfo);
        }
    }

    public void addFragment(int i, FragmentInfo fragmentInfo) {
        if (MossProxy.iS(new Object[]{new Integer(i), fragmentInfo}, this, changeQuickRedirect, false, 8259, new Class[]{Integer.TYPE, FragmentInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(i), fragmentInfo}, this, changeQuickRedirect, false, 8259, new Class[]{Integer.TYPE, FragmentInfo.class}, Void.TYPE);
        } else if (!this.mFragments.contains(fragmentInfo)) {
            this.mFragments.add(i, fragmentInfo);
        }
    }

    public void removeFragments(List<String> list) {
        if (MossProxy.iS(new Object[]{list}, this, changeQuickRedirect, false, 8260, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list}, this, changeQuickRedirect, false, 8260, new Class[]{List.class}, Void.TYPE);
            return;
        }
        // Removal goes through the iterator, because removing from mFragments inside a for-each
        // loop would throw ConcurrentModificationException. Every entry whose tag is in list is
        // removed, and a null list throws only when mFragments is non-empty.
        Iterator<FragmentInfo> it = this.mFragments.iterator();
        while (it.hasNext()) {
            if (list.contains(it.next().getTag())) {
                it.remove();
            }
        }
    }
}
