package jp.co.renlanor.hypnosismicarb.resources;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int push_icon = 2130968609;
    }

    public static final class xml {
        private xml() {
        }

        public static final int filepaths = 2131558401;
    }
}
