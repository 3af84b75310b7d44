package com.norriren.meeting.neo_resource_global;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int View_G_Uploading = 2131625351;
        public static final int View_N_Cancel = 2131625932;
        public static final int View_N_ChooseFromPhotolibrary = 2131625936;
        public static final int View_N_EditProfilePhoto = 2131625973;
        public static final int View_N_Meeting = 2131626036;
        public static final int View_N_UploadFailed = 2131626149;
        public static final int View_N_UploadImageTakePhoto = 2131626150;
        public static final int View_N_UploadSuccessful = 2131626151;
        public static final int View_VM_Loading = 2131626293;
        public static final int signin_sdk_acount_type = 2131626613;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int neo_app_launcher = 2131492870;
        public static final int neo_app_launcher_foreground = 2131492871;
        public static final int neo_app_launcher_round = 2131492872;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int neo_app_logo = 2131233501;
        public static final int neo_stat_icon = 2131233502;
        public static final int picture = 2131233654;
    }

    public static final class color {
        private color() {
        }

        public static final int neo_app_launcher_background = 2131099975;
    }
}
