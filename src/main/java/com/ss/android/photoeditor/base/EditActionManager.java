package com.ss.android.photoeditor.base;

import android.graphics.Bitmap;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * The edit actions of the photo being edited, in the order they were made; listeners hear how
 * many there are after each change.
 */
public class EditActionManager {
    private static final EditActionManager INSTANCE = new EditActionManager();

    private final List<EditAction> actions = new ArrayList<>();
    private final List<IOnEditActionCountChangeListener> countChangeListeners = new ArrayList<>();

    public static EditActionManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addAction(EditAction action) {
        if (action == null) {
            return;
        }
        actions.add(action);
        for (IOnEditActionCountChangeListener listener : new ArrayList<>(countChangeListeners)) {
            listener.onEditActionCountChange(actions.size());
        }
    }

    public synchronized void addOnEditActionCountChangeListener(IOnEditActionCountChangeListener listener) {
        if (listener != null && !countChangeListeners.contains(listener)) {
            countChangeListeners.add(listener);
        }
    }

    public synchronized void removeOnEditActionCountChangeListener(IOnEditActionCountChangeListener listener) {
        countChangeListeners.remove(listener);
    }

    public interface IOnEditActionCountChangeListener {
        void onEditActionCountChange(int count);
    }

    /**
     * One edit: the part of the source it covers, the image rect it was made in, and the layer it
     * renders.
     */
    public abstract static class EditAction {
        public abstract RectF getSourceRect();

        public abstract RectF getImageRect();

        public abstract Bitmap renderBitmap();

        public abstract EditResult applyResult(EditResult result);
    }

    /**
     * Where the edits applied so far stand: the source rect and the image rect.
     */
    public static class EditResult {
        public RectF sourceRect;
        public RectF imageRect;

        public EditResult(RectF sourceRect, RectF imageRect) {
            this.sourceRect = sourceRect;
            this.imageRect = imageRect;
        }
    }
}
