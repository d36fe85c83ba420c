package com.open.ad;

public final class R {
  public static final class xml {
    public static final int file_path = 2131951618;

    public static final int c_file_path = 2131951617;

    // 巨量
    public static final int pangle_file_paths = 2131951626;

    // gdt
    public static final int gdt_file_path = 2131951621;

    // 百度
    public static final int bd_file_paths = 2131951616;

    // ifly
    public static final int ifly_file_path = 2131951622;
  }

  public static final class style {
    public static final int jz_popup_toast_anim = 2131821137;
    public static final int jz_style_dialog_progress = 2131821138;

    // 聚合
    public static final int CPolyGDTDownloadConfirmDialogAnimationRight = 2131820752;
    public static final int CPolyGDTDownloadConfirmDialogAnimationUp = 2131820753;
    public static final int CPolyGDTDownloadConfirmDialogFullScreen = 2131820754;
    public static final int CPolyTTBannerDisLikeDialogStyle = 2131820755;
    public static final int CloooudPolyGDTDownloadConfirmDialogAnimationUp = 2131820759;
    public static final int AppTheme = 2131820556;
    public static final int AppTheme_NoActionBar = 2131820558;
  }

  public static final class string {
    public static final int no_url = 2131755856;
    public static final int tips_not_wifi = 2131756224;
    public static final int tips_not_wifi_cancel = 2131756225;
    public static final int tips_not_wifi_confirm = 2131756226;
    public static final int click_to_restart = 2131755217;
    public static final int video_loading_failed = 2131756334;
    public static final int replay = 2131756052;
    public static final int c_shake_text = 2131755178;
  }

  public static final class mipmap {
    public static final int close = 2131623994;
    public static final int c_icon_shake = 2131623992;
    public static final int c_icon_shake_dark = 2131623993;

    public static final int icon_ad_res_white = 2131624221;
    public static final int icon_ad_res_gray = 2131624220;
  }

  public static final class id {
    public static final int tv_city = 2131298733;
    public static final int code_input = 2131299328;
    public static final int confirm_button = 2131299329;
    public static final int img_gift_left = 2131299330;
    public static final int img_gift_right = 2131299331;
    public static final int img_gift_user_left = 2131299332;
    public static final int img_gift_user_right = 2131299333;
    public static final int iv_cover = 2131299334;
    public static final int iv_pic = 2131299335;
    public static final int ll_more_shell = 2131299336;
    public static final int rv_ac_tag_lug_item = 2131299337;
    public static final int tv_cancel = 2131299338;
    public static final int tv_confirm = 2131299339;
    public static final int tv_forget_password = 2131299340;
    public static final int user_id_text = 2131299341;
    public static final int vp_list = 2131299342;
      public static final int c_native_close = 2131296567;
      public static final int c_native_down_layout = 2131296568;

      public static final int c_poly_desc_tv = 2131296572;
      public static final int c_poly_ad = 2131296569;
      public static final int c_poly_title_tv = 2131296585;
      public static final int c_poly_main_container = 2131296581;
      public static final int c_poly_logo_iv = 2131296580;
      public static final int c_poly_main_iv = 2131296582;
      public static final int c_poly_close_iv = 2131296571;
      public static final int c_poly_time_tv = 2131296583;

      public static final int feed_item_title = 2131296825;

      public static final int c_poly_download_confirm_root = 2131296579;
      public static final int c_poly_download_confirm_holder = 2131296576;
      public static final int c_poly_download_confirm_close = 2131296573;
      public static final int c_poly_download_confirm_confirm = 2131296574;
      public static final int c_poly_download_confirm_reload_button = 2131296578;
      public static final int c_poly_download_confirm_content = 2131296575;
      public static final int c_poly_download_confirm_progress_bar = 2131296577;

      public static final int c_poly_title_container = 2131296584;
      public static final int c_poly_click_bt = 2131296570;
      public static final int c_poly_tt_dislike_item_title = 2131296586;

      public static final int banner_indicatorId = 2131296426;

      public static final int c_native_ad_layout = 2131296566;
      public static final int imgContainer = 2131296976;
      public static final int img_dismiss = 2131296981;

      public static final int native_big_img_desc = 2131298032;
      public static final int native_big_img_down_btn = 2131298033;
      public static final int native_big_img_down_name = 2131298034;
      public static final int native_big_img_pic = 2131298035;
      public static final int native_big_img_pic_layout = 2131298036;
      public static final int native_big_img_shake_layout = 2131298037;
      public static final int native_big_img_title = 2131298038;

      public static final int native_down_developer = 2131298039;
      public static final int native_down_intro = 2131298040;
      public static final int native_down_permission = 2131298041;
      public static final int native_down_privacy = 2131298042;
      public static final int native_down_version = 2131298043;

      public static final int native_shake_layout = 2131298045;
      public static final int native_shake_img = 2131298044;

      public static final int native_small_img_desc = 2131298046;
      public static final int native_small_img_down_btn = 2131298047;
      public static final int native_small_img_down_name = 2131298048;
      public static final int native_small_img_pic = 2131298049;
      public static final int native_small_img_title = 2131298050;

      public static final int native_text_desc = 2131298051;
      public static final int native_text_down_btn = 2131298052;
      public static final int native_text_title = 2131298053;

      public static final int native_tri_img_desc = 2131298054;
      public static final int native_tri_img_down_btn = 2131298055;
      public static final int native_tri_img_down_icon = 2131298056;
      public static final int native_tri_img_down_name = 2131298057;
      public static final int native_tri_img_pic_1 = 2131298058;
      public static final int native_tri_img_pic_2 = 2131298059;
      public static final int native_tri_img_pic_3 = 2131298060;
      public static final int native_tri_img_pic_layout = 2131298061;
      public static final int native_tri_img_title = 2131298062;

      public static final int native_video_cover = 2131298063;
      public static final int native_video_desc = 2131298064;
      public static final int native_video_down_btn = 2131298065;
      public static final int native_video_root_view = 2131298066;
      public static final int native_video_title = 2131298067;

      public static final int ifly_reward_video = 2131296950;
      public static final int ifly_reward_close = 2131296947;
      public static final int ifly_reward_detail = 2131296948;
      public static final int ifly_reward_skip = 2131296949;
      public static final int ifly_reward_video_cover = 2131296951;

      // 下载的界面
      public static final int icon = 2131296938;
      public static final int tv_name = 2131298849;
      public static final int tv_desc1 = 2131298758;
      public static final int tv_desc2 = 2131298759;
      public static final int tv_privacy = 2131298882;
      public static final int tv_permissions = 2131298874;
      public static final int btn_complete = 2131296495;
      public static final int tv_download_complete = 2131298768;
      public static final int tv_function = 2131298788;

      // 下载界面
      public static final int tv_title = 2131298951;
    public static final int cloud_view_web = 2131296652;
    public static final int web_back = 2131299176;
    public static final int relative_layout = 2131298269;
    public static final int linear_layout_buttons = 2131297838;
  }

  public static final class drawable {
    public static final int common_bg_eeeeee_round30_sp = 2131233024;
    public static final int bga_banner_point_disabled = 2131231363;
    public static final int bga_banner_point_enabled = 2131231364;
    public static final int bga_banner_selector_point_hollow = 2131231365;
    public static final int bga_banner_selector_point_solid = 2131231366;

    public static final int jz_back_normal = 2131231898;
    public static final int jz_back_pressed = 2131231899;
    public static final int jz_back_tiny_normal = 2131231900;
    public static final int jz_back_tiny_pressed = 2131231901;
    public static final int jz_battery_level_10 = 2131231902;
    public static final int jz_click_back_selector = 2131231903;
    public static final int jz_close_volume = 2131231904;
    public static final int jz_enlarge = 2131231905;
    public static final int jz_loading_bg = 2131231906;
    public static final int jz_pause_normal = 2131231907;
    public static final int jz_pause_pressed = 2131231908;
    public static final int jz_play_normal = 2131231909;
    public static final int jz_play_pressed = 2131231910;
    public static final int jz_restart_normal = 2131231911;
    public static final int jz_restart_pressed = 2131231912;
    public static final int jz_share_normal = 2131231913;
    public static final int jz_share_pressed = 2131231914;
    public static final int c_feed_border_download_btn = 2131231408;
    public static final int c_feed_group_image_ad_bg = 2131231409;

      // 聚合
      public static final int c_poly_banner_close = 2131231414;
      public static final int c_poly_ad_tag = 2131231411;
      public static final int c_poly_ad_tag2 = 2131231412;
      public static final int c_poly_ad_tag3 = 2131231413;
      public static final int c_poly_shape_13dp_corners = 2131231426;
      public static final int c_poly_download_confirm_background_confirm = 2131231415;
      public static final int c_poly_download_confirm_background_portrait = 2131231417;
      public static final int c_poly_download_confirm_background_landscape = 2131231416;
      public static final int c_poly_ic_download_confirm_close = 2131231420;
      public static final int c_poly_hw_native_ad_flag_rounded_corners_shape = 2131231418;
      public static final int c_poly_hw_native_button_rounded_corners_shape = 2131231419;
      public static final int adx_feed_border_download_btn = 2131231118;
      public static final int c_poly_native_interstitial_download2 = 2131231425;
      public static final int c_poly_native_interstitial_download = 2131231424;
      public static final int c_poly_native_interstitial_check_detail = 2131231421;
      public static final int c_poly_native_interstitial_check_detail2 = 2131231422;
      public static final int c_poly_native_interstitial_close = 2131231423;
      public static final int c_union_adicon = 2131231427;
      public static final int c_union_adicon2 = 2131231428;

      public static final int c_union_banner_back = 2131231429;
      public static final int c_union_banner_close2 = 2131231430;
      public static final int c_union_cp_ad_txt = 2131231433;
      public static final int c_union_cp_ad_txt2 = 2131231434;

      public static final int c_union_close_2 = 2131231432;
      public static final int c_union_close = 2131231431;

      public static final int c_union_cp_click_down = 2131231435;
      public static final int c_union_cp_click_lp = 2131231436;
      public static final int c_union_cp_close = 2131231437;
      public static final int c_union_cp_close_banner = 2131231438;
      public static final int c_union_down_action_1 = 2131231439;
      public static final int c_union_down_action_2 = 2131231440;

      public static final int c_union_download = 2131231441;
      public static final int c_union_end_page_close = 2131231442;
      public static final int c_union_ic_lp_title_close = 2131231443;
      public static final int c_union_icon_cancel = 2131231444;
      public static final int c_union_list_replay = 2131231445;
      public static final int c_union_list_video_btnback = 2131231446;
      public static final int c_union_list_voice_off = 2131231447;
      public static final int c_union_list_voice_on = 2131231448;
      public static final int c_union_lp_close_btn = 2131231449;
      public static final int c_union_play_video = 2131231450;
      public static final int c_union_sound_off = 2131231451;
      public static final int c_union_sound_on = 2131231452;

      public static final int c_union_video_down = 2131231453;
      public static final int c_union_video_lp = 2131231454;
      public static final int c_union_video_sound_off = 2131231455;
      public static final int c_union_video_sound_on = 2131231456;

      public static final int c_union_xx_off = 2131231457;
      public static final int c_union_xx_on = 2131231458;

      public static final int c_ifly_video_skip = 2131231410;
      public static final int c_ec_loading_page_progress_drawable = 2131231407;

      public static final int c_ec_landing_page_close = 2131231406;
  }

  public static final class dimen {
    public static final int jz_start_button_w_h_fullscreen = 2131165405;
    public static final int jz_start_button_w_h_normal = 2131165406;
  }

  public static final class color {
      public static final int app_main = 2131099682;
      public static final int app_image = 2131099681;
      public static final int app_video = 2131099683;

      public static final int c_shake_text_color = 2131099742;

      public static final int c_feed_color_accent = 2131099736;

      public static final int black = 2131099690;
      public static final int white = 2131100108;

      public static final int app_black = 2131099680;

      public static final int purple_200 = 2131099972;
      public static final int purple_500 = 2131099973;
      public static final int purple_700 = 2131099974;
      public static final int teal_200 = 2131100006;
      public static final int teal_700 = 2131100007;
  }

  public static final class layout {
    public static final int activity_teen_mode_code = 2131496704;
    public static final int dialog_cancel_confirm = 2131496705;
    public static final int dialog_club_notice = 2131496706;
    public static final int item_lug = 2131496707;
      public static final int c_native_down_layout = 2131493005;

      public static final int c_poly_native_interstial_ad_type0 = 2131493012;
      public static final int c_poly_native_interstial_ad_type1 = 2131493013;
      public static final int c_poly_native_interstial_ad_type2 = 2131493014;
      public static final int c_poly_native_interstial_ad_type3 = 2131493015;
      public static final int c_poly_native_interstial_ad_type4 = 2131493016;
      public static final int c_poly_native_interstial_ad_type5 = 2131493017;


      public static final int c_poly_tt_dislike_dialog_item_layout = 2131493018;

      public static final int c_poly_native_interstial_ad_express = 2131493011;

      public static final int c_poly_gdt_download_confirm_dialog = 2131493010;

      public static final int c_activity_web_view = 2131493001;

      public static final int c_ifly_download_bottom_sheet = 2131493002;
      public static final int c_ifly_reward_video = 2131493003;

      public static final int permissions_list_item = 2131496574;

      public static final int c_native_big_img_ad = 2131493004;
      public static final int c_native_small_img_ad = 2131493006;
      public static final int c_native_text_ad = 2131493007;
      public static final int c_native_tri_img_ad = 2131493008;
      public static final int c_native_video_ad = 2131493009;
  }

  public static final class anim {
      public static final int c_poly_download_confirm_dialog_slide_right_in = 2130771988;
      public static final int c_poly_download_confirm_dialog_slide_up = 2130771989;
  }

  public static final class attr {
    public static final int y_countdownTime = 2130969538;
    public static final int y_progressTextColor = y_countdownTime + 1;
    public static final int y_progressTextSize = y_countdownTime + 2;
    public static final int y_ringColor = y_countdownTime + 3;
    public static final int y_ringWidth = y_countdownTime + 4;
  }

  public static final class styleable {
    /** Indices into {@link #Y_CountDownView}. */
    public static final int Y_CountDownView_y_countdownTime = 0;
    public static final int Y_CountDownView_y_progressTextColor = 1;
    public static final int Y_CountDownView_y_progressTextSize = 2;
    public static final int Y_CountDownView_y_ringColor = 3;
    public static final int Y_CountDownView_y_ringWidth = 4;

    public static final int[] Y_CountDownView = {
                    2130969538,
                    2130969539,
                    2130969540,
                    2130969541,
                    2130969542
    };
  }
}
