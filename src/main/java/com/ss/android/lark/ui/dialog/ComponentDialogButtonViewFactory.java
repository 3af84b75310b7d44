/*
 * Builds the button views for dialogs from ButtonContent values. It uses a one-TextView layout for
 * a single button or a left/right layout for a pair. A click reports the clicked content's
 * buttonId to an OnClickListener, and does nothing when that listener is null. ButtonContent
 * carries the id, text and colour.
 */
package com.ss.android.lark.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ss.android.lark.ui.R;

public class ComponentDialogButtonViewFactory {

    public static View createSingleButton(ButtonContentFactory.ButtonContent singleContent,
                                          Context context,
                                          OnClickListener clickListener) {
        // With no parent, the layout params in the XML root are not applied; the container the
        // view is later added to supplies its own.
        View root = LayoutInflater.from(context).inflate(R.layout.common_dialog_button_single, null, false);
        final TextView textView = (TextView) root.findViewById(R.id.button);
        textView.setText(singleContent.text);
        textView.setTextColor(singleContent.textColor);
        // The id is stored as the view's tag and read back on each click, so the reported id is
        // whatever the tag holds at click time.
        textView.setTag(Integer.valueOf(singleContent.buttonId));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener == null) return;
                int buttonId = (Integer) textView.getTag();
                clickListener.onButtonClick(buttonId);
            }
        });
        return root;
    }

    public static View createDoubleButtons(final ButtonContentFactory.ButtonContent[] contents,
                                           Context context,
                                           final OnClickListener clickListener) {
        // Fewer than two contents throws; entries after index 1 are ignored.
        if (contents.length < 2) {
            throw new RuntimeException("buttonContents's length mustn't less than 2");
        }
        View root = LayoutInflater.from(context).inflate(R.layout.common_dialog_button_double, null, false);
        // left button
        TextView btnLeft = (TextView) root.findViewById(R.id.btn_left);
        btnLeft.setText(contents[0].text);
        btnLeft.setTextColor(contents[0].textColor);
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener == null) return;
                clickListener.onButtonClick(contents[0].buttonId);
            }
        });
        // right button
        TextView btnRight = (TextView) root.findViewById(R.id.btn_right);
        btnRight.setText(contents[1].text);
        btnRight.setTextColor(contents[1].textColor);
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener == null) return;
                clickListener.onButtonClick(contents[1].buttonId);
            }
        });
        return root;
    }

    public interface OnClickListener {
        void onButtonClick(int id);
    }

    public static class ButtonContentFactory {
        /**
         * Its fields have package access, so only code in this package can fill them.
         */
        public static class ButtonContent {
            int buttonId;
            CharSequence text;
            int textColor;
        }
    }
}
