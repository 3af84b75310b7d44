package com.ss.android.lark.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.ui.util.UiUtils;

/**
 * Dialog with a title, a message, and either two side buttons or one single button. Setters return
 * this, so calls can be chained before show().
 */
public class CommonDialog extends BaseDialog {
  /**
   * Static, so one handler is shared by every dialog instance. Every method below checks it first.
   */
  public static IMoss mossHandler;
  private Context context;
  private TextView titleView;
  private TextView messageView;
  private FrameLayout titleContainer;
  private FrameLayout contentContainer;
  private FrameLayout contentDividerContainer;
  private View contentDivider;
  private View verticalDivider;
  private FrameLayout buttonsContainer;
  private TextView leftButton;
  private TextView rightButton;
  private TextView singleButton;
  private FrameLayout bottomHolder;

  public CommonDialog(Context context) {
    super(context, R.style.CommonDialog);
    setContentView(R.layout.common_dialog_layout);

    initViews(context);
  }

  private void initViews(Context context) {
    // When MossProxy takes the call over, it gets the same arguments and the view lookups below
    // are skipped. The same guard opens every method in these files.
    if (MossProxy.iS(new Object[]{context}, this, mossHandler, false, 24920, new Class[]{Context.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{context}, this, mossHandler, false, 24920, new Class[]{Context.class}, Void.TYPE);
      return;
    }
    // Kept for the default button strings in the button setters.
    this.context = context;

    titleView = findViewById(R.id.dialog_title);
    messageView = findViewById(R.id.dialog_message);

    titleContainer = findViewById(R.id.dialog_title_container);
    contentContainer = findViewById(R.id.dialog_content_container);
    contentDividerContainer = findViewById(R.id.dialog_content_divider_container);
    buttonsContainer = findViewById(R.id.dialog_buttons_container);

    contentDivider = findViewById(R.id.dialog_content_divider);

    verticalDivider = findViewById(R.id.dialog_vertical_divider);

    leftButton = findViewById(R.id.dialog_btn_left);
    rightButton = findViewById(R.id.dialog_btn_right);

    singleButton = findViewById(R.id.dialog_single_btn);

    // 底部空间补充
    bottomHolder = findViewById(R.id.dialog_bottom_holder);
  }

  @Override
  public void show() {
    if (MossProxy.iS(new Object[0], this, mossHandler, false, 24921, new Class[0], Void.TYPE)) {

      MossProxy.aD(new Object[0], this, mossHandler, false, 24921, new Class[0], Void.TYPE);
    } else {
      // Width is fixed at 300dp whatever the screen width. It is written into the window
      // attributes before super.show().
      WindowManager.LayoutParams lp = getWindow().getAttributes();
      int windowWidth = getContext().getResources().getDisplayMetrics().widthPixels;
      lp.width = UiUtils.dpToPx(context, 300.0F);
      super.show();
    }
  }

  public CommonDialog setTitleText(CharSequence title) {
    if (MossProxy.iS(new Object[]{title}, this, mossHandler, false, 24924, new Class[]{CharSequence.class}, CommonDialog.class)) {
      return (CommonDialog) MossProxy.aD(new Object[]{title}, this, mossHandler, false, 24924, new Class[]{CharSequence.class}, CommonDialog.class);
    }
    // A null or empty title hides the title view instead of leaving a blank line. A later
    // non-empty title shows it again.
    if (TextUtils.isEmpty(title)) {
      UiUtils.hideView(titleView);
    } else {
      UiUtils.showView(titleView);
      titleView.setText(title);
    }

    return this;
  }

  public CommonDialog setTitleLayoutGravity(int gravity) {
    if (MossProxy.iS(new Object[]{new Integer(gravity)}, this, mossHandler, false, 24925, new Class[]{Integer.TYPE}, CommonDialog.class)) {
      return (CommonDialog) MossProxy.aD(new Object[]{new Integer(gravity)}, this, mossHandler, false, 24925, new Class[]{Integer.TYPE}, CommonDialog.class);
    }
    // The cast requires the title view's parent to be a LinearLayout. This gravity places the view
    // within its parent, while setTitleGravity aligns the text inside it.
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
    layoutParams.gravity = gravity;
    titleView.setLayoutParams(layoutParams);
    return this;
  }

  public CommonDialog setTitleMaxLines(int maxNumber) {
    if (MossProxy.iS(new Object[]{new Integer(maxNumber)}, this, mossHandler, false, 24929, new Class[]{Integer.TYPE}, CommonDialog.class)) {
      return (CommonDialog) MossProxy.aD(new Object[]{new Integer(maxNumber)}, this, mossHandler, false, 24929, new Class[]{Integer.TYPE}, CommonDialog.class);
    }
    titleView.setMaxLines(maxNumber);
    return this;
  }

  public CommonDialog setTitleGravity(int gravity) {
    if (MossProxy.iS(new Object[]{new Integer(gravity)}, this, mossHandler, false, 24930, new Class[]{Integer.TYPE}, CommonDialog.class)) {
      return (CommonDialog) MossProxy.aD(new Object[]{new Integer(gravity)}, this, mossHandler, false, 24930, new Class[]{Integer.TYPE}, CommonDialog.class);
    }
    titleView.setGravity(gravity);
    return this;
  }

  public CommonDialog setMessageGravity(int gravity) {
    if (MossProxy.iS(new Object[]{new Integer(gravity)}, this, mossHandler, false, 24933, new Class[]{Integer.TYPE}, CommonDialog.class)) {
      return (CommonDialog) MossProxy.aD(new Object[]{new Integer(gravity)}, this, mossHandler, false, 24933, new Class[]{Integer.TYPE}, CommonDialog.class);
    }
    messageView.setGravity(gravity);
    return this;
  }

  public CommonDialog setMessageTextSize(int size) {
    if (MossProxy.iS(new Object[]{new Integer(size)}, this, mossHandler, false, 24934, new Class[]{Integer.TYPE}, CommonDialog.class)) {
      return (CommonDialog) MossProxy.aD(new Object[]{new Integer(size)}, this, mossHandler, false, 24934, new Class[]{Integer.TYPE}, CommonDialog.class);
    }
    // TextView.setTextSize(float) reads the value as sp, so 16 means 16sp.
    messageView.setTextSize(size);
    return this;
  }

  public CommonDialog setMessageTextStyle(int style) {
    if (MossProxy.iS(new Object[]{new Integer(style)}, this, mossHandler, false, 24935, new Class[]{Integer.TYPE}, CommonDialog.class)) {
      return (CommonDialog) MossProxy.aD(new Object[]{new Integer(style)}, this, mossHandler, false, 24935, new Class[]{Integer.TYPE}, CommonDialog.class);
    }
    // Keeps the current font family and changes only the style, e.g. Typeface.BOLD.
    Typeface typeface = messageView.getTypeface();
    messageView.setTypeface(typeface, style);
    return this;
  }

  public CommonDialog setMessageTextColor(int color) {
    if (MossProxy.iS(new Object[]{new Integer(color)}, this, mossHandler, false, 24936, new Class[]{Integer.TYPE}, CommonDialog.class)) {
      return (CommonDialog) MossProxy.aD(new Object[]{new Integer(color)}, this, mossHandler, false, 24936, new Class[]{Integer.TYPE}, CommonDialog.class);
    }
    messageView.setTextColor(color);
    return this;
  }

  public CommonDialog setMessage(CharSequence message) {
    if (MossProxy.iS(new Object[]{message}, this, mossHandler, false, 24938, new Class[]{CharSequence.class}, CommonDialog.class)) {
      return (CommonDialog) MossProxy.aD(new Object[]{message}, this, mossHandler, false, 24938, new Class[]{CharSequence.class}, CommonDialog.class);
    }
    // A null or empty message hides the message view; non-empty text shows it again.
    if (TextUtils.isEmpty(message)) {
      UiUtils.hideView(messageView);
    } else {
      UiUtils.showView(messageView);
      messageView.setText(message);
    }

    return this;
  }

  public CommonDialog setLeftButton(CharSequence text, View.OnClickListener listener) {
    if (MossProxy.iS(new Object[]{text, listener}, this, mossHandler, false, 24947, new Class[]{CharSequence.class, View.OnClickListener.class}, CommonDialog.class)) {
      return (CommonDialog) MossProxy.aD(new Object[]{text, listener}, this, mossHandler, false, 24947, new Class[]{CharSequence.class, View.OnClickListener.class}, CommonDialog.class);
    }
    // The two-argument form always dismisses the dialog on click.
    return setLeftButton(text, listener, true);
  }

  public CommonDialog setLeftButton(CharSequence text, View.OnClickListener listener, boolean dismissOnClick) {
    if (MossProxy.iS(new Object[]{text, listener, new Byte(dismissOnClick ? (byte) 1 : (byte) 0)}, this, mossHandler, false, 24948, new Class[]{CharSequence.class, View.OnClickListener.class, Boolean.TYPE}, CommonDialog.class)) {
      return (CommonDialog) MossProxy.aD(new Object[]{text, listener, new Byte(dismissOnClick ? (byte) 1 : (byte) 0)}, this, mossHandler, false, 24948, new Class[]{CharSequence.class, View.OnClickListener.class, Boolean.TYPE}, CommonDialog.class);
    }
    // The divider between the two side buttons is shown as soon as either side is set.
    verticalDivider.setVisibility(View.VISIBLE);

    // Null or empty text falls back to the cancel string.
    if (TextUtils.isEmpty(text)) {
      leftButton.setText(context.getString(R.string.Lark_Legacy_CancelTip));
    } else {
      leftButton.setText(text);
    }

    bindButton(leftButton, listener, dismissOnClick);
    return this;
  }

  public CommonDialog setRightButton(CharSequence text, View.OnClickListener listener) {
    if (MossProxy.iS(new Object[]{text, listener}, this, mossHandler, false, 24949, new Class[]{CharSequence.class, View.OnClickListener.class}, CommonDialog.class)) {
      return (CommonDialog) MossProxy.aD(new Object[]{text, listener}, this, mossHandler, false, 24949, new Class[]{CharSequence.class, View.OnClickListener.class}, CommonDialog.class);
    }
    // Same as the left side: the two-argument form dismisses on click.
    return setRightButton(text, listener, true);
  }

  public CommonDialog setRightButton(CharSequence text, View.OnClickListener listener, boolean dismissOnClick) {
    if (MossProxy.iS(new Object[]{text, listener, new Byte(dismissOnClick ? (byte) 1 : (byte) 0)}, this, mossHandler, false, 24950, new Class[]{CharSequence.class, View.OnClickListener.class, Boolean.TYPE}, CommonDialog.class)) {
      return (CommonDialog) MossProxy.aD(new Object[]{text, listener, new Byte(dismissOnClick ? (byte) 1 : (byte) 0)}, this, mossHandler, false, 24950, new Class[]{CharSequence.class, View.OnClickListener.class, Boolean.TYPE}, CommonDialog.class);
    }
    verticalDivider.setVisibility(View.VISIBLE);

    // Null or empty text falls back to the confirm string.
    if (TextUtils.isEmpty(text)) {
      rightButton.setText(context.getString(R.string.Lark_Legacy_ConfirmInfo));
    } else {
      rightButton.setText(text);
    }

    bindButton(rightButton, listener, dismissOnClick);

    return this;
  }

  public CommonDialog setSingleButton(CharSequence text, View.OnClickListener listener, boolean dismissOnClick) {
    if (MossProxy.iS(new Object[]{text, listener, new Byte(dismissOnClick ? (byte) 1 : (byte) 0)}, this, mossHandler, false, 24951, new Class[]{CharSequence.class, View.OnClickListener.class, Boolean.TYPE}, CommonDialog.class)) {
      return (CommonDialog) MossProxy.aD(new Object[]{text, listener, new Byte(dismissOnClick ? (byte) 1 : (byte) 0)}, this, mossHandler, false, 24951, new Class[]{CharSequence.class, View.OnClickListener.class, Boolean.TYPE}, CommonDialog.class);
    }
    // Single-button mode hides both side buttons and their divider. A later setLeftButton or
    // setRightButton call shows the divider and that button again.
    verticalDivider.setVisibility(View.GONE);
    leftButton.setVisibility(View.GONE);
    rightButton.setVisibility(View.GONE);
    singleButton.setVisibility(View.VISIBLE);

    // Null or empty text falls back to the confirm string, as on the right button.
    if (TextUtils.isEmpty(text)) {
      singleButton.setText(context.getString(R.string.Lark_Legacy_ConfirmInfo));
    } else {
      singleButton.setText(text);
    }

    bindButton(singleButton, listener, dismissOnClick);

    return this;
  }

  /**
   * Always makes the button visible. Without a listener, the button only cancels the dialog, and
   * dismissOnClick is ignored.
   */
  private void bindButton(View button, View.OnClickListener listener, boolean dismissOnClick) {
    if (MossProxy.iS(new Object[]{button, listener, new Byte(dismissOnClick ? (byte) 1 : (byte) 0)}, this, mossHandler, false, 24952, new Class[]{View.class, View.OnClickListener.class, Boolean.TYPE}, Void.TYPE)) {
      MossProxy.aD(new Object[]{button, listener, new Byte(dismissOnClick ? (byte) 1 : (byte) 0)}, this, mossHandler, false, 24952, new Class[]{View.class, View.OnClickListener.class, Boolean.TYPE}, Void.TYPE);
      return;
    } else {
      button.setVisibility(View.VISIBLE);
      if (listener != null) {
        button.setOnClickListener(new ExtendListener(listener, dismissOnClick));
      } else {
        button.setOnClickListener(new CloseListener());
      }
    }
  }

  public class CloseListener implements View.OnClickListener {
    public IMoss mossHandler;

    private CloseListener() {}

    @Override
    public void onClick(View v) {
      if (MossProxy.iS(new Object[]{v}, this, mossHandler, false, 24953, new Class[]{View.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{v}, this, mossHandler, false, 24953, new Class[]{View.class}, Void.TYPE);
        return;
      }
      // Uses cancel() rather than dismiss(), so a cancel listener set on the dialog also runs.
      cancel();
    }
  }

  public class ExtendListener implements View.OnClickListener {
    public IMoss mossHandler;
    private View.OnClickListener listener;
    private boolean dismissOnClick;

    ExtendListener(View.OnClickListener listener, boolean dismissOnClick) {
      this.listener = listener;
      this.dismissOnClick = dismissOnClick;
    }

    @Override
    public void onClick(View v) {
      if (MossProxy.iS(new Object[]{v}, this, mossHandler, false, 24954, new Class[]{View.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{v}, this, mossHandler, false, 24954, new Class[]{View.class}, Void.TYPE);
        return;
      }
      // The dialog is dismissed before the caller's listener runs. With dismissOnClick false, the
      // dialog stays open.
      if (dismissOnClick) {
        dismiss();
      }
      // bindButton only creates this listener with a non-null listener, so no null check is needed
      // here.
      listener.onClick(v);
    }
  }

  // Dispatches to super.show() by the hash code of the method name
  private Object callSuperShow(String name, Object[] args) {
    Object result = null;
    switch (name.hashCode()) {
      case 1621349963:
        super.show();
        result = null;
        break;
    }
    return result;
  }
}
