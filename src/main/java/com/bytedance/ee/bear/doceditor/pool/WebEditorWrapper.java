/*
 * Wraps a pooled editor web view in a FrameLayout, so callers keep one stable view while the
 * underlying editor is handed back to the pool and later replaced. Each setter forwards its value
 * to the current EditorPool.EditorItem's web view and also records it in a WebEditorBundle, which
 * restore() rebinds onto whatever editor is attached at that point. The lifecycle is setEditor,
 * then preRecycle (snapshot content and call onRecycle), then recycle (detach the view and mark
 * the item available), then restore. When rendering finishes, a baseline status is captured, and
 * hasModify compares the current status against it.
 */
package com.bytedance.ee.bear.doceditor.pool;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import com.bytedance.ee.bear.doceditor.bridgestatus.RenderReadyHandler;
import com.bytedance.ee.bear.doceditor.editor.IWebEditor;
import com.bytedance.ee.bear.doceditor.editor.OnUrlLoadingCallback;
import com.bytedance.ee.bear.doceditor.editor.WebEditorStyle;
import com.bytedance.ee.bear.doceditor.editor.WebEditorToolbar;
import com.bytedance.ee.bear.doceditor.util.Log;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class WebEditorWrapper extends FrameLayout implements RenderReadyHandler.RenderCallback, IWebEditor {
    public static IMoss changeQuickRedirect;
    private static final String TAG = "WebEditorWrapper_pools";
    /**
     * Set by preRecycle so that recycle does not run it a second time, and cleared by restore.
     * Restore also accepts this state alone, when recycle was never called.
     */
    private boolean mHasPreRecycle;
    /**
     * True after recycle has released the editor. It is cleared by restore only once a restore
     * listener has run.
     */
    private boolean mIsRecycle;
    /**
     * Collects the values sent through the setters, plus the content snapshot from preRecycle, so
     * bindEditor can reapply them in restore. Values are recorded only while an editor is
     * attached.
     */
    private WebEditorBundle mBundle = new WebEditorBundle();
    private OnDetachFromWindowCallback mDetachCallback;
    /**
     * Status string read after the last finished render. It is null until then, so
     * TextUtils.equals makes hasModify report true for any non-null status before the first render
     * completes.
     */
    private String mOriginalStatus;
    /**
     * Expected to attach a fresh editor; restore does nothing while this is null.
     */
    private OnRestoreListener mRestoreListener;
    /**
     * Current pool item, or null after recycle. Every forwarding method does nothing while it is
     * null.
     */
    private EditorPool.EditorItem mWebEditor;

    public interface OnDetachFromWindowCallback {
        void onDetachFromWindow();
    }

    public interface OnRestoreListener {
        void onRestore(WebEditorWrapper webEditorWrapper);
    }

    /**
     * The wrapper starts with no editor, so every forwarding call is ignored until setEditor runs.
     */
    WebEditorWrapper(@NonNull Context context) {
        super(context);
    }

    /**
     * Drops the recorded data from the bundle as well as clearing the view, so a later rebind does
     * not bring the old text back. The recorded type is left unchanged.
     */
    public void clear() {
        // Most methods open with this guard: when MossProxy.iS returns true, MossProxy.aD receives
        // the same arguments and the body below is skipped. Logic added under a guard therefore
        // does not run in that case.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4157, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4157, new Class[0], void.class);
            return;
        }
        EditorPool.EditorItem editorItem = this.mWebEditor;
        if (editorItem != null) {
            this.mBundle.data = null;
            editorItem.editorWebView.clear();
        }
    }

    public void setCustomStyle(WebEditorStyle webEditorStyle) {
        if (MossProxy.iS(new Object[]{webEditorStyle}, this, changeQuickRedirect, false, 4158, new Class[]{WebEditorStyle.class}, void.class)) {
            MossProxy.aD(new Object[]{webEditorStyle}, this, changeQuickRedirect, false, 4158, new Class[]{WebEditorStyle.class}, void.class);
            return;
        }
        EditorPool.EditorItem editorItem = this.mWebEditor;
        // Recording before forwarding lets the style survive a recycle. With no editor attached,
        // the value is neither applied nor remembered, and the same holds for the other setters.
        if (editorItem != null) {
            this.mBundle.style = webEditorStyle;
            editorItem.editorWebView.setCustomStyle(webEditorStyle);
        }
    }

    public void setPlaceHolder(String placeHolder) {
        if (MossProxy.iS(new Object[]{placeHolder}, this, changeQuickRedirect, false, 4159, new Class[]{String.class}, void.class)) {
            MossProxy.aD(new Object[]{placeHolder}, this, changeQuickRedirect, false, 4159, new Class[]{String.class}, void.class);
            return;
        }
        EditorPool.EditorItem editorItem = this.mWebEditor;
        if (editorItem != null) {
            this.mBundle.placeHolder = placeHolder;
            editorItem.editorWebView.setPlaceHolder(placeHolder);
        }
    }

    public void bindEditorToolbar(WebEditorToolbar webEditorToolbar) {
        if (MossProxy.iS(new Object[]{webEditorToolbar}, this, changeQuickRedirect, false, 4160, new Class[]{WebEditorToolbar.class}, void.class)) {
            MossProxy.aD(new Object[]{webEditorToolbar}, this, changeQuickRedirect, false, 4160, new Class[]{WebEditorToolbar.class}, void.class);
            return;
        }
        EditorPool.EditorItem editorItem = this.mWebEditor;
        if (editorItem != null) {
            this.mBundle.toolbar = webEditorToolbar;
            editorItem.editorWebView.bindEditorToolbar(webEditorToolbar);
        }
    }

    public void setOnUrlLoadingCallback(OnUrlLoadingCallback onUrlLoadingCallback) {
        if (MossProxy.iS(new Object[]{onUrlLoadingCallback}, this, changeQuickRedirect, false, 4161, new Class[]{OnUrlLoadingCallback.class}, void.class)) {
            MossProxy.aD(new Object[]{onUrlLoadingCallback}, this, changeQuickRedirect, false, 4161, new Class[]{OnUrlLoadingCallback.class}, void.class);
            return;
        }
        EditorPool.EditorItem editorItem = this.mWebEditor;
        if (editorItem != null) {
            this.mBundle.urlLoadingCallback = onUrlLoadingCallback;
            editorItem.editorWebView.setOnUrlLoadingCallback(onUrlLoadingCallback);
        }
    }

    /**
     * Shares the bundle's data slot with setData and preRecycle. The type field records which kind
     * of write came last, TYPE_CONTENT here.
     */
    public void setContent(String data) {
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 4162, new Class[]{String.class}, void.class)) {
            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 4162, new Class[]{String.class}, void.class);
            return;
        }
        EditorPool.EditorItem editorItem = this.mWebEditor;
        if (editorItem != null) {
            WebEditorBundle webEditorBundle = this.mBundle;
            webEditorBundle.data = data;
            webEditorBundle.type = WebEditorBundle.TYPE_CONTENT;
            editorItem.editorWebView.setContent(data);
        }
    }

    /**
     * Queries are not recorded in the bundle. The callback is dropped silently when it is null or
     * no editor is attached, so it may never fire.
     */
    public void getText(ValueCallback<String> valueCallback) {
        if (MossProxy.iS(new Object[]{valueCallback}, this, changeQuickRedirect, false, 4163, new Class[]{ValueCallback.class}, void.class)) {
            MossProxy.aD(new Object[]{valueCallback}, this, changeQuickRedirect, false, 4163, new Class[]{ValueCallback.class}, void.class);
            return;
        }
        EditorPool.EditorItem editorItem = this.mWebEditor;
        if (editorItem != null && valueCallback != null) {
            editorItem.editorWebView.getText(valueCallback);
        }
    }

    public void getHtmlText(ValueCallback<String> valueCallback) {
        if (MossProxy.iS(new Object[]{valueCallback}, this, changeQuickRedirect, false, 4164, new Class[]{ValueCallback.class}, void.class)) {
            MossProxy.aD(new Object[]{valueCallback}, this, changeQuickRedirect, false, 4164, new Class[]{ValueCallback.class}, void.class);
            return;
        }
        EditorPool.EditorItem editorItem = this.mWebEditor;
        if (editorItem != null && valueCallback != null) {
            editorItem.editorWebView.getHtmlText(valueCallback);
        }
    }

    public void setData(String data) {
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 4165, new Class[]{String.class}, void.class)) {
            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 4165, new Class[]{String.class}, void.class);
            return;
        }
        EditorPool.EditorItem editorItem = this.mWebEditor;
        if (editorItem != null) {
            WebEditorBundle webEditorBundle = this.mBundle;
            webEditorBundle.data = data;
            webEditorBundle.type = WebEditorBundle.TYPE_DATA;
            editorItem.editorWebView.setData(data);
        }
    }

    public void getData(ValueCallback<String> valueCallback) {
        if (MossProxy.iS(new Object[]{valueCallback}, this, changeQuickRedirect, false, 4166, new Class[]{ValueCallback.class}, void.class)) {
            MossProxy.aD(new Object[]{valueCallback}, this, changeQuickRedirect, false, 4166, new Class[]{ValueCallback.class}, void.class);
            return;
        }
        EditorPool.EditorItem editorItem = this.mWebEditor;
        if (editorItem != null && valueCallback != null) {
            editorItem.editorWebView.getData(valueCallback);
        }
    }

    public void setEditable(boolean editable) {
        if (MossProxy.iS(new Object[]{new Byte(editable ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 4167, new Class[]{boolean.class}, void.class)) {
            MossProxy.aD(new Object[]{new Byte(editable ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 4167, new Class[]{boolean.class}, void.class);
            return;
        }
        EditorPool.EditorItem editorItem = this.mWebEditor;
        if (editorItem != null) {
            this.mBundle.editable = editable;
            editorItem.editorWebView.setEditable(editable);
        }
    }

    /**
     * Answers asynchronously by reading the editor status and comparing it with mOriginalStatus.
     * Unlike the getters, a null callback still triggers the status request; it is checked only
     * when the answer arrives.
     */
    public void hasModify(ValueCallback<Boolean> valueCallback) {
        if (MossProxy.iS(new Object[]{valueCallback}, this, changeQuickRedirect, false, 4168, new Class[]{ValueCallback.class}, void.class)) {
            MossProxy.aD(new Object[]{valueCallback}, this, changeQuickRedirect, false, 4168, new Class[]{ValueCallback.class}, void.class);
            return;
        }
        EditorPool.EditorItem editorItem = this.mWebEditor;
        if (editorItem != null) {
            final WebEditorWrapper webEditorWrapper = this;
            editorItem.editorWebView.getEditorStatus(status -> {
                // The lambda has its own guard number, separate from the method's, so the reply
                // can be handled by aD independently.
                if (MossProxy.iS(new Object[]{valueCallback, status}, webEditorWrapper, changeQuickRedirect, false, 4177, new Class[]{ValueCallback.class, String.class}, void.class)) {
                    MossProxy.aD(new Object[]{valueCallback, status}, webEditorWrapper, changeQuickRedirect, false, 4177, new Class[]{ValueCallback.class, String.class}, void.class);
                    return;
                }
                if (valueCallback != null) {
                    Log.debug(TAG, "current status = " + status);
                    // modified when the current status differs from the one captured after rendering
                    valueCallback.onReceiveValue(!TextUtils.equals(status, webEditorWrapper.mOriginalStatus));
                }
            });
        }
    }

    /**
     * Runs only after preRecycle or recycle, and only when a restore listener exists; otherwise
     * both flags stay set and a later call can retry. The listener runs first so it can attach an
     * editor before timers resume and the bundle is rebound onto mWebEditor.
     */
    public void restore() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4169, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4169, new Class[0], void.class);
            return;
        }
        if (this.mIsRecycle || this.mHasPreRecycle) {
            OnRestoreListener onRestoreListener = this.mRestoreListener;
            if (onRestoreListener != null) {
                onRestoreListener.onRestore(this);
                EditorPool.EditorItem editorItem = this.mWebEditor;
                // Checked again because the listener may not have attached an editor.
                if (editorItem != null) {
                    editorItem.editorWebView.resumeTimers();
                }
                this.mBundle.bindEditor(this.mWebEditor);
                this.mIsRecycle = false;
                this.mHasPreRecycle = false;
            }
        }
    }

    /**
     * Ensures a content snapshot is requested through preRecycle before detaching. Unregistering
     * the render callback keeps a reused editor from changing this wrapper's baseline, and setting
     * isAvailable reverses what setEditor did. Calling it with no editor attached leaves all state
     * untouched.
     */
    public void recycle() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4170, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4170, new Class[0], void.class);
            return;
        }
        if (this.mWebEditor != null) {
            Log.warn(TAG, "recycle: " + this);
            if (!this.mHasPreRecycle) {
                preRecycle();
            }
            removeView(this.mWebEditor.editorWebView);
            this.mWebEditor.editorWebView.unregisterRenderCallback(this);
            this.mWebEditor.isAvailable = true;
            this.mWebEditor = null;
            this.mIsRecycle = true;
        }
    }

    void preRecycle() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4171, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4171, new Class[0], void.class);
            return;
        }
        EditorPool.EditorItem editorItem = this.mWebEditor;
        if (editorItem != null) {
            // keep the current content so it can be restored into a new editor later
            editorItem.editorWebView.getData(data -> {
                WebEditorBundle webEditorBundle = this.mBundle;
                webEditorBundle.data = data;
                webEditorBundle.type = WebEditorBundle.TYPE_DATA;
            });
            // onRecycle is called right after the snapshot request, without waiting for its reply.
            this.mWebEditor.editorWebView.onRecycle();
            this.mHasPreRecycle = true;
        }
    }

    /**
     * Same condition that recycle checks before doing any work.
     */
    boolean canRecycle() {
        return this.mWebEditor != null;
    }

    /**
     * Null is ignored. Marks the item as taken, adds its web view as a child and registers for
     * render callbacks so onRenderFinish can capture the baseline. A previously attached editor is
     * not removed or released here.
     */
    void setEditor(EditorPool.EditorItem editorItem) {
        if (MossProxy.iS(new Object[]{editorItem}, this, changeQuickRedirect, false, 4172, new Class[]{EditorPool.EditorItem.class}, void.class)) {
            MossProxy.aD(new Object[]{editorItem}, this, changeQuickRedirect, false, 4172, new Class[]{EditorPool.EditorItem.class}, void.class);
            return;
        }
        if (editorItem != null) {
            this.mWebEditor = editorItem;
            addView(editorItem.editorWebView);
            editorItem.isAvailable = false;
            editorItem.editorWebView.registerRenderCallback(this);
        }
    }

    EditorPool.EditorItem getEditor() {
        return this.mWebEditor;
    }

    /**
     * Kept until replaced; restore requires it to be set.
     */
    void setOnRestoreListener(OnRestoreListener onRestoreListener) {
        this.mRestoreListener = onRestoreListener;
    }

    void setDetachCallback(OnDetachFromWindowCallback onDetachFromWindowCallback) {
        this.mDetachCallback = onDetachFromWindowCallback;
    }

    /**
     * Forwards detachment to the callback after the framework's own handling; the wrapper does not
     * recycle itself here.
     */
    @Override
    public void onDetachedFromWindow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4173, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4173, new Class[0], void.class);
            return;
        }
        super.onDetachedFromWindow();
        OnDetachFromWindowCallback onDetachFromWindowCallback = this.mDetachCallback;
        if (onDetachFromWindowCallback != null) {
            onDetachFromWindowCallback.onDetachFromWindow();
        }
    }

    /**
     * Includes hashCode so that log lines from recycle can tell wrappers apart.
     */
    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4174, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4174, new Class[0], String.class);
        }
        return "[WebEditorWrapper: " + hashCode() + "]";
    }

    /**
     * Each finished render resets the baseline, so the status right after rendering counts as
     * unmodified for hasModify. Only renders from the currently registered editor reach here,
     * because recycle unregisters.
     */
    @Override // com.bytedance.ee.bear.doceditor.bridgestatus.RenderReadyHandler.RenderCallback
    public void onRenderFinish() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4175, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4175, new Class[0], void.class);
            return;
        }
        if (this.mWebEditor != null) {
            final WebEditorWrapper webEditorWrapper = this;
            this.mWebEditor.editorWebView.getEditorStatus(status -> {
                // Like hasModify's reply, this lambda carries its own guard number.
                if (MossProxy.iS(new Object[]{status}, webEditorWrapper, changeQuickRedirect, false, 4176, new Class[]{String.class}, void.class)) {
                    MossProxy.aD(new Object[]{status}, webEditorWrapper, changeQuickRedirect, false, 4176, new Class[]{String.class}, void.class);
                    return;
                }
                Log.debug(TAG, "mOriginalStatus = " + status);
                webEditorWrapper.mOriginalStatus = status;
            });
        }
    }

    // Called by the patch framework by name to reach super methods; only onDetachedFromWindow is dispatched.
    private Object proxySuper379b(String methodName, Object[] args) {
        // Any other method name returns null without calling a super method.
        if (methodName.hashCode() != 1094549281) {
            return null;
        }
        super.onDetachedFromWindow();
        return null;
    }
}
