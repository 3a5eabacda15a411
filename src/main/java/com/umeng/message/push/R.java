package com.umeng.message.push;

public final class R {

    private R() {}

    public static final class id {

    	public static final int notification_bar_image = 2131296873;
    	
        public static final int u_push_notification_banner_image = 2131297288;
        public static final int u_push_notification_content = 2131297289;
        public static final int u_push_notification_icon = 2131297290;
        public static final int u_push_notification_title = 2131297291;
        public static final int u_push_notification_top = 2131297292;

    	
        private id() {}
    }

    public static final class layout {
    	
    	public static final int upush_bar_image_notification = 2131493130;

        public static final int upush_notification_banner = 2131493132;
    	
        private layout() {}
    }
    

    public static final class string {
        public static final int app_name = 2131755066;
    	
        private string() {}
    }
}
