package pnd.app2.vault5;

public final class R {
    public static final class anim {
        public static int cleaner_anim = 2130771992;
        public static int custom_anim = 2130771993;
        public static int cycle_7 = 2130771994;
        public static int disappear = 2130771999;
        public static int fade_in = 2130772000;
        public static int fade_out = 2130772001;
        public static int grow_from_bottom = 2130772003;
        public static int grow_from_bottomleft_to_topright = 2130772004;
        public static int grow_from_bottomright_to_topleft = 2130772005;
        public static int grow_from_top = 2130772006;
        public static int grow_from_topleft_to_bottomright = 2130772007;
        public static int grow_from_topright_to_bottomleft = 2130772008;
        public static int horiz_separator = 2130772009;
        public static int in = 2130772010;
        public static int linear_interpolator = 2130772015;
        public static int ltr_star = 2130772016;
        public static int new_zoomin = 2130772028;
        public static int opt_fade_in = 2130772029;
        public static int opt_fade_out = 2130772030;
        public static int opt_push_left_in = 2130772031;
        public static int opt_push_left_out = 2130772032;
        public static int opt_rotate = 2130772033;
        public static int out = 2130772034;
        public static int pin_rotate = 2130772035;
        public static int pump_bottom = 2130772036;
        public static int pump_top = 2130772037;
        public static int push_down_in = 2130772038;
        public static int push_down_out = 2130772039;
        public static int push_left_in = 2130772040;
        public static int push_left_out = 2130772041;
        public static int push_up_in = 2130772042;
        public static int push_up_out = 2130772043;
        public static int rail = 2130772044;
        public static int rocket_shake = 2130772045;
        public static int rotate = 2130772046;
        public static int rtl_star = 2130772047;
        public static int scale = 2130772048;
        public static int scale_out = 2130772049;
        public static int semi_fade_in = 2130772050;
        public static int semi_fade_out = 2130772051;
        public static int shake = 2130772052;
        public static int shrink_from_bottom = 2130772053;
        public static int shrink_from_bottomleft_to_topright = 2130772054;
        public static int shrink_from_bottomright_to_topleft = 2130772055;
        public static int shrink_from_top = 2130772056;
        public static int shrink_from_topleft_to_bottomright = 2130772057;
        public static int shrink_from_topright_to_bottomleft = 2130772058;
        public static int slide_in_top = 2130772059;
        public static int slide_left = 2130772060;
        public static int slide_right = 2130772062;
        public static int zoom_splash = 2130772065;
        public static int zoomin = 2130772066;
    }

    public static final class array {
        public static int brief_time_List = 2130903043;

        public static int com_google_android_gms_fonts_certs = 2130903044;

        public static int com_google_android_gms_fonts_certs_dev = 2130903045;

        public static int com_google_android_gms_fonts_certs_prod = 2130903046;

        public static int lock_type_list = 2130903052;

        public static int nav_drawer_items = 2130903053;
    }

    public static final class attr {
        public static int bottomTextPaddingDp = 2130968756;

        public static int circleColor = 2130968842;

        public static int circleRadius = 2130968844;

        public static int civ_border_color = 2130968851;

        public static int civ_border_overlay = 2130968852;

        public static int civ_border_width = 2130968853;

        public static int civ_fill_color = 2130968854;

        public static int cornerRadius = 2130968978;

        public static int distanceInBetween = 2130969030;

        public static int fieldBgColor = 2130969134;

        public static int fieldColor = 2130969135;

        public static int fillerColor = 2130969136;

        public static int fillerRadius = 2130969137;

        public static int highlightColor = 2130969210;

        public static int highlightEnabled = 2130969211;

        public static int highlightSingleFieldMode = 2130969212;

        public static int highlightType = 2130969213;

        public static int isCursorEnabled = 2130969254;

        public static int isCustomBackground = 2130969255;

        public static int lineThickness = 2130969381;

        public static int noOfFields = 2130969566;

        public static int radarColor = 2130969677;

        public static int sriv_border_color = 2130969812;

        public static int sriv_border_width = 2130969813;

        public static int sriv_left_bottom_corner_radius = 2130969814;

        public static int sriv_left_top_corner_radius = 2130969815;

        public static int sriv_oval = 2130969816;

        public static int sriv_right_bottom_corner_radius = 2130969817;

        public static int sriv_right_top_corner_radius = 2130969818;

        public static int tailColor = 2130969906;
    }

    public static final class color {
        public static int Black = 2131099648;

        public static int Grey = 2131099649;

        public static int White = 2131099650;

        public static int White_Snow = 2131099651;

        public static int White_transparent_white_hex_1 = 2131099652;

        public static int White_transparent_white_hex_10 = 2131099653;

        public static int White_transparent_white_hex_11 = 2131099654;

        public static int White_transparent_white_hex_12 = 2131099655;

        public static int White_transparent_white_hex_13 = 2131099656;

        public static int White_transparent_white_hex_14 = 2131099657;

        public static int White_transparent_white_hex_15 = 2131099658;

        public static int White_transparent_white_hex_2 = 2131099659;

        public static int White_transparent_white_hex_3 = 2131099660;

        public static int White_transparent_white_hex_4 = 2131099661;

        public static int White_transparent_white_hex_5 = 2131099662;

        public static int White_transparent_white_hex_6 = 2131099663;

        public static int White_transparent_white_hex_7 = 2131099664;

        public static int White_transparent_white_hex_8 = 2131099665;

        public static int White_transparent_white_hex_9 = 2131099666;

        public static int White_transparent_white_percent_10 = 2131099667;

        public static int White_transparent_white_percent_15 = 2131099668;

        public static int White_transparent_white_percent_20 = 2131099669;

        public static int White_transparent_white_percent_25 = 2131099670;

        public static int White_transparent_white_percent_30 = 2131099671;

        public static int White_transparent_white_percent_35 = 2131099672;

        public static int White_transparent_white_percent_40 = 2131099673;

        public static int White_transparent_white_percent_45 = 2131099674;

        public static int White_transparent_white_percent_5 = 2131099675;

        public static int White_transparent_white_percent_50 = 2131099676;

        public static int White_transparent_white_percent_55 = 2131099677;

        public static int White_transparent_white_percent_60 = 2131099678;

        public static int White_transparent_white_percent_65 = 2131099679;

        public static int White_transparent_white_percent_70 = 2131099680;

        public static int White_transparent_white_percent_75 = 2131099681;

        public static int White_transparent_white_percent_80 = 2131099682;

        public static int White_transparent_white_percent_85 = 2131099683;

        public static int White_transparent_white_percent_90 = 2131099684;

        public static int White_transparent_white_percent_95 = 2131099685;

        public static int allow_btn = 2131099721;

        public static int app_theme_color = 2131099724;

        public static int bg = 2131099755;

        public static int black = 2131099757;

        public static int black_text = 2131099758;

        public static int blue = 2131099759;

        public static int blue_bg = 2131099760;

        public static int blue_moon = 2131099761;

        public static int blue_soft = 2131099762;

        public static int bottom_nav_color = 2131099763;

        public static int broadcast_green = 2131099770;

        public static int brown = 2131099771;

        public static int button_light_gray = 2131099776;

        public static int calldorado_circle_bg = 2131099779;

        public static int colorAccent = 2131099784;

        public static int colorPrimary = 2131099785;

        public static int colorPrimaryDark = 2131099786;

        public static int color_white = 2131099787;

        public static int colr_black_trans = 2131099788;

        public static int counter_text_bg = 2131099800;

        public static int counter_text_color = 2131099801;

        public static int cyan = 2131099802;

        public static int dark_blue = 2131099803;

        public static int dark_gray_color = 2131099804;

        public static int dark_grey = 2131099805;

        public static int ddcolor = 2131099806;

        public static int deep_red = 2131099807;

        public static int deep_white = 2131099808;

        public static int divider_color = 2131099861;

        public static int font_color = 2131099865;

        public static int fullads_color = 2131099868;

        public static int gray = 2131099869;

        public static int green = 2131099870;

        public static int green3 = 2131099871;

        public static int greennew = 2131099872;

        public static int greenobutton = 2131099873;

        public static int grey = 2131099874;

        public static int header = 2131099877;

        public static int header1 = 2131099878;

        public static int header2 = 2131099879;

        public static int header3 = 2131099880;

        public static int header4 = 2131099881;

        public static int header5 = 2131099882;

        public static int header6 = 2131099883;

        public static int hidecolor = 2131099884;

        public static int inactivePinFieldColor = 2131099887;

        public static int lightGrey = 2131099888;

        public static int light_gray = 2131099889;

        public static int light_grey = 2131099890;

        public static int light_red = 2131099891;

        public static int light_white = 2131099892;

        public static int list_background = 2131099893;

        public static int list_background_pressed = 2131099894;

        public static int list_divider = 2131099895;

        public static int list_item_title = 2131099896;

        public static int mygreen = 2131100522;

        public static int nav_color = 2131100523;

        public static int newblack = 2131100524;

        public static int newblue = 2131100525;

        public static int newbottom = 2131100526;

        public static int notification_desc_color = 2131100528;

        public static int notification_header_color = 2131100529;

        public static int orange_sun = 2131100531;

        public static int ornage = 2131100532;

        public static int permission_subtext = 2131100533;

        public static int ph_app_background_color = 2131100534;

        public static int ph_cta_button_text_color = 2131100538;

        public static int ph_dark_color = 2131100540;

        public static int ph_main_color = 2131100544;

        public static int ph_offering_title_color = 2131100545;

        public static int ph_text_color = 2131100550;

        public static int pinFieldLibraryAccent = 2131100556;

        public static int pinFieldLibraryTransparent = 2131100557;

        public static int pin_bg_primary = 2131100558;

        public static int pin_bg_primary_dark = 2131100559;

        public static int pink = 2131100560;

        public static int primary_color = 2131100562;

        public static int primary_text = 2131100567;

        public static int progressColor = 2131100572;

        public static int ptcolor = 2131100574;

        public static int purple = 2131100575;

        public static int red = 2131100582;

        public static int red2 = 2131100583;

        public static int ripple_new = 2131100588;

        public static int ripple_red = 2131100589;

        public static int select = 2131100594;

        public static int setting_header = 2131100597;

        public static int solid_green = 2131100598;

        public static int splash_bg = 2131100599;

        public static int splash_button_bg = 2131100600;

        public static int splash_button_color = 2131100601;

        public static int text_color_gray = 2131100609;

        public static int text_color_light_black = 2131100610;

        public static int text_heading_color = 2131100611;

        public static int themegreen = 2131100612;

        public static int thumbColor = 2131100613;

        public static int trans = 2131100616;

        public static int translittle = 2131100617;

        public static int translittle2 = 2131100618;

        public static int transparent = 2131100619;

        public static int transparentBlue = 2131100620;

        public static int unhidecolor = 2131100621;

        public static int unselect = 2131100622;

        public static int v2_app_bg = 2131100623;

        public static int v2_blue = 2131100624;

        public static int v7_blue1 = 2131100625;

        public static int v7_blue2 = 2131100626;

        public static int v7_blue3 = 2131100627;

        public static int v7_blue4 = 2131100628;

        public static int v7_blue5 = 2131100629;

        public static int v7_darkblue = 2131100630;

        public static int v7_grey1 = 2131100631;

        public static int v7_grey2 = 2131100632;

        public static int v7_grey4 = 2131100633;

        public static int v7_greybrown = 2131100634;

        public static int v7_orange1 = 2131100635;

        public static int v7_orange2 = 2131100636;

        public static int v7_orange3 = 2131100637;

        public static int v7_orange4 = 2131100638;

        public static int white = 2131100639;

        public static int yellow = 2131100668;

        public static int yellow_soft = 2131100669;
    }

    public static final class dimen {

        public static int activity_horizontal_margin = 2131165265;

        public static int activity_vertical_margin = 2131165266;

        public static int arcText_battery = 2131165314;

        public static int buttonHeight = 2131165317;

        public static int buttonTextSize = 2131165318;

        public static int buttonWidth = 2131165319;

        public static int cardElevation = 2131165320;

        public static int dim_0dp = 2131165382;

        public static int dim_100dp = 2131165383;

        public static int dim_10dp = 2131165384;

        public static int dim_10sp = 2131165385;

        public static int dim_120dp = 2131165386;

        public static int dim_12dp = 2131165387;

        public static int dim_12sp = 2131165388;

        public static int dim_13sp = 2131165389;

        public static int dim_14dp = 2131165390;

        public static int dim_14sp = 2131165391;

        public static int dim_150dp = 2131165392;

        public static int dim_15dp = 2131165393;

        public static int dim_16dp = 2131165394;

        public static int dim_16sp = 2131165395;

        public static int dim_180dp = 2131165396;

        public static int dim_18dp = 2131165397;

        public static int dim_18sp = 2131165398;

        public static int dim_1dp = 2131165399;

        public static int dim_200dp = 2131165400;

        public static int dim_20dp = 2131165401;

        public static int dim_20sp = 2131165402;

        public static int dim_22dp = 2131165403;

        public static int dim_22sp = 2131165404;

        public static int dim_24dp = 2131165405;

        public static int dim_24sp = 2131165406;

        public static int dim_250dp = 2131165407;

        public static int dim_25dp = 2131165408;

        public static int dim_280dp = 2131165409;

        public static int dim_28dp = 2131165410;

        public static int dim_2dp = 2131165411;

        public static int dim_300dp = 2131165412;

        public static int dim_30dp = 2131165413;

        public static int dim_32dp = 2131165414;

        public static int dim_35dp = 2131165415;

        public static int dim_40dp = 2131165416;

        public static int dim_42dp = 2131165417;

        public static int dim_4dp = 2131165418;

        public static int dim_50dp = 2131165419;

        public static int dim_5dp = 2131165420;

        public static int dim_60dp = 2131165421;

        public static int dim_6dp = 2131165422;

        public static int dim_70dp = 2131165423;

        public static int dim_7dp = 2131165424;

        public static int dim_80dp = 2131165425;

        public static int dim_8dp = 2131165426;

        public static int imagePaddingLeft = 2131165505;

        public static int layoutMargin = 2131165509;

        public static int layoutMarginTop = 2131165510;

        public static int main_image = 2131165892;

        public static int main_image_bottom = 2131165893;

        public static int main_ram_seek = 2131165894;

        public static int main_storage_seek = 2131165895;

        public static int main_text = 2131165896;

        public static int main_text_bottom = 2131165897;

        public static int margineLeft = 2131165898;

        public static int margineTop = 2131165899;

        public static int paddingBottom = 2131166152;

        public static int paddingButtonBottom = 2131166153;

        public static int paddingButtonLeft = 2131166154;

        public static int paddingLeft = 2131166155;

        public static int paddingRight = 2131166156;

        public static int paddingStart = 2131166157;

        public static int paddingText = 2131166158;

        public static int paddingTop = 2131166159;

        public static int size13sp = 2131166172;

        public static int size15sp = 2131166173;

        public static int size18sp = 2131166174;

        public static int size_18sp = 2131166175;

        public static int textClock = 2131166179;

        public static int textHeight = 2131166180;

        public static int textSize = 2131166181;

        public static int textname_battery = 2131166183;

        public static int tickerText = 2131166184;
    }

    public static final class drawable {

        public static int app_icon = 2131231036;

        public static int arrow = 2131231124;

        public static int back = 2131231127;

        public static int background_tabs = 2131231128;

        public static int background_tabs_diagonal = 2131231129;

        public static int bfull = 2131231130;

        public static int bg_continue = 2131231132;

        public static int bg_round_allow_btn_disable = 2131231133;

        public static int bg_round_skip_btn = 2131231134;

        public static int bg_round_view_notifc = 2131231135;

        public static int bgqn = 2131231136;

        public static int bgrow = 2131231137;

        public static int bhalf = 2131231138;

        public static int bluestar = 2131231139;

        public static int bottom_sheet_background = 2131231140;

        public static int btn_bg_blue = 2131231141;

        public static int btn_bg_white = 2131231142;

        public static int btn_pin = 2131231147;

        public static int calldorado_circular_shape = 2131231154;

        public static int calldorado_stroke_bg = 2131231155;

        public static int change = 2131231156;

        public static int checkbox_selector = 2131231157;

        public static int circle_layout = 2131231158;

        public static int clouds = 2131231159;

        public static int counter_bg = 2131231179;

        public static int cta_button_shape = 2131231180;

        public static int default_dot = 2131231181;

        public static int dialog_background = 2131231187;

        public static int drawable_button_bg = 2131231190;

        public static int drop_down = 2131231191;

        public static int finger_back = 2131231193;

        public static int finger_p_locks = 2131231194;

        public static int fingerprint = 2131231195;

        public static int forget_password_background = 2131231198;

        public static int frame_play = 2131231199;

        public static int game_small_bg = 2131231200;

        public static int gamezop = 2131231201;

        public static int get_pro_button_bg = 2131231202;

        public static int get_pro_round_corner = 2131231203;

        public static int get_pro_text = 2131231204;

        public static int gifticon = 2131231205;

        public static int gradient1 = 2131231208;

        public static int gradient2 = 2131231209;

        public static int gradient3 = 2131231210;

        public static int gradient4 = 2131231211;

        public static int help_unsel = 2131231212;

        public static int ic40 = 2131231213;

        public static int ic_about_us_icon = 2131231214;

        public static int ic_action_new = 2131231215;

        public static int ic_app_icon_background_icon = 2131231216;

        public static int ic_app_lock_icon = 2131231217;

        public static int ic_app_lock_intro_page_icon = 2131231218;

        public static int ic_app_unlock_icon = 2131231219;

        public static int ic_arrow_forward_icon = 2131231222;

        public static int ic_auth_fingerprint_icon = 2131231223;

        public static int ic_back_arrow = 2131231224;

        public static int ic_back_arrow_icon = 2131231225;

        public static int ic_back_password_icon = 2131231226;

        public static int ic_blank_password_background_icon = 2131231227;

        public static int ic_bottom_nav_app_lock_icon = 2131231228;

        public static int ic_bottom_nav_poster_icon = 2131231229;

        public static int ic_bottom_nav_setting_icon = 2131231230;

        public static int ic_breakinalert_cdo = 2131231231;

        public static int ic_caller_id_icon = 2131231232;

        public static int ic_cancel_button = 2131231233;

        public static int ic_cancel_circle_icon = 2131231234;

        public static int ic_change_language_icon = 2131231235;

        public static int ic_change_password_icon = 2131231236;

        public static int ic_changepwd = 2131231237;

        public static int ic_checked_check_box = 2131231238;

        public static int ic_chnagelang = 2131231239;

        public static int ic_customer_support = 2131231242;

        public static int ic_dail_button_backgrond = 2131231243;

        public static int ic_dail_number_2 = 2131231244;

        public static int ic_dashboard_toolbar_background = 2131231245;

        public static int ic_delete_icon = 2131231246;

        public static int ic_down = 2131231247;

        public static int ic_download_poster_icon = 2131231248;

        public static int ic_drawer = 2131231249;

        public static int ic_drop_down_arrow = 2131231250;

        public static int ic_enterd_passwor_backgrond_icon = 2131231251;

        public static int ic_exit_icon = 2131231252;

        public static int ic_exit_time_icon = 2131231253;

        public static int ic_feature_check = 2131231256;

        public static int ic_feature_dash = 2131231257;

        public static int ic_feedback = 2131231258;

        public static int ic_feedback_icon = 2131231259;

        public static int ic_finger_print_remove_ad_icon = 2131231260;

        public static int ic_fingerprint_icon = 2131231261;

        public static int ic_hide_password_icon = 2131231262;

        public static int ic_hideicon = 2131231263;

        public static int ic_home = 2131231264;

        public static int ic_icon = 2131231265;

        public static int ic_induder_setting_page_icon = 2131231266;

        public static int ic_info_circle_icon = 2131231267;

        public static int ic_intruder_icon = 2131231268;

        public static int ic_intruder_premium_icon = 2131231269;

        public static int ic_lang_english = 2131231271;

        public static int ic_lang_france = 2131231272;

        public static int ic_lang_germany = 2131231273;

        public static int ic_lang_india = 2131231274;

        public static int ic_lang_italy = 2131231275;

        public static int ic_lang_netherlands = 2131231276;

        public static int ic_lang_portugal = 2131231277;

        public static int ic_lang_saudiarabia = 2131231278;

        public static int ic_lang_spain = 2131231279;

        public static int ic_lang_thailand = 2131231280;

        public static int ic_lang_turkey = 2131231281;

        public static int ic_languge_icon = 2131231282;

        public static int ic_launcher2 = 2131231283;

        public static int ic_like = 2131231284;

        public static int ic_like_icon = 2131231285;

        public static int ic_lock = 2131231286;

        public static int ic_lock_cdo = 2131231287;

        public static int ic_lock_icon = 2131231288;

        public static int ic_lock_theme_icon = 2131231289;

        public static int ic_lock_type_icon = 2131231290;

        public static int ic_menu_icon = 2131231294;

        public static int ic_moon = 2131231295;

        public static int ic_more_apps_icon = 2131231296;

        public static int ic_moreapps = 2131231298;

        public static int ic_nav_header_background = 2131231303;

        public static int ic_nav_header_icon = 2131231304;

        public static int ic_navigation_menu_icon = 2131231305;

        public static int ic_new_installed_app_icon = 2131231306;

        public static int ic_next_arrow_icon = 2131231307;

        public static int ic_notifications_icon = 2131231308;

        public static int ic_overlay_icon = 2131231309;

        public static int ic_password_circle_icon = 2131231310;

        public static int ic_password_fingerprint_icon = 2131231311;

        public static int ic_password_ok_icon = 2131231312;

        public static int ic_password_page_cross_icon = 2131231313;

        public static int ic_pattern_after_draw_icon = 2131231314;

        public static int ic_pattern_befor_draw_icon = 2131231315;

        public static int ic_pattern_lock_icon = 2131231316;

        public static int ic_permission_allowed_icon = 2131231317;

        public static int ic_permission_denied_icon = 2131231318;

        public static int ic_permission_done_icon = 2131231319;

        public static int ic_permission_page_header_icon = 2131231320;

        public static int ic_personalized_ads = 2131231321;

        public static int ic_ph_crown = 2131231322;

        public static int ic_ph_feature_1 = 2131231323;

        public static int ic_ph_feature_2 = 2131231324;

        public static int ic_ph_feature_3 = 2131231325;

        public static int ic_ph_feature_4 = 2131231326;

        public static int ic_ph_feature_5 = 2131231327;

        public static int ic_pin_lock_icon = 2131231328;

        public static int ic_poster_close_icon = 2131231329;

        public static int ic_poster_intro_page_icon = 2131231330;

        public static int ic_premium_icon = 2131231332;

        public static int ic_privacy = 2131231333;

        public static int ic_rate_app_icon = 2131231334;

        public static int ic_rate_us = 2131231335;

        public static int ic_reboot_icon = 2131231337;

        public static int ic_remove_ads = 2131231339;

        public static int ic_remove_ads_button_background_icon = 2131231340;

        public static int ic_reset_recovery_icon = 2131231342;

        public static int ic_search_icon = 2131231344;

        public static int ic_setting_cdo = 2131231345;

        public static int ic_setting_icon = 2131231346;

        public static int ic_setting_icon_new = 2131231347;

        public static int ic_setting_page_line_draw = 2131231348;

        public static int ic_share_app_icon = 2131231349;

        public static int ic_share_icon = 2131231350;

        public static int ic_splash_icon_1 = 2131231351;

        public static int ic_splash_sub_title_bg = 2131231352;

        public static int ic_star_icon = 2131231353;

        public static int ic_sunny = 2131231354;

        public static int ic_terms = 2131231355;

        public static int ic_theme_1 = 2131231356;

        public static int ic_theme_10 = 2131231357;

        public static int ic_theme_11 = 2131231358;

        public static int ic_theme_12 = 2131231359;

        public static int ic_theme_2 = 2131231360;

        public static int ic_theme_3 = 2131231361;

        public static int ic_theme_4 = 2131231362;

        public static int ic_theme_5 = 2131231363;

        public static int ic_theme_6 = 2131231364;

        public static int ic_theme_7 = 2131231365;

        public static int ic_theme_8 = 2131231366;

        public static int ic_theme_9 = 2131231367;

        public static int ic_theme_cdo = 2131231368;

        public static int ic_theme_checked = 2131231369;

        public static int ic_theme_icon = 2131231370;

        public static int ic_toolbar_background = 2131231371;

        public static int ic_toolbar_pro_icon = 2131231372;

        public static int ic_un_checked_check_box_icon = 2131231373;

        public static int ic_unlock_icon = 2131231374;

        public static int ic_uses_access_icon = 2131231375;

        public static int ic_vector = 2131231376;

        public static int ic_vibration_icon = 2131231377;

        public static int ic_watch_ad_icon = 2131231378;

        public static int icon360 = 2131231379;

        public static int icon_app_lock = 2131231380;

        public static int in_app_sub_btn = 2131231383;

        public static int iv_android = 2131231384;

        public static int iv_default = 2131231385;

        public static int iv_delete = 2131231386;

        public static int iv_details = 2131231387;

        public static int iv_noti_image = 2131231388;

        public static int iv_noti_media = 2131231389;

        public static int iv_open = 2131231390;

        public static int iv_share = 2131231391;

        public static int lineone = 2131231392;

        public static int linetwo = 2131231393;

        public static int list_item_bg_normal = 2131231394;

        public static int list_item_bg_pressed = 2131231395;

        public static int list_selector = 2131231396;

        public static int lollipop_permission_bg = 2131231397;

        public static int menu_applock = 2131231420;

        public static int menu_btn_newui = 2131231421;

        public static int menu_checkupdate = 2131231422;

        public static int menu_feedback = 2131231423;

        public static int menu_forgot = 2131231424;

        public static int menu_gopro = 2131231425;

        public static int menu_hot = 2131231426;

        public static int menu_lang = 2131231427;

        public static int menu_pin = 2131231428;

        public static int menu_privacy = 2131231429;

        public static int menu_rate = 2131231430;

        public static int menu_share = 2131231431;

        public static int menu_theme = 2131231432;

        public static int menuicon = 2131231433;

        public static int nav_applock = 2131231472;

        public static int nav_breakin = 2131231473;

        public static int nav_checkforupdate = 2131231474;

        public static int nav_feedback = 2131231475;

        public static int nav_header_gradient = 2131231476;

        public static int nav_language = 2131231477;

        public static int nav_privacy_policy = 2131231478;

        public static int nav_pro = 2131231479;

        public static int nav_rate_app = 2131231480;

        public static int nav_share = 2131231481;

        public static int nav_whats_hot = 2131231482;

        public static int noads = 2131231484;

        public static int notification_icon = 2131231492;

        public static int offer_box = 2131231498;

        public static int offpwd = 2131231499;

        public static int ok_comeplete = 2131231500;

        public static int onpwd = 2131231501;

        public static int premium_dialog_bg = 2131231519;

        public static int prime_card_bg = 2131231520;

        public static int proapp = 2131231521;

        public static int progress = 2131231522;

        public static int qn = 2131231523;

        public static int radioselect = 2131231524;

        public static int radioselect2 = 2131231525;

        public static int rec_cdo = 2131231532;

        public static int rec_off = 2131231533;

        public static int rec_on = 2131231534;

        public static int recovery_alert = 2131231535;

        public static int red_dot = 2131231536;

        public static int reward_ad_prompt_icon = 2131231537;

        public static int round_white_bg = 2131231538;

        public static int rounded_curners = 2131231539;

        public static int selectactive = 2131231540;

        public static int selectactive2 = 2131231541;

        public static int selectdeactive = 2131231542;

        public static int selectdeactive2 = 2131231543;

        public static int selected_dot = 2131231544;

        public static int setting_divider = 2131231545;

        public static int setting_down = 2131231546;

        public static int setting_page_bg = 2131231547;

        public static int setting_page_thumb_selector = 2131231548;

        public static int setting_page_track_selector = 2131231549;

        public static int setting_up = 2131231550;

        public static int shape_circle_pin_bg = 2131231551;

        public static int side_nav_bar = 2131231552;

        public static int skip = 2131231553;

        public static int slide1 = 2131231554;

        public static int slide10 = 2131231555;

        public static int slide11 = 2131231556;

        public static int slide12 = 2131231557;

        public static int slide13 = 2131231558;

        public static int slide14 = 2131231559;

        public static int slide15 = 2131231560;

        public static int slide16 = 2131231561;

        public static int slide17 = 2131231562;

        public static int slide18 = 2131231563;

        public static int slide19 = 2131231564;

        public static int slide2 = 2131231565;

        public static int slide20 = 2131231566;

        public static int slide21 = 2131231567;

        public static int slide22 = 2131231568;

        public static int slide23 = 2131231569;

        public static int slide24 = 2131231570;

        public static int slide25 = 2131231571;

        public static int slide26 = 2131231572;

        public static int slide3 = 2131231573;

        public static int slide4 = 2131231574;

        public static int slide5 = 2131231575;

        public static int slide6 = 2131231576;

        public static int slide7 = 2131231577;

        public static int slide8 = 2131231578;

        public static int slide9 = 2131231579;

        public static int splash_bg = 2131231580;

        public static int splash_btn = 2131231581;

        public static int strip2 = 2131231582;

        public static int style_button = 2131231583;

        public static int tab_view_pager_selector = 2131231584;

        public static int text_bg = 2131231587;

        public static int theam2 = 2131231588;

        public static int theam3 = 2131231589;

        public static int theam4 = 2131231590;

        public static int theam5 = 2131231591;

        public static int theam6 = 2131231592;

        public static int theam7 = 2131231593;

        public static int theam8 = 2131231594;

        public static int theam9 = 2131231595;

        public static int theme_checked = 2131231596;

        public static int theme_one = 2131231597;

        public static int themebg = 2131231598;

        public static int thumb_backgrounds = 2131231599;

        public static int thumb_icons = 2131231600;

        public static int thumb_layer_list = 2131231601;

        public static int top_corners_round = 2131231604;

        public static int track_backgrounds = 2131231605;

        public static int v2_app_locked = 2131231606;

        public static int v2_app_unlocked = 2131231607;

        public static int v2_applock_lockall = 2131231608;

        public static int v2_login_bg1 = 2131231609;

        public static int v3_brief_exit = 2131231610;

        public static int v3_caller_id = 2131231611;

        public static int v3_charging = 2131231612;

        public static int v3_continue = 2131231613;

        public static int v3_language = 2131231614;

        public static int v3_lock = 2131231615;

        public static int v3_notification = 2131231616;

        public static int v3_password = 2131231617;

        public static int v3_recovery = 2131231618;

        public static int v3_theme_one = 2131231619;

        public static int white = 2131231622;

        public static int yellowstar = 2131231710;
    }

    public static final class font {
        public static int gilroy_bold = 2131296256;

        public static int gilroy_medium = 2131296257;

        public static int m_plus_1p_bold = 2131296258;

        public static int montserrat_bold = 2131296259;

        public static int montserrat_extra_light_italic = 2131296260;

        public static int montserrat_italic = 2131296261;

        public static int montserrat_light = 2131296262;

        public static int montserrat_light_italic = 2131296263;

        public static int montserrat_medium = 2131296264;

        public static int montserrat_medium_italic = 2131296265;

        public static int montserrat_regular = 2131296266;

        public static int montserrat_semi_bold = 2131296267;

        public static int montserrat_semi_bold_italic = 2131296268;

        public static int montserrat_thin = 2131296269;

        public static int montserrat_thin_italic = 2131296270;

        public static int pay_tone_one = 2131296271;
    }

    public static final class id {
        public static int CheckBox_list_item = 2131361796;

        public static int FrameLayout01 = 2131361798;

        public static int ImageView_flder = 2131361799;

        public static int LinearLayout01 = 2131361800;

        public static int LinearLayout02 = 2131361801;

        public static int LinearLayout_cp = 2131361802;

        public static int RelativeLayout01 = 2131361805;

        public static int TextView01 = 2131361813;

        public static int TextView02 = 2131361814;

        public static int TextView_item_name = 2131361815;

        public static int action_app_lock = 2131361853;

        public static int action_poster = 2131361870;

        public static int action_setting = 2131361871;

        public static int ads_banner = 2131361891;

        public static int ads_view_holder = 2131361892;

        public static int adsbanner = 2131361893;

        public static int adsbanner2 = 2131361894;

        public static int adsbannerFinger = 2131361895;

        public static int adsimage = 2131361896;

        public static int adslayout = 2131361897;

        public static int adstext = 2131361898;

        public static int allFields = 2131361952;

        public static int all_app_recycler_view = 2131361954;

        public static int always_lock = 2131361956;

        public static int anchor = 2131361959;

        public static int appIcon = 2131361965;

        public static int appLogo = 2131361966;

        public static int app_icon = 2131361967;

        public static int app_list_active = 2131361968;

        public static int app_list_icon = 2131361969;

        public static int app_list_name = 2131361970;

        public static int app_list_not_found = 2131361971;

        public static int app_lock_switch_button = 2131361972;

        public static int app_name = 2131361973;

        public static int app_size = 2131361976;

        public static int app_title = 2131361977;

        public static int app_version = 2131361978;

        public static int appbar_layout = 2131361979;

        public static int appicon = 2131361980;

        public static int application_icon = 2131361981;

        public static int applist_icon = 2131361982;

        public static int appname = 2131362001;

        public static int appstatus = 2131362002;

        public static int asda = 2131362005;

        public static int audioLayout = 2131362007;

        public static int audio_name = 2131362008;

        public static int audio_size = 2131362009;

        public static int auto_reboot_title = 2131362014;

        public static int back = 2131362018;

        public static int back_arrow = 2131362019;

        public static int banner = 2131362021;

        public static int basic_text = 2131362030;

        public static int bluestar = 2131362036;

        public static int bottom = 2131362040;

        public static int bottom1 = 2131362041;

        public static int bottom2 = 2131362042;

        public static int bottom3 = 2131362043;

        public static int bottomLayout = 2131362044;

        public static int bottom_navigation_view = 2131362045;

        public static int bottom_poster_image = 2131362046;

        public static int breakinheader = 2131362052;

        public static int breakinstatus = 2131362053;

        public static int bt1 = 2131362059;

        public static int bt2 = 2131362060;

        public static int bt3 = 2131362061;

        public static int bt4 = 2131362062;

        public static int btn_cancel = 2131362064;

        public static int btn_continue = 2131362065;

        public static int btn_delete = 2131362066;

        public static int btn_grant = 2131362067;

        public static int btn_launch = 2131362068;

        public static int btn_play = 2131362069;

        public static int btn_rl = 2131362070;

        public static int btn_setting = 2131362071;

        public static int btn_share = 2131362072;

        public static int btn_skip = 2131362073;

        public static int button1 = 2131362074;

        public static int button_continue = 2131362076;

        public static int buy_product = 2131362078;

        public static int camera_allow = 2131362082;

        public static int camera_allow_icon = 2131362083;

        public static int camera_previewView = 2131362084;

        public static int cancel = 2131362085;

        public static int cancel_button = 2131362086;

        public static int cancel_poster = 2131362087;

        public static int cardView = 2131362088;

        public static int cb_lang = 2131362090;

        public static int change_language = 2131362100;

        public static int change_password = 2131362101;

        public static int change_password_title = 2131362102;

        public static int changepattern = 2131362103;

        public static int changepin = 2131362104;

        public static int checkBox1 = 2131362105;

        public static int check_box = 2131362106;

        public static int check_box_enable_vibration = 2131362107;

        public static int check_box_hide_password = 2131362108;

        public static int circleField = 2131362112;

        public static int ck_apk = 2131362114;

        public static int ck_dualpassword = 2131362115;

        public static int ck_fullscreen = 2131362116;

        public static int ck_hideicon = 2131362117;

        public static int ck_hideicon1 = 2131362118;

        public static int ck_hidepassword = 2131362119;

        public static int ck_music = 2131362120;

        public static int ck_newapp = 2131362121;

        public static int ck_notification = 2131362122;

        public static int ck_photo = 2131362123;

        public static int ck_reboot = 2131362124;

        public static int ck_screenlock = 2131362125;

        public static int ck_stealth = 2131362126;

        public static int ck_stealth1 = 2131362127;

        public static int ck_vibration = 2131362128;

        public static int ck_video = 2131362129;

        public static int clouds1 = 2131362136;

        public static int clouds2 = 2131362137;

        public static int completedFields = 2131362141;

        public static int confirm = 2131362143;

        public static int constraintLayout = 2131362147;

        public static int contact_us = 2131362148;

        public static int container = 2131362149;

        public static int content = 2131362150;

        public static int contentTitle = 2131362152;

        public static int contentTitle2 = 2131362153;

        public static int content_main_layout = 2131362154;

        public static int continue_default = 2131362157;

        public static int counter = 2131362162;

        public static int currentField = 2131362168;

        public static int custom_toast_layout = 2131362172;

        public static int custom_toast_message = 2131362173;

        public static int cv = 2131362175;

        public static int date = 2131362178;

        public static int delete = 2131362184;

        public static int delete_bt = 2131362185;

        public static int details = 2131362194;

        public static int dfsf = 2131362195;

        public static int dfsfs = 2131362196;

        public static int dialog_cancel = 2131362198;

        public static int dialog_moreapps = 2131362199;

        public static int dialog_ok = 2131362200;

        public static int drawer_layout = 2131362235;

        public static int drop_down_arrow = 2131362236;

        public static int edit = 2131362243;

        public static int enable_finger_title = 2131362249;

        public static int enable_fingerprint = 2131362250;

        public static int enable_new_app_installed_alert = 2131362251;

        public static int enter_password = 2131362256;

        public static int enter_your_password = 2131362257;

        public static int entered_password_first_digit = 2131362258;

        public static int entered_password_fourth_digit = 2131362259;

        public static int entered_password_second_digit = 2131362260;

        public static int entered_password_third_digit = 2131362261;

        public static int et_answer = 2131362262;

        public static int et_email = 2131362263;

        public static int et_password = 2131362264;

        public static int et_password1 = 2131362265;

        public static int et_question = 2131362266;

        public static int exit = 2131362267;

        public static int exit_time_title = 2131362269;

        public static int fab = 2131362279;

        public static int feature_1_check = 2131362282;

        public static int feature_1_text = 2131362283;

        public static int feature_2_check = 2131362284;

        public static int feature_2_text = 2131362285;

        public static int feature_3_check = 2131362286;

        public static int feature_3_text = 2131362287;

        public static int feature_4_check = 2131362288;

        public static int feature_4_text = 2131362289;

        public static int feature_5_check = 2131362290;

        public static int feature_5_text = 2131362291;

        public static int feedback = 2131362292;

        public static int filepath = 2131362293;

        public static int files_count = 2131362294;

        public static int filesize = 2131362295;

        public static int finger_appIcon = 2131362304;

        public static int finger_appName = 2131362305;

        public static int finger_back = 2131362306;

        public static int finger_pinLock = 2131362307;

        public static int finger_print_icon = 2131362308;

        public static int fingerprint = 2131362309;

        public static int fingerprint_icon = 2131362312;

        public static int forget_password = 2131362327;

        public static int forget_password_view = 2131362328;

        public static int forgot_password = 2131362329;

        public static int forgot_pin = 2131362330;

        public static int forgotaccess = 2131362331;

        public static int fragmentContainerView = 2131362332;

        public static int frameLayout1 = 2131362335;

        public static int frame_bg = 2131362336;

        public static int frame_container = 2131362337;

        public static int frame_date = 2131362338;

        public static int frame_delete = 2131362339;

        public static int frame_dialog = 2131362340;

        public static int full_item_view = 2131362343;

        public static int game_container = 2131362345;

        public static int get_pro = 2131362346;

        public static int gridView = 2131362353;

        public static int gridView1 = 2131362354;

        public static int header = 2131362360;

        public static int header_layout = 2131362361;

        public static int header_premium_view = 2131362362;

        public static int headerlayout = 2131362364;

        public static int headertext = 2131362365;

        public static int heading = 2131362366;

        public static int help = 2131362368;

        public static int hidden_item_icon = 2131363177;

        public static int hide_password_title = 2131362369;

        public static int hintAnswer = 2131362371;

        public static int hintQuestion = 2131362372;

        public static int hint_answer = 2131362373;

        public static int hint_question = 2131362374;

        public static int hintqn = 2131362375;

        public static int hintquest = 2131362376;

        public static int how_it_work = 2131362381;

        public static int how_it_work_view = 2131362382;

        public static int icon = 2131362383;

        public static int ideallayout2 = 2131362391;

        public static int image = 2131362395;

        public static int imageLayout = 2131362396;

        public static int imageView = 2131362397;

        public static int imageView1 = 2131362398;

        public static int imageView2 = 2131362399;

        public static int imagev = 2131362402;

        public static int img1 = 2131362403;

        public static int img11 = 2131362404;

        public static int img1565 = 2131362405;

        public static int img15651 = 2131362406;

        public static int img3 = 2131362407;

        public static int img5 = 2131362408;

        public static int img6 = 2131362409;

        public static int img99 = 2131362410;

        public static int imgmegha = 2131362411;

        public static int imgmegha1 = 2131362412;

        public static int imgmegha11 = 2131362413;

        public static int imgmegha111 = 2131362414;

        public static int imgsex = 2131362415;

        public static int imgsex1 = 2131362416;

        public static int installed_aap_recycler_view = 2131362422;

        public static int installed_app_list_header = 2131362423;

        public static int installed_apps_alert_title = 2131362424;

        public static int intruder = 2131362432;

        public static int item_delete = 2131362437;

        public static int item_share = 2131362438;

        public static int iv_app = 2131362443;

        public static int iv_appIcon = 2131362444;

        public static int iv_checked = 2131362445;

        public static int iv_game = 2131362446;

        public static int iv_media = 2131362447;

        public static int iv_offers = 2131362448;

        public static int key_bak_arrow = 2131362451;

        public static int key_eight = 2131362452;

        public static int key_five = 2131362453;

        public static int key_four = 2131362454;

        public static int key_nine = 2131362455;

        public static int key_ok = 2131362456;

        public static int key_one = 2131362457;

        public static int key_six = 2131362458;

        public static int key_sven = 2131362459;

        public static int key_three = 2131362460;

        public static int key_two = 2131362461;

        public static int key_zero = 2131362462;

        public static int keyboard_group = 2131362463;

        public static int language = 2131362465;

        public static int layoutToggle = 2131362468;

        public static int layoutTop = 2131362469;

        public static int layout_main = 2131362470;

        public static int linear = 2131362481;

        public static int linearLayout1 = 2131362482;

        public static int linearLayout2 = 2131362483;

        public static int linearLayoutCompat = 2131362484;

        public static int linetwo = 2131362485;

        public static int listView1 = 2131362488;

        public static int listloading = 2131362504;

        public static int ll = 2131362505;

        public static int ll1 = 2131362506;

        public static int ll_bottom = 2131362507;

        public static int lledsdr = 2131362508;

        public static int lledsdr1 = 2131362509;

        public static int lledsdsccddr = 2131362510;

        public static int lledsdsccddr1 = 2131362511;

        public static int lledsdsccddr11 = 2131362512;

        public static int lledsdsccddr111 = 2131362513;

        public static int llesdfsfdssdsdr = 2131362514;

        public static int llesdfsfsdsdr = 2131362515;

        public static int lock = 2131362518;

        public static int lock_15_secs = 2131362519;

        public static int lock_1_min = 2131362520;

        public static int lock_30_min = 2131362521;

        public static int lock_30_secs = 2131362522;

        public static int lock_5_min = 2131362523;

        public static int lock_all = 2131362524;

        public static int lock_mode = 2131362525;

        public static int lock_or_un_lock_all = 2131362526;

        public static int lock_or_un_lock_all_installed_apps = 2131362527;

        public static int lock_or_un_lock_all_system_apps = 2131362528;

        public static int lock_type_title = 2131362529;

        public static int locked_image = 2131362530;

        public static int locked_main_bg = 2131362531;

        public static int locked_transp = 2131362532;

        public static int login_password = 2131362533;

        public static int login_pattern = 2131362534;

        public static int login_pattern_layout = 2131362535;

        public static int login_pattern_text = 2131362536;

        public static int login_pt_add = 2131362537;

        public static int login_s2 = 2131362538;

        public static int mCardView = 2131362542;

        public static int mToolbarLayout = 2131362543;

        public static int mainLayout = 2131362544;

        public static int main_appbar_layout = 2131362546;

        public static int main_collapsing = 2131362547;

        public static int mg_flag = 2131362582;

        public static int microadsimage = 2131362583;

        public static int microadstext = 2131362584;

        public static int myprogresstext = 2131362621;

        public static int name = 2131362622;

        public static int nav_WhatsHot = 2131362642;

        public static int nav_appLock = 2131362643;

        public static int nav_changeLang = 2131362644;

        public static int nav_checkUpdate = 2131362645;

        public static int nav_feedback = 2131362646;

        public static int nav_getPro = 2131362647;

        public static int nav_privacy = 2131362648;

        public static int nav_rateApp = 2131362649;

        public static int nav_shareApp = 2131362650;

        public static int nav_view = 2131362651;

        public static int navigation_view = 2131362659;

        public static int nestedScrollView = 2131362660;

        public static int new_installed_app_alert = 2131362664;

        public static int noFields = 2131362665;

        public static int no_alerts = 2131362669;

        public static int notification_state_allow_icon = 2131362676;

        public static int notifications_allow = 2131362677;

        public static int notifications_card_view = 2131362678;

        public static int notifications_done = 2131362679;

        public static int notifications_icon = 2131362680;

        public static int notifications_permit = 2131362681;

        public static int notifications_title = 2131362682;

        public static int ok = 2131362684;

        public static int ok_i_understand = 2131362685;

        public static int one = 2131362690;

        public static int optionMenu = 2131362705;

        public static int optionMenuPin = 2131362706;

        public static int option_menu = 2131362707;

        public static int overlay_allow = 2131362711;

        public static int overlay_card_view = 2131362712;

        public static int overlay_done = 2131362713;

        public static int overlay_icon = 2131362714;

        public static int overlay_permit = 2131362715;

        public static int overlay_title = 2131362716;

        public static int pager = 2131362719;

        public static int parentFinger = 2131362722;

        public static int parentTheme = 2131362725;

        public static int parent_layout = 2131362726;

        public static int parrent_layout = 2131362728;

        public static int parrentlayout2 = 2131362729;

        public static int pas_enable_switch = 2131362732;

        public static int password_mode = 2131362733;

        public static int pattern_layout = 2131362737;

        public static int pattern_lock = 2131362738;

        public static int permission_title = 2131362742;

        public static int personalized_ads = 2131362743;

        public static int pin_lock = 2131362754;

        public static int pmodeparent = 2131362755;

        public static int poster_card = 2131362759;

        public static int poster_draggable_view = 2131362760;

        public static int poster_image = 2131362761;

        public static int premium_text = 2131362765;

        public static int price = 2131362767;

        public static int prime_icon = 2131362769;

        public static int privacy_policy = 2131362770;

        public static int progressBar1 = 2131362773;

        public static int progress_bar = 2131362774;

        public static int pwdmode1 = 2131362778;

        public static int pwdmode2 = 2131362779;

        public static int radioGroup = 2131362782;

        public static int radio_group = 2131362783;

        public static int rateApp = 2131362784;

        public static int rate_us = 2131362788;

        public static int recommended_app_list_header = 2131362794;

        public static int recycler_view = 2131362796;

        public static int recycleview_lang = 2131362797;

        public static int rel_path = 2131362798;

        public static int relativeApp = 2131362799;

        public static int relativeAudio = 2131362800;

        public static int relativeLayout = 2131362801;

        public static int relativeLayout1 = 2131362802;

        public static int relativeLayout2 = 2131362803;

        public static int relativeLayout3 = 2131362804;

        public static int relativeLayout5 = 2131362805;

        public static int relativePhoto = 2131362806;

        public static int relativeVideo = 2131362807;

        public static int removeAds = 2131362815;

        public static int remove_frame = 2131362816;

        public static int removeads = 2131362817;

        public static int resetType = 2131362820;

        public static int reset_recovery_icon = 2131362821;

        public static int reset_recovery_title = 2131362822;

        public static int restore_help_text = 2131362825;

        public static int rl = 2131362839;

        public static int rl_2 = 2131362840;

        public static int rl_answer = 2131362841;

        public static int rl_autoLockReboot = 2131362842;

        public static int rl_brief_exit_time = 2131362843;

        public static int rl_change_password = 2131362844;

        public static int rl_change_theme = 2131362845;

        public static int rl_dafault_password = 2131362846;

        public static int rl_enableVibration = 2131362847;

        public static int rl_enable_fingerprint = 2131362848;

        public static int rl_hidePassword = 2131362849;

        public static int rl_lockType = 2131362850;

        public static int rl_question = 2131362851;

        public static int rl_resetRecovery = 2131362852;

        public static int rocket = 2131362853;

        public static int save = 2131362860;

        public static int saved_poster = 2131362863;

        public static int scroll = 2131362868;

        public static int scrollView1 = 2131362872;

        public static int sddfs = 2131362875;

        public static int sdfasfsdf = 2131362876;

        public static int sdfs = 2131362877;

        public static int sdfsddsfs = 2131362878;

        public static int sdfsdfs = 2131362879;

        public static int sdfsdfss = 2131362880;

        public static int sdfsdsdffss = 2131362881;

        public static int search = 2131362882;

        public static int seekbar = 2131362894;

        public static int select_all = 2131362896;

        public static int selected_exit_time = 2131362899;

        public static int setting = 2131362901;

        public static int setting_page_toolbar = 2131362902;

        public static int settings = 2131362903;

        public static int share = 2131362904;

        public static int shareApp = 2131362905;

        public static int share_apps = 2131362906;

        public static int showdualpassword = 2131362915;

        public static int showoutgoing = 2131362916;

        public static int showoutgoing1 = 2131362917;

        public static int showoutgoing99 = 2131362918;

        public static int sliding_tabs = 2131362923;

        public static int string_picker = 2131362967;

        public static int sub_title = 2131362969;

        public static int submit = 2131362971;

        public static int system_app_list_header = 2131362978;

        public static int system_app_list_recycler_view = 2131362979;

        public static int terms_of_service = 2131362996;

        public static int terms_text = 2131362997;

        public static int text = 2131362998;

        public static int textView1 = 2131363006;

        public static int textView2 = 2131363007;

        public static int theme = 2131363020;

        public static int themeView = 2131363021;

        public static int theme_title = 2131363022;

        public static int three = 2131363023;

        public static int thumbnail = 2131363024;

        public static int time = 2131363025;

        public static int timetexr = 2131363028;

        public static int title = 2131363029;

        public static int title2 = 2131363030;

        public static int title_bar = 2131363032;

        public static int toggleButton = 2131363038;

        public static int toolbar = 2131363039;

        public static int toplay = 2131363043;

        public static int total_txt = 2131363044;

        public static int try_now = 2131363056;

        public static int tsdsdstds = 2131363057;

        public static int tsdsdstds1 = 2131363058;

        public static int tsdsdstds11 = 2131363059;

        public static int tsdsdstds111 = 2131363060;

        public static int tssdfsdftds = 2131363061;

        public static int tstds = 2131363062;

        public static int tstds1 = 2131363063;

        public static int ttstddssfs = 2131363064;

        public static int ttstddssfs1 = 2131363065;

        public static int ttstddssfs111 = 2131363066;

        public static int ttstddssfs1111 = 2131363067;

        public static int ttstdsdsdsfs = 2131363068;

        public static int ttstdsfs = 2131363069;

        public static int ttstdsfs1 = 2131363070;

        public static int tv1 = 2131363071;

        public static int tvFive = 2131363074;

        public static int tvFour = 2131363075;

        public static int tvLayout = 2131363077;

        public static int tvOR = 2131363078;

        public static int tvOne = 2131363079;

        public static int tvThree = 2131363082;

        public static int tv_appName = 2131363084;

        public static int tv_back = 2131363085;

        public static int tv_back1 = 2131363086;

        public static int tv_back_layout = 2131363087;

        public static int tv_dafault_password = 2131363088;

        public static int tv_fileSize = 2131363091;

        public static int tv_header = 2131363092;

        public static int tv_lang_name = 2131363093;

        public static int tv_path = 2131363096;

        public static int tv_pin_0 = 2131363097;

        public static int tv_pin_1 = 2131363098;

        public static int tv_pin_2 = 2131363099;

        public static int tv_pin_3 = 2131363100;

        public static int tv_pin_4 = 2131363101;

        public static int tv_pin_5 = 2131363102;

        public static int tv_pin_6 = 2131363103;

        public static int tv_pin_7 = 2131363104;

        public static int tv_pin_8 = 2131363105;

        public static int tv_pin_9 = 2131363106;

        public static int tv_pin_ok = 2131363107;

        public static int tv_pin_x = 2131363108;

        public static int tv_screenTitle = 2131363109;

        public static int tv_security_question = 2131363110;

        public static int tv_text = 2131363111;

        public static int tv_thank_you = 2131363112;

        public static int tv_time = 2131363113;

        public static int tv_title = 2131363114;

        public static int two = 2131363115;

        public static int txt = 2131363116;

        public static int txtLabel = 2131363117;

        public static int unknown_user_photo = 2131363121;

        public static int unlock_with_fingerprint = 2131363123;

        public static int unlock_with_pin = 2131363124;

        public static int usage_access_allow = 2131363126;

        public static int usage_access_allow_icon = 2131363127;

        public static int user_access_done = 2131363129;

        public static int user_access_permit = 2131363130;

        public static int user_check = 2131363131;

        public static int user_check_text = 2131363132;

        public static int user_frame = 2131363133;

        public static int user_mail_id = 2131363134;

        public static int uses_access__title = 2131363135;

        public static int uses_access_card_view = 2131363136;

        public static int uses_access_icon = 2131363137;

        public static int v2_applock_bg = 2131363138;

        public static int vibration_title = 2131363144;

        public static int videoLayout = 2131363145;

        public static int view_stub_prompt = 2131363152;

        public static int viewpager = 2131363158;

        public static int watch_add = 2131363162;

        public static int yellowstar = 2131363176;
    }

    public static final class integer {
        public static int dashboard_list_span = 2131427336;
    }

    public static final class layout {
        public static int action_view_switch = 2131558428;

        public static int activity_banner_code_ad_listener = 2131558429;

        public static int activity_banner_xml = 2131558430;

        public static int activity_biometric_prompt = 2131558431;

        public static int activity_change_password = 2131558432;

        public static int activity_fragment_container = 2131558435;

        public static int activity_lock_screen_place_holder = 2131558436;

        public static int activity_main = 2131558437;

        public static int activity_main_version3 = 2131558438;

        public static int activity_password_applock = 2131558439;

        public static int activity_permission = 2131558440;

        public static int activity_pin_lock_app_lock = 2131558441;

        public static int activity_settings = 2131558445;

        public static int adaptor_lang_selection = 2131558448;

        public static int apk_observer = 2131558450;

        public static int app_bar_main_v3 = 2131558451;

        public static int app_list_item = 2131558452;

        public static int app_list_item_header = 2131558453;

        public static int applistcontent = 2131558454;

        public static int applockholder = 2131558455;

        public static int applockholder2 = 2131558456;

        public static int appthemes = 2131558474;

        public static int audio_observer = 2131558475;

        public static int breakin_fragment = 2131558476;

        public static int breakingalert_setting = 2131558477;

        public static int content_main = 2131558480;

        public static int custom_menu = 2131558483;

        public static int custom_toast = 2131558484;

        public static int dashboard_fragment = 2131558485;

        public static int default_password = 2131558486;

        public static int detail_dialog = 2131558502;

        public static int dialog = 2131558503;

        public static int drawer_list_item = 2131558504;

        public static int engine_user_mailid = 2131558505;

        public static int fragment_app_lock = 2131558508;

        public static int fragment_basic = 2131558509;

        public static int fragment_breakingalert_tutorial = 2131558510;

        public static int fragment_brief_exit_time = 2131558511;

        public static int fragment_change_lock_type = 2131558512;

        public static int fragment_community = 2131558513;

        public static int fragment_default_password = 2131558514;

        public static int fragment_find_people = 2131558515;

        public static int fragment_finger_print_auth = 2131558516;

        public static int fragment_home = 2131558517;

        public static int fragment_pages = 2131558518;

        public static int fragment_photos = 2131558519;

        public static int fragment_reset_recovery = 2131558520;

        public static int fragment_whats_hot = 2131558521;

        public static int gallery_hidder = 2131558522;

        public static int group_row = 2131558523;

        public static int hiddenimageactivity = 2131558524;

        public static int image_observer = 2131558526;

        public static int inapp_binding_dialog = 2131558527;

        public static int intro_item_layout = 2131558528;

        public static int lang_view_list_title = 2131558534;

        public static int layout_content = 2131558535;

        public static int listofhiddenpic = 2131558536;

        public static int lock_theme_premium_dialog_layout = 2131558537;

        public static int loginuser = 2131558538;

        public static int lollipop_permission = 2131558539;

        public static int mainmenu = 2131558545;

        public static int media_dialog = 2131558573;

        public static int more_app_list_data = 2131558581;

        public static int myprogressview = 2131558614;

        public static int nav_header_layout = 2131558615;

        public static int nav_header_main = 2131558616;

        public static int new_app_installed_window = 2131558617;

        public static int new_intall_app = 2131558618;

        public static int passworddialog = 2131558625;

        public static int pattern_lock = 2131558626;

        public static int ph_features_table = 2131558635;

        public static int pinlock = 2131558646;

        public static int pinlock_v3 = 2131558647;

        public static int prompt_forget_password = 2131558664;

        public static int recovery = 2131558665;

        public static int rocket_activity = 2131558666;

        public static int selectall = 2131558670;

        public static int set_hint_v3 = 2131558671;

        public static int settings = 2131558672;

        public static int settings_pwd = 2131558673;

        public static int smartlistitem = 2131558674;

        public static int spinner = 2131558675;

        public static int stringpicker = 2131558676;

        public static int trail_mode_expired = 2131558678;

        public static int unhidemediarow = 2131558679;

        public static int v2_appl_ist_2 = 2131558680;

        public static int v2_brek_attempt_gallery2 = 2131558681;

        public static int v2_ent = 2131558682;

        public static int v2_loginpattern = 2131558683;

        public static int v3_list_footer = 2131558684;

        public static int v3_list_header = 2131558685;

        public static int v3_loginpattern = 2131558686;

        public static int v3_recovery = 2131558687;

        public static int v3_theme_activity = 2131558688;

        public static int v3_theme_row = 2131558689;

        public static int video_observer = 2131558690;

        public static int window_lock = 2131558691;
    }

    public static final class menu {
        public static int activity_main_drawer = 2131689472;

        public static int bottom_navigation_menu = 2131689473;

        public static int main = 2131689475;

        public static int menu_fingerprint = 2131689477;

        public static int menu_pattern = 2131689478;

        public static int menu_pin = 2131689479;

        public static int menucharging = 2131689480;

        public static int option_menu = 2131689481;

        public static int sethint_menu = 2131689482;

        public static int share_delete_menu = 2131689483;
    }

    public static final class string {
        public static int Continue = 2131886080;

        public static int Phone_state_permission = 2131886081;

        public static int _0 = 2131886082;

        public static int _1 = 2131886083;

        public static int _1234 = 2131886084;

        public static int _2 = 2131886085;

        public static int _3 = 2131886086;

        public static int _4 = 2131886087;

        public static int _5 = 2131886088;

        public static int _6 = 2131886089;

        public static int _7 = 2131886090;

        public static int _8 = 2131886091;

        public static int _9 = 2131886092;

        public static int about_us = 2131886120;

        public static int accessed_app = 2131886121;

        public static int action_settings = 2131886122;

        public static int action_share = 2131886123;

        public static int advanced = 2131886124;

        public static int alert = 2131886179;

        public static int allow = 2131886180;

        public static int allowed = 2131886181;

        public static int always_lock = 2131886182;

        public static int app_list_not_found = 2131886184;

        public static int app_lock = 2131886185;

        public static int app_name = 2131886186;

        public static int app_will_not_be_locked_during_this_time = 2131886187;

        public static int attractive_themes = 2131886222;

        public static int auto_lock = 2131886223;

        public static int auto_lock_subtitle = 2131886224;

        public static int battery = 2131886225;

        public static int boosted_time = 2131886226;

        public static int break_in_alert = 2131886233;

        public static int breakinalert_setting_title = 2131886234;

        public static int breakinalert_title = 2131886235;

        public static int breaking_alert_tutorial = 2131886236;

        public static int brief_exit_time = 2131886237;

        public static int brief_time_List_1 = 2131886238;

        public static int brief_time_List_2 = 2131886239;

        public static int brief_time_List_3 = 2131886240;

        public static int brief_time_List_4 = 2131886241;

        public static int brief_time_List_5 = 2131886242;

        public static int brief_time_List_6 = 2131886243;

        public static int brief_time_List_7 = 2131886244;

        public static int caller_id = 2131886245;

        public static int callrado_dailog_message = 2131886246;

        public static int camera = 2131886247;

        public static int camera_permission = 2131886248;

        public static int camera_permission_header = 2131886249;

        public static int camera_subtext = 2131886250;

        public static int chang_lang_subtitle = 2131886252;

        public static int change_app_lock_pin = 2131886253;

        public static int change_language = 2131886254;

        public static int change_lock_setting = 2131886255;

        public static int change_password = 2131886256;

        public static int change_theme = 2131886257;

        public static int change_themes = 2131886258;

        public static int chargingleft = 2131886262;

        public static int check_for_update = 2131886263;

        public static int check_for_updates = 2131886264;

        public static int check_intruders = 2131886265;

        public static int choose_a_theme = 2131886266;

        public static int choose_theme = 2131886267;

        public static int com_google_firebase_crashlytics_mapping_file_id = 2131886269;

        public static int communicate = 2131886288;

        public static int confirm = 2131886289;

        public static int confirm_your_password = 2131886291;

        public static int continue_with_default = 2131886294;

        public static int create_poster = 2131886297;

        public static int create_your_new_password = 2131886298;

        public static int customer_support = 2131886299;

        public static int dashboard_toolbar_sub_title = 2131886300;

        public static int date = 2131886301;

        public static int date_txt = 2131886302;

        public static int delete_image = 2131886304;

        public static int deny = 2131886305;

        public static int desc_list_item_icon = 2131886306;

        public static int description = 2131886307;

        public static int do_it_later = 2131886308;

        public static int dont_ask_permission_header = 2131886309;

        public static int draw_old_pattern = 2131886310;

        public static int draw_pattern = 2131886311;

        public static int drawer_close = 2131886312;

        public static int drawer_open = 2131886313;

        public static int enable_vibration = 2131886314;

        public static int enable_vibration_subtitle = 2131886315;

        public static int enroll_now = 2131886316;

        public static int enter_your_old_password = 2131886317;

        public static int enter_your_password = 2131886318;

        public static int exit_app = 2131886321;

        public static int extended_time = 2131886325;

        public static int feedback = 2131886332;

        public static int fgs_special_use_exp = 2131886333;

        public static int finger_print = 2131886334;

        public static int fingerprint = 2131886335;

        public static int fingerprint_enable_message = 2131886337;

        public static int fingerprint_message = 2131886343;

        public static int fingerprint_not_register = 2131886345;

        public static int forgot_password = 2131886346;

        public static int forgot_pwd_desc = 2131886347;

        public static int gcm_defaultSenderId = 2131886348;

        public static int general = 2131886349;

        public static int get_premium_benefits = 2131886353;

        public static int get_pro = 2131886354;

        public static int get_started = 2131886355;

        public static int get_the_best = 2131886356;

        public static int google_api_key = 2131886357;

        public static int google_app_id = 2131886358;

        public static int google_crash_reporting_api_key = 2131886359;

        public static int google_storage_bucket = 2131886360;

        public static int grant = 2131886361;

        public static int grant_all = 2131886362;

        public static int h_ticker = 2131886363;

        public static int hello_blank_fragment = 2131886364;

        public static int hide_password = 2131886366;

        public static int hide_pwd_substitle = 2131886367;

        public static int how_it_works = 2131886368;

        public static int hr = 2131886369;

        public static int image_delete = 2131886371;

        public static int incorrect_code_entered = 2131886372;

        public static int installed_app = 2131886373;

        public static int installed_apps = 2131886374;

        public static int intro_page_app_lock_sub_title = 2131886375;

        public static int intro_page_create_poster_subtitle = 2131886376;

        public static int intruder = 2131886377;

        public static int intruder_dectector = 2131886378;

        public static int like = 2131886380;

        public static int lock = 2131886381;

        public static int lock_15_secs = 2131886382;

        public static int lock_1_min = 2131886383;

        public static int lock_30_min = 2131886384;

        public static int lock_30_secs = 2131886385;

        public static int lock_5_min = 2131886386;

        public static int lock_all = 2131886387;

        public static int lock_app = 2131886388;

        public static int lock_apps = 2131886389;

        public static int lock_new_app = 2131886390;

        public static int lock_pattern = 2131886391;

        public static int lock_screen = 2131886392;

        public static int lock_this_app_to_make_it_secure = 2131886393;

        public static int lock_type = 2131886394;

        public static int lock_type_list_1 = 2131886395;

        public static int lock_type_list_2 = 2131886396;

        public static int lock_type_list_3 = 2131886397;

        public static int lock_until_the_screen_turns_off = 2131886398;

        public static int m_ticker = 2131886415;

        public static int main_ram = 2131886416;

        public static int manage = 2131886417;

        public static int manager_caller_id_setting = 2131886418;

        public static int maximum_char = 2131886441;

        public static int min = 2131886442;

        public static int more_app = 2131886443;

        public static int my_first_bike = 2131886506;

        public static int my_first_pet = 2131886507;

        public static int my_first_trip = 2131886508;

        public static int nav_drawer_items_1 = 2131886513;

        public static int nav_drawer_items_10 = 2131886514;

        public static int nav_drawer_items_2 = 2131886515;

        public static int nav_drawer_items_3 = 2131886516;

        public static int nav_drawer_items_4 = 2131886517;

        public static int nav_drawer_items_5 = 2131886518;

        public static int nav_drawer_items_6 = 2131886519;

        public static int nav_drawer_items_7 = 2131886520;

        public static int nav_drawer_items_8 = 2131886521;

        public static int nav_drawer_items_9 = 2131886522;

        public static int new_app_alert = 2131886523;

        public static int no = 2131886524;

        public static int no_item = 2131886525;

        public static int no_result_found = 2131886526;

        public static int notification_permission_need_description = 2131886528;

        public static int notification_permission_need_title = 2131886529;

        public static int notification_state_subtext = 2131886530;

        public static int notifications = 2131886531;

        public static int notifications_permission = 2131886532;

        public static int ok = 2131886543;

        public static int ok_i_understand = 2131886544;

        public static int optimize_shortcutname = 2131886545;

        public static int or = 2131886546;

        public static int overlay = 2131886547;

        public static int overlay_description = 2131886548;

        public static int overlay_permission = 2131886549;

        public static int overlay_subtext = 2131886550;

        public static int password_not_match = 2131886551;

        public static int pattern_lock = 2131886557;

        public static int pattern_miss_match = 2131886558;

        public static int permission_header = 2131886559;

        public static int permission_page_sub_title = 2131886560;

        public static int permission_required = 2131886561;

        public static int permission_toast = 2131886562;

        public static int permit = 2131886563;

        public static int personalized_ads = 2131886564;

        public static int ph_admob_app_id = 2131886565;

        public static int ph_banner_ad_id = 2131886566;

        public static int ph_exit_banner_ad_id = 2131886571;

        public static int ph_exit_native_ad_id = 2131886572;

        public static int ph_feature_1 = 2131886573;

        public static int ph_feature_2 = 2131886574;

        public static int ph_feature_3 = 2131886575;

        public static int ph_feature_4 = 2131886576;

        public static int ph_feature_5 = 2131886577;

        public static int ph_interstitial_ad_id = 2131886579;

        public static int ph_main_sku = 2131886581;

        public static int ph_native_ad_id = 2131886582;

        public static int ph_privacy_policy_link = 2131886592;

        public static int ph_rewarded_ad_id = 2131886598;

        public static int ph_support_email = 2131886610;

        public static int ph_support_email_vip = 2131886611;

        public static int ph_terms_link = 2131886614;

        public static int phone_permission_header = 2131886620;

        public static int phone_state_subtext = 2131886621;

        public static int photo_delete_msg = 2131886622;

        public static int pin_code = 2131886623;

        public static int pin_lock = 2131886624;

        public static int pin_still_works = 2131886625;

        public static int pindi_Advanced = 2131886626;

        public static int pindi_Confirm = 2131886627;

        public static int pindi_Confirmation = 2131886628;

        public static int pindi_General = 2131886629;

        public static int pindi_Hi_Tech = 2131886630;

        public static int pindi_No = 2131886631;

        public static int pindi_Note = 2131886632;

        public static int pindi_Taskmanager = 2131886633;

        public static int pindi_Yes = 2131886634;

        public static int pindi_appinstalllock = 2131886635;

        public static int pindi_atlist4char = 2131886636;

        public static int pindi_autolock = 2131886637;

        public static int pindi_cancel = 2131886638;

        public static int pindi_changelanguage = 2131886639;

        public static int pindi_changepattern = 2131886640;

        public static int pindi_changepin = 2131886641;

        public static int pindi_continue = 2131886642;

        public static int pindi_create_newpwd = 2131886643;

        public static int pindi_currentlypin = 2131886644;

        public static int pindi_done = 2131886645;

        public static int pindi_donotshowpattern = 2131886646;

        public static int pindi_doyourwanttohide = 2131886647;

        public static int pindi_drawyourlockpattern = 2131886648;

        public static int pindi_drawyourpattern = 2131886649;

        public static int pindi_edityourexist = 2131886650;

        public static int pindi_edityourexistpin = 2131886651;

        public static int pindi_emaillcok = 2131886652;

        public static int pindi_enableapptheme = 2131886653;

        public static int pindi_enabledeviceadmin = 2131886654;

        public static int pindi_enabledual = 2131886655;

        public static int pindi_enablefullscreen = 2131886656;

        public static int pindi_enablenotification = 2131886657;

        public static int pindi_enablevibration = 2131886658;

        public static int pindi_enter_newpin = 2131886659;

        public static int pindi_enter_pin = 2131886660;

        public static int pindi_enter_your_password = 2131886661;

        public static int pindi_enter_yoursecurity = 2131886662;

        public static int pindi_enteranswer = 2131886663;

        public static int pindi_enterappname = 2131886664;

        public static int pindi_enteryour_secondary_password = 2131886665;

        public static int pindi_exit = 2131886666;

        public static int pindi_gmaillock = 2131886667;

        public static int pindi_googleplaystore = 2131886668;

        public static int pindi_hideappicon = 2131886669;

        public static int pindi_hidepassword = 2131886670;

        public static int pindi_hint_answer = 2131886671;

        public static int pindi_hint_question = 2131886672;

        public static int pindi_hintanswercannot = 2131886673;

        public static int pindi_hintquestcannot = 2131886674;

        public static int pindi_initsetup = 2131886675;

        public static int pindi_keepappserv = 2131886676;

        public static int pindi_launchappby = 2131886677;

        public static int pindi_locknewapp = 2131886678;

        public static int pindi_locktheappwhen = 2131886679;

        public static int pindi_lollipopthemes = 2131886680;

        public static int pindi_loveusingapp = 2131886681;

        public static int pindi_ok = 2131886682;

        public static int pindi_password_recovery = 2131886683;

        public static int pindi_password_rest = 2131886684;

        public static int pindi_passworddoesmatch = 2131886685;

        public static int pindi_passwordrest = 2131886686;

        public static int pindi_passwordsetsucc = 2131886687;

        public static int pindi_please_enter_your_hint = 2131886688;

        public static int pindi_prevent_appfrom = 2131886689;

        public static int pindi_ratewith5star = 2131886690;

        public static int pindi_recommented = 2131886691;

        public static int pindi_screenlock_off = 2131886692;

        public static int pindi_securappswith = 2131886693;

        public static int pindi_setpatternasyour = 2131886694;

        public static int pindi_settinglock = 2131886695;

        public static int pindi_settings = 2131886696;

        public static int pindi_showpwdinfull = 2131886697;

        public static int pindi_string_picker_dialog_title = 2131886698;

        public static int pindi_system_lock = 2131886699;

        public static int pindi_text_on_lang_change = 2131886700;

        public static int pindi_themechange = 2131886701;

        public static int pindi_thisappiconis = 2131886702;

        public static int pindi_uinstalllcok = 2131886703;

        public static int pindi_vibratewhiledragging = 2131886704;

        public static int pindi_welcomenewuser = 2131886705;

        public static int pindi_willnotify = 2131886706;

        public static int pindi_willusetorecover = 2131886707;

        public static int pindi_wrong_answer = 2131886708;

        public static int pindi_wrongattempt = 2131886709;

        public static int pindi_youhavenot = 2131886710;

        public static int pindi_your_hint_qn = 2131886711;

        public static int pindi_your_pattern_is = 2131886712;

        public static int play_games = 2131886713;

        public static int play_games_amp_win_coins = 2131886714;

        public static int play_now = 2131886715;

        public static int please_enroll_fingerprint = 2131886716;

        public static int please_enter_answer = 2131886717;

        public static int pls_select = 2131886718;

        public static int poster = 2131886719;

        public static int privacy = 2131886721;

        public static int privacy_policy = 2131886722;

        public static int proceed = 2131886723;

        public static int project_id = 2131886724;

        public static int ragister_fingerprint_message = 2131886725;

        public static int rate_app = 2131886727;

        public static int re_draw_pattern = 2131886734;

        public static int recommended = 2131886735;

        public static int records = 2131886736;

        public static int remove_ads = 2131886737;

        public static int replay = 2131886738;

        public static int reset_password_by_security_question = 2131886739;

        public static int reset_recovery = 2131886740;

        public static int reset_recovery_subtitle = 2131886741;

        public static int rewarded_add_prompt_sub_title = 2131886742;

        public static int rewarded_add_prompt_title = 2131886743;

        public static int saved_poster = 2131886752;

        public static int search = 2131886753;

        public static int security_ans = 2131886758;

        public static int security_que_desc = 2131886759;

        public static int security_que_hint = 2131886760;

        public static int security_question = 2131886761;

        public static int select_all = 2131886762;

        public static int select_language = 2131886763;

        public static int select_lock_type = 2131886764;

        public static int selected = 2131886765;

        public static int set_your_fingerprint = 2131886768;

        public static int settings = 2131886769;

        public static int share = 2131886770;

        public static int share_app = 2131886771;

        public static int skip = 2131886774;

        public static int splash_sub_title = 2131886789;

        public static int splash_title = 2131886790;

        public static int storage = 2131886792;

        public static int storage_permission_header = 2131886793;

        public static int storage_subtext = 2131886794;

        public static int sub_title_splash = 2131886795;

        public static int submit = 2131886796;

        public static int system_apps = 2131886799;

        public static int temp = 2131886800;

        public static int term_and_condition = 2131886801;

        public static int terms_of_service = 2131886802;

        public static int thank_you_for_using_our_app = 2131886803;

        public static int themes = 2131886804;

        public static int time = 2131886805;

        public static int time_txt = 2131886806;

        public static int total = 2131886807;

        public static int total_record = 2131886808;

        public static int try_now = 2131886809;

        public static int un_lock_all = 2131886810;

        public static int un_select = 2131886811;

        public static int unlock_premium_themes = 2131886812;

        public static int unlock_with_fingerprint = 2131886813;

        public static int usage_access = 2131886814;

        public static int usage_access_subtext = 2131886815;

        public static int uses_access_description = 2131886816;

        public static int view_breakin_alerts = 2131886819;

        public static int vip_customer_support = 2131886820;

        public static int whatshot = 2131886822;

        public static int wrong_password = 2131886823;

        public static int wrong_your_old_password = 2131886824;

        public static int yes = 2131886858;

        public static int your_default_password_is = 2131886859;
    }

    public static final class style {
        public static int ActivityMain_Theme = 2131951616;

        public static int AppBaseTheme = 2131951629;

        public static int AppTheme = 2131951663;

        public static int AppThemeVersion = 2131951669;

        public static int AppTheme_AppBarOverlay = 2131951664;

        public static int AppTheme_AppBarOverlay_Setting_Page = 2131951665;

        public static int AppTheme_NoActionBar = 2131951666;

        public static int AppTheme_NoActionBar_Transparent = 2131951667;

        public static int AppTheme_NoActionBar_Transparent_Engine = 2131951668;

        public static int App_Custom_Indicator = 2131951628;

        public static int BaseBottomSheetDialog = 2131951946;

        public static int BottomSheet = 2131951948;

        public static int BottomSheetDialogTheme = 2131951949;

        public static int BreakingAlertSetting_AppTheme = 2131951950;

        public static int ButtonFontStyle = 2131951951;

        public static int Dialog = 2131951958;

        public static int DialogTheme = 2131951959;

        public static int FingerPrintActivity_Theme = 2131951967;

        public static int FingerPrintActivity_Theme_Activity = 2131951968;

        public static int HeaderBar = 2131951969;

        public static int Key_Button_Style = 2131951970;

        public static int MyAlertDialogStyle = 2131951992;

        public static int MyRadioButton = 2131951993;

        public static int MyTitleTextStyle = 2131951994;

        public static int NavigationTheme = 2131951995;

        public static int NavigationView_Style = 2131951996;

        public static int PremiumOfferingTheme = 2131952055;

        public static int ShapeAppearanceOverlay_MyApp_Button_Rounded = 2131952136;

        public static int SplashScreenTheme = 2131952139;

        public static int Splash_AppTheme = 2131952138;

        public static int ThemeWithCorners = 2131952485;

        public static int Theme_AppCompat_Translucent = 2131952285;

        public static int Theme_AppCompat_Translucent2 = 2131952286;

        public static int Theme_MyApplication_AppBarOverlay = 2131952368;

        public static int Theme_MyApplication_PopupOverlay = 2131952369;

        public static int TitleFontStyle = 2131952486;

        public static int ToolbarStyle = 2131952487;

        public static int ToolbarTheme = 2131952488;

        public static int Transparent = 2131952489;

        public static int TransparentTheme = 2131952490;

        public static int Widget_App_BottomNavigationView = 2131952491;

        public static int appLockTheme = 2131952884;

        public static int contactFontStyle = 2131952913;

        public static int my_dialogTheme = 2131952914;

        public static int numberFontStyle = 2131952915;
    }

    public static final class styleable {
        public static int CircleImageView_civ_border_color = 0;

        public static int CircleImageView_civ_border_overlay = 1;

        public static int CircleImageView_civ_border_width = 2;

        public static int CircleImageView_civ_fill_color = 3;

        public static int CirclePinField_circleRadius = 0;

        public static int CirclePinField_fillerColor = 1;

        public static int CirclePinField_fillerRadius = 2;

        public static int LinePinField_bottomTextPaddingDp = 0;

        public static int PinField_distanceInBetween = 0;

        public static int PinField_fieldBgColor = 1;

        public static int PinField_fieldColor = 2;

        public static int PinField_highlightColor = 3;

        public static int PinField_highlightEnabled = 4;

        public static int PinField_highlightSingleFieldMode = 5;

        public static int PinField_highlightType = 6;

        public static int PinField_isCursorEnabled = 7;

        public static int PinField_isCustomBackground = 8;

        public static int PinField_lineThickness = 9;

        public static int PinField_noOfFields = 10;

        public static int RadarScanView_circleColor = 0;

        public static int RadarScanView_radarColor = 1;

        public static int RadarScanView_tailColor = 2;

        public static int SelectableRoundedImageView_android_scaleType = 0;

        public static int SelectableRoundedImageView_sriv_border_color = 1;

        public static int SelectableRoundedImageView_sriv_border_width = 2;

        public static int SelectableRoundedImageView_sriv_left_bottom_corner_radius = 3;

        public static int SelectableRoundedImageView_sriv_left_top_corner_radius = 4;

        public static int SelectableRoundedImageView_sriv_oval = 5;

        public static int SelectableRoundedImageView_sriv_right_bottom_corner_radius = 6;

        public static int SelectableRoundedImageView_sriv_right_top_corner_radius = 7;

        public static int SquarePinField_cornerRadius = 0;

        public static int[] CircleImageView = {
                R.attr.civ_border_color, R.attr.civ_border_overlay, R.attr.civ_border_width, R.attr.civ_fill_color
        };

        public static int[] CirclePinField = {
                R.attr.circleRadius, R.attr.fillerColor, R.attr.fillerRadius
        };

        public static int[] LinePinField = {
                R.attr.bottomTextPaddingDp
        };

        public static int[] PinField = {
                R.attr.distanceInBetween, R.attr.fieldBgColor, R.attr.fieldColor, R.attr.highlightColor, R.attr.highlightEnabled,
                R.attr.highlightSingleFieldMode, R.attr.highlightType, R.attr.isCursorEnabled, R.attr.isCustomBackground, R.attr.lineThickness,
                R.attr.noOfFields
        };

        public static int[] RadarScanView = {
                R.attr.circleColor, R.attr.radarColor, R.attr.tailColor
        };

        public static int[] SelectableRoundedImageView = {
                android.R.attr.scaleType, R.attr.sriv_border_color, R.attr.sriv_border_width,
                R.attr.sriv_left_bottom_corner_radius, R.attr.sriv_left_top_corner_radius, R.attr.sriv_oval,
                R.attr.sriv_right_bottom_corner_radius, R.attr.sriv_right_top_corner_radius
        };

        public static int[] SquarePinField = {
                R.attr.cornerRadius
        };
    }

    public static final class xml {
        public static int provider_paths = 2132082693;
    }
}
