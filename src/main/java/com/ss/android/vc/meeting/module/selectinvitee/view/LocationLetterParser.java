/*
 * Builds the alphabet index for a member list: parseLetters walks the beans once, returns each
 * distinct upper-cased letter in first-seen order, and records in a shared static map the list
 * index where that letter first appears. getLetters hands out that same map, so it reflects only
 * the most recent parseLetters call.
 */
package com.ss.android.vc.meeting.module.selectinvitee.view;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.meeting.module.selectinvitee.model.bean.InviteSelectBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocationLetterParser {
    public static IMoss changeQuickRedirect;

    /**
     * Static and reused across calls; it is cleared at the start of each parse, so it is empty
     * until the first call.
     */
    private static HashMap<String, Integer> mLetters = new HashMap<>();

    public static List<String> parseLetters(List<InviteSelectBean> dataList) {
        // If the MossProxy.iS check is true, the method returns whatever MossProxy.aD gives and
        // skips its own body; each method below repeats this guard.
        if (MossProxy.iS(new Object[]{dataList}, null, changeQuickRedirect, true, 40349, new Class[]{List.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{dataList}, null, changeQuickRedirect, true, 40349, new Class[]{List.class}, List.class);
        }
        mLetters.clear();
        int positon = 0;
        List<String> letters = new ArrayList<>();

        // dataList and each bean must be non-null. Trace: [select-all, 'a', 'A', 'b'] gives
        // letters [A, B] and map {A=1, B=3}.
        for(InviteSelectBean bean : dataList) {
            // Select-all rows get no letter but still advance positon, so stored positions stay
            // equal to real list indexes.
            if (bean.getSelectAllFlag()) {
                positon++;
                continue;
            }
            String beanLetter = String.valueOf(bean.getLetter());
            if(!mLetters.containsKey(beanLetter.toUpperCase())) {
                mLetters.put(beanLetter.toUpperCase(), positon);
                letters.add(beanLetter.toUpperCase());
            } else {
                if(!letters.contains(beanLetter.toUpperCase())) {
                    letters.add(beanLetter.toUpperCase());
                }
            }
            positon++;
        }

        return letters;
    }

    /**
     * Returns the live map, not a copy, so a later parseLetters call clears and refills what
     * callers already hold.
     */
    public static Map<String, Integer> getLetters() {
        return mLetters;
    }

}
