package com.umeng;

public final class R {

    private R() {}

    public static final class layout {
        public static final int umeng_socialize_oauth_dialog = 2131493125;
        public static final int umeng_socialize_share = 2131493126;
        public static final int socialize_share_menu_item = 2131493114;
        
    	private layout() {}
    }

    public static final class drawable {
        public static final int umeng_socialize_back_icon = 2131231047;
        public static final int umeng_socialize_btn_bg = 2131231048;
        public static final int umeng_socialize_copy = 2131231049;
        public static final int umeng_socialize_copyurl = 2131231050;
        public static final int umeng_socialize_delete = 2131231051;
        public static final int umeng_socialize_edit_bg = 2131231052;
        public static final int umeng_socialize_menu_default = 2131231054;
        public static final int umeng_socialize_more = 2131231055;
        public static final int umeng_socialize_share_music = 2131231058;
        public static final int umeng_socialize_share_video = 2131231059;
        public static final int umeng_socialize_share_web = 2131231060;
    	
        private drawable() {}
    }

    public static final class id {
        public static final int progress_bar_parent = 2131296907;
        public static final int root = 2131296967;
        public static final int umeng_back = 2131297331;
        public static final int umeng_del = 2131297332;
        public static final int umeng_image_edge = 2131297338;
        public static final int umeng_share_btn = 2131297339;
        public static final int umeng_share_icon = 2131297340;
        public static final int umeng_socialize_follow = 2131297341;
        public static final int umeng_socialize_follow_check = 2131297342;
        public static final int umeng_socialize_share_bottom_area = 2131297343;
        public static final int umeng_socialize_share_edittext = 2131297344;
        public static final int umeng_socialize_share_titlebar = 2131297345;
        public static final int umeng_socialize_share_word_num = 2131297346;
        public static final int umeng_socialize_titlebar = 2131297347;
        public static final int umeng_title = 2131297354;
        public static final int umeng_web_title = 2131297355;
        
        public static final int socialize_image_view = 2131297036;
        public static final int socialize_text_view = 2131297037;
        
        public static final int webView = 2131297418;
    	
        private id() {}
    }

    
    
    
    public static final class style {
        public static final int Theme_UMDefault = 2131820928;
        public static final int umeng_socialize_popup_dialog = 2131821095;
    	
        private style() {}
    }
    

    public static final class string {
        public static final int app_name = 2131755066;
        public static final int umeng_socialize_sharetodouban = 2131755238;
        public static final int umeng_socialize_sharetolinkin = 2131755239;
        public static final int umeng_socialize_sharetorenren = 2131755240;
        public static final int umeng_socialize_sharetosina = 2131755241;
        public static final int umeng_socialize_sharetotencent = 2131755242;
        public static final int umeng_socialize_sharetotwitter = 2131755243;
    	
        private string() {}
    }
}
