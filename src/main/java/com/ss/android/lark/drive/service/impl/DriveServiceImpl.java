/*
 * Implements IDriveService using the module dependency captured at construction: fetchData hands
 * its arguments to a private requestData, and saveToDrive answers only through its callback.
 */
package com.ss.android.lark.drive.service.impl;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.drive.DriveModule;
import com.ss.android.lark.drive.dependency.IDriveModuleDependency;
import com.ss.android.lark.drive.service.IDriveService;

public class DriveServiceImpl implements IDriveService {

    public static IMoss mossHandle;

    private IDriveModuleDependency dependency;

    public DriveServiceImpl() {
        // Read only once, here; a dependency set on DriveModule after this constructor runs is not
        // seen by this instance, and a null dependency is stored as it is.
        dependency = DriveModule.getDependency();
    }

    @Override
    public void fetchData(String churlUrl, String esToken, int pageNumber, IGetDataCallback<String> callback) {
        // new Integer boxes pageNumber for the argument array, while Integer.TYPE in the type
        // array records the parameter as int.
        if (MossProxy.iS(new Object[]{churlUrl, esToken, new Integer(pageNumber), callback}, this, mossHandle, false, 12979, new Class[]{String.class, String.class, Integer.TYPE, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{churlUrl, esToken, new Integer(pageNumber), callback}, this, mossHandle, false, 12979, new Class[]{String.class, String.class, Integer.TYPE, IGetDataCallback.class}, Void.TYPE);
            return;
        }

        requestData(churlUrl, esToken, pageNumber, callback);
    }

    private void requestData(String churlUrl, String esToken, int pageNumber, IGetDataCallback<String> callback) {

    }

    /**
     * The drive has no server here: the save is refused through the callback.
     */
    @Override
    public void saveToDrive(String messageId, String sourceId, int sourceType, IGetDataCallback<String> callback) {
        // With a null callback the refusal is silent and the method just returns.
        if (callback != null) {
            callback.onError(new ErrorResult("drive is not available"));
        }
    }
}
