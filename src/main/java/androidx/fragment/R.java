package androidx.fragment;

public final class R {

    public static final class anim {

        public static final int fragment_fast_out_extra_slow_in = 2130772046;

        private anim() {
        }
    }

    public static final class animator {

        public static final int fragment_close_enter = 2130837507;

        public static final int fragment_close_exit = 2130837508;

        public static final int fragment_fade_enter = 2130837509;

        public static final int fragment_fade_exit = 2130837510;

        public static final int fragment_open_enter = 2130837511;

        public static final int fragment_open_exit = 2130837512;

        private animator() {
        }
    }

    public static final class id {

        public static final int fragment_container_view_tag = 2131296616;

        public static final int special_effects_controller_view_tag = 2131297729;

        public static final int visible_removing_fragment_view_tag = 2131298036;

        private id() {
        }
    }

    public static final class styleable {

        public static final int[] Fragment;

        public static final int Fragment_android_id = 1;

        public static final int Fragment_android_name = 0;

        public static final int Fragment_android_tag = 2;

        public static final int[] FragmentContainerView;

        public static final int FragmentContainerView_android_name = 0;

        public static final int FragmentContainerView_android_tag = 1;

        private styleable() {
        }

        static {
            int[] fragmentAttrs = {android.R.attr.name, android.R.attr.id, android.R.attr.tag};
            Fragment = fragmentAttrs;
            FragmentContainerView = new int[]{android.R.attr.name, android.R.attr.tag};
        }
    }

    private R() {
    }
}
