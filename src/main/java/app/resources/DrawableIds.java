/*
 * Holds a flat table of 443 named int values and nothing else: no method here reads, writes or
 * checks them, so any meaning comes from code elsewhere that reads a field by name. Each field is
 * public, static and not final, so the class keeps one shared copy, any code may reassign it, and
 * every later reader sees the new value. The values rise strictly from the first field to the last
 * with no duplicates, in runs of consecutive numbers broken by gaps, so each value present maps
 * back to exactly one field. The class's static initializer assigns every field before its first
 * use, so no call order is needed.
 */
package app.resources;

/**
 * Declared abstract with no abstract members and no explicit constructor, so it cannot be created
 * with new but can still be subclassed. A subclass inherits these statics and does not copy them,
 * so a read through a subclass name reaches the same variable. Reads go through the class name,
 * for example DrawableIds.abc_vector_test, which yields 2131230818 unless something has reassigned
 * it.
 */
public abstract class DrawableIds {
	/**
	 * Opens the first run: 79 consecutive values from 2131230740 to 2131230818, each field exactly
	 * one above the field before it. Because these fields are not final, they are not constant
	 * expressions. That means they cannot be used as switch case labels or annotation arguments,
	 * and callers read the current value at run time instead of a copy fixed into their own code.
	 * Telling values apart therefore takes if/else chains or a map keyed by the value read.
	 */
	public static int abc_ab_share_pack_mtrl_alpha = 2131230740;
	public static int abc_action_bar_item_background_material = 2131230741;
	public static int abc_btn_borderless_material = 2131230742;
	public static int abc_btn_check_material = 2131230743;
	public static int abc_btn_check_material_anim = 2131230744;
	/**
	 * The suffixes _000 and _015 are the only two numbered entries of this name, and they hold
	 * adjacent values 2131230745 and 2131230746. No field covers the numbers in between. So a
	 * numeric suffix in a name does not predict an offset: 015 is one above 000 here, not fifteen.
	 * The radio pair at 2131230751 and 2131230752 and the switch pair at 2131230753 and 2131230754
	 * follow the same pattern.
	 */
	public static int abc_btn_check_to_on_mtrl_000 = 2131230745;
	public static int abc_btn_check_to_on_mtrl_015 = 2131230746;
	public static int abc_btn_colored_material = 2131230747;
	public static int abc_btn_default_mtrl_shape = 2131230748;
	public static int abc_btn_radio_material = 2131230749;
	public static int abc_btn_radio_material_anim = 2131230750;
	public static int abc_btn_radio_to_on_mtrl_000 = 2131230751;
	public static int abc_btn_radio_to_on_mtrl_015 = 2131230752;
	public static int abc_btn_switch_to_on_mtrl_00001 = 2131230753;
	public static int abc_btn_switch_to_on_mtrl_00012 = 2131230754;
	public static int abc_cab_background_internal_bg = 2131230755;
	public static int abc_cab_background_top_material = 2131230756;
	public static int abc_cab_background_top_mtrl_alpha = 2131230757;
	public static int abc_control_background_material = 2131230758;
	public static int abc_dialog_material_background = 2131230759;
	public static int abc_edit_text_material = 2131230760;
	public static int abc_ic_ab_back_material = 2131230761;
	public static int abc_ic_arrow_drop_right_black_24dp = 2131230762;
	public static int abc_ic_clear_material = 2131230763;
	public static int abc_ic_commit_search_api_mtrl_alpha = 2131230764;
	public static int abc_ic_go_search_api_material = 2131230765;
	public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230766;
	public static int abc_ic_menu_cut_mtrl_alpha = 2131230767;
	public static int abc_ic_menu_overflow_material = 2131230768;
	public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230769;
	public static int abc_ic_menu_selectall_mtrl_alpha = 2131230770;
	public static int abc_ic_menu_share_mtrl_alpha = 2131230771;
	public static int abc_ic_search_api_material = 2131230772;
	public static int abc_ic_voice_search_api_material = 2131230773;
	public static int abc_item_background_holo_dark = 2131230774;
	public static int abc_item_background_holo_light = 2131230775;
	public static int abc_list_divider_material = 2131230776;
	public static int abc_list_divider_mtrl_alpha = 2131230777;
	public static int abc_list_focused_holo = 2131230778;
	public static int abc_list_longpressed_holo = 2131230779;
	public static int abc_list_pressed_holo_dark = 2131230780;
	public static int abc_list_pressed_holo_light = 2131230781;
	public static int abc_list_selector_background_transition_holo_dark = 2131230782;
	public static int abc_list_selector_background_transition_holo_light = 2131230783;
	public static int abc_list_selector_disabled_holo_dark = 2131230784;
	public static int abc_list_selector_disabled_holo_light = 2131230785;
	public static int abc_list_selector_holo_dark = 2131230786;
	public static int abc_list_selector_holo_light = 2131230787;
	public static int abc_menu_hardkey_panel_mtrl_mult = 2131230788;
	public static int abc_popup_background_mtrl_mult = 2131230789;
	public static int abc_ratingbar_indicator_material = 2131230790;
	public static int abc_ratingbar_material = 2131230791;
	public static int abc_ratingbar_small_material = 2131230792;
	public static int abc_scrubber_control_off_mtrl_alpha = 2131230793;
	public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230794;
	public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230795;
	public static int abc_scrubber_primary_mtrl_alpha = 2131230796;
	public static int abc_scrubber_track_mtrl_alpha = 2131230797;
	public static int abc_seekbar_thumb_material = 2131230798;
	public static int abc_seekbar_tick_mark_material = 2131230799;
	public static int abc_seekbar_track_material = 2131230800;
	public static int abc_spinner_mtrl_am_alpha = 2131230801;
	public static int abc_spinner_textfield_background_material = 2131230802;
	public static int abc_star_black_48dp = 2131230803;
	public static int abc_star_half_black_48dp = 2131230804;
	public static int abc_switch_thumb_material = 2131230805;
	public static int abc_switch_track_mtrl_alpha = 2131230806;
	public static int abc_tab_indicator_material = 2131230807;
	public static int abc_tab_indicator_mtrl_alpha = 2131230808;
	public static int abc_text_cursor_material = 2131230809;
	public static int abc_text_select_handle_left_mtrl = 2131230810;
	public static int abc_text_select_handle_middle_mtrl = 2131230811;
	public static int abc_text_select_handle_right_mtrl = 2131230812;
	public static int abc_textfield_activated_mtrl_alpha = 2131230813;
	public static int abc_textfield_default_mtrl_alpha = 2131230814;
	public static int abc_textfield_search_activated_mtrl_alpha = 2131230815;
	public static int abc_textfield_search_default_mtrl_alpha = 2131230816;
	public static int abc_textfield_search_material = 2131230817;
	/**
	 * Closes the first run at 2131230818. The next field starts at 2131230824, so the five values
	 * 2131230819 through 2131230823 match no field in this table. Code that turns a value back
	 * into a name must treat such numbers as absent, not round them to a neighbour.
	 */
	public static int abc_vector_test = 2131230818;
	/**
	 * Eight consecutive values, 2131230824 to 2131230831, set out as four pairs. In each pair a
	 * plain name is followed directly by its _animation name, so within this run the _animation
	 * entry is always the plain entry plus one. For example, btn_radio_off_mtrl is 2131230828 and
	 * btn_radio_off_to_on_mtrl_animation is 2131230829.
	 */
	public static int btn_checkbox_checked_mtrl = 2131230824;
	public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230825;
	public static int btn_checkbox_unchecked_mtrl = 2131230826;
	public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230827;
	public static int btn_radio_off_mtrl = 2131230828;
	public static int btn_radio_off_to_on_mtrl_animation = 2131230829;
	public static int btn_radio_on_mtrl = 2131230830;
	public static int btn_radio_on_to_off_mtrl_animation = 2131230831;
	/**
	 * The cast_ prefixed fields form one unbroken run of 56 values, from 2131230835 to 2131230890.
	 * It follows a gap of three unused values, 2131230832 to 2131230834. Its first four names
	 * repeat those of abc_ scrubber entries at 2131230793 to 2131230796, but with new numbers, so
	 * a matching name suffix does not mean a matching value.
	 */
	public static int cast_abc_scrubber_control_off_mtrl_alpha = 2131230835;
	public static int cast_abc_scrubber_control_to_pressed_mtrl_000 = 2131230836;
	public static int cast_abc_scrubber_control_to_pressed_mtrl_005 = 2131230837;
	public static int cast_abc_scrubber_primary_mtrl_alpha = 2131230838;
	public static int cast_album_art_placeholder = 2131230839;
	public static int cast_album_art_placeholder_large = 2131230840;
	public static int cast_expanded_controller_actionbar_bg_gradient_light = 2131230841;
	public static int cast_expanded_controller_bg_gradient_light = 2131230842;
	public static int cast_expanded_controller_live_indicator_drawable = 2131230843;
	public static int cast_expanded_controller_seekbar_thumb = 2131230844;
	public static int cast_expanded_controller_seekbar_track = 2131230845;
	/**
	 * The expanded_controller set (2131230846 to 2131230854) and the mini_controller set
	 * (2131230855 to 2131230866) share most names, but no fixed offset links them. The mini set
	 * has extra _large entries sorted in among the others. For example, expanded pause 2131230849
	 * to mini pause 2131230858 is a step of 9, while expanded play 2131230850 to mini play
	 * 2131230860 is a step of 10, because mini_controller_pause_large sits between.
	 */
	public static int cast_ic_expanded_controller_closed_caption = 2131230846;
	public static int cast_ic_expanded_controller_forward30 = 2131230847;
	public static int cast_ic_expanded_controller_mute = 2131230848;
	public static int cast_ic_expanded_controller_pause = 2131230849;
	public static int cast_ic_expanded_controller_play = 2131230850;
	public static int cast_ic_expanded_controller_rewind30 = 2131230851;
	public static int cast_ic_expanded_controller_skip_next = 2131230852;
	public static int cast_ic_expanded_controller_skip_previous = 2131230853;
	public static int cast_ic_expanded_controller_stop = 2131230854;
	public static int cast_ic_mini_controller_closed_caption = 2131230855;
	public static int cast_ic_mini_controller_forward30 = 2131230856;
	public static int cast_ic_mini_controller_mute = 2131230857;
	public static int cast_ic_mini_controller_pause = 2131230858;
	public static int cast_ic_mini_controller_pause_large = 2131230859;
	public static int cast_ic_mini_controller_play = 2131230860;
	public static int cast_ic_mini_controller_play_large = 2131230861;
	public static int cast_ic_mini_controller_rewind30 = 2131230862;
	public static int cast_ic_mini_controller_skip_next = 2131230863;
	public static int cast_ic_mini_controller_skip_prev = 2131230864;
	public static int cast_ic_mini_controller_stop = 2131230865;
	public static int cast_ic_mini_controller_stop_large = 2131230866;
	/**
	 * Within these three fields the suffix n maps to 2131230867 + n, so _2 is 2131230869. The next
	 * value, 2131230870, already belongs to cast_ic_notification_connecting, so no value is left
	 * for a _3 entry after _2.
	 */
	public static int cast_ic_notification_0 = 2131230867;
	public static int cast_ic_notification_1 = 2131230868;
	public static int cast_ic_notification_2 = 2131230869;
	public static int cast_ic_notification_connecting = 2131230870;
	public static int cast_ic_notification_disconnect = 2131230871;
	public static int cast_ic_notification_forward = 2131230872;
	public static int cast_ic_notification_forward10 = 2131230873;
	public static int cast_ic_notification_forward30 = 2131230874;
	public static int cast_ic_notification_on = 2131230875;
	public static int cast_ic_notification_pause = 2131230876;
	public static int cast_ic_notification_play = 2131230877;
	public static int cast_ic_notification_rewind = 2131230878;
	public static int cast_ic_notification_rewind10 = 2131230879;
	public static int cast_ic_notification_rewind30 = 2131230880;
	public static int cast_ic_notification_skip_next = 2131230881;
	public static int cast_ic_notification_skip_prev = 2131230882;
	public static int cast_ic_notification_small_icon = 2131230883;
	public static int cast_ic_notification_stop_live_stream = 2131230884;
	public static int cast_ic_stop_circle_filled_grey600 = 2131230885;
	public static int cast_ic_stop_circle_filled_white = 2131230886;
	public static int cast_mini_controller_gradient_light = 2131230887;
	public static int cast_mini_controller_progress_drawable = 2131230888;
	public static int cast_skip_ad_label_border = 2131230889;
	public static int cast_tooltip_background = 2131230890;
	/**
	 * Begins the common_ run of 19 consecutive values, 2131230893 to 2131230911, after the two
	 * unused values 2131230891 and 2131230892.
	 */
	public static int common_full_open_on_phone = 2131230893;
	/**
	 * The icon set (2131230894 to 2131230902) and the text set (2131230903 to 2131230911) hold the
	 * same nine suffixes in the same order. So each text entry equals its icon entry plus 9. For
	 * example, icon_disabled is 2131230898 and text_disabled is 2131230907, and
	 * icon_light_normal_background is 2131230902 and its text twin is 2131230911.
	 */
	public static int common_google_signin_btn_icon_dark = 2131230894;
	public static int common_google_signin_btn_icon_dark_focused = 2131230895;
	public static int common_google_signin_btn_icon_dark_normal = 2131230896;
	public static int common_google_signin_btn_icon_dark_normal_background = 2131230897;
	public static int common_google_signin_btn_icon_disabled = 2131230898;
	public static int common_google_signin_btn_icon_light = 2131230899;
	public static int common_google_signin_btn_icon_light_focused = 2131230900;
	public static int common_google_signin_btn_icon_light_normal = 2131230901;
	public static int common_google_signin_btn_icon_light_normal_background = 2131230902;
	public static int common_google_signin_btn_text_dark = 2131230903;
	public static int common_google_signin_btn_text_dark_focused = 2131230904;
	public static int common_google_signin_btn_text_dark_normal = 2131230905;
	public static int common_google_signin_btn_text_dark_normal_background = 2131230906;
	public static int common_google_signin_btn_text_disabled = 2131230907;
	public static int common_google_signin_btn_text_light = 2131230908;
	public static int common_google_signin_btn_text_light_focused = 2131230909;
	public static int common_google_signin_btn_text_light_normal = 2131230910;
	public static int common_google_signin_btn_text_light_normal_background = 2131230911;
	/**
	 * Two fields at 2131230922 and 2131230923. They sit after a gap of ten unused values,
	 * 2131230912 to 2131230921, and before six more, 2131230924 to 2131230929.
	 */
	public static int googleg_disabled_color_18 = 2131230922;
	public static int googleg_standard_color_18 = 2131230923;
	/**
	 * From here down to ic_dialog_close_light the table breaks into short runs: 2131230930 to
	 * 2131230931, 2131230934 to 2131230939, 2131230943 alone, then 2131230949 to 2131230950. The
	 * numbers in the gaps between these runs belong to no field.
	 */
	public static int ic_audiotrack_dark = 2131230930;
	public static int ic_audiotrack_light = 2131230931;
	/**
	 * Six consecutive values, 2131230934 to 2131230939, in three pairs. Each plain name is
	 * followed by its _low name, so each _low entry is its plain entry plus one.
	 */
	public static int ic_call_answer = 2131230934;
	public static int ic_call_answer_low = 2131230935;
	public static int ic_call_answer_video = 2131230936;
	public static int ic_call_answer_video_low = 2131230937;
	public static int ic_call_decline = 2131230938;
	public static int ic_call_decline_low = 2131230939;
	/**
	 * Holds 2131230943 with no neighbour on either side. The field whose name mirrors it,
	 * ic_unchecked_checkbox, sits at 2131231160, 217 higher. Values follow name order, not
	 * pairing, so matched names can lie far apart.
	 */
	public static int ic_checked_checkbox = 2131230943;
	public static int ic_dialog_close_dark = 2131230949;
	public static int ic_dialog_close_light = 2131230950;
	/**
	 * The 16 collapse entries, _00 to _15, run from 2131230958 to 2131230973, so entry k holds
	 * 2131230958 + k. For example, _07 is 2131230965. Seven unused values, 2131230951 to
	 * 2131230957, come before this run.
	 */
	public static int ic_group_collapse_00 = 2131230958;
	public static int ic_group_collapse_01 = 2131230959;
	public static int ic_group_collapse_02 = 2131230960;
	public static int ic_group_collapse_03 = 2131230961;
	public static int ic_group_collapse_04 = 2131230962;
	public static int ic_group_collapse_05 = 2131230963;
	public static int ic_group_collapse_06 = 2131230964;
	public static int ic_group_collapse_07 = 2131230965;
	public static int ic_group_collapse_08 = 2131230966;
	public static int ic_group_collapse_09 = 2131230967;
	public static int ic_group_collapse_10 = 2131230968;
	public static int ic_group_collapse_11 = 2131230969;
	public static int ic_group_collapse_12 = 2131230970;
	public static int ic_group_collapse_13 = 2131230971;
	public static int ic_group_collapse_14 = 2131230972;
	public static int ic_group_collapse_15 = 2131230973;
	/**
	 * The expand entries continue the same run directly, so entry k holds 2131230974 + k, up to
	 * _15 at 2131230989. Adding one to collapse_15 gives expand_00 rather than a missing value, so
	 * stepping past the end of one set by arithmetic quietly lands in the other. Reading the named
	 * fields keeps each set apart.
	 */
	public static int ic_group_expand_00 = 2131230974;
	public static int ic_group_expand_01 = 2131230975;
	public static int ic_group_expand_02 = 2131230976;
	public static int ic_group_expand_03 = 2131230977;
	public static int ic_group_expand_04 = 2131230978;
	public static int ic_group_expand_05 = 2131230979;
	public static int ic_group_expand_06 = 2131230980;
	public static int ic_group_expand_07 = 2131230981;
	public static int ic_group_expand_08 = 2131230982;
	public static int ic_group_expand_09 = 2131230983;
	public static int ic_group_expand_10 = 2131230984;
	public static int ic_group_expand_11 = 2131230985;
	public static int ic_group_expand_12 = 2131230986;
	public static int ic_group_expand_13 = 2131230987;
	public static int ic_group_expand_14 = 2131230988;
	public static int ic_group_expand_15 = 2131230989;
	/**
	 * Six consecutive values, 2131230998 to 2131231003, in dark/light pairs, where each _light
	 * entry is its _dark entry plus one. Eight unused values, 2131230990 to 2131230997, come
	 * before them, and two, 2131231004 and 2131231005, come after.
	 */
	public static int ic_media_pause_dark = 2131230998;
	public static int ic_media_pause_light = 2131230999;
	public static int ic_media_play_dark = 2131231000;
	public static int ic_media_play_light = 2131231001;
	public static int ic_media_stop_dark = 2131231002;
	public static int ic_media_stop_light = 2131231003;
	/**
	 * Opens the longest run, 131 consecutive values from 2131231006 to 2131231136. The connected
	 * set has suffixes _00 to _30, each with a _dark and a _light entry, so 62 fields in all.
	 * Entry k is 2131231006 + 2k for dark and one more for light. For example, k = 12 gives dark
	 * 2131231030 and light 2131231031.
	 */
	public static int ic_mr_button_connected_00_dark = 2131231006;
	public static int ic_mr_button_connected_00_light = 2131231007;
	public static int ic_mr_button_connected_01_dark = 2131231008;
	public static int ic_mr_button_connected_01_light = 2131231009;
	public static int ic_mr_button_connected_02_dark = 2131231010;
	public static int ic_mr_button_connected_02_light = 2131231011;
	public static int ic_mr_button_connected_03_dark = 2131231012;
	public static int ic_mr_button_connected_03_light = 2131231013;
	public static int ic_mr_button_connected_04_dark = 2131231014;
	public static int ic_mr_button_connected_04_light = 2131231015;
	public static int ic_mr_button_connected_05_dark = 2131231016;
	public static int ic_mr_button_connected_05_light = 2131231017;
	public static int ic_mr_button_connected_06_dark = 2131231018;
	public static int ic_mr_button_connected_06_light = 2131231019;
	public static int ic_mr_button_connected_07_dark = 2131231020;
	public static int ic_mr_button_connected_07_light = 2131231021;
	public static int ic_mr_button_connected_08_dark = 2131231022;
	public static int ic_mr_button_connected_08_light = 2131231023;
	public static int ic_mr_button_connected_09_dark = 2131231024;
	public static int ic_mr_button_connected_09_light = 2131231025;
	public static int ic_mr_button_connected_10_dark = 2131231026;
	public static int ic_mr_button_connected_10_light = 2131231027;
	public static int ic_mr_button_connected_11_dark = 2131231028;
	public static int ic_mr_button_connected_11_light = 2131231029;
	public static int ic_mr_button_connected_12_dark = 2131231030;
	public static int ic_mr_button_connected_12_light = 2131231031;
	public static int ic_mr_button_connected_13_dark = 2131231032;
	public static int ic_mr_button_connected_13_light = 2131231033;
	public static int ic_mr_button_connected_14_dark = 2131231034;
	public static int ic_mr_button_connected_14_light = 2131231035;
	public static int ic_mr_button_connected_15_dark = 2131231036;
	public static int ic_mr_button_connected_15_light = 2131231037;
	public static int ic_mr_button_connected_16_dark = 2131231038;
	public static int ic_mr_button_connected_16_light = 2131231039;
	public static int ic_mr_button_connected_17_dark = 2131231040;
	public static int ic_mr_button_connected_17_light = 2131231041;
	public static int ic_mr_button_connected_18_dark = 2131231042;
	public static int ic_mr_button_connected_18_light = 2131231043;
	public static int ic_mr_button_connected_19_dark = 2131231044;
	public static int ic_mr_button_connected_19_light = 2131231045;
	public static int ic_mr_button_connected_20_dark = 2131231046;
	public static int ic_mr_button_connected_20_light = 2131231047;
	public static int ic_mr_button_connected_21_dark = 2131231048;
	public static int ic_mr_button_connected_21_light = 2131231049;
	public static int ic_mr_button_connected_22_dark = 2131231050;
	public static int ic_mr_button_connected_22_light = 2131231051;
	public static int ic_mr_button_connected_23_dark = 2131231052;
	public static int ic_mr_button_connected_23_light = 2131231053;
	public static int ic_mr_button_connected_24_dark = 2131231054;
	public static int ic_mr_button_connected_24_light = 2131231055;
	public static int ic_mr_button_connected_25_dark = 2131231056;
	public static int ic_mr_button_connected_25_light = 2131231057;
	public static int ic_mr_button_connected_26_dark = 2131231058;
	public static int ic_mr_button_connected_26_light = 2131231059;
	public static int ic_mr_button_connected_27_dark = 2131231060;
	public static int ic_mr_button_connected_27_light = 2131231061;
	public static int ic_mr_button_connected_28_dark = 2131231062;
	public static int ic_mr_button_connected_28_light = 2131231063;
	public static int ic_mr_button_connected_29_dark = 2131231064;
	public static int ic_mr_button_connected_29_light = 2131231065;
	public static int ic_mr_button_connected_30_dark = 2131231066;
	public static int ic_mr_button_connected_30_light = 2131231067;
	/**
	 * The connecting set follows straight on with the same layout: dark entry k is 2131231068 + 2k
	 * and light is one more. For example, k = 7 gives 2131231082 and 2131231083, and k = 30 ends
	 * the set at 2131231128 and 2131231129. Connected _30_light (2131231067) and connecting
	 * _00_dark (2131231068) are adjacent.
	 */
	public static int ic_mr_button_connecting_00_dark = 2131231068;
	public static int ic_mr_button_connecting_00_light = 2131231069;
	public static int ic_mr_button_connecting_01_dark = 2131231070;
	public static int ic_mr_button_connecting_01_light = 2131231071;
	public static int ic_mr_button_connecting_02_dark = 2131231072;
	public static int ic_mr_button_connecting_02_light = 2131231073;
	public static int ic_mr_button_connecting_03_dark = 2131231074;
	public static int ic_mr_button_connecting_03_light = 2131231075;
	public static int ic_mr_button_connecting_04_dark = 2131231076;
	public static int ic_mr_button_connecting_04_light = 2131231077;
	public static int ic_mr_button_connecting_05_dark = 2131231078;
	public static int ic_mr_button_connecting_05_light = 2131231079;
	public static int ic_mr_button_connecting_06_dark = 2131231080;
	public static int ic_mr_button_connecting_06_light = 2131231081;
	public static int ic_mr_button_connecting_07_dark = 2131231082;
	public static int ic_mr_button_connecting_07_light = 2131231083;
	public static int ic_mr_button_connecting_08_dark = 2131231084;
	public static int ic_mr_button_connecting_08_light = 2131231085;
	public static int ic_mr_button_connecting_09_dark = 2131231086;
	public static int ic_mr_button_connecting_09_light = 2131231087;
	public static int ic_mr_button_connecting_10_dark = 2131231088;
	public static int ic_mr_button_connecting_10_light = 2131231089;
	public static int ic_mr_button_connecting_11_dark = 2131231090;
	public static int ic_mr_button_connecting_11_light = 2131231091;
	public static int ic_mr_button_connecting_12_dark = 2131231092;
	public static int ic_mr_button_connecting_12_light = 2131231093;
	public static int ic_mr_button_connecting_13_dark = 2131231094;
	public static int ic_mr_button_connecting_13_light = 2131231095;
	public static int ic_mr_button_connecting_14_dark = 2131231096;
	public static int ic_mr_button_connecting_14_light = 2131231097;
	public static int ic_mr_button_connecting_15_dark = 2131231098;
	public static int ic_mr_button_connecting_15_light = 2131231099;
	public static int ic_mr_button_connecting_16_dark = 2131231100;
	public static int ic_mr_button_connecting_16_light = 2131231101;
	public static int ic_mr_button_connecting_17_dark = 2131231102;
	public static int ic_mr_button_connecting_17_light = 2131231103;
	public static int ic_mr_button_connecting_18_dark = 2131231104;
	public static int ic_mr_button_connecting_18_light = 2131231105;
	public static int ic_mr_button_connecting_19_dark = 2131231106;
	public static int ic_mr_button_connecting_19_light = 2131231107;
	public static int ic_mr_button_connecting_20_dark = 2131231108;
	public static int ic_mr_button_connecting_20_light = 2131231109;
	public static int ic_mr_button_connecting_21_dark = 2131231110;
	public static int ic_mr_button_connecting_21_light = 2131231111;
	public static int ic_mr_button_connecting_22_dark = 2131231112;
	public static int ic_mr_button_connecting_22_light = 2131231113;
	public static int ic_mr_button_connecting_23_dark = 2131231114;
	public static int ic_mr_button_connecting_23_light = 2131231115;
	public static int ic_mr_button_connecting_24_dark = 2131231116;
	public static int ic_mr_button_connecting_24_light = 2131231117;
	public static int ic_mr_button_connecting_25_dark = 2131231118;
	public static int ic_mr_button_connecting_25_light = 2131231119;
	public static int ic_mr_button_connecting_26_dark = 2131231120;
	public static int ic_mr_button_connecting_26_light = 2131231121;
	public static int ic_mr_button_connecting_27_dark = 2131231122;
	public static int ic_mr_button_connecting_27_light = 2131231123;
	public static int ic_mr_button_connecting_28_dark = 2131231124;
	public static int ic_mr_button_connecting_28_light = 2131231125;
	public static int ic_mr_button_connecting_29_dark = 2131231126;
	public static int ic_mr_button_connecting_29_light = 2131231127;
	public static int ic_mr_button_connecting_30_dark = 2131231128;
	public static int ic_mr_button_connecting_30_light = 2131231129;
	/**
	 * The remaining seven entries of the run, 2131231130 to 2131231136, keep dark-before-light
	 * order, apart from the single ic_mr_button_grey at 2131231134. That single entry shifts the
	 * wifi pair onto 2131231135 and 2131231136.
	 */
	public static int ic_mr_button_disabled_dark = 2131231130;
	public static int ic_mr_button_disabled_light = 2131231131;
	public static int ic_mr_button_disconnected_dark = 2131231132;
	public static int ic_mr_button_disconnected_light = 2131231133;
	public static int ic_mr_button_grey = 2131231134;
	public static int ic_mr_wifi_icon_dark = 2131231135;
	public static int ic_mr_wifi_icon_light = 2131231136;
	/**
	 * Three consecutive values, 2131231150 to 2131231152, after a gap of thirteen unused values
	 * from 2131231137 to 2131231149.
	 */
	public static int ic_stat_cloud_done = 2131231150;
	public static int ic_stat_cloud_download = 2131231151;
	public static int ic_stat_error = 2131231152;
	/**
	 * Holds 2131231160, between two gaps: seven unused values before it (2131231153 to 2131231159)
	 * and one after it (2131231161).
	 */
	public static int ic_unchecked_checkbox = 2131231160;
	/**
	 * Eight consecutive values, 2131231162 to 2131231169. Dark and light entries are not always
	 * adjacent here. speaker_dark is 2131231163 but speaker_light is 2131231166, because the
	 * speaker_group pair sorts between them. tv_dark and tv_light, at 2131231167 and 2131231168,
	 * are one apart.
	 */
	public static int ic_vol_mute = 2131231162;
	public static int ic_vol_type_speaker_dark = 2131231163;
	public static int ic_vol_type_speaker_group_dark = 2131231164;
	public static int ic_vol_type_speaker_group_light = 2131231165;
	public static int ic_vol_type_speaker_light = 2131231166;
	public static int ic_vol_type_tv_dark = 2131231167;
	public static int ic_vol_type_tv_light = 2131231168;
	public static int ic_vol_unmute = 2131231169;
	/**
	 * After the largest gap in the table, 62 unused values from 2131231170 to 2131231231, a run of
	 * 43 consecutive values begins here and lasts to 2131231274. mr_button_dark is 2131231236,
	 * _dark_static is 2131231237 and _light is 2131231238. So the dark-to-light step is 2 for this
	 * pair, not the 1 seen elsewhere.
	 */
	public static int mr_button_connected_dark = 2131231232;
	public static int mr_button_connected_light = 2131231233;
	public static int mr_button_connecting_dark = 2131231234;
	public static int mr_button_connecting_light = 2131231235;
	public static int mr_button_dark = 2131231236;
	public static int mr_button_dark_static = 2131231237;
	public static int mr_button_light = 2131231238;
	public static int mr_button_light_static = 2131231239;
	public static int mr_cast_checkbox = 2131231240;
	public static int mr_cast_group_seekbar_track = 2131231241;
	public static int mr_cast_mute_button = 2131231242;
	public static int mr_cast_route_seekbar_track = 2131231243;
	public static int mr_cast_stop = 2131231244;
	public static int mr_cast_thumb = 2131231245;
	public static int mr_dialog_close_dark = 2131231246;
	public static int mr_dialog_close_light = 2131231247;
	public static int mr_dialog_material_background_dark = 2131231248;
	public static int mr_dialog_material_background_light = 2131231249;
	public static int mr_group_collapse = 2131231250;
	public static int mr_group_expand = 2131231251;
	public static int mr_media_pause_dark = 2131231252;
	public static int mr_media_pause_light = 2131231253;
	public static int mr_media_play_dark = 2131231254;
	public static int mr_media_play_light = 2131231255;
	public static int mr_media_stop_dark = 2131231256;
	public static int mr_media_stop_light = 2131231257;
	public static int mr_vol_type_audiotrack_dark = 2131231258;
	public static int mr_vol_type_audiotrack_light = 2131231259;
	public static int mr_wifi_icon_dark = 2131231260;
	public static int mr_wifi_icon_light = 2131231261;
	/**
	 * The notification_ and notify_ entries carry on the mr_ run with no gap, from 2131231262 to
	 * 2131231274. Nothing in the values marks where one name prefix stops and the next starts.
	 */
	public static int notification_action_background = 2131231262;
	public static int notification_bg = 2131231263;
	public static int notification_bg_low = 2131231264;
	public static int notification_bg_low_normal = 2131231265;
	public static int notification_bg_low_pressed = 2131231266;
	public static int notification_bg_normal = 2131231267;
	public static int notification_bg_normal_pressed = 2131231268;
	public static int notification_icon_background = 2131231269;
	public static int notification_oversize_large_icon_bg = 2131231270;
	public static int notification_template_icon_bg = 2131231271;
	public static int notification_template_icon_low_bg = 2131231272;
	public static int notification_tile_bg = 2131231273;
	public static int notify_panel_notification_icon_bg = 2131231274;
	/**
	 * The quantum_ run holds 41 consecutive values, 2131231287 to 2131231327, after twelve unused
	 * values from 2131231275 to 2131231286. Entries sort by full name, so a colour or size suffix
	 * gives no fixed step. For example, pause_grey600_36, pause_grey600_48 and pause_white_24 take
	 * 2131231301, 2131231302 and 2131231303.
	 */
	public static int quantum_ic_art_track_grey600_48 = 2131231287;
	public static int quantum_ic_bigtop_updates_white_24 = 2131231288;
	public static int quantum_ic_cast_connected_white_24 = 2131231289;
	public static int quantum_ic_cast_white_36 = 2131231290;
	public static int quantum_ic_clear_white_24 = 2131231291;
	public static int quantum_ic_closed_caption_grey600_36 = 2131231292;
	public static int quantum_ic_closed_caption_white_36 = 2131231293;
	public static int quantum_ic_forward_10_white_24 = 2131231294;
	public static int quantum_ic_forward_30_grey600_36 = 2131231295;
	public static int quantum_ic_forward_30_white_24 = 2131231296;
	public static int quantum_ic_forward_30_white_36 = 2131231297;
	public static int quantum_ic_keyboard_arrow_down_white_36 = 2131231298;
	public static int quantum_ic_pause_circle_filled_grey600_36 = 2131231299;
	public static int quantum_ic_pause_circle_filled_white_36 = 2131231300;
	public static int quantum_ic_pause_grey600_36 = 2131231301;
	public static int quantum_ic_pause_grey600_48 = 2131231302;
	public static int quantum_ic_pause_white_24 = 2131231303;
	public static int quantum_ic_play_arrow_grey600_36 = 2131231304;
	public static int quantum_ic_play_arrow_grey600_48 = 2131231305;
	public static int quantum_ic_play_arrow_white_24 = 2131231306;
	public static int quantum_ic_play_circle_filled_grey600_36 = 2131231307;
	public static int quantum_ic_play_circle_filled_white_36 = 2131231308;
	public static int quantum_ic_refresh_white_24 = 2131231309;
	public static int quantum_ic_replay_10_white_24 = 2131231310;
	public static int quantum_ic_replay_30_grey600_36 = 2131231311;
	public static int quantum_ic_replay_30_white_24 = 2131231312;
	public static int quantum_ic_replay_30_white_36 = 2131231313;
	public static int quantum_ic_replay_white_24 = 2131231314;
	public static int quantum_ic_skip_next_grey600_36 = 2131231315;
	public static int quantum_ic_skip_next_white_24 = 2131231316;
	public static int quantum_ic_skip_next_white_36 = 2131231317;
	public static int quantum_ic_skip_previous_grey600_36 = 2131231318;
	public static int quantum_ic_skip_previous_white_24 = 2131231319;
	public static int quantum_ic_skip_previous_white_36 = 2131231320;
	public static int quantum_ic_stop_grey600_36 = 2131231321;
	public static int quantum_ic_stop_grey600_48 = 2131231322;
	public static int quantum_ic_stop_white_24 = 2131231323;
	public static int quantum_ic_volume_off_grey600_36 = 2131231324;
	public static int quantum_ic_volume_off_white_36 = 2131231325;
	public static int quantum_ic_volume_up_grey600_36 = 2131231326;
	public static int quantum_ic_volume_up_white_36 = 2131231327;
	/**
	 * Holds 2131231341, after thirteen unused values from 2131231328 to 2131231340. The next
	 * value, 2131231342, is unused.
	 */
	public static int test_level_drawable = 2131231341;
	public static int tooltip_frame_dark = 2131231343;
	/**
	 * The last and highest value in the table. From 2131230740 to 2131231344 there are 605
	 * possible values. The 443 fields fill 443 of them and 162 stay unused, so a number in that
	 * range can still match no field.
	 */
	public static int tooltip_frame_light = 2131231344;
}
