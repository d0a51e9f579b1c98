/*
 * Declares 66 int constants: 25 with descriptive names and 41 numbered id001 to id041, each read
 * by name from other code. Checked one by one, all 66 values are distinct, so any two of them can
 * appear as case labels in the same switch.
 */
package com.tool.answer;

public final class R$id {
    /**
     * The named fields ascend from 2131296387 (0x7F090083) to width_seekbar at 2131297463, with
     * gaps: 2131296389 is skipped before btn_raw, for example.
     */
    public static final int btn_jpg = 2131296387;
    public static final int btn_open_layer = 2131296388;
    public static final int btn_raw = 2131296390;
    public static final int btn_src = 2131296391;
    public static final int btn_status = 2131296392;
    public static final int btn_swipe = 2131296393;
    public static final int btn_swipe_update = 2131296395;
    public static final int btn_xml = 2131296396;
    public static final int button2 = 2131296398;
    public static final int cb_check = 2131296404;
    public static final int first_checkbox = 2131296523;
    public static final int first_click_checkbox = 2131296524;
    public static final int height_checkbox = 2131296526;
    public static final int img_btn1 = 2131296642;
    public static final int img_btn3 = 2131296644;
    public static final int ln_default = 2131296648;
    public static final int radio_1 = 2131296678;
    public static final int radio_2 = 2131296685;
    public static final int radio_btn1 = 2131296688;
    public static final int radio_btn2 = 2131296694;
    public static final int radio_title = 2131296727;
    public static final int radio_top = 2131296736;
    public static final int tv_elementId = 2131297453;
    public static final int width_checkbox = 2131297461;
    public static final int width_seekbar = 2131297463;
    /**
     * Numbered fields id001 to id034 continue the ascending run but are not consecutive: id001 is
     * 2131297610 and id002 is 2131297612.
     */
    public static final int id001 = 2131297610;
    public static final int id002 = 2131297612;
    public static final int id003 = 2131297613;
    public static final int id004 = 2131297628;
    public static final int id005 = 2131297670;
    public static final int id006 = 2131297671;
    public static final int id007 = 2131297672;
    public static final int id008 = 2131297673;
    public static final int id009 = 2131297674;
    public static final int id010 = 2131297675;
    public static final int id011 = 2131297840;
    public static final int id012 = 2131297841;
    public static final int id013 = 2131297842;
    public static final int id014 = 2131297851;
    public static final int id015 = 2131297867;
    public static final int id016 = 2131297873;
    public static final int id017 = 2131297877;
    public static final int id018 = 2131297878;
    public static final int id019 = 2131297880;
    public static final int id020 = 2131297882;
    public static final int id021 = 2131297884;
    public static final int id022 = 2131297892;
    public static final int id023 = 2131297935;
    public static final int id024 = 2131297938;
    public static final int id025 = 2131297939;
    public static final int id026 = 2131297940;
    public static final int id027 = 2131297944;
    public static final int id028 = 2131297956;
    public static final int id029 = 2131297961;
    public static final int id030 = 2131297970;
    public static final int id031 = 2131297973;
    public static final int id032 = 2131297978;
    public static final int id033 = 2131297984;
    public static final int id034 = 2131298015;
    /**
     * Declaration order breaks here. id035 (2131296528) is lower than id034 and falls between
     * height_checkbox and img_btn1, so the whole list is not sorted by value and must not be
     * searched as if it were.
     */
    public static final int id035 = 2131296528;
    public static final int id036 = 2131296530;
    public static final int id037 = 2131297458;
    public static final int id038 = 2131297469;
    public static final int id039 = 2131297574;
    public static final int id040 = 2131297575;
    public static final int id041 = 2131297605;
}
