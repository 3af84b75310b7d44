/*
 * Keeps one shared queue of banner models ordered by priority, plus a set of listeners.
 * loadBanners asks a BannerService to fetch banners. In its callback, pullBanners records a use
 * day, refills the queue with the banners that pass canShowBanner's do-not-disturb check, and
 * tells listeners when anything was queued. Listeners then take banners one at a time with
 * pollBanner and can build a view for each with createBannerView. Display counters and dates come
 * from BannerSpUtils, and resetBanner empties both the queue and the listener set.
 */
package com.norriren.meeting.component.banner;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.component.banner.base.BannerModel;
import com.norriren.meeting.component.banner.base.IBanner;
import com.norriren.meeting.component.banner.base.IBannerListener;
import com.norriren.meeting.utils.NLog;
import com.norriren.meeting.utils.NeoDateUtils;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Set;

public class BannerManager {
    public static IMoss moss;
    /**
     * Min-heap by compareModels, so poll returns the lowest priority value first; 10 is only the
     * initial capacity and the queue grows past it.
     */
    private PriorityQueue<BannerModel> bannerQueue = new PriorityQueue<>(10, ((bannerModel, otherModel) -> compareModels(bannerModel, otherModel)));
    /**
     * A HashSet ignores a listener added twice and gives no fixed order when listeners are
     * notified.
     */
    private Set<IBannerListener> listeners = new HashSet<>();
    private BannerService bannerService;

    /**
     * The holder class is initialised on the first getInstance call, so the single instance is
     * created lazily and exactly once by class initialisation.
     */
    public static class HOLDER {
        static BannerManager instance = new BannerManager();

        private HOLDER() {}
    }

    /**
     * Sorts ascending by priority: priorities 2 and 5 give -3, so the model with 2 is polled
     * first. When MossProxy.iS reports a replacement, the value from MossProxy.aD is returned and
     * the body is skipped; every other method here except the constructor and getInstance starts
     * with the same check.
     */
    private static int compareModels(BannerModel bannerModel, BannerModel otherModel) {
        if (MossProxy.iS(new Object[]{bannerModel, otherModel}, null, moss, true, 8587, new Class[]{BannerModel.class, BannerModel.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{bannerModel, otherModel}, null, moss, true, 8587, new Class[]{BannerModel.class, BannerModel.class}, Integer.TYPE)).intValue();
        }
        return bannerModel.getPriority() - otherModel.getPriority();
    }

    /**
     * Private, so getInstance is the only way to get the manager, and the service lives as long as
     * the singleton.
     */
    private BannerManager() {
        this.bannerService = new BannerService();
    }

    public static BannerManager getInstance() {
        return HOLDER.instance;
    }

    /**
     * Drops queued banners and registered listeners alike, so callers must add their listeners
     * again before the next load notifies anyone.
     */
    public void resetBanner() {
        if (MossProxy.iS(new Object[0], this, moss, false, 8577, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, moss, false, 8577, new Class[0], Void.TYPE);
            return;
        }
        this.bannerQueue.clear();
        this.listeners.clear();
        NLog.debug("BannerManager", "resetBanner");
    }

    /**
     * A null listener is ignored, and adding the same listener again has no effect.
     */
    public void addListener(IBannerListener iBannerListener) {
        if (MossProxy.iS(new Object[]{iBannerListener}, this, moss, false, 8578, new Class[]{IBannerListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{iBannerListener}, this, moss, false, 8578, new Class[]{IBannerListener.class}, Void.TYPE);
        } else if (iBannerListener != null) {
            this.listeners.add(iBannerListener);
        }
    }

    public void removeListener(IBannerListener iBannerListener) {
        if (MossProxy.iS(new Object[]{iBannerListener}, this, moss, false, 8579, new Class[]{IBannerListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{iBannerListener}, this, moss, false, 8579, new Class[]{IBannerListener.class}, Void.TYPE);
        } else if (iBannerListener != null) {
            this.listeners.remove(iBannerListener);
        }
    }

    /**
     * Nothing is queued here; the queue is refilled only when the service runs the callback, which
     * calls pullBanners.
     */
    public void loadBanners() {
        if (MossProxy.iS(new Object[0], this, moss, false, 8580, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, moss, false, 8580, new Class[0], Void.TYPE);
            return;
        }
        this.bannerService.requestBanners(() -> pullBanners());
    }

    private void pullBanners() {
        if (MossProxy.iS(new Object[0], this, moss, false, 8586, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, moss, false, 8586, new Class[0], Void.TYPE);
            return;
        }
        // The service's list is read inside the callback, after the request has completed.
        List<BannerModel> banners = this.bannerService.getBanners();
        NLog.info("BannerManager", "pullBanner: Got " + banners.size());
        // Called on every pull; recordUseDay itself limits the counter to one step per day.
        BannerSpUtils.recordUseDay();
        // Clearing first means banners from an earlier pull that were not yet polled are dropped
        // rather than duplicated.
        this.bannerQueue.clear();
        // The order of the service's list does not matter, because the queue reorders by priority.
        for (BannerModel bannerModel : banners) {
            // Banners 1 and 3 are queued without the do-not-disturb check.
            if (bannerModel.getId() == 1 || bannerModel.getId() == 3 || canShowBanner(bannerModel)) {
                this.bannerQueue.add(bannerModel);
            }
        }
        notifyListeners();
    }

    private void notifyListeners() {
        if (MossProxy.iS(new Object[0], this, moss, false, 8581, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, moss, false, 8581, new Class[0], Void.TYPE);
            return;
        }
        // Each listener gets onBanner only when at least one banner is queued; with an empty queue
        // no one is called.
        for (IBannerListener iBannerListener : this.listeners) {
            if (iBannerListener != null && !this.bannerQueue.isEmpty()) {
                iBannerListener.onBanner();
            }
        }
    }

    /**
     * Returns true only when all three hold: fewer than 3 recorded use days, no joined meeting
     * reported by the service, and zero rejects stored for banner id 3. Example: 2 use days, not
     * joined and 0 rejects give true; 3 use days give false and log the reason.
     */
    public boolean shouldShowUserHelp() {
        if (MossProxy.iS(new Object[0], this, moss, false, 8582, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, moss, false, 8582, new Class[0], Boolean.TYPE)).booleanValue();
        }
        boolean belowMaxDays = false;
        boolean notRejected = BannerSpUtils.getRejectTimes(3) < 1;
        if (BannerSpUtils.getUseDays() < 3) {
            belowMaxDays = true;
        }
        if (belowMaxDays && !this.bannerService.getHasJoinedMeeting() && notRejected) {
            return true;
        }
        NLog.debug("BannerManager", "user does not need help. [Reason], userReject:" + (!notRejected) + ", reachMaxDay: " + (!belowMaxDays));
        return false;
    }

    /**
     * A banner passes only if its last show is older than its cooling days and both its appear and
     * reject counts are below their limits. Example: a max of 3 appearances with 3 stored blocks
     * the banner even outside the cooling period.
     */
    private boolean canShowBanner(BannerModel bannerModel) {
        if (MossProxy.iS(new Object[]{bannerModel}, this, moss, false, 8583, new Class[]{BannerModel.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{bannerModel}, this, moss, false, 8583, new Class[]{BannerModel.class}, Boolean.TYPE)).booleanValue();
        }
        // Reads 0 for a banner never shown, so the date checked is the epoch.
        long lastShowDate = BannerSpUtils.getLastShowDate(bannerModel.getId());
        int rejectTimes = BannerSpUtils.getRejectTimes(bannerModel.getId());
        int appearTimes = BannerSpUtils.getAppearTimes(bannerModel.getId());
        boolean isOlderThanDays = NeoDateUtils.isOlderThanDays(new Date(lastShowDate), bannerModel.getCoolingDays());
        if (!isOlderThanDays || appearTimes >= bannerModel.getMaxAppearTimes() || rejectTimes >= bannerModel.getMaxRejectTimes()) {
            NLog.debug("BannerManager", "banner can not be show cause DND, id: " + bannerModel.getId() + "; [Reason] isOutCoolingPeriod: " + isOlderThanDays + ", appearTime/total: " + appearTimes + "/" + bannerModel.getMaxAppearTimes() + ", rejectTime/total: " + rejectTimes + "/" + bannerModel.getMaxRejectTimes());
            return false;
        }
        NLog.debug("BannerManager", "banner can be show, id: " + bannerModel.getId());
        return true;
    }

    /**
     * Removes and returns the banner with the lowest priority value, or null when the queue is
     * empty, so each queued banner is handed out once.
     */
    public BannerModel pollBanner() {
        if (MossProxy.iS(new Object[0], this, moss, false, 8584, new Class[0], BannerModel.class)) {
            return (BannerModel) MossProxy.aD(new Object[0], this, moss, false, 8584, new Class[0], BannerModel.class);
        }
        return this.bannerQueue.poll();
    }

    /**
     * Returns null for a null context; otherwise returns a new view that shows nothing from the
     * queue until setData is called on it.
     */
    public IBanner createBannerView(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, moss, false, 8585, new Class[]{Context.class}, IBanner.class)) {
            return (IBanner) MossProxy.aD(new Object[]{context}, this, moss, false, 8585, new Class[]{Context.class}, IBanner.class);
        } else if (context == null) {
            return null;
        } else {
            return new PromotionBannerView(context);
        }
    }
}
