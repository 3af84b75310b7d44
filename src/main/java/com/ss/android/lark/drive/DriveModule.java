/*
 * Gives the app access to the drive feature. The constructor stores the host-supplied dependency
 * in a static field and creates a ModuleApiFetcher. getDriveService obtains an IDriveService
 * through that fetcher, building a DriveServiceImpl when asked. registerSessionExpiredListener
 * forwards listeners to the DrivePush singleton. Each method here first asks MossProxy.iS whether
 * the call is redirected; if it is, the result of MossProxy.aD is returned and the normal body is
 * skipped.
 */
package com.ss.android.lark.drive;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.drive.dependency.IDriveModuleDependency;
import com.ss.android.lark.drive.service.IDriveService;
import com.ss.android.lark.drive.service.impl.DrivePush;
import com.ss.android.lark.drive.service.impl.DriveServiceImpl;
import com.ss.android.lark.drive.service.impl.ModuleApiFetcher;

public class DriveModule {
    public static IMoss patchRedirect;
    ModuleApiFetcher apiFetcher;

    /**
     * Static yet set by the instance constructor, so each new DriveModule replaces the value every
     * caller of getDependency sees, and getDependency returns null until one has been constructed.
     */
    private static IDriveModuleDependency dependency;

    public static IDriveModuleDependency getDependency() {
        return dependency;
    }

    public DriveModule(IDriveModuleDependency dep) {
        this.dependency = dep;
        this.apiFetcher = new ModuleApiFetcher();
    }



    /**
     * get drive module provided {@link IDriveService}
     */
    public IDriveService getDriveService() {
        if (MossProxy.iS(new Object[0], this, patchRedirect, false, 12962, new Class[0], IDriveService.class)) {
            return (IDriveService) MossProxy.aD(new Object[0], this, patchRedirect, false, 12962,
                    new Class[0],  IDriveService.class);
        }
        // The anonymous fetcher only knows how to build the service; whether create runs on every
        // call is left to ModuleApiFetcher.getOrCreate.
        return apiFetcher.getOrCreate(IDriveService.class, new ModuleApiFetcher.IFetcher() {
            @Override
            public Object create(Class cls) {
                if (MossProxy.iS(new Object[]{cls}, this, patchRedirect, false, 12966, new Class[]{Class.class}, Object.class)) {
                    return (Object) MossProxy.aD(new Object[]{cls}, this, patchRedirect, false, 12966,
                            new Class[]{Class.class}, Object.class);
                }
                return createDriveService(cls);
            }

            // Returns a new DriveServiceImpl each time it runs, unless MossProxy redirects the
            // call.
            public IDriveService createDriveService(Class<IDriveService> cls) {
                if (MossProxy.iS(new Object[]{cls}, this, patchRedirect, false, 12965, new Class[]{Class.class}, IDriveService.class)) {
                    return (IDriveService) MossProxy.aD(new Object[]{cls}, this, patchRedirect, false, 12965,
                            new Class[]{Class.class},  IDriveService.class);
                }
                return new DriveServiceImpl();
            }
        });
    }

    /**
     * register session expired listener
     */
    public void registerSessionExpiredListener(ISessionExpiredListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, patchRedirect, false, 12963, new Class[]{ISessionExpiredListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, patchRedirect, false, 12963,
                    new Class[]{ISessionExpiredListener.class},  Void.TYPE);
            return;
        }
        // A null listener is dropped here instead of being handed to DrivePush.
        if (listener == null) {
            return;
        }

        DrivePush.getInstance().addSessionExpiredListener(listener);
    }

    /**
     * handle session expired event
     */
    public interface ISessionExpiredListener {
        void onSessionExpired(IDriveService.SessionExpiredReason reason, boolean erase, String helpUrl);
    }


    public interface IPushSaveToNutStoreStateListener {
    }
}
