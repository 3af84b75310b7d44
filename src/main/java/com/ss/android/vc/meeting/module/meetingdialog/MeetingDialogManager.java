/*
 * Keeps one process-wide list of open meeting dialogs so they can all be dismissed at once.
 * Callers register a dialog with add and unregister it with remove, all through the single
 * instance from getInstance. clear dismisses every registered dialog and then empties the list.
 * The backing CopyOnWriteArrayList lets these calls come from different threads, and it lets clear
 * iterate over a snapshot.
 */
package com.ss.android.vc.meeting.module.meetingdialog;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.meeting.swipedialog.MeetingBaseDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MeetingDialogManager {

    private static final String TAG = MeetingDialogManager.class.getSimpleName();
    public static IMoss changeQuickRedirect;
    /**
     * Duplicates are allowed. Adding the same dialog twice stores it twice, and one remove call
     * takes out only one of the copies.
     */
    private List<MeetingBaseDialog> dialogs = new CopyOnWriteArrayList<>();

    private MeetingDialogManager() {
    }

    public boolean add(MeetingBaseDialog dialog) {
        if (MossProxy.iS(new Object[]{dialog}, this, changeQuickRedirect, false, 38895, new Class[]{MeetingBaseDialog.class}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{dialog}, this, changeQuickRedirect, false, 38895, new Class[]{MeetingBaseDialog.class}, Boolean.TYPE);
        }
        // CopyOnWriteArrayList.add always returns true, so the logged result only varies in
        // remove.
        boolean result = dialogs.add(dialog);
        Logger.i(TAG, "add: " + dialog + ", result = " + result + ", size = " + dialogs.size());
        return result;
    }

    public boolean remove(MeetingBaseDialog dialog) {
        if (MossProxy.iS(new Object[]{dialog}, this, changeQuickRedirect, false, 38896, new Class[]{MeetingBaseDialog.class}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{dialog}, this, changeQuickRedirect, false, 38896, new Class[]{MeetingBaseDialog.class}, Boolean.TYPE);
        }
        boolean result = dialogs.remove(dialog);
        Logger.i(TAG, "remove: " + dialog + ", result = " + result + ", size = " + dialogs.size());
        return result;
    }

    public void clear() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38897, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38897, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "clear: " + dialogs.size());
        // The loop walks a snapshot taken when it starts, so a dialog whose dismiss() changes this
        // list neither breaks the loop nor gets skipped.
        for (MeetingBaseDialog dialog: dialogs) {
            dialog.dismiss();
        }
        dialogs.clear();
    }

    public static MeetingDialogManager getInstance() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 38898, new Class[0], MeetingDialogManager.class)) {
            return (MeetingDialogManager) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 38898, new Class[0], MeetingDialogManager.class);
        }
        return MeetingDialogManager.Holder.INSTANCE;
    }

    public static class Holder {
        public static IMoss changeQuickRedirect;
        /**
         * INSTANCE is built when Holder is first touched, which the JVM does once and
         * thread-safely, so the manager is created lazily on the first getInstance call.
         */
        private static final MeetingDialogManager INSTANCE = new MeetingDialogManager();

        private Holder() {
        }
    }
}
