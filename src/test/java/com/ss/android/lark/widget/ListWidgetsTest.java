package com.ss.android.lark.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ss.android.lark.widget.listener.OnSingleClickListener;
import com.ss.android.lark.widget.recyclerview.RecyclerViewScrollDetector;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListWidgetsTest {

    @Test
    public void aSecondTapWithinHalfASecondIsIgnored() {
        View button = new View(RuntimeEnvironment.getApplication());
        List<Long> taps = new ArrayList<>();
        button.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                taps.add(android.os.SystemClock.elapsedRealtime());
            }
        });
        button.performClick();
        ShadowSystemClock.advanceBy(Duration.ofMillis(300));
        button.performClick();
        ShadowSystemClock.advanceBy(Duration.ofMillis(300));
        button.performClick();
        assertEquals(2, taps.size());
        assertEquals(600L, taps.get(1) - taps.get(0));
    }

    @Test
    public void scrollingReportsTheVisiblePositionsAndTheEndOfTheList() {
        Application app = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 20;
            }
        });
        List<String> heard = new ArrayList<>();
        list.addOnScrollListener(new RecyclerViewScrollDetector() {
            @Override
            public void onScrollPassed(int pre, int last) {
                heard.add(pre + "-" + last);
            }

            @Override
            public void onScrollToBottom() {
                heard.add("bottom");
            }

            @Override
            public void onScrollStop(int pre, int last) {
                heard.add("stop " + pre + "-" + last);
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 500);

        list.scrollBy(0, 1000);
        list.scrollBy(0, 1000);
        assertEquals("[0-4, 10-14, 15-19, bottom]", heard.toString());
    }
}
