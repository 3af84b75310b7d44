/*
 * Turns toolbar items sent by the page into buttons on a WebEditorToolbar. For each item, on an io
 * thread, it decodes the base64 PNG icon into a drawable with pressed and normal states. It pairs
 * that drawable with an action model and skips items whose icon fails to decode. It collects the
 * results into a list and then, on the main thread, gives them to the toolbar. The bottom
 * container is shown or hidden depending on whether the keyboard is visible. setToolbar must be
 * called before setToolbars, and dispose cancels pipelines that are still running.
 */
package com.bytedance.ee.bear.doceditor.toolbar;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.Base64;

import com.bytedance.ee.bear.doceditor.editor.WebEditorToolbar;
import com.bytedance.ee.bear.doceditor.jsbridge.BridgeWebView;
import com.bytedance.ee.bear.doceditor.keyboard.KeyBoardUtils;
import com.bytedance.ee.bear.doceditor.util.Log;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Publisher;

public class ToolbarHolder implements JsSetToolbarCallback {
    /**
     * Held weakly so the holder does not keep the toolbar alive. It is replaced by each call to
     * setToolbar.
     */
    private WeakReference<WebEditorToolbar> toolbarRef;
    /**
     * Holds every subscription that setToolbars starts, so dispose can cancel them together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private BridgeWebView webView;

    public ToolbarHolder(BridgeWebView webView) {
        this.webView = webView;
    }

    public void setToolbar(WebEditorToolbar toolbar) {
        if (toolbarRef != null) {
            // Clearing the old reference means a replaced toolbar can no longer be reached through
            // it. If the new toolbar is null, toolbarRef is left cleared, and setToolbars then
            // logs an error and returns.
            toolbarRef.clear();
        }
        if (toolbar != null) {
            // Binds the toolbar to this holder's web view before it is stored.
            toolbar.setCurrentWebView(webView);
            toolbarRef = new WeakReference<>(toolbar);
        }
    }

    @Override
    public void setToolbars(List<ToolbarModel.ToolbarItem> items, ToolbarCallback toolbarCallback) {
        // Items that arrive before a live toolbar has been set are discarded, not queued.
        if (toolbarRef == null || toolbarRef.get() == null) {
            Log.error("ToolbarHolder", "setToolbar: toolbar is null");
            return;
        }

        // An empty or null list leaves the toolbar's current actions unchanged.
        if (items == null || items.size() == 0) {
            Log.verbose("ToolbarHolder", "setToolbar: menus is empty in setToolbar()");
        } else {
            Log.verbose("ToolbarHolder", "show menus in setToolbars");
            // The toolbar is captured strongly here, so it stays reachable until this pipeline
            // finishes.
            final WebEditorToolbar toolbar = toolbarRef.get();
            final Disposable disposable = Flowable.fromIterable(items)
                    .subscribeOn(Schedulers.io())
                    .flatMap(item -> createPublisher(toolbarCallback, item))
                    .filter(result -> hasDrawable(result))
                    .collect(ArrayList::new, ArrayList::add)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> showToolbar(toolbar, result), throwable -> logError(throwable));
            // Tracked so that dispose can stop the pipeline before it reaches showToolbar.
            disposables.add(disposable);
        }
    }

    // Pairs each item's action model with its decoded icon.
    private Publisher<DocActionModel> createPublisher(ToolbarCallback toolbarCallback, ToolbarModel.ToolbarItem item) throws Exception {
        // zip emits only when both sides emit. When the icon fails to decode, the image side is
        // empty, so no model is produced and the item is dropped.
        return Flowable.zip(Flowable.just(item).map(innerItem -> toDocAction(toolbarCallback, innerItem)),
                Flowable.just(item.getImageBase64()).flatMap(base64 -> {
                    Drawable decoded = decodeImage(base64);
                    return decoded == null ? Flowable.<Drawable>empty() : Flowable.just(decoded);
                }),
                (aItem, drawable) -> attachDrawable(aItem, drawable));
    }

    private static DocActionModel toDocAction(ToolbarCallback toolbarCallback, ToolbarModel.ToolbarItem innerItem) throws Exception {
        DocActionModel model = new DocActionModel();
        model.setId(innerItem.getId());
        model.setText(innerItem.getText());
        model.setToolbarCallback(toolbarCallback);
        return model;
    }

    private Drawable decodeImage(String base64) throws Exception {
        try {
            // Removes the PNG data-URI prefix, so both data URIs and bare base64 strings are
            // accepted.
            base64 = base64.replaceAll("data:image/png;base64,", "");
            // Malformed base64 throws IllegalArgumentException here. It is caught below, and null
            // is returned.
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

            // toolbarRef is read again on the io thread; without a live toolbar the icon is
            // built without its resources.
            WebEditorToolbar currentToolbar = toolbarRef.get();
            Resources resources = currentToolbar != null ? currentToolbar.getResources() : null;
            Drawable normalDrawable = new BitmapDrawable(resources, bitmap);

            Drawable pressedDrawable = new BitmapDrawable(resources, bitmap);
            // Alpha is on a 0–255 scale, so 122 draws the pressed icon at about 48% opacity.
            pressedDrawable.setAlpha(122);

            StateListDrawable drawable = new StateListDrawable();
            // The pressed state is added before the not-pressed state. A StateListDrawable uses
            // the first state that matches, and the negated attribute matches whenever the view is
            // not pressed.
            drawable.addState(new int[] { android.R.attr.state_pressed }, pressedDrawable);

            drawable.addState(new int[] { -android.R.attr.state_pressed },
                    normalDrawable);
            return drawable;
        } catch (IllegalArgumentException e) {
            Log.error("ToolbarHolder", "base46 transform to bitmap", e);
        }
        return null;
    }

    private static DocActionModel attachDrawable(DocActionModel aItem, Drawable drawable) throws Exception {
        aItem.setDrawable(drawable);
        return aItem;
    }

    private static boolean hasDrawable(DocActionModel result) throws Exception {
        return result != null && result.getDrawable() != null;
    }

    private static void showToolbar(WebEditorToolbar toolbar, ArrayList result) throws Exception {
        toolbar.setActions(result);
        // The bottom container is shown only while the keyboard is visible, and hidden otherwise.
        if (KeyBoardUtils.isKeyboardVisible(toolbar)) {
            Log.verbose("ToolbarHolder", "show bottom container");
            toolbar.showBottomContainer();
        } else {
            Log.verbose("ToolbarHolder", "hide bottom container");
            toolbar.hideBottomContainer();
        }
    }

    private static void logError(Throwable throwable) throws Exception {
        Log.error("ToolbarHolder", "setToolbars", throwable);
    }

    public void dispose() {
        // clear disposes every tracked pipeline but leaves the container usable, so setToolbars
        // still works after dispose.
        disposables.clear();
    }
}
