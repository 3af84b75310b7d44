/*
 * Keeps a process-wide cache of signed-in users' phone number, country code and email, keyed by
 * user id. A singleton built through HOLDER registers with NeoMainActivityObserver. On login, or
 * on lifecycle code 1, it refreshes the cache by querying contact points through NeoContactSender
 * and folding them into one MineInfo stored under AccountDataHelper.getUserId(). getMineInfo reads
 * the cache and starts a refresh on a miss. fetchMineInfo answers from the cache, or waits for a
 * refresh and posts the outcome through ThreadUtils. Lookups only hit when the refresh stored
 * under the same id the caller asks for.
 */
package com.norriren.meeting.mine.contactpoint;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.LruCache;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.NeoAppContext;
import com.norriren.meeting.neolife.main.NeoMainActivityObserver;
import com.norriren.meeting.neologin.INeoLoginStatusListener;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.log.Log;
import com.ss.android.thread.ThreadUtils;
import com.ss.lark.signinsdk.account.AccountDataHelper;

public class NeoMineContact implements INeoLoginStatusListener {
    public static IMoss changeQuickRedirect;

    /**
     * Holds at most 10 users; beyond that, android.util.LruCache evicts the least recently used
     * entry. Its get and put are synchronized, so the network callbacks and callers on other
     * threads share it without extra locking.
     */
    private LruCache<String, MineInfo> contactCache = new LruCache<String, MineInfo>(10);

    /**
     * Flat view of one user's contacts, built by refreshContacts. A field stays null when the
     * response had no entry of that type.
     */
    public static class MineInfo {
        public static IMoss changeQuickRedirect;
        private String countryCode;
        private String phoneNumber;
        private String email;

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        @Override
        @NonNull
        public String toString() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10344, new Class[0], String.class)) {
                return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10344, new Class[0], String.class);
            }
            // Unset fields print as null. The string contains the phone number and email in full,
            // so logging it exposes them.
            return "countryCode: " + countryCode + ", phoneNumber: " + phoneNumber + ", email: " + email;
        }
    }

    /**
     * The JVM initializes HOLDER once, on first use, so one NeoMineContact is built and the
     * constructor's lifecycle registration happens a single time.
     */
    public static class HOLDER {
        private static NeoMineContact instance = new NeoMineContact();

        private HOLDER() {
        }
    }

    private NeoMineContact() {
        NeoMainActivityObserver.registerLifecycle(this::onStatusChanged);
    }

    public static NeoMineContact getInstance() {
        // When MossProxy.iS reports true, the instance comes from MossProxy.aD instead of HOLDER.
        // The other methods here follow the same check-then-dispatch pattern.
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 10331, new Class[0], NeoMineContact.class)) {
            return (NeoMineContact) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 10331, new Class[0], NeoMineContact.class);
        }
        return HOLDER.instance;
    }

    @Override // com.norriren.meeting.neologin.INeoLoginStatusListener
    public void onLoginStatusChanged(boolean isLoginOrLogout) {
        if (MossProxy.iS(new Object[]{isLoginOrLogout ? (byte) 1 : 0}, this, changeQuickRedirect, false, 10326, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{isLoginOrLogout ? (byte) 1 : 0}, this, changeQuickRedirect, false, 10326, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else if (isLoginOrLogout) {
            refreshContacts(null);
        }
    }

    /**
     * Each call issues a new query with no deduplication. Overlapping calls each write the cache,
     * and the last one to finish wins.
     */
    private void refreshContacts(final IGetDataCallback<Void> callback) {
        if (MossProxy.iS(new Object[]{callback}, this, changeQuickRedirect, false, 10327, new Class[]{IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{callback}, this, changeQuickRedirect, false, 10327, new Class[]{IGetDataCallback.class}, Void.TYPE);
        } else {
            NeoContactSender.queryContactPoints(NeoAppContext.getAppBaseContext(), new IGetDataCallback<QueryContactPointsResponse>() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onError(@NonNull ErrorResult errorResult) {
                    if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 10335, new Class[]{ErrorResult.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 10335, new Class[]{ErrorResult.class}, Void.TYPE);
                    } else if (callback != null) {
                        callback.onError(errorResult);
                    }
                }

                @Override
                public void onSuccess(QueryContactPointsResponse queryContactPointsResponse) {
                    if (MossProxy.iS(new Object[]{queryContactPointsResponse}, this, changeQuickRedirect, false, 10336, new Class[]{Object.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{queryContactPointsResponse}, this, changeQuickRedirect, false, 10336, new Class[]{Object.class}, Void.TYPE);
                    } else {
                        updateMineInfo(queryContactPointsResponse);
                    }
                }

                public void updateMineInfo(QueryContactPointsResponse response) {
                    if (MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 10334, new Class[]{QueryContactPointsResponse.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 10334, new Class[]{QueryContactPointsResponse.class}, Void.TYPE);
                    } else if (response.cps != null) {
                        MineInfo info = new MineInfo();
                        // Later beans of the same type overwrite earlier ones; with two PHONE
                        // entries, the second's country code and number win. Beans of any other
                        // type are ignored.
                        for (ContactPointBean bean : response.cps) {
                            if (bean.getType() == ContactBeanTypeEnum.PHONE.getValue()) {
                                info.setCountryCode(bean.getCountryCode());
                                // getMobile and getContact turn null into an empty string, so a
                                // present but empty entry stores "" while an absent type leaves
                                // null.
                                info.setPhoneNumber(bean.getMobile());
                            } else if (bean.getType() == ContactBeanTypeEnum.MAIL.getValue()) {
                                info.setEmail(bean.getContact());
                            }
                        }
                        // Stored under the user id current when the response arrives, not the id a
                        // caller asked about. If that id is empty, cacheMineInfo drops the result,
                        // yet callback.onSuccess below still runs.
                        NeoMineContact.this.cacheMineInfo(AccountDataHelper.getUserId(), info);
                        if (callback != null) {
                            // Success carries no data, so waiting callers must re-read the cache
                            // to get the result.
                            callback.onSuccess(null);
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns the cached entry or null. On a miss it starts refreshContacts(null) but still
     * returns null now, and the fetched value is only visible to a later call. An empty or null id
     * returns null without any refresh.
     */
    public MineInfo getMineInfo(String userId) {
        if (MossProxy.iS(new Object[]{userId}, this, changeQuickRedirect, false, 10328, new Class[]{String.class}, MineInfo.class)) {
            return (MineInfo) MossProxy.aD(new Object[]{userId}, this, changeQuickRedirect, false, 10328, new Class[]{String.class}, MineInfo.class);
        } else if (!TextUtils.isEmpty(userId)) {
            MineInfo mineInfo = contactCache.get(userId);
            if (mineInfo == null) {
                refreshContacts(null);
            }
            return mineInfo;
        } else {
            return null;
        }
    }

    private void cacheMineInfo(String userId, MineInfo mineInfo) {
        if (MossProxy.iS(new Object[]{userId, mineInfo}, this, changeQuickRedirect, false, 10329, new Class[]{String.class, MineInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{userId, mineInfo}, this, changeQuickRedirect, false, 10329, new Class[]{String.class, MineInfo.class}, Void.TYPE);
        } else if (!TextUtils.isEmpty(userId) && mineInfo != null) {
            contactCache.put(userId, mineInfo);
        }
    }

    /**
     * On the empty-id path and the cache-hit path, callback is called directly on the calling
     * thread and must be non-null. On a miss, the outcome is posted through ThreadUtils instead.
     */
    public void fetchMineInfo(String userId, IGetDataCallback<MineInfo> callback) {
        if (MossProxy.iS(new Object[]{userId, callback}, this, changeQuickRedirect, false, 10330, new Class[]{String.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{userId, callback}, this, changeQuickRedirect, false, 10330, new Class[]{String.class, IGetDataCallback.class}, Void.TYPE);
        } else if (TextUtils.isEmpty(userId)) {
            callback.onError(new ErrorResult("uerid is null!!!"));
        } else if (getMineInfo(userId) != null) {
            callback.onSuccess(getMineInfo(userId));
        } else {
            // The miss at the check above already made getMineInfo start one refresh with no
            // callback. This starts a second refresh, and only this second one notifies the
            // caller.
            refreshContacts(new IGetDataCallback<Void>() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onSuccess(Void aVoid) {
                    if (MossProxy.iS(new Object[]{aVoid}, this, changeQuickRedirect, false, 10340, new Class[]{Object.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{aVoid}, this, changeQuickRedirect, false, 10340, new Class[]{Object.class}, Void.TYPE);
                    } else {
                        handleRefreshed(aVoid);
                    }
                }

                public void handleRefreshed(Void v) {
                    if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 10338, new Class[]{Void.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 10338, new Class[]{Void.class}, Void.TYPE);
                        return;
                    }
                    // Re-reads the cache for the requested id; if the refresh stored under another
                    // id, the callback receives an error.
                    final MineInfo mineInfo = NeoMineContact.this.getMineInfo(userId);
                    // If the re-read misses, getMineInfo also starts another refreshContacts(null)
                    // before the error is posted.
                    if (callback != null && mineInfo != null) {
                        // Success and both error paths all go through ThreadUtils.post, so the
                        // caller receives every asynchronous outcome the same way.
                        ThreadUtils.post(() -> notifySuccess(callback, mineInfo));
                    } else if (callback != null) {
                        final ErrorResult missing = new ErrorResult("mine info not found");
                        ThreadUtils.post(() -> notifyError(callback, missing));
                    }
                }

                private static void notifySuccess(IGetDataCallback callback, MineInfo mineInfo) {
                    if (MossProxy.iS(new Object[]{callback, mineInfo}, null, changeQuickRedirect, true, 10343, new Class[]{IGetDataCallback.class, MineInfo.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{callback, mineInfo}, null, changeQuickRedirect, true, 10343, new Class[]{IGetDataCallback.class, MineInfo.class}, Void.TYPE);
                    } else {
                        callback.onSuccess(mineInfo);
                    }
                }

                @Override
                public void onError(@NonNull final ErrorResult error) {
                    if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 10339, new Class[]{ErrorResult.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 10339, new Class[]{ErrorResult.class}, Void.TYPE);
                        return;
                    }
                    // The error from the refresh, including the -13 code from NeoContactSender, is
                    // passed through unchanged.
                    if (callback != null) {
                        ThreadUtils.post(() -> notifyError(callback, error));
                    }
                    // Logged whether or not a callback was given.
                    Log.i("NeoMineContact", "onError " + error);
                }

                private static void notifyError(IGetDataCallback callback, @NonNull ErrorResult error) {
                    if (MossProxy.iS(new Object[]{callback, error}, null, changeQuickRedirect, true, 10342, new Class[]{IGetDataCallback.class, ErrorResult.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{callback, error}, null, changeQuickRedirect, true, 10342, new Class[]{IGetDataCallback.class, ErrorResult.class}, Void.TYPE);
                    } else {
                        callback.onError(error);
                    }
                }
            });
        }
    }

    /**
     * Receives lifecycle event codes from NeoMainActivityObserver. Only code 1 triggers a refresh,
     * and every other code is ignored.
     */
    private void onStatusChanged(int type) {
        if (MossProxy.iS(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 10332, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 10332, new Class[]{Integer.TYPE}, Void.TYPE);
        } else if (type == 1) {
            refreshContacts(null);
        }
    }
}
