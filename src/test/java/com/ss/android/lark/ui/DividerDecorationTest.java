/*
 * Renders a three-row RecyclerView with a DividerDecoration into a bitmap and checks by pixel
 * where the divider is painted. Each row is 40 px tall in a 200×300 list, and the expected red
 * pixels fall in the gap left below each row.
 */
package com.ss.android.lark.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * NATIVE graphics mode makes drawing fill real pixels, so getPixel returns what the decoration
 * painted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DividerDecorationTest {

    @Test
    public void listDrawsADividerInTheGapBelowEachRow() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        // The assertions below expect a 4 px red band under each row that does not reach the left
        // edge.
        list.addItemDecoration(new DividerDecoration(4, 10, 10, Color.RED));
        activity.setContentView(list);
        // Measuring and laying out by hand creates and positions the children without waiting for
        // a frame.
        list.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 200, 300);

        // The bitmap matches the list's size, and pixels nothing draws on stay transparent, which
        // is never Color.RED.
        Bitmap bitmap = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        list.draw(new Canvas(bitmap));

        // Row 0 covers 0–40 and its gap covers 40–44, so y 42 is inside the first divider. Row 1
        // covers 44–84 and its gap covers 84–88, which puts y 86 inside the second.
        assertEquals(Color.RED, bitmap.getPixel(100, 42));
        assertEquals(Color.RED, bitmap.getPixel(100, 86));
        // x 5 lies at the divider's height but outside its painted span.
        assertNotEquals(Color.RED, bitmap.getPixel(5, 42));
        // y 20 falls inside the first row, away from any gap.
        assertNotEquals(Color.RED, bitmap.getPixel(100, 20));
    }
}
