/*
 * Shows a RecyclerView list of dialog buttons, one row for each ButtonContent in the array. Each
 * row is inflated from the single-button layout, and its height is fixed at 60 dp. Binding sets
 * the row's text and colour and a click handler that reports that content's buttonId to the
 * listener. The first row hides its divider. The context, array and listener are fixed in the
 * constructor and shared by every row.
 */
package com.ss.android.lark.ui.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ss.android.lark.ui.R;
import com.ss.android.lark.ui.util.UiUtils;

/**
 * One row per entry of buttonContents, each built from the single-button layout. The array is
 * given to the constructor, since getItemCount reads its length.
 */
public class ButtonListAdapter extends RecyclerView.Adapter {
    // settings
    private Context context;
    private ComponentDialogButtonViewFactory.OnClickListener clickListener;
    private ComponentDialogButtonViewFactory.ButtonContentFactory.ButtonContent[] buttonContents;

    public ButtonListAdapter(Context context,
                             ComponentDialogButtonViewFactory.ButtonContentFactory.ButtonContent[] buttonContents,
                             ComponentDialogButtonViewFactory.OnClickListener clickListener) {
        this.context = context;
        this.buttonContents = buttonContents;
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns ButtonView holders.
        bindButtonView((ButtonView) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createButtonView(parent, viewType);
    }

    public ButtonView createButtonView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_dialog_button_single, parent, false);
        // Inflating against parent with attachToRoot false gives the view layout params generated
        // by the parent, so getLayoutParams is non-null here and its height can be overwritten.
        view.getLayoutParams().height = UiUtils.dpToPx(context, 60.0F);
        return new ButtonView(view);
    }

    public void bindButtonView(ButtonView holder, int position) {
        final ComponentDialogButtonViewFactory.ButtonContentFactory.ButtonContent content = buttonContents[position];
        holder.button.setTextColor(content.textColor);
        holder.button.setText(content.text);
        // A fresh listener is set on each bind because holders are recycled, and capturing content
        // ties the click to the row now shown; with no listener set, clicks do nothing.
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener == null) return;
                clickListener.onButtonClick(content.buttonId);
            }
        });

        // INVISIBLE keeps the divider's space, so every row has the same size; with three buttons,
        // rows 1 and 2 show the divider and row 0 does not.
        if (position == 0) {
            holder.divider.setVisibility(View.INVISIBLE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return buttonContents.length;
    }

    /**
     * Holds the button and divider views, looked up once when the row is inflated.
     */
    public static class ButtonView extends RecyclerView.ViewHolder {
        TextView button;
        TextView divider;

        public ButtonView(View itemView) {
            super(itemView);
            button = (TextView) itemView.findViewById(R.id.button);
            divider = (TextView) itemView.findViewById(R.id.divide);
        }
    }
}
