package com.cyleren.androidVmaxsdklibrary;

public final class R {
    public static final class attr {
        public static final int UX_type = 0x7f010001;
        public static final int zone_id = 0x7f010000;
    }
    public static final class drawable {
        public static final int cyleren_browser_bkgrnd = 0x7f020083;
        public static final int cyleren_browser_leftarrow = 0x7f020084;
        public static final int cyleren_browser_leftarrow_disabled = 0x7f020085;
        public static final int cyleren_browser_refresh = 0x7f020086;
        public static final int cyleren_browser_rightarrow = 0x7f020087;
        public static final int cyleren_browser_rightarrow_disabled = 0x7f020088;
        public static final int cyleren_browser_unrightarrow = 0x7f020089;
        public static final int cyleren_close_advertisement = 0x7f02008a;
        public static final int cyleren_close_frame = 0x7f02008b;
        public static final int cyleren_close_small_frame = 0x7f02008c;
        public static final int cyleren_frame_land = 0x7f02008d;
        public static final int cyleren_frame_port = 0x7f02008e;
        public static final int cyleren_mute = 0x7f02008f;
        public static final int cyleren_progress = 0x7f020090;
        public static final int cyleren_replay = 0x7f020091;
        public static final int cyleren_rotate_to_landscape = 0x7f020092;
        public static final int cyleren_rotate_to_portrait = 0x7f020093;
        public static final int cyleren_unmute = 0x7f020094;
        public static final int cyleren_video_progress_drawable = 0x7f020095;
        public static final int cyleren_wv_btn_selector = 0x7f020096;
        public static final int cyleren_wv_left_arrow_selector = 0x7f020097;
        public static final int cyleren_wv_right_arrow_selector = 0x7f020098;
    }
    public static final class id {
        public static final int anchor_view = 0x7f0b007d;
        public static final int fl_video_container = 0x7f0b0079;
        public static final int frame_view = 0x7f0b007f;
        public static final int fullscreen = 0x7f0b0078;
        public static final int fullscreen_content = 0x7f0b006b;
        public static final int iv_backward = 0x7f0b006e;
        public static final int iv_close_button = 0x7f0b0073;
        public static final int iv_forward = 0x7f0b006f;
        public static final int iv_frame = 0x7f0b0080;
        public static final int iv_orientation = 0x7f0b0071;
        public static final int iv_reload = 0x7f0b0070;
        public static final int iv_replay_video = 0x7f0b007c;
        public static final int iv_sound_button = 0x7f0b0074;
        public static final int iv_web_close_button = 0x7f0b006d;
        public static final int main_view = 0x7f0b0081;
        public static final int mediacontroller_progress = 0x7f0b0075;
        public static final int pb_billBoard_progress = 0x7f0b0072;
        public static final int pb_loading = 0x7f0b006a;
        public static final int pb_video_loading = 0x7f0b007b;
        public static final int textView1 = 0x7f0b003f;
        public static final int time = 0x7f0b0076;
        public static final int time_current = 0x7f0b0077;
        public static final int tv_skip_text = 0x7f0b007e;
        public static final int vv_vast_video = 0x7f0b007a;
        public static final int wv_secondary_view = 0x7f0b006c;
    }
    public static final class layout {
        public static final int cyleren_activity_web_view_fullscreen = 0x7f030027;
        public static final int cyleren_billboard_layout = 0x7f030028;
        public static final int cyleren_media_controllers = 0x7f030029;
        public static final int cyleren_media_controllers_frame = 0x7f03002a;
        public static final int cyleren_media_player_layout = 0x7f03002b;
        public static final int cyleren_vast_bilboard_layout = 0x7f03002c;
        public static final int cyleren_vast_bilboard_layout_frame = 0x7f03002d;
        public static final int cyleren_vast_billboard_layout_land = 0x7f03002e;
    }
    public static final class string {
        public static final int advertisment_text = 0x7f060000;
    }
    public static final class styleable {
        public static final int[] CylerenAdView = {
            0x7f010000, 0x7f010001
        };
        public static final int CylerenAdView_UX_type = 1;
        public static final int CylerenAdView_zone_id = 0;
    };
}
