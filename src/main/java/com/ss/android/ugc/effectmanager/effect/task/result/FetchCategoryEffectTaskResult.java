/*
 * Bundles a fetched category page with the ExceptionResult of the fetch, so a single result object
 * reports either outcome.
 */
package com.ss.android.ugc.effectmanager.effect.task.result;

import com.ss.android.ugc.effectmanager.common.task.BaseTaskResult;
import com.ss.android.ugc.effectmanager.common.task.ExceptionResult;
import com.ss.android.ugc.effectmanager.effect.model.CategoryPageModel;

public class FetchCategoryEffectTaskResult extends BaseTaskResult {
    private CategoryPageModel categoryPageModel;
    private ExceptionResult exceptionResult;

    public CategoryPageModel getCategoryPageModel() {
        return categoryPageModel;
    }

    public ExceptionResult getExceptionResult() {
        return exceptionResult;
    }

    /**
     * Both fields are stored as given and never change afterwards. Callers tell success from
     * failure by inspecting them, since nothing here enforces that exactly one is set.
     */
    public FetchCategoryEffectTaskResult(CategoryPageModel categoryPageModel, ExceptionResult exceptionResult) {
        this.categoryPageModel = categoryPageModel;
        this.exceptionResult = exceptionResult;
    }
}
