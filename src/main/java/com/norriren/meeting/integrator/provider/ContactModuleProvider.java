package com.norriren.meeting.integrator.provider;

import com.norriren.meeting.contact.ContactModule;
import com.norriren.meeting.contact.dependency.IContactModuleDependency;

/**
 * Builds the contacts module once, on first use.
 */
public class ContactModuleProvider {
    private static volatile ContactModule module;

    public static ContactModule getModule() {
        if (module == null) {
            synchronized (ContactModuleProvider.class) {
                if (module == null) {
                    module = ContactModule.init(new IContactModuleDependency() {
                    });
                }
            }
        }
        return module;
    }
}
