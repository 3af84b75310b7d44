package com.ss.android.vc.meeting.newuiarch.presenter.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the in-meeting pager: up to four participant grids, or the shared screen. The page
 * id is fixed when the page is made; its number changes when a share page goes in front.
 */
public class MeetingPageModel {

    public enum PageType {
        NORMAL,
        SCREEN
    }

    /** Stands for a page that is no longer there. */
    public static final MeetingPageModel PAGE_EMPTY = new MeetingPageModel("", -1, PageType.NORMAL);

    private final String pageId;
    private final PageType pageType;
    private int page;
    private boolean isShowing;
    private final List<MeetingGridModel> grids = new ArrayList<>();

    public MeetingPageModel(String meetingId, int page, PageType pageType) {
        this.page = page;
        this.pageType = pageType;
        this.pageId = meetingId + "_" + pageType.name() + "_" + page;
    }

    public String getPageId() {
        return pageId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public boolean isSharePage() {
        return pageType == PageType.SCREEN;
    }

    public boolean isShowing() {
        return isShowing;
    }

    public void setIsShowing(boolean showing) {
        isShowing = showing;
    }

    /** The live list: callers reorder grids on it. */
    public List<MeetingGridModel> getGrids() {
        return grids;
    }

    public int getGridCount() {
        return grids.size();
    }

    public void updateGrids(List<MeetingGridModel> gridModels) {
        grids.clear();
        grids.addAll(gridModels);
    }

    /** The grid of the shared screen, on a share page; otherwise null. */
    public MeetingGridModel getShareGrid() {
        return isSharePage() && !grids.isEmpty() ? grids.get(0) : null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[").append(pageId).append(", page=").append(page).append(", showing=").append(isShowing).append("]");
        for (MeetingGridModel grid : grids) {
            sb.append(" ").append(grid);
        }
        return sb.toString();
    }
}
