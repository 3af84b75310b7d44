/*
 * Bundles fetched panel information with the ExceptionResult of the fetch, so a single result
 * object reports either outcome.
 */
package com.ss.android.ugc.effectmanager.effect.task.result;

import com.ss.android.ugc.effectmanager.common.task.BaseTaskResult;
import com.ss.android.ugc.effectmanager.common.task.ExceptionResult;
import com.ss.android.ugc.effectmanager.effect.model.PanelInfoModel;

public class FetchPanelInfoTaskResult extends BaseTaskResult {
    private PanelInfoModel panelInfoModel;
    private ExceptionResult exceptionResult;

    public PanelInfoModel getPanelInfoModel() {
        return panelInfoModel;
    }

    public ExceptionResult getExceptionResult() {
        return exceptionResult;
    }

    /**
     * Both fields are stored as given with no checks. Either may be null, and the class has no
     * setters to change them later.
     */
    public FetchPanelInfoTaskResult(PanelInfoModel panelInfoModel, ExceptionResult exceptionResult) {
        this.panelInfoModel = panelInfoModel;
        this.exceptionResult = exceptionResult;
    }
}
