/*
 * Lists 24 layout identifiers as int constants, declared in strictly ascending order from
 * 2131492892 to 2131493000.
 */
package com.tool.answer;

public final class R$layout {
    /**
     * 2131492892 is 0x7F0C001C; this field and the next two are consecutive, then
     * main_answer_item_more jumps by four, so a value cannot be computed from its position.
     */
    public static final int main_activity = 2131492892;
    public static final int main_answer_item = 2131492893;
    public static final int main_answer_item_light = 2131492894;
    public static final int main_answer_item_more = 2131492898;
    public static final int main_answer_view2 = 2131492899;
    public static final int main_blank_item = 2131492901;
    public static final int main_check_item = 2131492902;
    public static final int main_language_item_more = 2131492903;
    public static final int main_spinner_item = 2131492910;
    public static final int main_view = 2131492940;
    public static final int main_view_empty = 2131492942;
    public static final int main_view_list_item = 2131492948;
    public static final int main_view_list_item_form = 2131492950;
    public static final int main_view_list_item_form_m = 2131492954;
    public static final int skipping_view = 2131492985;
    public static final int skipping_view_empty = 2131492987;
    public static final int skipping_view_headmodel = 2131492988;
    public static final int skipping_view_health = 2131492992;
    public static final int skipping_view_main = 2131492994;
    public static final int skipping_view_main_headmodel = 2131492995;
    public static final int skipping_view_main_history_item = 2131492996;
    public static final int skipping_view_main_recent_records_item = 2131492998;
    public static final int skipping_view_main_title = 2131492999;
    /**
     * The largest value, 2131493000, is exactly one above skipping_view_main_title.
     */
    public static final int skipping_view_save = 2131493000;
}
