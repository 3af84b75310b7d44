/*
 * Checks that StickyRecyclerHeadersDecoration reserves top space only above the first item of each
 * section. NameAdapter serves six 40 px text rows, groups them by first letter through
 * getHeaderId, and supplies 24 px header views. The test lays out the list and asks the decoration
 * for each child's offsets. It indexes the top insets by adapter position and compares them with
 * the section starts.
 */
package com.ss.android.lark.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ss.android.lark.ui.stickyheader.StickyRecyclerHeadersAdapter;
import com.ss.android.lark.ui.stickyheader.StickyRecyclerHeadersDecoration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StickyHeadersTest {
    /**
     * The first letters split these into three contiguous sections: positions 0–1, 2–4 and 5. A
     * section start is a position whose header id differs from the one before it.
     */
    private static final String[] NAMES = {"Ann", "Amy", "Bob", "Ben", "Bill", "Carl"};

    static class NameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
            return new RecyclerView.ViewHolder(text) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(NAMES[position]);
        }

        @Override
        public int getItemCount() {
            return NAMES.length;
        }

        @Override
        public long getHeaderId(int position) {
            // The id is the first letter's char code, so every row that shares a first letter
            // shares an id.
            return NAMES[position].charAt(0);
        }

        @Override
        public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
            TextView text = new TextView(parent.getContext());
            // This 24 px height is the top offset the test expects above each section start.
            text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 24));
            return new RecyclerView.ViewHolder(text) { };
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(String.valueOf(NAMES[position].charAt(0)));
        }
    }

    @Test
    public void eachSectionsFirstItemMakesRoomForItsHeader() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        NameAdapter adapter = new NameAdapter();
        list.setAdapter(adapter);
        StickyRecyclerHeadersDecoration decoration = new StickyRecyclerHeadersDecoration(adapter);
        list.addItemDecoration(decoration);
        activity.setContentView(list);
        // 800 px holds all six rows plus three 24 px headers, so every position has a child.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        // Each top is stored by adapter position, not child index, because position is read
        // through getChildAdapterPosition.
        int[] tops = new int[NAMES.length];
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            Rect rect = new Rect();
            // This is the same offset query RecyclerView makes during layout. A fresh State is
            // enough here, and only rect.top is kept.
            decoration.getItemOffsets(rect, child, list, new RecyclerView.State());
            tops[list.getChildAdapterPosition(child)] = rect.top;
        }
        // All six rows must be attached, or some entries of tops would stay at their default 0
        // untested.
        assertEquals(6, list.getChildCount());
        assertEquals(24, tops[0]);
        assertEquals(0, tops[1]);
        assertEquals(24, tops[2]);
        assertEquals(0, tops[3]);
        assertEquals(0, tops[4]);
        assertEquals(24, tops[5]);
        // The gap between child 1's bottom and child 2's top shows the header space was also
        // applied in the real layout.
        assertTrue(list.getChildAt(2).getTop() > list.getChildAt(1).getBottom());
    }
}
