/*
 * Keeps an in-memory registry of DesktopCompatFragments indexed two ways: by fragment id, and by
 * container type as an ordered stack of ids with the newest on top. pushFragment writes both maps
 * and removeFragment clears both, so they must stay in step; lookups that meet an id with no
 * fragment skip it or return null. The float-window queries scan only the Float stack, reading
 * each fragment's FloatWindowParams to find a tag's stack base or every fragment sharing a tag.
 */
package com.ss.android.lark.desktopmode.frame.fragment;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.desktopmode.app.DesktopCompatFragment;
import com.ss.android.lark.desktopmode.base.ContainerType;
import com.ss.android.lark.desktopmode.base.FloatWindowParams;
import com.ss.android.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;

/**
 * 以容器为维度存储Fragment
 */
public class FragmentCache {

    public static IMoss mossRedirect;
    /**
     * 按fragmentId存储Fragment，用于快速的查找Fragment进行操作
     */
    private Map<String, DesktopCompatFragment> fragmentsById;

    /**
     * 按容器类型存储Fragment，用于快速的查找容器下的所有Fragment，以及Top Fragment
     */
    private Map<ContainerType, Stack<String>> stacksByContainer;

    public FragmentCache() {
        // Both maps start empty. A container's stack is created on its first push.
        fragmentsById = new HashMap<>();
        stacksByContainer = new HashMap<>();
    }

    public void pushFragment(DesktopCompatFragment fragment) {
        if (MossProxy.iS(new Object[]{fragment}, this, mossRedirect, false, 12669, new Class[]{DesktopCompatFragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{fragment}, this, mossRedirect, false, 12669, new Class[]{DesktopCompatFragment.class}, Void.TYPE);
            return;
        }
        // removeFragment reads the container type again at removal time, so it must match the type
        // used here or the id stays in the old stack.
        ContainerType type = fragment.getFragmentParams().getContainerType();
        Stack<String> stackOfCurrent = stacksByContainer.get(type);
        if (stackOfCurrent == null) {
            stackOfCurrent = new Stack<>();
            stacksByContainer.put(type, stackOfCurrent);

        }
        // A duplicate push puts the id on the stack twice while the map keeps a single entry, the
        // later fragment. Stack.remove later takes out only the lowest copy.
        stackOfCurrent.push(fragment.getFragmentInfoId());
        fragmentsById.put(fragment.getFragmentInfoId(), fragment);
    }

    public boolean removeFragment(String fragmentKey) {
        if (MossProxy.iS(new Object[]{fragmentKey}, this, mossRedirect, false, 12671, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{fragmentKey}, this, mossRedirect, false, 12671, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        // An unknown id returns false and changes nothing. A known id is removed from anywhere in
        // its stack, not only from the top.
        DesktopCompatFragment fragment = fragmentsById.get(fragmentKey);
        if (fragment != null) {
            ContainerType type = fragment.getFragmentParams().getContainerType();
            Stack<String> currentStack = stacksByContainer.get(type);
            if (currentStack != null) {
                currentStack.remove(fragmentKey);
            }
            fragmentsById.remove(fragmentKey);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns null for an unknown type, for an empty stack, or when the top id has no fragment in
     * the map.
     */
    public DesktopCompatFragment peekTopFragment(ContainerType type) {
        if (MossProxy.iS(new Object[]{type}, this, mossRedirect, false, 12673, new Class[]{ContainerType.class}, DesktopCompatFragment.class)) {
            return (DesktopCompatFragment) MossProxy.aD(new Object[]{type}, this, mossRedirect, false, 12673, new Class[]{ContainerType.class}, DesktopCompatFragment.class);
        }
        Stack<String> currentStack = stacksByContainer.get(type);
        if (currentStack != null && !currentStack.isEmpty()) {
            String fragmentKey = currentStack.peek();
            return fragmentsById.get(fragmentKey);
        }
        return null;
    }

    /**
     * Returns a new Stack, so the caller's changes do not touch the cache.
     */
    public Stack<DesktopCompatFragment> listFragments(ContainerType type) {
        if (MossProxy.iS(new Object[]{type}, this, mossRedirect, false, 12674, new Class[]{ContainerType.class}, Stack.class)) {
            return (Stack) MossProxy.aD(new Object[]{type}, this, mossRedirect, false, 12674, new Class[]{ContainerType.class}, Stack.class);
        }
        Stack<String> currentStack = stacksByContainer.get(type);
        if (currentStack == null) {
            return new Stack<>();
        }
        Stack<DesktopCompatFragment> desktopCompatFragments = new Stack<>();
        // The Stack iterator runs from index 0 upward, so fragments keep bottom-to-top order and
        // peek on the result gives the topmost fragment still in the map.
        Iterator<String> iterator = currentStack.iterator();
        while (iterator.hasNext()) {
            String fragmentId = iterator.next();
            if (fragmentsById.containsKey(fragmentId)) {
                DesktopCompatFragment desktopCompatFragment = fragmentsById.get(fragmentId);
                if (desktopCompatFragment != null)
                    desktopCompatFragments.add(desktopCompatFragment);
            }
        }
        return desktopCompatFragments;
    }

    public DesktopCompatFragment findFragment(String fragmentKey) {
        if (MossProxy.iS(new Object[]{fragmentKey}, this, mossRedirect, false, 12675, new Class[]{String.class}, DesktopCompatFragment.class)) {
            return (DesktopCompatFragment) MossProxy.aD(new Object[]{fragmentKey}, this, mossRedirect, false, 12675, new Class[]{String.class}, DesktopCompatFragment.class);
        }
        return fragmentsById.get(fragmentKey);
    }

    public DesktopCompatFragment findFloatStackBase(String floatTag) {
        if (MossProxy.iS(new Object[]{floatTag}, this, mossRedirect, false, 12678, new Class[]{String.class}, DesktopCompatFragment.class)) {
            return (DesktopCompatFragment) MossProxy.aD(new Object[]{floatTag}, this, mossRedirect, false, 12678, new Class[]{String.class}, DesktopCompatFragment.class);
        }
        // Scans the Float stack from the bottom and returns the first base marked isFloatStackBase
        // with this tag. The cast assumes every fragment there carries FloatWindowParams.
        Stack<String> stacks = stacksByContainer.get(ContainerType.Float);
        if (CollectionUtils.isEmpty(stacks)) {
            return null;
        }
        for (String key : stacks) {
            DesktopCompatFragment fragment = fragmentsById.get(key);
            if (fragment == null) {
                continue;
            }
            FloatWindowParams params = (FloatWindowParams) fragment.getFragmentParams();
            // TextUtils.equals treats two nulls as equal, so a null floatTag matches a base whose
            // tag is null.
            if (TextUtils.equals(params.getFloatTag(), floatTag) && params.isFloatStackBase()) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * 根据悬浮tag,删除fragment和base fragment
     */
    public void removeFloatFragmentsByTag(String floatTag) {
        if (MossProxy.iS(new Object[]{floatTag}, this, mossRedirect, false, 12679, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{floatTag}, this, mossRedirect, false, 12679, new Class[]{String.class}, Void.TYPE);
            return;
        }
        Stack<String> stacks = stacksByContainer.get(ContainerType.Float);
        if (CollectionUtils.isEmpty(stacks)) {
            return;
        }
        // Keys are collected first and removed afterwards because removeFragment edits this same
        // stack, which would break the iteration in progress.
        List<String> keys = new ArrayList<>();
        for (String key : stacks) {
            DesktopCompatFragment fragment = fragmentsById.get(key);
            if (fragment == null) {
                continue;
            }
            FloatWindowParams params = (FloatWindowParams) fragment.getFragmentParams();
            String currentFloatTag = params.getFloatTag();
            // isFloatStackBase is not checked, so the base fragment for the tag is removed along
            // with every other fragment sharing it.
            if (TextUtils.equals(currentFloatTag, floatTag)) {
                keys.add(key);
            }
        }
        for (String key : keys) {
            removeFragment(key);
        }
    }
}
