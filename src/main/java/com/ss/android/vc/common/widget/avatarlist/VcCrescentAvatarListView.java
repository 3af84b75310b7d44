/*
 * Shows up to MAX_SHOWN participants as 32dp avatar images in a horizontal RecyclerView, an extra
 * image when there are more, and the total count as text. setData copies the first entries into
 * shown and tells the adapter to reload. The inline adapter reads shown for its item count and for
 * each item's tag.
 */
package com.ss.android.vc.common.widget.avatarlist;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norriren.component.ui.imageview.LKUIRoundedImageView;
import com.ss.android.vc.R;
import com.ss.android.vc.entity.Participant;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * A row of overlapping avatars for the participants of a meeting, the last one standing for
 * those that don't fit, and their number.
 */
public class VcCrescentAvatarListView extends FrameLayout {
    /**
     * The most avatars the row holds; participants past this are shown only by the extra image and
     * the count.
     */
    private static final int MAX_SHOWN = 5;

    /**
     * These views come from the layout inflated in the constructor; setData writes to all three.
     */
    TextView participantsNumbView;
    LKUIRoundedImageView lastPaticipantImage;
    RecyclerView participantsRecyclerview;

    private final List<Participant> shown = new ArrayList<>();

    public VcCrescentAvatarListView(Context context) {
        this(context, null);
    }

    public VcCrescentAvatarListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VcCrescentAvatarListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.vc_crescent_avatar_list, this, true);
        ButterKnife.bind(this);
        // The row is horizontal and not reversed, so participants appear in list order.
        participantsRecyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        participantsRecyclerview.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Each item is a fresh 32dp square with the placeholder drawable; binding does not
                // change the image.
                LKUIRoundedImageView image = new LKUIRoundedImageView(parent.getContext());
                int size = (int) (32 * parent.getResources().getDisplayMetrics().density);
                image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
                image.setImageResource(R.drawable.calling_avatar_placeholder);
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // The item view is tagged with the participant's id, so a recycled view carries
                // the id of the participant it now shows.
                holder.itemView.setTag(shown.get(position).getId());
            }

            @Override
            public int getItemCount() {
                return shown.size();
            }
        });
    }

    public void setData(List<Participant> participants) {
        shown.clear();
        int count = participants == null ? 0 : participants.size();
        if (count > 0) {
            // A list of 8 gives 5 avatars, shows the extra image and the text "8"; a list of 3
            // gives 3 avatars, hides the image and shows "3"; null gives none and "0".
            shown.addAll(participants.subList(0, Math.min(count, MAX_SHOWN)));
        }
        lastPaticipantImage.setVisibility(count > MAX_SHOWN ? VISIBLE : GONE);
        participantsNumbView.setText(String.valueOf(count));
        // Reloads the whole row, because shown is replaced rather than changed item by item.
        participantsRecyclerview.getAdapter().notifyDataSetChanged();
    }
}
