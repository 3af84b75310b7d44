/*
 * Builds the index letters for a country list, records the item position where each letter first
 * appears, and turns an item index into a pixel offset. getLetterListOfContacts fills the static
 * map mLetters, and getLetters returns that same map, so it only reflects the most recent build
 * and is empty before any build.
 */
package com.ss.lark.signinsdk.base.widget.quick_sidebar;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.util.UIUtils;
import com.ss.lark.signinsdk.v1.feature.country.CountryBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LetterLocationViewHelper {
    public static IMoss changeQuickRedirect;
    /**
     * 首字母位置集合
     */
    private static HashMap<String, Integer> mLetters = new HashMap<>();
    /**
     * 每一个item的高度
     */
    private static int DEFAULT_ITEM_HEIGHT_IN_DP = 48;

    /**
     * 获取联系人列表转换List的所有首字母
     */
    public static List<String> getLetterListOfContacts(Collection<CountryBean> contacts) {
        if (MossProxy.iS(new Object[]{contacts}, null, changeQuickRedirect, true, 45489, new Class[]{Collection.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{contacts}, null, changeQuickRedirect, true, 45489, new Class[]{Collection.class}, List.class);
        }
        // The map is static and shared by all callers, so it is cleared first to keep letters from
        // an earlier list out of this result.
        mLetters.clear();
        List<String> list = new ArrayList<>();

        int position = 0;

        for (CountryBean contact : contacts) {
            // A head index of "-1" is grouped under "#". For example, heads "a", "A", "-1" give
            // the list [A, #] and the map {A=0, #=2}.
            String firstLetter = contact.getHeadIndex().toUpperCase();
            if (contact.getHeadIndex().equals("-1")) {
                firstLetter = "#";
            }
            if (!mLetters.containsKey(firstLetter.toUpperCase())) {
                mLetters.put(firstLetter.toUpperCase(), position);
                list.add(firstLetter.toUpperCase());
            } else if (!list.contains(firstLetter.toUpperCase())) {
                list.add(firstLetter.toUpperCase());
            }
            // Every item advances the counter, not only new letters, so each stored value is an
            // index into the collection's iteration order.
            position++;
        }

        return list;
    }

    public static Map<String, Integer> getLetters() {
        return mLetters;
    }

    /**
     * 根据传过来的item索引，获取View相对于Window顶部距离
     */
    public static int getTopOffset(Context context, int position) {
        if (MossProxy.iS(new Object[]{context, new Integer(position)}, null, changeQuickRedirect, true, 45490, new Class[]{Context.class, Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{context, new Integer(position)}, null, changeQuickRedirect, true, 45490, new Class[]{Context.class, Integer.TYPE}, Integer.TYPE)).intValue();
        }
        // Rows are assumed to share one fixed 48dp height, converted to pixels and scaled by the
        // index, so position 0 always yields 0.
        return UIUtils.dp2px(context, DEFAULT_ITEM_HEIGHT_IN_DP) * position;

    }
}
