/*
 * A dialog whose content area is filled with one or two buttons only when show is called. Callers
 * first pass the contents and listeners through chainable setters. setupButtons then picks the
 * single-button layout for one content and the double layout for more. On the double layout, a
 * buttonId of 1 goes to the left listener and 2 to the right. Any click dismisses the dialog.
 * buttonContents and buttonCount are the state shared between the setters and setupButtons.
 */
package com.ss.android.lark.ui.dialog;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class CommonDialog extends ComponentDialog {

    /**
     * singleClickListener is available when buttons count is 1
     */
    public interface OnViewClickListener {
        void onViewClick();
    }

    private Context context;
    private OnViewClickListener singleClickListener, leftClickListener, rightClickListener;
    /**
     * Size of the list at the time setButtonContents was called, compared later to catch a list
     * that changed size after it was set.
     */
    private int buttonCount = 0;
    private List<ComponentDialogButtonViewFactory.ButtonContentFactory.ButtonContent> buttonContents = new ArrayList<>();

    public CommonDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The list is kept by reference, so a caller changing it before show also changes what
     * setupButtons sees.
     */
    public CommonDialog setButtonContents(List<ComponentDialogButtonViewFactory.ButtonContentFactory.ButtonContent> buttonContents) {
        this.buttonContents = buttonContents;
        this.buttonCount = buttonContents.size();
        return this;
    }

    public CommonDialog setSingleClickListener(OnViewClickListener listener) {
        this.singleClickListener = listener;
        return this;
    }

    public CommonDialog setLeftClickListener(OnViewClickListener listener) {
        this.leftClickListener = listener;
        return this;
    }

    public CommonDialog setRightClickListener(OnViewClickListener listener) {
        this.rightClickListener = listener;
        return this;
    }

    @Override
    public void show() {
        // Buttons are built before the dialog appears, so it is never shown with an empty content
        // area when contents are set.
        setupButtons();
        super.show();
    }

    /**
     * Returns early once the content layout has a child, so a second show keeps the first buttons
     * and later setter calls do not rebuild them.
     */
    private void setupButtons() {
        // it's already be setup
        if (getContentLayout().getChildCount() > 0) return;

        // If the list changed size since it was set (set with 2 entries, then one added: size 3,
        // count 2), no buttons are built.
        if (buttonContents.size() != buttonCount) return;

        if(buttonCount == 0) return;

        // One content gives a single button; two or more go to createDoubleButtons, which uses
        // only entries 0 and 1.
        setContentLayoutView(buttonCount == 1 ? ComponentDialogButtonViewFactory.createSingleButton(
                buttonContents.get(0),
                context,
                new ComponentDialogButtonViewFactory.OnClickListener() {
                    @Override
                    public void onButtonClick(int buttonId) {
                        if(singleClickListener != null) {
                            singleClickListener.onViewClick();
                        }
                        dismiss();
                    }
                }) : ComponentDialogButtonViewFactory.createDoubleButtons(
                buttonContents.toArray(
                        new ComponentDialogButtonViewFactory.ButtonContentFactory.ButtonContent[buttonCount]),
                context,
                new ComponentDialogButtonViewFactory.OnClickListener() {
                    @Override
                    public void onButtonClick(int buttonId) {
                        // The ids are matched against each content's buttonId, not its position;
                        // any other id calls no listener but still dismisses.
                        switch (buttonId) {
                            case 1:
                                if (leftClickListener != null) {
                                    leftClickListener.onViewClick();
                                }
                                break;
                            case 2:
                                if (rightClickListener != null) {
                                    rightClickListener.onViewClick();
                                }
                                break;
                        }
                        dismiss();
                    }
                }));
    }

}
