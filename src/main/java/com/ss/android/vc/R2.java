/*
 * Mirrors resource ids of R under the same names in a nested id class, one constant per id, each
 * assigned straight from R.id so both name one view. A view that is added to the layouts and bound
 * through these names needs a matching constant here with its R.id counterpart.
 */
package com.ss.android.vc;

/**
 * The resource ids that the view bindings of this package name, equal to those of R.
 */
public final class R2 {
    /**
     * Holds only view ids; no other resource kind is mirrored.
     */
    public static final class id {
        public static final int calendar_description_area_layout = R.id.calendar_description_area_layout;
        public static final int calendar_description_framelayout = R.id.calendar_description_framelayout;
        public static final int calendar_description_icon_cover = R.id.calendar_description_icon_cover;
        public static final int calendar_description_img_icon = R.id.calendar_description_img_icon;
        public static final int calendar_enter_group = R.id.calendar_enter_group;
        public static final int calendar_location_area_layout = R.id.calendar_location_area_layout;
        public static final int calendar_location_text = R.id.calendar_location_text;
        public static final int calendar_room_area_layout = R.id.calendar_room_area_layout;
        public static final int calendar_room_text = R.id.calendar_room_text;
        public static final int calendar_scroll_view = R.id.calendar_scroll_view;
        public static final int calendar_time_area_layout = R.id.calendar_time_area_layout;
        public static final int calendar_time_text = R.id.calendar_time_text;
        public static final int calendar_title = R.id.calendar_title;
        public static final int copy = R.id.copy;
        public static final int meeting_group_icon_tv = R.id.meeting_group_icon_tv;
        public static final int meeting_number = R.id.meeting_number;
        public static final int meeting_number_label = R.id.meeting_number_label;
    }
}
