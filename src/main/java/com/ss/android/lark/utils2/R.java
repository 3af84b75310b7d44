package com.ss.android.lark.utils2;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int Lark_Legacy_ApplyAudioPermission = 2131623975;
        public static final int Lark_Legacy_ApplyCameraPermission = 2131623976;
        public static final int Lark_Legacy_ApplyStoragePermission = 2131623977;
        public static final int Lark_Legacy_LarkCancel = 2131624242;
        public static final int Lark_Legacy_NoAudioPermission = 2131624330;
        public static final int Lark_Legacy_NoCameraPermission = 2131624331;
        public static final int Lark_Legacy_NoStoragePermission = 2131624335;
        public static final int Lark_Legacy_Settings = 2131624458;
        public static final int Lark_UserGrowth_InviteMemberImportContactsNoPermission = 2131624927;
        public static final int Lark_UserGrowth_InviteMemberImportContactsTip = 2131624928;

        private string() {
        }
    }
}
