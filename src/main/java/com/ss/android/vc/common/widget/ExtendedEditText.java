/*
 * Lets one EditText detach all of its text watchers at once. Each watcher added through this class
 * is kept in mListeners as well as being registered with the superclass. Adding and removing keep
 * both lists in step, and clearTextChangedListeners walks the local list to unregister every
 * entry. The local list is created on the first add and set back to null after a clear.
 */
package com.ss.android.vc.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayList;

/**
 * @brief 扩展后的EditText，可以同时存在多个TextChangedListener
 */
@SuppressLint("AppCompatCustomView")
public class ExtendedEditText extends EditText {
    public static IMoss changeQuickRedirect;
    /**
     * Stays null until the first add and returns to null after a clear; a watcher added twice
     * appears twice.
     */
    private ArrayList<TextWatcher> mListeners = null;

    public ExtendedEditText(Context context) {
        super(context);
    }

    public ExtendedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        if (MossProxy.iS(new Object[]{watcher}, this, changeQuickRedirect, false, 35241, new Class[]{TextWatcher.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{watcher}, this, changeQuickRedirect, false, 35241, new Class[]{TextWatcher.class}, Void.TYPE);
            return;
        }

        if (mListeners == null) {
            mListeners = new ArrayList<>();
        }
        mListeners.add(watcher);
        super.addTextChangedListener(watcher);
    }

    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        if (MossProxy.iS(new Object[]{watcher}, this, changeQuickRedirect, false, 35242, new Class[]{TextWatcher.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{watcher}, this, changeQuickRedirect, false, 35242, new Class[]{TextWatcher.class}, Void.TYPE);
            return;
        }

        if (mListeners != null) {
            // indexOf and remove(i) drop only the first match, so a watcher added twice needs two
            // removals to leave the list.
            int i = mListeners.indexOf(watcher);
            if (i >= 0) {
                mListeners.remove(i);
            }
        }
        // Runs even when the watcher was never tracked, so it is also removed from the superclass
        // registration.
        super.removeTextChangedListener(watcher);
    }

    public void clearTextChangedListeners() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 35243, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 35243, new Class[0], Void.TYPE);
            return;
        }

        if (mListeners != null) {
            for (TextWatcher watcher : mListeners) {
                // Calls the superclass directly, because the overridden remove would change
                // mListeners during this loop and the ArrayList iterator would throw
                // ConcurrentModificationException.
                super.removeTextChangedListener(watcher);
            }
            mListeners.clear();
            mListeners = null;
        }
    }

    /**
     * Picks a superclass call by the hash code of methodName; an unmatched name returns null.
     */
    private Object proxySuperbb02(String methodName, Object[] args) {
        int hashCode = methodName.hashCode();
        switch(hashCode) {
        case -1665270648:
            super.removeTextChangedListener((TextWatcher)args[0]);
            return null;
        case -613623890:
            super.addTextChangedListener((TextWatcher)args[0]);
            return null;
        default:
            return null;
        }
    }
}
