/*
 * Creates the contacts module lazily with double-checked locking on a volatile field, so
 * concurrent first calls build it once and later calls skip the lock. The dependency it passes
 * looks each answer up in another module at call time: login info from the login module, chatters
 * from the chat service, new contacts from the main module's live data.
 */
package com.norriren.meeting.integrator.provider;

import android.arch.lifecycle.LiveData;

import com.norriren.meeting.contact.ContactModule;
import com.norriren.meeting.contact.dependency.IContactModuleDependency;
import com.norriren.meeting.integrator.module.chat.VcChatterService;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.chat.export.entity.chatter.OpenChatter;
import com.ss.android.lark.login.dto.LoginInfo;

/**
 * Builds the contacts module once, on first use.
 */
public class ContactModuleProvider {
    private static volatile ContactModule module;

    public static ContactModule getModule() {
        if (module == null) {
            synchronized (ContactModuleProvider.class) {
                // Checked again under the lock, since another thread may have built the module
                // while this one waited.
                if (module == null) {
                    module = ContactModule.init(new IContactModuleDependency() {
                        @Override
                        public LoginInfo getLoginInfo() {
                            // Read on every call, so the current login is returned, not the one at
                            // build time.
                            return LoginModuleProvider.getLoginModule().getAccountManager().getLoginInfo();
                        }

                        // The app has no setting that hides the invitation card's QR code or the
                        // user's tenant.
                        @Override
                        public boolean isQrCodeDisabled() {
                            return false;
                        }

                        @Override
                        public boolean isTenantHidden() {
                            return false;
                        }

                        @Override
                        public void getOpenChatter(String userId, IGetDataCallback<OpenChatter> callback) {
                            // The chatter comes back later through the callback.
                            VcChatterService.getInstance().getChatterByIdAsync(userId, callback);
                        }

                        // The home page posts the last inviter of the invitations it accepted.
                        @Override
                        public LiveData<String> observeNewContact() {
                            return MainModuleProvider.getMainModule().getMessageLiveData();
                        }
                    });
                }
            }
        }
        return module;
    }
}
