/*
 * Fetches one custom setting and the banner list from the network in parallel, stores both results
 * in this service, and then notifies a listener supplied by the caller. requestBanners merges two
 * RxJava Singles, each turned into a Completable. Their success callbacks write hasJoinedMeeting
 * and banners through the setters, and onComplete posts the listener call through ThreadUtils.
 * setBanners, requestBanners and every callback first ask MossProxy.iS, passing the static moss
 * field and a fixed number. When iS returns true they hand their arguments to MossProxy.aD instead
 * of running their own body. Values read before onBannerRequested fires may still be the previous
 * ones.
 */
package com.norriren.meeting.component.banner

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.norriren.framework.thread.ThreadUtils
import com.norriren.meeting.component.banner.base.BannerModel
import com.norriren.meeting.component.net.NeoBizSender
import com.norriren.meeting.utils.NLog
import com.ss.android.lark.pb.videoconference.v1.Banner
import com.ss.android.lark.pb.videoconference.v1.CustomSettingItem
import com.ss.android.lark.pb.videoconference.v1.GetCustomSettingsResponse
import io.reactivex.Completable
import io.reactivex.functions.Consumer
import io.reactivex.observers.DisposableCompletableObserver

class BannerService {
    /**
     * Callback for requestBanners; it fires only when both requests have succeeded.
     */
    interface IBannerRequestListener {
        fun onBannerRequested()
    }

    /**
     * Defaults to false, and keeps its last value when the settings response lacks the key or the
     * settings request fails.
     */
    private var hasJoinedMeeting = false
    /**
     * setBanners replaces this list as a whole and never appends to it; it stays empty until the
     * first successful banner response.
     */
    private var banners: List<BannerModel> = emptyList()

    fun setHasJoinedMeeting(hasJoined: Boolean) {
        hasJoinedMeeting = hasJoined
    }

    fun getHasJoinedMeeting(): Boolean {
        return hasJoinedMeeting
    }

    fun setBanners(list: List<BannerModel>) {
        // When iS returns true, the list goes to aD and banners is left unchanged; each callback
        // below uses the same guard pattern with its own number.
        if (MossProxy.iS(arrayOf<Any?>(list), this, moss, false, 8588, arrayOf<Class<*>>(List::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf(list), this, moss, false, 8588, arrayOf<Class<*>>(List::class.java), Void.TYPE)
        } else {
            banners = list
        }
    }

    fun getBanners(): List<BannerModel> {
        return banners
    }

    // Loads the "has_joined_meeting" setting and the banner list together, then notifies the listener on completion.
    fun requestBanners(listener: IBannerRequestListener) {
        // Same guard as setBanners; the return skips both network requests.
        if (MossProxy.iS(arrayOf<Any?>(listener), this, moss, false, 8589, arrayOf<Class<*>>(IBannerRequestListener::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf(listener), this, moss, false, 8589, arrayOf<Class<*>>(IBannerRequestListener::class.java), Void.TYPE)
            return
        }
        // Only this one key is requested, so the loop below needs to match only it.
        val keys = ArrayList<String>()
        keys.add("has_joined_meeting")
        // mergeArray subscribes to both Completables at once and completes only after both
        // complete. If either one errors, the merge signals that error straight to onError below,
        // because doOnError only observes the error and passes it on.
        Completable.mergeArray(NeoBizSender.getCustomSettings(keys).doOnSuccess(object : Consumer<GetCustomSettingsResponse> {
            override fun accept(response: GetCustomSettingsResponse) {
                // Two guards run in turn, one registered with Any and one with
                // GetCustomSettingsResponse; either can divert the callback before the items are
                // read.
                if (MossProxy.iS(arrayOf<Any?>(response), this, moss, false, 8590, arrayOf<Class<*>>(Any::class.java), Void.TYPE)) {
                    MossProxy.aD(arrayOf(response), this, moss, false, 8590, arrayOf<Class<*>>(Any::class.java), Void.TYPE)
                    return
                }
                if (MossProxy.iS(arrayOf<Any?>(response), this, moss, false, 8591, arrayOf<Class<*>>(GetCustomSettingsResponse::class.java), Void.TYPE)) {
                    MossProxy.aD(arrayOf(response), this, moss, false, 8591, arrayOf<Class<*>>(GetCustomSettingsResponse::class.java), Void.TYPE)
                    return
                }
                val items: List<CustomSettingItem> = response.items
                for (item in items) {
                    // Matching is exact: the value "true" sets true, while "TRUE" or "1" set
                    // false; if the key appears twice, the last item wins.
                    if (item.key == "has_joined_meeting") {
                        this@BannerService.setHasJoinedMeeting(item.value == "true")
                    }
                }
            }
        }).doOnError(object : Consumer<Throwable> {
            override fun accept(th: Throwable) {
                if (MossProxy.iS(arrayOf<Any?>(th), this, moss, false, 8592, arrayOf<Class<*>>(Any::class.java), Void.TYPE)) {
                    MossProxy.aD(arrayOf(th), this, moss, false, 8592, arrayOf<Class<*>>(Any::class.java), Void.TYPE)
                    return
                }
                if (MossProxy.iS(arrayOf<Any?>(th), this, moss, false, 8593, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)) {
                    MossProxy.aD(arrayOf(th), this, moss, false, 8593, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)
                    return
                }
                // Only logs here; the error still flows on into the merged Completable.
                NLog.error("BannerService", "getCustomSettings failed: " + th.message)
            }
        }).ignoreElement(), NeoBizSender.getBanners()
            .doOnSuccess(object : Consumer<List<Banner>> {
                override fun accept(list: List<Banner>) {
                    if (MossProxy.iS(arrayOf<Any?>(list), this, moss, false, 8594, arrayOf<Class<*>>(Any::class.java), Void.TYPE)) {
                        MossProxy.aD(arrayOf(list), this, moss, false, 8594, arrayOf<Class<*>>(Any::class.java), Void.TYPE)
                        return
                    }
                    if (MossProxy.iS(arrayOf<Any?>(list), this, moss, false, 8595, arrayOf<Class<*>>(List::class.java), Void.TYPE)) {
                        MossProxy.aD(arrayOf(list), this, moss, false, 8595, arrayOf<Class<*>>(List::class.java), Void.TYPE)
                        return
                    }
                    // BannerModel.fromBanner converts each Banner; an empty response list clears
                    // any earlier banners.
                    this@BannerService.setBanners(list.map { BannerModel.fromBanner(it) })
                }
            }).doOnError(object : Consumer<Throwable> {
                override fun accept(th: Throwable) {
                    if (MossProxy.iS(arrayOf<Any?>(th), this, moss, false, 8596, arrayOf<Class<*>>(Any::class.java), Void.TYPE)) {
                        MossProxy.aD(arrayOf(th), this, moss, false, 8596, arrayOf<Class<*>>(Any::class.java), Void.TYPE)
                        return
                    }
                    if (MossProxy.iS(arrayOf<Any?>(th), this, moss, false, 8597, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)) {
                        MossProxy.aD(arrayOf(th), this, moss, false, 8597, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)
                        return
                    }
                    NLog.error("BannerService", "getBanners failed: " + th.message)
                }
            }).ignoreElement()).subscribeWith(object : DisposableCompletableObserver() {
            // Runs only after both doOnSuccess callbacks have stored their results, so the
            // listener sees the updated state.
            override fun onComplete() {
                if (MossProxy.iS(arrayOf<Any?>(), this, moss, false, 8598, arrayOf<Class<*>>(), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(), this, moss, false, 8598, arrayOf<Class<*>>(), Void.TYPE)
                } else {
                    // The listener call is posted through ThreadUtils rather than made directly on
                    // the thread that finished the last request.
                    ThreadUtils.post(object : Runnable {
                        override fun run() {
                            if (MossProxy.iS(arrayOf<Any?>(), this, moss, false, 8600, arrayOf<Class<*>>(), Void.TYPE)) {
                                MossProxy.aD(arrayOf<Any?>(), this, moss, false, 8600, arrayOf<Class<*>>(), Void.TYPE)
                            } else {
                                listener.onBannerRequested()
                            }
                        }
                    })
                }
            }

            // Reached when either request fails; it logs and does not call the listener, so
            // onBannerRequested never fires for that request.
            override fun onError(e: Throwable) {
                if (MossProxy.iS(arrayOf<Any?>(e), this, moss, false, 8599, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)) {
                    MossProxy.aD(arrayOf(e), this, moss, false, 8599, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)
                    return
                }
                NLog.error("BannerService", "getBanners failed: " + e.message)
            }
        })
    }

    companion object {
        @JvmField
        var moss: IMoss? = null
    }
}
