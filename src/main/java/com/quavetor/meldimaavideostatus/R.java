package com.quavetor.meldimaavideostatus;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static final int item_animation_fall_down = 2130771997;
        public static final int layout_animation_fall_down = 2130771998;
    }

    public static final class color {
        private color() {}

        public static final int black = 2131034145;
        public static final int blue_theme = 2131034146;
        public static final int colorBlue = 2131034159;
        public static final int colorBlueT = 2131034160;
        public static final int colorPurple = 2131034161;
        public static final int colorPurpleT = 2131034162;
        public static final int purple_200 = 2131034873;
        public static final int purple_500 = 2131034874;
        public static final int purple_700 = 2131034875;
        public static final int teal_200 = 2131034888;
        public static final int teal_700 = 2131034889;
        public static final int theme_color = 2131034890;
        public static final int white = 2131034893;
    }

    public static final class drawable {
        private drawable() {}

        public static final int btn_background = 2131165306;
        public static final int circle = 2131165315;
        public static final int circletransparant = 2131165316;
        public static final int download_icon = 2131165322;
        public static final int ic_black_share = 2131165337;
        public static final int ic_fullscreen = 2131165340;
        public static final int ic_fullscreenexit = 2131165341;
        public static final int ic_launcher_background = 2131165343;
        public static final int ic_launcher_foreground = 2131165344;
        public static final int ic_next = 2131165352;
        public static final int ic_pause = 2131165353;
        public static final int ic_play = 2131165354;
        public static final int ic_previous = 2131165355;
        public static final int icon = 2131165357;
        public static final int m = 2131165358;
        public static final int m_2 = 2131165370;
        public static final int share_icon = 2131165431;
        public static final int splash_screen = 2131165432;
    }

    public static final class id {
        private id() {}

        public static final int banner = 2131230807;
        public static final int banner1 = 2131230808;
        public static final int bottom_fullscreen = 2131230816;
        public static final int btn_privacy = 2131230821;
        public static final int btn_rate_us = 2131230822;
        public static final int btn_share_app = 2131230823;
        public static final int btn_video = 2131230824;
        public static final int circle1 = 2131230841;
        public static final int circle2 = 2131230842;
        public static final int circle3 = 2131230843;
        public static final int circle4 = 2131230844;
        public static final int circle5 = 2131230845;
        public static final int circle6 = 2131230846;
        public static final int cont = 2131230857;
        public static final int download = 2131230891;
        public static final int download_icon = 2131230892;
        public static final int exo_duration = 2131230919;
        public static final int exo_next = 2131230921;
        public static final int exo_pause = 2131230923;
        public static final int exo_play = 2131230924;
        public static final int exo_position = 2131230925;
        public static final int exo_prev = 2131230926;
        public static final int exo_progress = 2131230927;
        public static final int exoplayer = 2131230933;
        public static final int imageView_Splash = 2131230977;
        public static final int layout_bottom = 2131230990;
        public static final int progressBar = 2131231113;
        public static final int share = 2131231150;
        public static final int share_icon = 2131231151;
        public static final int videoImage = 2131231244;
        public static final int videoTitle = 2131231245;
        public static final int video_recyclerView = 2131231246;
        public static final int view_video = 2131231253;
        public static final int webView = 2131231256;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_main = 2131427356;
        public static final int activity_privacy_policy = 2131427357;
        public static final int activity_splash_screen = 2131427358;
        public static final int activity_video_list_screen = 2131427359;
        public static final int activity_video_play_screen = 2131427360;
        public static final int controller = 2131427362;
        public static final int video_item_design = 2131427444;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 2131558400;
        public static final int ic_launcher_foreground = 2131558401;
        public static final int ic_launcher_round = 2131558402;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 2131689500;
        public static final int cat_id = 2131689508;
        public static final int imageurl = 2131689531;
        public static final int io_add = 2131689532;
        public static final int privacy_url = 2131689639;
        public static final int url = 2131689647;
    }

    public static final class style {
        private style() {}

        public static final int Theme_QuaveTorVideoStatus = 2131755641;
        public static final int Theme_QuaveTorVideoStatus1 = 2131755642;
    }

    public static final class xml {
        private xml() {}

        public static final int backup_rules = 2131886080;
        public static final int data_extraction_rules = 2131886081;
        public static final int provider_paths = 2131886082;
    }
}
