/*
 * Maps string resource names to the fixed int IDs that Android's Resources API uses to look up
 * localized text at runtime. Callers pass one of these constants to Context.getString or
 * Resources.getString, and the framework resolves it against the string table packaged with the
 * app for the current configuration. No field depends on another and there is no mutable state, so
 * reads can happen in any order from any thread. Names appear in ascending character-code order
 * and their values rise in step, with a few values left unused.
 */
package com.dalvevan.one.clean.fast;

/**
 * Holds only static constants, so callers read fields directly and never need an instance. Every
 * value shares the high half 0x7f11: in Android's standard ID layout, 0x7f is the application
 * package byte, 0x11 is the type byte for this table, and the low 16 bits index the entry. Any
 * value outside 0x7f110000 through 0x7f110244 is not one of these IDs.
 */
public final class R$string {
  /**
   * The first entry has index 0x0000, giving the base value 0x7f110000. Each field is a static
   * final int with a constant initializer, so javac copies the number into every class that reads
   * it. If a value here changes, classes compiled against the old one keep the old number until
   * they are rebuilt. The same property lets these fields serve as case labels in a switch
   * statement.
   */
  public static final int abc_action_bar_home_description=0x7f110000;

  public static final int abc_action_bar_up_description=0x7f110001;

  public static final int abc_action_menu_overflow_description=0x7f110002;

  public static final int abc_action_mode_done=0x7f110003;

  /**
   * The values follow the names sorted by character code, not by word. This entry comes before
   * abc_activitychooserview_choose_application because, after the shared prefix abc_activity, the
   * next characters are '_' (0x5f) and 'c' (0x63), and 0x5f is smaller. Keep that rule in mind
   * when predicting where a name falls or when comparing neighbouring values.
   */
  public static final int abc_activity_chooser_view_see_all=0x7f110004;

  public static final int abc_activitychooserview_choose_application=0x7f110005;

  public static final int abc_capital_off=0x7f110006;

  public static final int abc_capital_on=0x7f110007;

  public static final int abc_menu_alt_shortcut_label=0x7f110008;

  public static final int abc_menu_ctrl_shortcut_label=0x7f110009;

  public static final int abc_menu_delete_shortcut_label=0x7f11000a;

  /**
   * Entries 0x08 through 0x10 form a run of shortcut labels whose names differ only in the middle
   * word. Their values rise alphabetically by that word, alt (0x08) through sym (0x10). Each
   * resolves to its own independent string, so no code should step from one to the next by adding
   * 1.
   */
  public static final int abc_menu_enter_shortcut_label=0x7f11000b;

  public static final int abc_menu_function_shortcut_label=0x7f11000c;

  public static final int abc_menu_meta_shortcut_label=0x7f11000d;

  public static final int abc_menu_shift_shortcut_label=0x7f11000e;

  public static final int abc_menu_space_shortcut_label=0x7f11000f;

  public static final int abc_menu_sym_shortcut_label=0x7f110010;

  public static final int abc_prepend_shortcut_label=0x7f110011;

  public static final int abc_search_hint=0x7f110012;

  public static final int abc_searchview_description_clear=0x7f110013;

  public static final int abc_searchview_description_query=0x7f110014;

  public static final int abc_searchview_description_search=0x7f110015;

  public static final int abc_searchview_description_submit=0x7f110016;

  public static final int abc_searchview_description_voice=0x7f110017;

  public static final int abc_shareactionprovider_share_with=0x7f110018;

  public static final int abc_shareactionprovider_share_with_application=0x7f110019;

  public static final int abc_toolbar_collapse_description=0x7f11001a;

  /**
   * The sequence ad, ad_junks, add_now shows how prefixes sort. A name that is a full prefix of
   * another comes first, so ad (0x1b) precedes ad_junks (0x1c). After "ad", '_' (0x5f) is below
   * 'd' (0x64), so ad_junks precedes add_now (0x1d).
   */
  public static final int ad=0x7f11001b;

  public static final int ad_junks=0x7f11001c;

  public static final int add_now=0x7f11001d;

  public static final int add_to_home_screen=0x7f11001e;

  public static final int add_widgets_now=0x7f11001f;

  /**
   * This is only an index into the string table, not the text itself. Code that needs the stored
   * characters must call getString with this ID, and the result comes from whatever the packaged
   * resources hold for the active configuration. The same applies to base_url, facebook_app_id,
   * gcm_defaultSenderId, google_api_key and the other configuration-like names below.
   */
  public static final int adjust_token=0x7f110020;

  public static final int allow=0x7f110021;

  public static final int analyzing_battery_usage=0x7f110022;

  public static final int and=0x7f110023;

  public static final int android_os_not_support=0x7f110024;

  public static final int androidx_startup=0x7f110025;

  public static final int anythink_basead_ad_text=0x7f110026;

  public static final int anythink_basead_click_empty=0x7f110027;

  public static final int anythink_basead_click_fail=0x7f110028;

  public static final int anythink_cm_feedback_btn_text=0x7f110029;

  public static final int anythink_cm_feedback_dialog_close_close=0x7f11002a;

  public static final int anythink_cm_feedback_dialog_close_submit=0x7f11002b;

  public static final int anythink_cm_feedback_dialog_content_balck_screen=0x7f11002c;

  public static final int anythink_cm_feedback_dialog_content_cnr=0x7f11002d;

  public static final int anythink_cm_feedback_dialog_content_other=0x7f11002e;

  public static final int anythink_cm_feedback_dialog_content_stuck=0x7f11002f;

  public static final int anythink_cm_feedback_dialog_title=0x7f110030;

  public static final int anythink_myoffer_cta_install_now=0x7f110031;

  public static final int anythink_myoffer_cta_learn_more=0x7f110032;

  public static final int anythink_myoffer_feedback_abnormal=0x7f110033;

  public static final int anythink_myoffer_feedback_black_white_screen=0x7f110034;

  public static final int anythink_myoffer_feedback_can_not_close=0x7f110035;

  public static final int anythink_myoffer_feedback_fraud_ads=0x7f110036;

  public static final int anythink_myoffer_feedback_hint=0x7f110037;

  public static final int anythink_myoffer_feedback_induce_click=0x7f110038;

  public static final int anythink_myoffer_feedback_not_interesting=0x7f110039;

  public static final int anythink_myoffer_feedback_plagiarism=0x7f11003a;

  public static final int anythink_myoffer_feedback_report=0x7f11003b;

  public static final int anythink_myoffer_feedback_submit=0x7f11003c;

  public static final int anythink_myoffer_feedback_suggestion=0x7f11003d;

  public static final int anythink_myoffer_feedback_text=0x7f11003e;

  public static final int anythink_myoffer_feedback_video_freeze=0x7f11003f;

  public static final int anythink_myoffer_feedback_violation_of_laws=0x7f110040;

  public static final int anythink_myoffer_feedback_vulgar_porn=0x7f110041;

  public static final int anythink_myoffer_panel_permission=0x7f110042;

  public static final int anythink_myoffer_panel_privacy=0x7f110043;

  public static final int anythink_myoffer_panel_version=0x7f110044;

  public static final int anythink_myoffer_reward_exit_confirm_continue=0x7f110045;

  public static final int anythink_myoffer_reward_exit_confirm_give_up=0x7f110046;

  public static final int anythink_myoffer_reward_exit_confirm_msg=0x7f110047;

  public static final int anythink_myoffer_shake_desc=0x7f110048;

  public static final int anythink_myoffer_shake_title=0x7f110049;

  public static final int anythink_myoffer_splash_skip_text=0x7f11004a;

  public static final int anythink_plugin_splash_skip_text=0x7f11004b;

  public static final int anythink_reward_appdesc=0x7f11004c;

  public static final int anythink_reward_apptitle=0x7f11004d;

  public static final int anythink_reward_clickable_cta_btntext=0x7f11004e;

  public static final int anythink_reward_endcard_ad=0x7f11004f;

  public static final int anythink_reward_endcard_vast_notice=0x7f110050;

  public static final int anythink_reward_install=0x7f110051;

  public static final int anythink_reward_video_view_reward_time_complete=0x7f110052;

  public static final int anythink_reward_video_view_reward_time_left=0x7f110053;

  public static final int anythink_splash_count_time_can_skip=0x7f110054;

  public static final int anythink_splash_count_time_can_skip_not=0x7f110055;

  public static final int anythink_splash_count_time_can_skip_s=0x7f110056;

  public static final int apk_files=0x7f110057;

  public static final int app_is_uninstall=0x7f110058;

  public static final int app_manager=0x7f110059;

  public static final int app_manager_tip=0x7f11005a;

  /**
   * Worked example of the layout: 0x7f11005b splits into package 0x7f, type 0x11 and entry 0x005b,
   * which is decimal 91. The entry index is a position in this type's table, so it only means
   * something together with the matching 0x7f11 prefix.
   */
  public static final int app_name=0x7f11005b;

  public static final int app_residual=0x7f11005c;

  public static final int appbar_scrolling_view_behavior=0x7f11005d;

  public static final int applovin_list_item_image_description=0x7f11005e;

  public static final int apps_uninstall=0x7f11005f;

  /**
   * This name begins with 'r' and sorts after apps_uninstall only because 'r' (0x72) is above 'p'
   * (0x70) at the second character. Once two names differ at any character, nothing after that
   * character affects the order.
   */
  public static final int are_you_sure_return=0x7f110060;

  public static final int base_url=0x7f110061;

  public static final int battery=0x7f110062;

  public static final int battery_charging_notification=0x7f110063;

  public static final int battery_full_notification=0x7f110064;

  public static final int battery_low_power_notification=0x7f110065;

  public static final int battery_saver=0x7f110066;

  public static final int battery_tips=0x7f110067;

  public static final int beluga_app_key=0x7f110068;

  public static final int beluga_debug_key=0x7f110069;

  public static final int boost=0x7f11006a;

  /**
   * boost_app_num (0x6b) and boost_app_num2 (0x6c) are separate entries that resolve separately.
   * The shorter name sorts first because it is a prefix of the longer one. Swapping which constant
   * a caller passes changes which string is shown, and the compiler cannot catch that mix-up
   * because both are plain ints.
   */
  public static final int boost_app_num=0x7f11006b;

  public static final int boost_app_num2=0x7f11006c;

  public static final int boost_reminder=0x7f11006d;

  public static final int boost_too_high=0x7f11006e;

  public static final int bottom_sheet_behavior=0x7f11006f;

  public static final int bottomsheet_action_expand_halfway=0x7f110070;

  public static final int btn_no=0x7f110071;

  public static final int btn_ok=0x7f110072;

  public static final int campaign_appName=0x7f110073;

  public static final int campaign_iconUrl=0x7f110074;

  public static final int campaign_imageUrl=0x7f110075;

  public static final int cancel=0x7f110076;

  public static final int character_counter_content_description=0x7f110077;

  public static final int character_counter_overflowed_content_description=0x7f110078;

  public static final int character_counter_pattern=0x7f110079;

  public static final int charge_improver=0x7f11007a;

  public static final int charge_slow_dowm=0x7f11007b;

  public static final int chip_text=0x7f11007c;

  /**
   * clean_item_desc, clean_now, clean_up, clean_up_tab_found and cleaning_up run from 0x7d to
   * 0x81. cleaning_up comes last because at the sixth character '_' (0x5f) in the clean_ names is
   * below 'i' (0x69). The shared stem therefore does not keep these entries together in one block.
   */
  public static final int clean_item_desc=0x7f11007d;

  public static final int clean_now=0x7f11007e;

  public static final int clean_up=0x7f11007f;

  public static final int clean_up_tab_found=0x7f110080;

  public static final int cleaning_up=0x7f110081;

  public static final int clear_text_end_icon_content_description=0x7f110082;

  /**
   * com_crashlytics_android_build_id sorts before the common_ run even though both start with
   * "com", because the fourth character is '_' (0x5f) against 'm' (0x6d). The
   * common_google_play_services_ group then fills 0x84 through 0x92 in name order.
   */
  public static final int com_crashlytics_android_build_id=0x7f110083;

  public static final int common_google_play_services_enable_button=0x7f110084;

  public static final int common_google_play_services_enable_text=0x7f110085;

  public static final int common_google_play_services_enable_title=0x7f110086;

  public static final int common_google_play_services_install_button=0x7f110087;

  public static final int common_google_play_services_install_text=0x7f110088;

  public static final int common_google_play_services_install_title=0x7f110089;

  public static final int common_google_play_services_notification_channel_name=0x7f11008a;

  public static final int common_google_play_services_notification_ticker=0x7f11008b;

  public static final int common_google_play_services_unknown_issue=0x7f11008c;

  public static final int common_google_play_services_unsupported_text=0x7f11008d;

  public static final int common_google_play_services_update_button=0x7f11008e;

  public static final int common_google_play_services_update_text=0x7f11008f;

  public static final int common_google_play_services_update_title=0x7f110090;

  public static final int common_google_play_services_updating_text=0x7f110091;

  public static final int common_google_play_services_wear_update_text=0x7f110092;

  public static final int common_open_on_phone=0x7f110093;

  public static final int common_signin_button_text=0x7f110094;

  public static final int common_signin_button_text_long=0x7f110095;

  public static final int contact_email=0x7f110096;

  public static final int contact_email_info=0x7f110097;

  public static final int cool_down=0x7f110098;

  public static final int copy_toast_msg=0x7f110099;

  public static final int cpu_cool_tip=0x7f11009a;

  public static final int cpu_cool_tips=0x7f11009b;

  public static final int cpu_cooler=0x7f11009c;

  public static final int cpu_cooler_tips=0x7f11009d;

  public static final int current_version=0x7f11009e;

  /**
   * default_config (0x9f) and default_web_client_id (0xa0) precede defaults (0xa1) because '_'
   * (0x5f) sorts below 's' (0x73) at the eighth character. A grep for "default" finds all three,
   * but they are unrelated IDs.
   */
  public static final int default_config=0x7f11009f;

  public static final int default_web_client_id=0x7f1100a0;

  public static final int defaults=0x7f1100a1;

  /**
   * Names may mix case, and the Java field takes the resource name unchanged. Within the dy group,
   * dyAction_, dyEffect_ and dyStrategy_ order by their capitals, 'A' < 'E' < 'S'. The whole group
   * follows the d-e names because 'y' (0x79) is above 'e' (0x65).
   */
  public static final int dyAction_getClick=0x7f1100a2;

  public static final int dyAction_getLogicClick=0x7f1100a3;

  public static final int dyAction_getLongClick=0x7f1100a4;

  public static final int dyAction_getMove=0x7f1100a5;

  public static final int dyAction_getWobble=0x7f1100a6;

  public static final int dyEffect_getCountDown=0x7f1100a7;

  public static final int dyEffect_getVisible=0x7f1100a8;

  public static final int dyEffect_getVisibleParam=0x7f1100a9;

  public static final int dyEffect_getWobble=0x7f1100aa;

  public static final int dyStrategy_feedback=0x7f1100ab;

  public static final int dyStrategy_getActivity=0x7f1100ac;

  public static final int dyStrategy_getClose=0x7f1100ad;

  public static final int dyStrategy_getDeeplink=0x7f1100ae;

  public static final int dyStrategy_getDownload=0x7f1100af;

  public static final int dyStrategy_notice=0x7f1100b0;

  public static final int dyStrategy_permissionInfo=0x7f1100b1;

  public static final int dyStrategy_privateAddress=0x7f1100b2;

  public static final int enable_now=0x7f1100b3;

  public static final int error_icon_content_description=0x7f1100b4;

  /**
   * The value jumps here from excellent at 0x7f1100b5 to the next field at 0x7f1100b7, so no
   * constant in this table holds 0x7f1100b6. This is why an ID can never be derived by adding an
   * offset to a neighbouring field: the result may name no field at all.
   */
  public static final int excellent=0x7f1100b5;

  public static final int exo_controls_cc_disabled_description=0x7f1100b7;

  public static final int exo_controls_cc_enabled_description=0x7f1100b8;

  public static final int exo_controls_custom_playback_speed=0x7f1100b9;

  public static final int exo_controls_fastforward_description=0x7f1100ba;

  public static final int exo_controls_fullscreen_enter_description=0x7f1100bb;

  public static final int exo_controls_fullscreen_exit_description=0x7f1100bc;

  public static final int exo_controls_hide=0x7f1100bd;

  public static final int exo_controls_next_description=0x7f1100be;

  public static final int exo_controls_overflow_hide_description=0x7f1100bf;

  public static final int exo_controls_overflow_show_description=0x7f1100c0;

  public static final int exo_controls_pause_description=0x7f1100c1;

  public static final int exo_controls_play_description=0x7f1100c2;

  public static final int exo_controls_playback_speed=0x7f1100c3;

  public static final int exo_controls_playback_speed_normal=0x7f1100c4;

  public static final int exo_controls_previous_description=0x7f1100c5;

  public static final int exo_controls_repeat_all_description=0x7f1100c6;

  public static final int exo_controls_repeat_off_description=0x7f1100c7;

  public static final int exo_controls_repeat_one_description=0x7f1100c8;

  public static final int exo_controls_rewind_description=0x7f1100c9;

  public static final int exo_controls_seek_bar_description=0x7f1100ca;

  public static final int exo_controls_settings_description=0x7f1100cb;

  public static final int exo_controls_show=0x7f1100cc;

  public static final int exo_controls_shuffle_off_description=0x7f1100cd;

  public static final int exo_controls_shuffle_on_description=0x7f1100ce;

  public static final int exo_controls_stop_description=0x7f1100cf;

  public static final int exo_controls_time_placeholder=0x7f1100d0;

  public static final int exo_controls_vr_description=0x7f1100d1;

  public static final int exo_download_completed=0x7f1100d2;

  public static final int exo_download_description=0x7f1100d3;

  public static final int exo_download_downloading=0x7f1100d4;

  public static final int exo_download_failed=0x7f1100d5;

  public static final int exo_download_notification_channel_name=0x7f1100d6;

  public static final int exo_download_removing=0x7f1100d7;

  public static final int exo_item_list=0x7f1100d8;

  public static final int exo_track_bitrate=0x7f1100d9;

  public static final int exo_track_mono=0x7f1100da;

  public static final int exo_track_resolution=0x7f1100db;

  public static final int exo_track_role_alternate=0x7f1100dc;

  public static final int exo_track_role_closed_captions=0x7f1100dd;

  public static final int exo_track_role_commentary=0x7f1100de;

  public static final int exo_track_role_supplementary=0x7f1100df;

  public static final int exo_track_selection_auto=0x7f1100e0;

  public static final int exo_track_selection_none=0x7f1100e1;

  public static final int exo_track_selection_title_audio=0x7f1100e2;

  public static final int exo_track_selection_title_text=0x7f1100e3;

  public static final int exo_track_selection_title_video=0x7f1100e4;

  public static final int exo_track_stereo=0x7f1100e5;

  public static final int exo_track_surround=0x7f1100e6;

  public static final int exo_track_surround_5_point_1=0x7f1100e7;

  public static final int exo_track_surround_7_point_1=0x7f1100e8;

  public static final int exo_track_unknown=0x7f1100e9;

  public static final int exposed_dropdown_menu_content_description=0x7f1100ea;

  public static final int fab_transformation_scrim_behavior=0x7f1100eb;

  public static final int fab_transformation_sheet_behavior=0x7f1100ec;

  /**
   * After "fa", 'c' (0x63) is below 'l' (0x6c), so facebook_app_id (0xed) sits between
   * fab_transformation_sheet_behavior (0xec) and fallback_menu_item_copy_link (0xee). The three
   * fallback_menu_item_ entries that follow are again ordered by their last word: copy, open,
   * share.
   */
  public static final int facebook_app_id=0x7f1100ed;

  public static final int fallback_menu_item_copy_link=0x7f1100ee;

  public static final int fallback_menu_item_open_in_browser=0x7f1100ef;

  public static final int fallback_menu_item_share_link=0x7f1100f0;

  public static final int file_access=0x7f1100f1;

  public static final int file_access_desc=0x7f1100f2;

  /**
   * gcm_defaultSenderId, gms_app_id and the google_ entries run consecutively from 0xf3 to 0xf8.
   * They are ordinary string IDs like every other field here, and reading the stored value still
   * goes through getString at runtime.
   */
  public static final int gcm_defaultSenderId=0x7f1100f3;

  public static final int gms_app_id=0x7f1100f4;

  public static final int google_api_key=0x7f1100f5;

  public static final int google_app_id=0x7f1100f6;

  public static final int google_crash_reporting_api_key=0x7f1100f7;

  public static final int google_storage_bucket=0x7f1100f8;

  public static final int grant_notification_access=0x7f1100f9;

  public static final int grant_notification_access_reminder=0x7f1100fa;

  public static final int grant_notification_access_tip=0x7f1100fb;

  public static final int grant_storage_access=0x7f1100fc;

  public static final int grant_storage_access_clean=0x7f1100fd;

  public static final int grant_storage_access_tip=0x7f1100fe;

  public static final int grant_usage_access=0x7f1100ff;

  public static final int grant_usage_access_boost=0x7f110100;

  public static final int grant_usage_access_tip=0x7f110101;

  public static final int hide_bottom_view_on_scroll_behavior=0x7f110102;

  public static final int home_clean=0x7f110103;

  public static final int home_clean_up=0x7f110104;

  public static final int home_item_menu_about_us=0x7f110105;

  public static final int home_item_menu_boost_white_list=0x7f110106;

  public static final int home_item_menu_clean_white_list=0x7f110107;

  public static final int home_item_menu_notification=0x7f110108;

  public static final int home_large_file=0x7f110109;

  public static final int home_large_file_clean=0x7f11010a;

  public static final int home_phone_boost=0x7f11010b;

  public static final int home_uninstall_app=0x7f11010c;

  public static final int icon_content_description=0x7f11010d;

  public static final int install_desc=0x7f11010e;

  public static final int install_notification=0x7f11010f;

  public static final int item_view_role_description=0x7f110110;

  public static final int junk_clean_complete=0x7f110111;

  public static final int junk_cleaned=0x7f110112;

  public static final int junk_cleaner=0x7f110113;

  public static final int junk_file=0x7f110114;

  public static final int junk_files=0x7f110115;

  public static final int junk_files_found=0x7f110116;

  public static final int junk_found=0x7f110117;

  public static final int junk_large_num=0x7f110118;

  public static final int junk_notification_content=0x7f110119;

  public static final int junk_reminder=0x7f11011a;

  public static final int junk_selected=0x7f11011b;

  /**
   * The large_file_ entries occupy 0x11c to 0x124 and sort by the word after the prefix: audio,
   * clean_size, file_type, notification, other, photo, scanning, tip, video. large_files (0x125)
   * follows because '_' (0x5f) is below 's' (0x73) at the eleventh character.
   */
  public static final int large_file_audio_type=0x7f11011c;

  public static final int large_file_clean_size=0x7f11011d;

  public static final int large_file_file_type=0x7f11011e;

  public static final int large_file_notification=0x7f11011f;

  public static final int large_file_other_type=0x7f110120;

  public static final int large_file_photo_type=0x7f110121;

  public static final int large_file_scanning=0x7f110122;

  public static final int large_file_tip=0x7f110123;

  public static final int large_file_video_type=0x7f110124;

  public static final int large_files=0x7f110125;

  public static final int large_files_clean=0x7f110126;

  public static final int large_item_desc=0x7f110127;

  public static final int later=0x7f110128;

  public static final int log_files=0x7f110129;

  /**
   * Uppercase letters sort below lowercase ones, so mSplashData_ (capital 'S', 0x53) comes before
   * main_btn_memory_boost_text ('a', 0x61) and every other name starting with "ma". That is why
   * these six entries, 0x12a through 0x12f, sit between log_files and main_btn_memory_boost_text.
   */
  public static final int mSplashData_setAdClickText=0x7f11012a;

  public static final int mSplashData_setAppInfo=0x7f11012b;

  public static final int mSplashData_setCountDownText=0x7f11012c;

  public static final int mSplashData_setLogoImage=0x7f11012d;

  public static final int mSplashData_setLogoText=0x7f11012e;

  public static final int mSplashData_setNoticeImage=0x7f11012f;

  public static final int main_btn_memory_boost_text=0x7f110130;

  public static final int manage_permission_title=0x7f110131;

  public static final int material_clock_display_divider=0x7f110132;

  public static final int material_clock_toggle_content_description=0x7f110133;

  public static final int material_hour_selection=0x7f110134;

  public static final int material_hour_suffix=0x7f110135;

  public static final int material_minute_selection=0x7f110136;

  public static final int material_minute_suffix=0x7f110137;

  public static final int material_slider_range_end=0x7f110138;

  public static final int material_slider_range_start=0x7f110139;

  public static final int material_timepicker_am=0x7f11013a;

  public static final int material_timepicker_clock_mode_description=0x7f11013b;

  public static final int material_timepicker_hour=0x7f11013c;

  public static final int material_timepicker_minute=0x7f11013d;

  public static final int material_timepicker_pm=0x7f11013e;

  public static final int material_timepicker_select_time=0x7f11013f;

  public static final int material_timepicker_text_input_mode_description=0x7f110140;

  public static final int mbridge_cm_feedback_btn_text=0x7f110141;

  public static final int mbridge_cm_feedback_dialog_close_close=0x7f110142;

  public static final int mbridge_cm_feedback_dialog_close_submit=0x7f110143;

  public static final int mbridge_cm_feedback_dialog_content_balck_screen=0x7f110144;

  public static final int mbridge_cm_feedback_dialog_content_cnr=0x7f110145;

  public static final int mbridge_cm_feedback_dialog_content_other=0x7f110146;

  public static final int mbridge_cm_feedback_dialog_content_stuck=0x7f110147;

  public static final int mbridge_cm_feedback_dialog_title=0x7f110148;

  public static final int mbridge_dynamic_view_install_text=0x7f110149;

  public static final int mbridge_dynamic_view_open_text=0x7f11014a;

  public static final int mbridge_dynamic_view_view_text=0x7f11014b;

  public static final int mbridge_reward_appdesc=0x7f11014c;

  public static final int mbridge_reward_apptitle=0x7f11014d;

  public static final int mbridge_reward_clickable_cta_btntext=0x7f11014e;

  public static final int mbridge_reward_endcard_ad=0x7f11014f;

  public static final int mbridge_reward_endcard_vast_notice=0x7f110150;

  public static final int mbridge_reward_install=0x7f110151;

  public static final int mbridge_reward_video_view_reward_time_complete=0x7f110152;

  public static final int mbridge_reward_video_view_reward_time_left=0x7f110153;

  public static final int mbridge_splash_count_time_can_skip=0x7f110154;

  public static final int mbridge_splash_count_time_can_skip_not=0x7f110155;

  public static final int mbridge_splash_count_time_can_skip_s=0x7f110156;

  public static final int memory_boosted=0x7f110157;

  /**
   * The mtrl_ entries fill 0x158 through 0x17a without a break. They are ordered by the full
   * remaining name, so mtrl_badge_, mtrl_chip_, mtrl_exceed_ and the long mtrl_picker_ run each
   * stay contiguous.
   */
  public static final int mtrl_badge_numberless_content_description=0x7f110158;

  public static final int mtrl_chip_close_icon_content_description=0x7f110159;

  public static final int mtrl_exceed_max_badge_number_content_description=0x7f11015a;

  public static final int mtrl_exceed_max_badge_number_suffix=0x7f11015b;

  public static final int mtrl_picker_a11y_next_month=0x7f11015c;

  public static final int mtrl_picker_a11y_prev_month=0x7f11015d;

  public static final int mtrl_picker_announce_current_selection=0x7f11015e;

  public static final int mtrl_picker_cancel=0x7f11015f;

  public static final int mtrl_picker_confirm=0x7f110160;

  public static final int mtrl_picker_date_header_selected=0x7f110161;

  public static final int mtrl_picker_date_header_title=0x7f110162;

  public static final int mtrl_picker_date_header_unselected=0x7f110163;

  public static final int mtrl_picker_day_of_week_column_header=0x7f110164;

  public static final int mtrl_picker_invalid_format=0x7f110165;

  public static final int mtrl_picker_invalid_format_example=0x7f110166;

  public static final int mtrl_picker_invalid_format_use=0x7f110167;

  public static final int mtrl_picker_invalid_range=0x7f110168;

  public static final int mtrl_picker_navigate_to_year_description=0x7f110169;

  public static final int mtrl_picker_out_of_range=0x7f11016a;

  public static final int mtrl_picker_range_header_only_end_selected=0x7f11016b;

  public static final int mtrl_picker_range_header_only_start_selected=0x7f11016c;

  public static final int mtrl_picker_range_header_selected=0x7f11016d;

  public static final int mtrl_picker_range_header_title=0x7f11016e;

  public static final int mtrl_picker_range_header_unselected=0x7f11016f;

  public static final int mtrl_picker_save=0x7f110170;

  public static final int mtrl_picker_text_input_date_hint=0x7f110171;

  public static final int mtrl_picker_text_input_date_range_end_hint=0x7f110172;

  public static final int mtrl_picker_text_input_date_range_start_hint=0x7f110173;

  public static final int mtrl_picker_text_input_day_abbr=0x7f110174;

  public static final int mtrl_picker_text_input_month_abbr=0x7f110175;

  public static final int mtrl_picker_text_input_year_abbr=0x7f110176;

  public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f110177;

  public static final int mtrl_picker_toggle_to_day_selection=0x7f110178;

  public static final int mtrl_picker_toggle_to_text_input_mode=0x7f110179;

  public static final int mtrl_picker_toggle_to_year_selection=0x7f11017a;

  public static final int new_features=0x7f11017b;

  /**
   * no_thank_you (0x17c) precedes the not_ entries because '_' (0x5f) is below 't' (0x74) at the
   * third character. not_clean_one_day and not_clean_one_day2 take 0x17d and 0x17e, with the
   * shorter name first.
   */
  public static final int no_thank_you=0x7f11017c;

  public static final int not_clean_one_day=0x7f11017d;

  public static final int not_clean_one_day2=0x7f11017e;

  public static final int not_show_today=0x7f11017f;

  public static final int notification_access=0x7f110180;

  public static final int ok=0x7f110181;

  public static final int open_ad=0x7f110182;

  public static final int optimize=0x7f110183;

  /**
   * optimize, optimized, optimized_phone_tip1 to tip3 and optimizing take 0x183 to 0x188. Each
   * shorter name is a prefix of the next, and optimizing comes last because 'i' (0x69) is above
   * 'e' (0x65) at the eighth character.
   */
  public static final int optimized=0x7f110184;

  public static final int optimized_phone_tip1=0x7f110185;

  public static final int optimized_phone_tip2=0x7f110186;

  public static final int optimized_phone_tip3=0x7f110187;

  public static final int optimizing=0x7f110188;

  public static final int password_toggle_content_description=0x7f110189;

  public static final int path_password_eye=0x7f11018a;

  public static final int path_password_eye_mask_strike_through=0x7f11018b;

  public static final int path_password_eye_mask_visible=0x7f11018c;

  public static final int path_password_strike_through=0x7f11018d;

  public static final int path_scanning=0x7f11018e;

  public static final int permission_request=0x7f11018f;

  public static final int permission_request_desc=0x7f110190;

  public static final int permission_request_notification=0x7f110191;

  public static final int phone_boost=0x7f110192;

  public static final int phone_runs_slower=0x7f110193;

  public static final int pricy_title=0x7f110194;

  public static final int privacy_policy=0x7f110195;

  public static final int project_id=0x7f110196;

  public static final int ram_boost=0x7f110197;

  public static final int ram_usage=0x7f110198;

  public static final int ram_used=0x7f110199;

  public static final int recommended_functions=0x7f11019a;

  public static final int reminder_settings=0x7f11019b;

  public static final int residual_reminder=0x7f11019c;

  public static final int scan=0x7f11019d;

  public static final int scan_cpu=0x7f11019e;

  public static final int scanning=0x7f11019f;

  public static final int scanning_large_files=0x7f1101a0;

  public static final int sdcard_available=0x7f1101a1;

  public static final int search_menu_title=0x7f1101a2;

  public static final int short_myapp=0x7f1101a3;

  public static final int shortcut=0x7f1101a4;

  public static final int shortcut_tips=0x7f1101a5;

  public static final int speed=0x7f1101a6;

  public static final int speedy_cleaner=0x7f1101a7;

  public static final int star_4_8=0x7f1101a8;

  public static final int status_bar_notification_info_overflow=0x7f1101a9;

  public static final int storage_permissions=0x7f1101aa;

  public static final int temp_files=0x7f1101ab;

  public static final int tenjin_id=0x7f1101ac;

  public static final int tip_wait_for_scan=0x7f1101ad;

  public static final int topon_appid=0x7f1101ae;

  public static final int topon_appkey=0x7f1101af;

  public static final int topon_insert=0x7f1101b0;

  /**
   * Digits sort below letters, so tt_00_00 ('0', 0x30) is the first of the tt_ entries at
   * 0x7f1101b1. The tt_ run then extends to tt_will_play at 0x7f110237.
   */
  public static final int tt_00_00=0x7f1101b1;

  public static final int tt_ad=0x7f1101b2;

  public static final int tt_ad_clicked_text=0x7f1101b3;

  public static final int tt_ad_close_text=0x7f1101b4;

  public static final int tt_ad_data_error=0x7f1101b5;

  public static final int tt_ad_is_closed=0x7f1101b6;

  public static final int tt_ad_logo_txt=0x7f1101b7;

  public static final int tt_ad_showed_text=0x7f1101b8;

  /**
   * tt_adslot_empty (0x1b9) comes after tt_ad_showed_text (0x1b8) because at the sixth character
   * '_' (0x5f) is below 's' (0x73). Every tt_ad_ name therefore sorts ahead of the tt_ads and
   * tt_adt names.
   */
  public static final int tt_adslot_empty=0x7f1101b9;

  public static final int tt_adslot_id_error=0x7f1101ba;

  public static final int tt_adslot_size_empty=0x7f1101bb;

  public static final int tt_adtype_not_match_rit=0x7f1101bc;

  public static final int tt_app_empty=0x7f1101bd;

  public static final int tt_app_name=0x7f1101be;

  public static final int tt_auto_play_cancel_text=0x7f1101bf;

  public static final int tt_banner_ad_load_image_error=0x7f1101c0;

  public static final int tt_cancel=0x7f1101c1;

  public static final int tt_choose_language=0x7f1101c2;

  public static final int tt_click_to_replay=0x7f1101c3;

  public static final int tt_comment_num=0x7f1101c4;

  public static final int tt_comment_num_backup=0x7f1101c5;

  public static final int tt_comment_score=0x7f1101c6;

  public static final int tt_confirm_download=0x7f1101c7;

  public static final int tt_confirm_download_have_app_name=0x7f1101c8;

  public static final int tt_content_type=0x7f1101c9;

  public static final int tt_count_down_view=0x7f1101ca;

  public static final int tt_dislike_header_tv_back=0x7f1101cb;

  public static final int tt_dislike_header_tv_title=0x7f1101cc;

  /**
   * The tt_error_ entries occupy 0x1cd to 0x1e2 in name order. tt_error_ad_type (0x1d0) precedes
   * tt_error_adtype_differ (0x1d1) because '_' sorts below 't'. tt_error_code_adcount_error
   * precedes tt_error_code_click_event_error because 'a' is below 'c'.
   */
  public static final int tt_error_access_method_pass=0x7f1101cd;

  public static final int tt_error_ad_able_false_msg=0x7f1101ce;

  public static final int tt_error_ad_sec_false_msg=0x7f1101cf;

  public static final int tt_error_ad_type=0x7f1101d0;

  public static final int tt_error_adtype_differ=0x7f1101d1;

  public static final int tt_error_apk_sign_check_error=0x7f1101d2;

  public static final int tt_error_code_adcount_error=0x7f1101d3;

  public static final int tt_error_code_click_event_error=0x7f1101d4;

  public static final int tt_error_image_size=0x7f1101d5;

  public static final int tt_error_media_id=0x7f1101d6;

  public static final int tt_error_media_type=0x7f1101d7;

  public static final int tt_error_new_register_limit=0x7f1101d8;

  public static final int tt_error_origin_ad_error=0x7f1101d9;

  public static final int tt_error_package_name=0x7f1101da;

  public static final int tt_error_redirect=0x7f1101db;

  public static final int tt_error_request_invalid=0x7f1101dc;

  public static final int tt_error_slot_id_app_id_differ=0x7f1101dd;

  public static final int tt_error_splash_ad_type=0x7f1101de;

  public static final int tt_error_union_os_error=0x7f1101df;

  public static final int tt_error_union_sdk_too_old=0x7f1101e0;

  public static final int tt_error_unknow=0x7f1101e1;

  public static final int tt_error_verify_reward=0x7f1101e2;

  public static final int tt_feedback_experience_text=0x7f1101e3;

  public static final int tt_feedback_submit_text=0x7f1101e4;

  public static final int tt_feedback_thank_text=0x7f1101e5;

  public static final int tt_frequent_call_erroe=0x7f1101e6;

  public static final int tt_full_screen_skip_tx=0x7f1101e7;

  public static final int tt_get_reward=0x7f1101e8;

  public static final int tt_init_setting_config_not_complete=0x7f1101e9;

  public static final int tt_insert_ad_load_image_error=0x7f1101ea;

  public static final int tt_label_cancel=0x7f1101eb;

  public static final int tt_label_ok=0x7f1101ec;

  public static final int tt_lack_android_manifest_configuration=0x7f1101ed;

  public static final int tt_load_creative_icon_error=0x7f1101ee;

  public static final int tt_load_creative_icon_response_error=0x7f1101ef;

  public static final int tt_load_failed_text=0x7f1101f0;

  public static final int tt_load_success_text=0x7f1101f1;

  public static final int tt_loading_language=0x7f1101f2;

  public static final int tt_logo_cn=0x7f1101f3;

  public static final int tt_logo_en=0x7f1101f4;

  public static final int tt_msgPlayable=0x7f1101f5;

  /**
   * tt_negtiveBtnBtnText (0x1f6) precedes tt_negtive_txt (0x1f7) because the capital 'B' (0x42) is
   * below '_' (0x5f). Both are kept as spelled, and callers must use these exact identifiers.
   */
  public static final int tt_negtiveBtnBtnText=0x7f1101f6;

  public static final int tt_negtive_txt=0x7f1101f7;

  public static final int tt_net_error=0x7f1101f8;

  public static final int tt_no_ad=0x7f1101f9;

  public static final int tt_no_ad_parse=0x7f1101fa;

  public static final int tt_no_network=0x7f1101fb;

  public static final int tt_parse_fail=0x7f1101fc;

  public static final int tt_permission_denied=0x7f1101fd;

  public static final int tt_playable_btn_play=0x7f1101fe;

  /**
   * tt_postiveBtnText (0x1ff) and tt_postiveBtnTextPlayable (0x200) follow the prefix rule: the
   * shorter name comes first. tt_postive_txt (0x201) comes after both because '_' (0x5f) is above
   * 'B' (0x42).
   */
  public static final int tt_postiveBtnText=0x7f1101ff;

  public static final int tt_postiveBtnTextPlayable=0x7f110200;

  public static final int tt_postive_txt=0x7f110201;

  public static final int tt_privacy_title=0x7f110202;

  public static final int tt_reder_ad_load_timeout=0x7f110203;

  public static final int tt_render_diff_template_invalid=0x7f110204;

  public static final int tt_render_fail_meta_invalid=0x7f110205;

  public static final int tt_render_fail_template_parse_error=0x7f110206;

  public static final int tt_render_fail_timeout=0x7f110207;

  public static final int tt_render_fail_unknown=0x7f110208;

  public static final int tt_render_main_template_invalid=0x7f110209;

  public static final int tt_render_render_parse_error=0x7f11020a;

  public static final int tt_request_body_error=0x7f11020b;

  public static final int tt_request_pb_error=0x7f11020c;

  /**
   * The value jumps here from tt_request_pb_error at 0x7f11020c to 0x7f110210, so 0x20d, 0x20e and
   * 0x20f belong to no field in this table. Passing one of those numbers to getString is not
   * covered by any constant here.
   */
  public static final int tt_reward_feedback=0x7f110210;

  public static final int tt_reward_msg=0x7f110211;

  public static final int tt_reward_screen_skip_tx=0x7f110212;

  public static final int tt_reward_video_show_error=0x7f110213;

  /**
   * tt_ror_code_show_event_error (0x214) sits after the tt_reward_ entries because at the fifth
   * character 'o' (0x6f) is above 'e' (0x65). It is not placed with the tt_error_ group, which
   * begins with 'e'.
   */
  public static final int tt_ror_code_show_event_error=0x7f110214;

  public static final int tt_skip_ad_time_text=0x7f110215;

  public static final int tt_splash_ad_load_image_error=0x7f110216;

  public static final int tt_splash_cache_expired_error=0x7f110217;

  public static final int tt_splash_cache_parse_error=0x7f110218;

  public static final int tt_splash_not_have_cache_error=0x7f110219;

  public static final int tt_splash_rock_text=0x7f11021a;

  public static final int tt_splash_rock_top_text=0x7f11021b;

  public static final int tt_splash_skip_tv=0x7f11021c;

  public static final int tt_splash_wriggle_text=0x7f11021d;

  public static final int tt_splash_wriggle_top_text=0x7f11021e;

  public static final int tt_splash_wriggle_top_text_style_17=0x7f11021f;

  public static final int tt_sys_error=0x7f110220;

  public static final int tt_template_load_fail=0x7f110221;

  public static final int tt_tip=0x7f110222;

  public static final int tt_toast_ad_on_rewarded=0x7f110223;

  public static final int tt_toast_later_download=0x7f110224;

  public static final int tt_toast_no_ad=0x7f110225;

  public static final int tt_toast_start_loading=0x7f110226;

  public static final int tt_toast_tiktok_ad_failed=0x7f110227;

  public static final int tt_try_now=0x7f110228;

  public static final int tt_txt_skip=0x7f110229;

  public static final int tt_unlike=0x7f11022a;

  public static final int tt_video_bytesize=0x7f11022b;

  /**
   * tt_video_bytesize, tt_video_bytesize_M and tt_video_bytesize_MB take 0x22b, 0x22c and 0x22d,
   * each longer name following the name that is its prefix. They remain three independent lookups.
   */
  public static final int tt_video_bytesize_M=0x7f11022c;

  public static final int tt_video_bytesize_MB=0x7f11022d;

  public static final int tt_video_continue_play=0x7f11022e;

  public static final int tt_video_dial_phone=0x7f11022f;

  public static final int tt_video_download_apk=0x7f110230;

  public static final int tt_video_mobile_go_detail=0x7f110231;

  public static final int tt_video_retry_des=0x7f110232;

  public static final int tt_video_retry_des_txt=0x7f110233;

  public static final int tt_video_without_wifi_tips=0x7f110234;

  public static final int tt_wap_empty=0x7f110235;

  public static final int tt_web_title_default=0x7f110236;

  public static final int tt_will_play=0x7f110237;

  /**
   * The uninstall_ entries take 0x238 to 0x23c, ordered by suffix: app_btn, desc, item_desc,
   * loading, notification. usage_data_access (0x23d) and user_agreement (0x23e) follow because 'n'
   * (0x6e) is below 's' (0x73) at the second character.
   */
  public static final int uninstall_app_btn=0x7f110238;

  public static final int uninstall_desc=0x7f110239;

  public static final int uninstall_item_desc=0x7f11023a;

  public static final int uninstall_loading=0x7f11023b;

  public static final int uninstall_notification=0x7f11023c;

  public static final int usage_data_access=0x7f11023d;

  public static final int user_agreement=0x7f11023e;

  public static final int view=0x7f11023f;

  /**
   * widget (0x240), widget_msg (0x241) and widgets (0x242) show both sorting rules at once. The
   * bare prefix comes first, then '_' (0x5f) ranks below 's' (0x73).
   */
  public static final int widget=0x7f110240;

  public static final int widget_msg=0x7f110241;

  public static final int widgets=0x7f110242;

  public static final int widgets_tip=0x7f110243;

  /**
   * This is the highest value in the table, entry 0x244 (decimal 580). Indexes 0 through 580 make
   * 581 slots; subtracting the four unused slots 0xb6, 0x20d, 0x20e and 0x20f leaves the 577
   * fields declared here. No field holds 0, the value Android treats as no resource.
   */
  public static final int yes_i_agree=0x7f110244;

  /**
   * The private constructor stops code outside the class from creating instances. Nothing here
   * needs one, since all members are static constants.
   */
  private R$string() {}
}
