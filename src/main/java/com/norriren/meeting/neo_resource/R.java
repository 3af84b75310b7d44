package com.norriren.meeting.neo_resource;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int View_N_CompleteSignUp = 2131625939;
        public static final int View_N_DifferentEmailAddress = 2131625962;
        public static final int View_N_DifferentPhoneNumber = 2131625963;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int guest_avatar = 2131232836;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int title_bar_margin_top = 2131165850;
    }
}
