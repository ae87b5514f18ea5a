/*
 * Maps string names to int ids held in public static final fields, with the same split as the
 * drawable table. Fields given a literal inline are compile-time constants that javac copies into
 * the classes reading them. The four mr_ fields without an initializer are blank finals set by the
 * static block, read at run time, and unusable as switch case labels. Values rise strictly in
 * declaration order, with gaps between blocks.
 */
package app.res;

public final class StringIds {
    /**
     * The abc_ strings run without a break from 0x7f100000 to 0x7f100013, so within that run the
     * id is the first value plus the position; abc_font_family_title_material is 0x00 + 19 = 0x13.
     */
    public static final int abc_action_bar_home_description = 0x7f100000;

    public static final int abc_action_bar_up_description = 0x7f100001;

    public static final int abc_action_menu_overflow_description = 0x7f100002;

    public static final int abc_action_mode_done = 0x7f100003;

    public static final int abc_activity_chooser_view_see_all = 0x7f100004;

    public static final int abc_activitychooserview_choose_application = 0x7f100005;

    public static final int abc_capital_off = 0x7f100006;

    public static final int abc_capital_on = 0x7f100007;

    public static final int abc_font_family_body_1_material = 0x7f100008;

    public static final int abc_font_family_body_2_material = 0x7f100009;

    public static final int abc_font_family_button_material = 0x7f10000a;

    public static final int abc_font_family_caption_material = 0x7f10000b;

    public static final int abc_font_family_display_1_material = 0x7f10000c;

    public static final int abc_font_family_display_2_material = 0x7f10000d;

    public static final int abc_font_family_display_3_material = 0x7f10000e;

    public static final int abc_font_family_display_4_material = 0x7f10000f;

    public static final int abc_font_family_headline_material = 0x7f100010;

    public static final int abc_font_family_menu_material = 0x7f100011;

    public static final int abc_font_family_subhead_material = 0x7f100012;

    public static final int abc_font_family_title_material = 0x7f100013;

    /**
     * The value jumps from 0x13 to 0x1e here. The remaining abc_ and search strings are contiguous
     * from 0x1e to 0x26.
     */
    public static final int abc_search_hint = 0x7f10001e;

    public static final int abc_searchview_description_clear = 0x7f10001f;

    public static final int abc_searchview_description_query = 0x7f100020;

    public static final int abc_searchview_description_search = 0x7f100021;

    public static final int abc_searchview_description_submit = 0x7f100022;

    public static final int abc_searchview_description_voice = 0x7f100023;

    public static final int abc_shareactionprovider_share_with = 0x7f100024;

    public static final int abc_shareactionprovider_share_with_application = 0x7f100025;

    public static final int abc_toolbar_collapse_description = 0x7f100026;

    /**
     * The mr_ strings start at 0x7f1000b6, a jump from 0x26. They form one contiguous run up to
     * 0xc9 once the four static-block values fill their places.
     */
    public static final int mr_button_content_description = 0x7f1000b6;

    public static final int mr_cast_button_connected = 0x7f1000b7;

    public static final int mr_cast_button_connecting = 0x7f1000b8;

    public static final int mr_cast_button_disconnected = 0x7f1000b9;

    public static final int mr_chooser_searching = 0x7f1000ba;

    public static final int mr_chooser_title = 0x7f1000bb;

    public static final int mr_controller_album_art = 0x7f1000bc;

    public static final int mr_controller_casting_screen = 0x7f1000bd;

    public static final int mr_controller_close_description = 0x7f1000be;

    /**
     * Blank final; the static block below must assign it exactly once for this class to compile.
     */
    public static final int mr_controller_collapse_group;

    public static final int mr_controller_disconnect = 0x7f1000c0;

    public static final int mr_controller_expand_group;

    public static final int mr_controller_no_info_available = 0x7f1000c2;

    public static final int mr_controller_no_media_selected = 0x7f1000c3;

    public static final int mr_controller_pause = 0x7f1000c4;

    public static final int mr_controller_play = 0x7f1000c5;

    public static final int mr_controller_stop = 0x7f1000c6;

    public static final int mr_controller_volume_slider = 0x7f1000c7;

    /**
     * mr_system_route_name and the next field are both blank finals, assigned together in the
     * static block below.
     */
    public static final int mr_system_route_name;

    public static final int mr_user_route_category_name;

    /**
     * search_menu_title is 0xd8 and status_bar_notification_info_overflow is 0xda, so 0xd9 belongs
     * to no field here.
     */
    public static final int search_menu_title = 0x7f1000d8;

    public static final int status_bar_notification_info_overflow = 0x7f1000da;

    // Set at class initialization, so these are not compile-time constants.
    static {
        // The four assigned values fill the slots between their neighbors in declaration order.
        // 0xbf sits between 0xbe and 0xc0, 0xc1 between 0xc0 and 0xc2, and 0xc8 and 0xc9 follow
        // 0xc7. This keeps the mr_ run contiguous and ascending.
        mr_controller_collapse_group = 0x7f1000bf;
        mr_controller_expand_group = 0x7f1000c1;
        mr_system_route_name = 0x7f1000c8;
        mr_user_route_category_name = 0x7f1000c9;
    }
}
