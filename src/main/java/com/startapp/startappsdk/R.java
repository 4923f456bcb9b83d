package com.startapp.startappsdk;

public final class R {
    private R() {}

    public static final class integer {
        private integer() {}

        public static final int com_startapp_sdk_aar = 2131296261;
    }

    public static final class layout {
        private layout() {}

        public static final int com_startapp_sdk_webview = 2131427361;
    }
}
