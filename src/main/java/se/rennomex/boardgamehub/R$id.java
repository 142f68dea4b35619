/*
 * Maps 658 names to distinct int constants inside one final holder class that has no methods and
 * no mutable state. The values run without gaps from 0x7f080000 to 0x7f080291. Their order follows
 * the names sorted by Java string comparison, so each name's value equals 0x7f080000 plus its
 * zero-based place in that sorted list. Every field is static final and set from a literal, so
 * other code reads them as compile-time constants, with no setup or call order needed.
 */
package se.rennomex.boardgamehub;

/**
 * No constructor is declared, so Java supplies a public no-argument one, but an instance carries
 * nothing; the fields are read as R$id.name. Each field is a constant variable, so Java copies its
 * value into every class that names it at compile time. Changing a value here reaches those
 * classes only after they are recompiled as well, and until then they keep the old number.
 */
public final class R$id {
    /**
     * The first value sits at the base 0x7f080000, which is 2131230720 in decimal. A constant at
     * zero-based place n holds 2131230720 + n, so about_action at place 14 holds 2131230734. That
     * is the form these values take when printed as plain ints, for example in a log.
     */
    public static final int ALT = 0x7f080000;
    /**
     * Each constant is exactly one greater than the one before it, so all 658 values are distinct.
     * That lets them serve as case labels in a switch over an int, where a repeated value would
     * fail to compile.
     */
    public static final int BOTTOM_END = 0x7f080001;
    public static final int BOTTOM_START = 0x7f080002;
    public static final int CTRL = 0x7f080003;
    public static final int FUNCTION = 0x7f080004;
    public static final int META = 0x7f080005;
    public static final int NO_DEBUG = 0x7f080006;
    public static final int SHIFT = 0x7f080007;
    public static final int SHOW_ALL = 0x7f080008;
    public static final int SHOW_PATH = 0x7f080009;
    public static final int SHOW_PROGRESS = 0x7f08000a;
    public static final int SYM = 0x7f08000b;
    public static final int TOP_END = 0x7f08000c;
    public static final int TOP_START = 0x7f08000d;
    /**
     * The names are ordered by char code, and the 14 all-uppercase names (ALT through TOP_START)
     * come before any lowercase name because 'A' to 'Z' have lower codes than 'a' to 'z'. They
     * fill places 0x00 to 0x0d, so the first lowercase name starts at 0x0e.
     */
    public static final int about_action = 0x7f08000e;
    public static final int accelerate = 0x7f08000f;
    public static final int accessibility_action_clickable_span = 0x7f080010;
    /**
     * The 32 names from accessibility_custom_action_0 to _31 are sorted as text, not as numbers.
     * After _1 at 0x7f080012 comes _10 at 0x7f080013, and _2 only appears at 0x7f08001d. So _0
     * plus 2 gives 0x7f080013, which is _10, not _2. Code that needs the nth entry must look the
     * name up instead of adding n to _0.
     */
    public static final int accessibility_custom_action_0 = 0x7f080011;
    public static final int accessibility_custom_action_1 = 0x7f080012;
    public static final int accessibility_custom_action_10 = 0x7f080013;
    public static final int accessibility_custom_action_11 = 0x7f080014;
    public static final int accessibility_custom_action_12 = 0x7f080015;
    public static final int accessibility_custom_action_13 = 0x7f080016;
    public static final int accessibility_custom_action_14 = 0x7f080017;
    public static final int accessibility_custom_action_15 = 0x7f080018;
    public static final int accessibility_custom_action_16 = 0x7f080019;
    public static final int accessibility_custom_action_17 = 0x7f08001a;
    public static final int accessibility_custom_action_18 = 0x7f08001b;
    public static final int accessibility_custom_action_19 = 0x7f08001c;
    /**
     * _2 follows _19 (0x7f08001c) because the char '2' sorts after the '1' that starts 10 through
     * 19. In the same way, _3 at 0x7f080028 comes after _29 and _30 and _31 come before _4.
     */
    public static final int accessibility_custom_action_2 = 0x7f08001d;
    public static final int accessibility_custom_action_20 = 0x7f08001e;
    public static final int accessibility_custom_action_21 = 0x7f08001f;
    public static final int accessibility_custom_action_22 = 0x7f080020;
    public static final int accessibility_custom_action_23 = 0x7f080021;
    public static final int accessibility_custom_action_24 = 0x7f080022;
    public static final int accessibility_custom_action_25 = 0x7f080023;
    public static final int accessibility_custom_action_26 = 0x7f080024;
    public static final int accessibility_custom_action_27 = 0x7f080025;
    public static final int accessibility_custom_action_28 = 0x7f080026;
    public static final int accessibility_custom_action_29 = 0x7f080027;
    public static final int accessibility_custom_action_3 = 0x7f080028;
    public static final int accessibility_custom_action_30 = 0x7f080029;
    public static final int accessibility_custom_action_31 = 0x7f08002a;
    public static final int accessibility_custom_action_4 = 0x7f08002b;
    public static final int accessibility_custom_action_5 = 0x7f08002c;
    public static final int accessibility_custom_action_6 = 0x7f08002d;
    public static final int accessibility_custom_action_7 = 0x7f08002e;
    public static final int accessibility_custom_action_8 = 0x7f08002f;
    public static final int accessibility_custom_action_9 = 0x7f080030;
    /**
     * When one name is a prefix of another, the shorter name sorts first. action_bar takes
     * 0x7f080031, and the six action_bar_ names after it take 0x7f080032 to 0x7f080037.
     */
    public static final int action_bar = 0x7f080031;
    public static final int action_bar_activity_content = 0x7f080032;
    public static final int action_bar_container = 0x7f080033;
    public static final int action_bar_root = 0x7f080034;
    public static final int action_bar_spinner = 0x7f080035;
    public static final int action_bar_subtitle = 0x7f080036;
    public static final int action_bar_title = 0x7f080037;
    public static final int action_container = 0x7f080038;
    public static final int action_context_bar = 0x7f080039;
    public static final int action_divider = 0x7f08003a;
    public static final int action_image = 0x7f08003b;
    public static final int action_menu_divider = 0x7f08003c;
    public static final int action_menu_presenter = 0x7f08003d;
    public static final int action_mode_bar = 0x7f08003e;
    public static final int action_mode_bar_stub = 0x7f08003f;
    public static final int action_mode_close_button = 0x7f080040;
    public static final int action_text = 0x7f080041;
    /**
     * actions (0x7f080042) comes after action_text (0x7f080041) even though it is shorter, because
     * '_' has code 95 and 's' has code 115. The underscore therefore decides the order at the
     * seventh char.
     */
    public static final int actions = 0x7f080042;
    public static final int activity_chooser_view_content = 0x7f080043;
    public static final int add = 0x7f080044;
    public static final int adjust_height = 0x7f080045;
    public static final int adjust_width = 0x7f080046;
    public static final int alertTitle = 0x7f080047;
    public static final int aligned = 0x7f080048;
    public static final int all = 0x7f080049;
    public static final int all_top_games_root = 0x7f08004a;
    public static final int always = 0x7f08004b;
    public static final int animateToEnd = 0x7f08004c;
    public static final int animateToStart = 0x7f08004d;
    public static final int anticipate = 0x7f08004e;
    public static final int app_bar_layout = 0x7f08004f;
    public static final int arrow_icon = 0x7f080050;
    public static final int artist_chips = 0x7f080051;
    public static final int artist_root = 0x7f080052;
    public static final int artist_title = 0x7f080053;
    public static final int artists_switch = 0x7f080054;
    /**
     * The comparison is case-sensitive. asConfigured (0x7f080055) comes before ascending
     * (0x7f080056) because 'C' is 67 and 'c' is 99, so an uppercase letter inside a name pulls
     * that name ahead of lowercase neighbors with the same prefix.
     */
    public static final int asConfigured = 0x7f080055;
    public static final int ascending = 0x7f080056;
    public static final int async = 0x7f080057;
    public static final int auto = 0x7f080058;
    public static final int autoComplete = 0x7f080059;
    public static final int autoCompleteToEnd = 0x7f08005a;
    public static final int autoCompleteToStart = 0x7f08005b;
    public static final int autoplay_switch = 0x7f08005c;
    public static final int barrier = 0x7f08005d;
    public static final int baseline = 0x7f08005e;
    /**
     * Subtracting the base turns a value back into its place in the list. For example, 0x7f08005f
     * minus 0x7f080000 is 0x5f, or 95, so bayes_average_rating is the 96th name counted from one.
     */
    public static final int bayes_average_rating = 0x7f08005f;
    public static final int bayes_average_text = 0x7f080060;
    public static final int beginning = 0x7f080061;
    public static final int blocking = 0x7f080062;
    public static final int board_game_type_title = 0x7f080063;
    public static final int boardgame_details_content = 0x7f080064;
    public static final int boardgame_family_content = 0x7f080065;
    public static final int boardgame_geek_link = 0x7f080066;
    public static final int boardgame_image = 0x7f080067;
    public static final int boardgame_list = 0x7f080068;
    public static final int boardgame_list_content = 0x7f080069;
    public static final int boardgame_rank = 0x7f08006a;
    public static final int boardgame_root = 0x7f08006b;
    public static final int boardgame_type = 0x7f08006c;
    public static final int boardgame_type_space = 0x7f08006d;
    public static final int bottom = 0x7f08006e;
    public static final int bottom_sheet = 0x7f08006f;
    public static final int bounce = 0x7f080070;
    public static final int browser_image = 0x7f080071;
    public static final int buttonPanel = 0x7f080072;
    public static final int cancel_button = 0x7f080073;
    public static final int categories_switch = 0x7f080074;
    public static final int category_chips = 0x7f080075;
    public static final int category_root = 0x7f080076;
    public static final int category_title = 0x7f080077;
    public static final int center = 0x7f080078;
    public static final int center_horizontal = 0x7f080079;
    public static final int center_vertical = 0x7f08007a;
    public static final int chain = 0x7f08007b;
    public static final int chains = 0x7f08007c;
    public static final int channel_name = 0x7f08007d;
    public static final int channel_root = 0x7f08007e;
    public static final int channel_title = 0x7f08007f;
    public static final int checkbox = 0x7f080080;
    public static final int checked = 0x7f080081;
    public static final int chip = 0x7f080082;
    public static final int chip_group = 0x7f080083;
    public static final int chronometer = 0x7f080084;
    public static final int clear_cache_root = 0x7f080085;
    public static final int clear_history_root = 0x7f080086;
    public static final int clear_text = 0x7f080087;
    public static final int clip_horizontal = 0x7f080088;
    public static final int clip_vertical = 0x7f080089;
    public static final int collapseActionView = 0x7f08008a;
    public static final int collapsing_layout = 0x7f08008b;
    /**
     * Names that share a spelling prefix form one contiguous run. Here comment through
     * comments_try_again_button span 0x7f08008c to 0x7f080092, seven values. comment_root (0x8e)
     * comes before comments_empty_message (0x8f) because '_' sorts below 's'.
     */
    public static final int comment = 0x7f08008c;
    public static final int comment_list = 0x7f08008d;
    public static final int comment_root = 0x7f08008e;
    public static final int comments_empty_message = 0x7f08008f;
    public static final int comments_error_message = 0x7f080090;
    public static final int comments_loading = 0x7f080091;
    public static final int comments_try_again_button = 0x7f080092;
    public static final int compilation_title = 0x7f080093;
    public static final int compilations_chips = 0x7f080094;
    public static final int compilations_root = 0x7f080095;
    public static final int compilations_switch = 0x7f080096;
    public static final int complexity_root = 0x7f080097;
    public static final int complexity_text = 0x7f080098;
    public static final int configure_top_category_button = 0x7f080099;
    public static final int configure_videos_button = 0x7f08009a;
    public static final int confirm_button = 0x7f08009b;
    public static final int container = 0x7f08009c;
    public static final int content = 0x7f08009d;
    public static final int contentPanel = 0x7f08009e;
    public static final int content_root = 0x7f08009f;
    public static final int controls_container = 0x7f0800a0;
    public static final int coordinator = 0x7f0800a1;
    public static final int cos = 0x7f0800a2;
    public static final int cover_image = 0x7f0800a3;
    public static final int create_import_root = 0x7f0800a4;
    public static final int custom = 0x7f0800a5;
    public static final int customPanel = 0x7f0800a6;
    public static final int custom_action_left_button = 0x7f0800a7;
    public static final int custom_action_right_button = 0x7f0800a8;
    public static final int customize_ui_root = 0x7f0800a9;
    public static final int cut = 0x7f0800aa;
    public static final int dark = 0x7f0800ab;
    public static final int dataBinding = 0x7f0800ac;
    public static final int date_picker_actions = 0x7f0800ad;
    public static final int decelerate = 0x7f0800ae;
    public static final int decelerateAndComplete = 0x7f0800af;
    public static final int decor_content_parent = 0x7f0800b0;
    public static final int default_activity_button = 0x7f0800b1;
    public static final int delete_icon = 0x7f0800b2;
    public static final int deltaRelative = 0x7f0800b3;
    public static final int dependency_description = 0x7f0800b4;
    public static final int dependency_level = 0x7f0800b5;
    public static final int descending = 0x7f0800b6;
    public static final int description = 0x7f0800b7;
    public static final int description_list = 0x7f0800b8;
    public static final int description_root = 0x7f0800b9;
    public static final int description_switch = 0x7f0800ba;
    public static final int description_text = 0x7f0800bb;
    public static final int design_bottom_sheet = 0x7f0800bc;
    public static final int design_menu_item_action_area = 0x7f0800bd;
    public static final int design_menu_item_action_area_stub = 0x7f0800be;
    public static final int design_menu_item_text = 0x7f0800bf;
    public static final int design_navigation_view = 0x7f0800c0;
    public static final int designer_chips = 0x7f0800c1;
    public static final int designer_root = 0x7f0800c2;
    public static final int designer_title = 0x7f0800c3;
    public static final int designers_switch = 0x7f0800c4;
    public static final int details_app_bar = 0x7f0800c5;
    public static final int details_progress = 0x7f0800c6;
    public static final int details_properties = 0x7f0800c7;
    public static final int details_tabs = 0x7f0800c8;
    public static final int details_toolbar = 0x7f0800c9;
    public static final int details_try_again_button = 0x7f0800ca;
    public static final int dialog_button = 0x7f0800cb;
    public static final int dimensions = 0x7f0800cc;
    public static final int direct = 0x7f0800cd;
    public static final int disableHome = 0x7f0800ce;
    public static final int dragDown = 0x7f0800cf;
    public static final int dragLeft = 0x7f0800d0;
    public static final int dragRight = 0x7f0800d1;
    public static final int dragUp = 0x7f0800d2;
    public static final int drop_shadow_bottom = 0x7f0800d3;
    public static final int drop_shadow_top = 0x7f0800d4;
    public static final int dropdown_menu = 0x7f0800d5;
    public static final int duration_text = 0x7f0800d6;
    public static final int easeIn = 0x7f0800d7;
    public static final int easeInOut = 0x7f0800d8;
    public static final int easeOut = 0x7f0800d9;
    public static final int edit_query = 0x7f0800da;
    public static final int empty_favorites_message = 0x7f0800db;
    public static final int empty_search_message = 0x7f0800dc;
    public static final int empty_search_root = 0x7f0800dd;
    public static final int empty_suggestions_message = 0x7f0800de;
    public static final int end = 0x7f0800df;
    public static final int end_year_picker = 0x7f0800e0;
    public static final int enterAlways = 0x7f0800e1;
    public static final int enterAlwaysCollapsed = 0x7f0800e2;
    /**
     * A value carries nothing beyond its name's place in the sort. error_empty_image (0x7f0800e3)
     * and error_root (0x7f0800e4) are one apart only because "empty" sorts just before "root"
     * among names starting with error_.
     */
    public static final int error_empty_image = 0x7f0800e3;
    public static final int error_root = 0x7f0800e4;
    public static final int error_search_root = 0x7f0800e5;
    public static final int exitUntilCollapsed = 0x7f0800e6;
    public static final int expand_activities_button = 0x7f0800e7;
    public static final int expand_description = 0x7f0800e8;
    public static final int expand_expansions = 0x7f0800e9;
    public static final int expand_expansions_root = 0x7f0800ea;
    public static final int expanded_menu = 0x7f0800eb;
    public static final int expansion_chips = 0x7f0800ec;
    public static final int expansion_title = 0x7f0800ed;
    public static final int expansions_root = 0x7f0800ee;
    public static final int expansions_shown_checkbox = 0x7f0800ef;
    public static final int expansions_switch = 0x7f0800f0;
    public static final int extra_views_container = 0x7f0800f1;
    public static final int fade = 0x7f0800f2;
    public static final int family_chips = 0x7f0800f3;
    public static final int family_content = 0x7f0800f4;
    public static final int family_description = 0x7f0800f5;
    public static final int family_error = 0x7f0800f6;
    public static final int family_loading = 0x7f0800f7;
    public static final int family_root = 0x7f0800f8;
    public static final int family_switch = 0x7f0800f9;
    public static final int family_title = 0x7f0800fa;
    public static final int favorite_boardgames = 0x7f0800fb;
    public static final int favorite_filter_clear = 0x7f0800fc;
    public static final int favorite_filter_text = 0x7f0800fd;
    public static final int favorite_image = 0x7f0800fe;
    public static final int favorites_loading = 0x7f0800ff;
    public static final int feed_fragment = 0x7f080100;
    public static final int feed_root = 0x7f080101;
    public static final int fill = 0x7f080102;
    public static final int fill_horizontal = 0x7f080103;
    public static final int fill_vertical = 0x7f080104;
    public static final int filled = 0x7f080105;
    public static final int filter_action = 0x7f080106;
    public static final int filter_chip = 0x7f080107;
    public static final int filter_root = 0x7f080108;
    public static final int fitToContents = 0x7f080109;
    public static final int fixed = 0x7f08010a;
    public static final int flip = 0x7f08010b;
    public static final int for_trade_checkbox = 0x7f08010c;
    public static final int forever = 0x7f08010d;
    public static final int fragment_container_view_tag = 0x7f08010e;
    public static final int fullscreen_button = 0x7f08010f;
    public static final int games_shown_checkbox = 0x7f080110;
    public static final int ghost_view = 0x7f080111;
    public static final int glide_custom_view_target_tag = 0x7f080112;
    public static final int gone = 0x7f080113;
    public static final int graph = 0x7f080114;
    public static final int graph_wrap = 0x7f080115;
    public static final int group_divider = 0x7f080116;
    public static final int groups = 0x7f080117;
    public static final int hideable = 0x7f080118;
    public static final int home = 0x7f080119;
    public static final int homeAsUp = 0x7f08011a;
    public static final int horizontal = 0x7f08011b;
    public static final int hot_error_root = 0x7f08011c;
    public static final int hot_games_loading = 0x7f08011d;
    public static final int hot_list = 0x7f08011e;
    public static final int hot_try_again_button = 0x7f08011f;
    public static final int icon = 0x7f080120;
    public static final int icon_group = 0x7f080121;
    public static final int icon_only = 0x7f080122;
    public static final int ifRoom = 0x7f080123;
    public static final int ignore = 0x7f080124;
    public static final int image = 0x7f080125;
    public static final int implementation_chips = 0x7f080126;
    public static final int implementation_root = 0x7f080127;
    public static final int implementation_switch = 0x7f080128;
    public static final int implementation_title = 0x7f080129;
    public static final int import_collection_button = 0x7f08012a;
    public static final int import_collection_cancel = 0x7f08012b;
    public static final int import_collection_ok = 0x7f08012c;
    public static final int info = 0x7f08012d;
    public static final int information_root = 0x7f08012e;
    public static final int integration_chips = 0x7f08012f;
    public static final int integration_root = 0x7f080130;
    public static final int invisible = 0x7f080131;
    public static final int italic = 0x7f080132;
    public static final int item_touch_helper_previous_elevation = 0x7f080133;
    public static final int jumpToEnd = 0x7f080134;
    public static final int jumpToStart = 0x7f080135;
    public static final int labeled = 0x7f080136;
    public static final int language_dependency = 0x7f080137;
    public static final int language_dependency_graph = 0x7f080138;
    public static final int largeLabel = 0x7f080139;
    public static final int later_review_button = 0x7f08013a;
    public static final int layout = 0x7f08013b;
    public static final int left = 0x7f08013c;
    public static final int license = 0x7f08013d;
    public static final int license_activity_scrollview = 0x7f08013e;
    public static final int license_activity_textview = 0x7f08013f;
    public static final int license_list = 0x7f080140;
    public static final int light = 0x7f080141;
    public static final int line1 = 0x7f080142;
    public static final int line3 = 0x7f080143;
    public static final int linear = 0x7f080144;
    public static final int listMode = 0x7f080145;
    public static final int list_item = 0x7f080146;
    public static final int live_video_indicator = 0x7f080147;
    public static final int main_content = 0x7f080148;
    /**
     * The eleven names starting with mal_ form one run from 0x7f080149 to 0x7f080153.
     * mal_action_item_subtext leads it because 'a' comes first, and mal_toolbar ends it.
     */
    public static final int mal_action_item_subtext = 0x7f080149;
    public static final int mal_appbarlayout = 0x7f08014a;
    public static final int mal_card_recyclerview = 0x7f08014b;
    public static final int mal_item_desc = 0x7f08014c;
    public static final int mal_item_image = 0x7f08014d;
    public static final int mal_item_text = 0x7f08014e;
    public static final int mal_list_card = 0x7f08014f;
    public static final int mal_list_card_title = 0x7f080150;
    public static final int mal_material_about_activity_coordinator_layout = 0x7f080151;
    public static final int mal_recyclerview = 0x7f080152;
    public static final int mal_toolbar = 0x7f080153;
    public static final int masked = 0x7f080154;
    public static final int mechanic_title = 0x7f080155;
    public static final int mechanics_chips = 0x7f080156;
    public static final int mechanics_root = 0x7f080157;
    public static final int mechanics_switch = 0x7f080158;
    public static final int menu_button = 0x7f080159;
    public static final int menu_root = 0x7f08015a;
    public static final int message = 0x7f08015b;
    public static final int middle = 0x7f08015c;
    public static final int min_age = 0x7f08015d;
    public static final int min_age_image = 0x7f08015e;
    public static final int min_age_root = 0x7f08015f;
    public static final int mini = 0x7f080160;
    public static final int month_grid = 0x7f080161;
    public static final int month_navigation_bar = 0x7f080162;
    public static final int month_navigation_fragment_toggle = 0x7f080163;
    public static final int month_navigation_next = 0x7f080164;
    public static final int month_navigation_previous = 0x7f080165;
    public static final int month_title = 0x7f080166;
    /**
     * The nineteen mtrl_ names run from 0x7f080167 to 0x7f080179. The calendar names (0x167 to
     * 0x16d) come first, then mtrl_card_ and mtrl_child_, then mtrl_internal_, and the picker
     * names (0x171 to 0x179) come last.
     */
    public static final int mtrl_calendar_day_selector_frame = 0x7f080167;
    public static final int mtrl_calendar_days_of_week = 0x7f080168;
    public static final int mtrl_calendar_frame = 0x7f080169;
    public static final int mtrl_calendar_selection_frame = 0x7f08016a;
    public static final int mtrl_calendar_text_input_frame = 0x7f08016b;
    public static final int mtrl_calendar_viewpager = 0x7f08016c;
    public static final int mtrl_calendar_year_selector_frame = 0x7f08016d;
    public static final int mtrl_card_checked_layer_id = 0x7f08016e;
    public static final int mtrl_child_content_container = 0x7f08016f;
    public static final int mtrl_internal_children_alpha_tag = 0x7f080170;
    public static final int mtrl_picker_fullscreen = 0x7f080171;
    public static final int mtrl_picker_header = 0x7f080172;
    public static final int mtrl_picker_header_selection_text = 0x7f080173;
    public static final int mtrl_picker_header_title_and_selection = 0x7f080174;
    public static final int mtrl_picker_header_toggle = 0x7f080175;
    public static final int mtrl_picker_text_input_date = 0x7f080176;
    public static final int mtrl_picker_text_input_range_end = 0x7f080177;
    public static final int mtrl_picker_text_input_range_start = 0x7f080178;
    public static final int mtrl_picker_title_text = 0x7f080179;
    public static final int multiply = 0x7f08017a;
    public static final int navigation_header_container = 0x7f08017b;
    public static final int never = 0x7f08017c;
    public static final int never_review_button = 0x7f08017d;
    public static final int noScroll = 0x7f08017e;
    public static final int no_licenses_text = 0x7f08017f;
    public static final int none = 0x7f080180;
    public static final int normal = 0x7f080181;
    public static final int notification_background = 0x7f080182;
    public static final int notification_main_column = 0x7f080183;
    public static final int notification_main_column_container = 0x7f080184;
    /**
     * The double underscore is part of this identifier, so any reference must spell it with both.
     * It sorts after the notification_ names because 'p' is greater than 'o' at the second char.
     */
    public static final int np__numberpicker_input = 0x7f080185;
    public static final int number_ratings = 0x7f080186;
    public static final int number_votes = 0x7f080187;
    public static final int off = 0x7f080188;
    public static final int on = 0x7f080189;
    public static final int onAttachStateChangeListener = 0x7f08018a;
    public static final int onDateChanged = 0x7f08018b;
    public static final int only_keep_imported_ids_checkbox = 0x7f08018c;
    public static final int only_show_published_year_checkbox = 0x7f08018d;
    public static final int open_in_youtube_switch = 0x7f08018e;
    public static final int outline = 0x7f08018f;
    public static final int owned_checkbox = 0x7f080190;
    public static final int packed = 0x7f080191;
    public static final int panel = 0x7f080192;
    public static final int parallax = 0x7f080193;
    public static final int parent = 0x7f080194;
    public static final int parentPanel = 0x7f080195;
    public static final int parentRelative = 0x7f080196;
    public static final int parent_matrix = 0x7f080197;
    public static final int password_toggle = 0x7f080198;
    public static final int path = 0x7f080199;
    public static final int pathRelative = 0x7f08019a;
    public static final int peekHeight = 0x7f08019b;
    public static final int percent = 0x7f08019c;
    public static final int pin = 0x7f08019d;
    public static final int play_pause_button = 0x7f08019e;
    public static final int players = 0x7f08019f;
    public static final int players_image = 0x7f0801a0;
    public static final int players_text = 0x7f0801a1;
    public static final int playing_time = 0x7f0801a2;
    public static final int position = 0x7f0801a3;
    public static final int postLayout = 0x7f0801a4;
    public static final int preordered_checkbox = 0x7f0801a5;
    public static final int previously_owned_checkbox = 0x7f0801a6;
    public static final int progress = 0x7f0801a7;
    public static final int progress_circular = 0x7f0801a8;
    public static final int progress_horizontal = 0x7f0801a9;
    public static final int property_description = 0x7f0801aa;
    public static final int property_error = 0x7f0801ab;
    public static final int property_loading = 0x7f0801ac;
    public static final int property_title = 0x7f0801ad;
    /**
     * published_date (0x7f0801ae) comes before published_year (0x7f0801af) because 'd' is lower
     * than 'y'. A reader who knows only one of the two values can find the other by adding or
     * subtracting one, but only while the sorted neighbors stay as shown.
     */
    public static final int published_date = 0x7f0801ae;
    public static final int published_year = 0x7f0801af;
    public static final int publisher_chips = 0x7f0801b0;
    public static final int publisher_root = 0x7f0801b1;
    public static final int publisher_switch = 0x7f0801b2;
    public static final int publisher_title = 0x7f0801b3;
    public static final int radio = 0x7f0801b4;
    public static final int ranking_list = 0x7f0801b5;
    public static final int rating = 0x7f0801b6;
    public static final int rating_image = 0x7f0801b7;
    public static final int rating_root = 0x7f0801b8;
    public static final int rating_text = 0x7f0801b9;
    public static final int ratio = 0x7f0801ba;
    public static final int recent_boardgame_root = 0x7f0801bb;
    public static final int recent_boardgames_list = 0x7f0801bc;
    public static final int recent_boardgames_title = 0x7f0801bd;
    public static final int recent_searches_title = 0x7f0801be;
    public static final int recommended_age_graph = 0x7f0801bf;
    public static final int recommended_players_graph = 0x7f0801c0;
    public static final int rectangles = 0x7f0801c1;
    public static final int recycler_view = 0x7f0801c2;
    public static final int relativelayout = 0x7f0801c3;
    public static final int reverseSawtooth = 0x7f0801c4;
    public static final int review_card = 0x7f0801c5;
    public static final int right = 0x7f0801c6;
    public static final int right_icon = 0x7f0801c7;
    public static final int right_side = 0x7f0801c8;
    public static final int root_layout = 0x7f0801c9;
    public static final int rounded = 0x7f0801ca;
    public static final int save_image_matrix = 0x7f0801cb;
    public static final int save_non_transition_alpha = 0x7f0801cc;
    public static final int save_scale_type = 0x7f0801cd;
    public static final int sawtooth = 0x7f0801ce;
    public static final int scale = 0x7f0801cf;
    public static final int screen = 0x7f0801d0;
    public static final int scroll = 0x7f0801d1;
    public static final int scrollIndicatorDown = 0x7f0801d2;
    public static final int scrollIndicatorUp = 0x7f0801d3;
    public static final int scrollView = 0x7f0801d4;
    public static final int scrollable = 0x7f0801d5;
    public static final int search_back = 0x7f0801d6;
    public static final int search_badge = 0x7f0801d7;
    public static final int search_bar = 0x7f0801d8;
    public static final int search_button = 0x7f0801d9;
    public static final int search_clear = 0x7f0801da;
    public static final int search_close_btn = 0x7f0801db;
    public static final int search_edit_frame = 0x7f0801dc;
    public static final int search_go_btn = 0x7f0801dd;
    public static final int search_header = 0x7f0801de;
    public static final int search_list = 0x7f0801df;
    public static final int search_loading = 0x7f0801e0;
    public static final int search_mag_icon = 0x7f0801e1;
    public static final int search_overlay = 0x7f0801e2;
    public static final int search_plate = 0x7f0801e3;
    public static final int search_src_text = 0x7f0801e4;
    public static final int search_text = 0x7f0801e5;
    public static final int search_voice_btn = 0x7f0801e6;
    public static final int search_youtube_button = 0x7f0801e7;
    public static final int select_dialog_listview = 0x7f0801e8;
    public static final int selected = 0x7f0801e9;
    /**
     * Three char classes decide the order here. The uppercase 'T' in selectedTextAlign* (84) is
     * below '_' (95), and '_' is below any lowercase letter. So selectedTextAlignCenter, Left and
     * Right take 0x1ea to 0x1ec before selected_filter at 0x1ed.
     */
    public static final int selectedTextAlignCenter = 0x7f0801ea;
    public static final int selectedTextAlignLeft = 0x7f0801eb;
    public static final int selectedTextAlignRight = 0x7f0801ec;
    public static final int selected_filter = 0x7f0801ed;
    public static final int selected_rating = 0x7f0801ee;
    public static final int selected_sort = 0x7f0801ef;
    public static final int selected_youtube_channel = 0x7f0801f0;
    public static final int settings_action = 0x7f0801f1;
    public static final int settings_content = 0x7f0801f2;
    public static final int share_icon = 0x7f0801f3;
    public static final int share_image = 0x7f0801f4;
    public static final int sheet_handle = 0x7f0801f5;
    public static final int shortcut = 0x7f0801f6;
    public static final int showCustom = 0x7f0801f7;
    public static final int showHome = 0x7f0801f8;
    public static final int showTitle = 0x7f0801f9;
    public static final int show_all_expansions_button = 0x7f0801fa;
    public static final int show_all_hot_button = 0x7f0801fb;
    public static final int show_all_top_button = 0x7f0801fc;
    public static final int show_all_videos_button = 0x7f0801fd;
    public static final int show_more_expansions_text = 0x7f0801fe;
    public static final int show_more_text = 0x7f0801ff;
    public static final int sin = 0x7f080200;
    public static final int skipCollapsed = 0x7f080201;
    public static final int slide = 0x7f080202;
    public static final int smallLabel = 0x7f080203;
    public static final int small_boardgame_image = 0x7f080204;
    public static final int small_boardgame_rank = 0x7f080205;
    public static final int small_boardgame_root = 0x7f080206;
    public static final int small_boardgame_type = 0x7f080207;
    public static final int small_players_image = 0x7f080208;
    public static final int small_players_text = 0x7f080209;
    public static final int small_rating_image = 0x7f08020a;
    public static final int small_rating_text = 0x7f08020b;
    public static final int small_title_text = 0x7f08020c;
    public static final int snackbar_action = 0x7f08020d;
    public static final int snackbar_text = 0x7f08020e;
    public static final int snap = 0x7f08020f;
    public static final int snapMargins = 0x7f080210;
    public static final int sort_action = 0x7f080211;
    public static final int sort_root = 0x7f080212;
    public static final int spacer = 0x7f080213;
    public static final int spline = 0x7f080214;
    public static final int split_action_bar = 0x7f080215;
    public static final int spread = 0x7f080216;
    public static final int spread_inside = 0x7f080217;
    public static final int square = 0x7f080218;
    public static final int src_atop = 0x7f080219;
    public static final int src_in = 0x7f08021a;
    public static final int src_over = 0x7f08021b;
    public static final int standard = 0x7f08021c;
    /**
     * start is a prefix of the next three names, so it comes first at 0x7f08021d. startHorizontal
     * (0x21e) comes before startVertical (0x21f) because 'H' is lower than 'V', and
     * start_year_picker comes last at 0x220 because '_' is above both uppercase letters.
     */
    public static final int start = 0x7f08021d;
    public static final int startHorizontal = 0x7f08021e;
    public static final int startVertical = 0x7f08021f;
    public static final int start_year_picker = 0x7f080220;
    public static final int staticLayout = 0x7f080221;
    public static final int staticPostLayout = 0x7f080222;
    public static final int stop = 0x7f080223;
    public static final int stretch = 0x7f080224;
    public static final int submenuarrow = 0x7f080225;
    public static final int submit_area = 0x7f080226;
    public static final int suggestion_list = 0x7f080227;
    public static final int suggestion_overlay = 0x7f080228;
    public static final int suggestion_root = 0x7f080229;
    public static final int suggestion_scroll = 0x7f08022a;
    public static final int suggestion_text = 0x7f08022b;
    /**
     * tabMode (0x7f08022c) comes before the eight tag_ names (0x22d to 0x234) because 'b' is lower
     * than 'g' at the third char. The tag_ names then sort among themselves on the text after the
     * underscore.
     */
    public static final int tabMode = 0x7f08022c;
    public static final int tag_accessibility_actions = 0x7f08022d;
    public static final int tag_accessibility_clickable_spans = 0x7f08022e;
    public static final int tag_accessibility_heading = 0x7f08022f;
    public static final int tag_accessibility_pane_title = 0x7f080230;
    public static final int tag_screen_reader_focusable = 0x7f080231;
    public static final int tag_transition_group = 0x7f080232;
    public static final int tag_unhandled_key_event_manager = 0x7f080233;
    public static final int tag_unhandled_key_listeners = 0x7f080234;
    public static final int text = 0x7f080235;
    public static final int text2 = 0x7f080236;
    public static final int textAlignCenter = 0x7f080237;
    public static final int textAlignLeft = 0x7f080238;
    public static final int textAlignRight = 0x7f080239;
    /**
     * The text names fall into three groups. Those with an uppercase char after "text"
     * (textAlignCenter through textWatcher, 0x237 to 0x23e) come first. The text_input_ names with
     * '_' (0x23f, 0x240) come next, and the textinput_ names with a lowercase 'i' (0x241 to 0x243)
     * come last.
     */
    public static final int textEnd = 0x7f08023a;
    public static final int textSpacerNoButtons = 0x7f08023b;
    public static final int textSpacerNoTitle = 0x7f08023c;
    public static final int textStart = 0x7f08023d;
    public static final int textWatcher = 0x7f08023e;
    public static final int text_input_end_icon = 0x7f08023f;
    public static final int text_input_start_icon = 0x7f080240;
    public static final int textinput_counter = 0x7f080241;
    public static final int textinput_error = 0x7f080242;
    public static final int textinput_helper_text = 0x7f080243;
    public static final int time = 0x7f080244;
    public static final int time_image = 0x7f080245;
    public static final int time_text = 0x7f080246;
    /**
     * The same rule orders this run. title (0x247) comes first as the bare prefix, then
     * titleDividerNoCustom (0x248) because 'D' is below '_'. title_template (0x249) comes before
     * title_text (0x24a) because 'm' is below 'x'.
     */
    public static final int title = 0x7f080247;
    public static final int titleDividerNoCustom = 0x7f080248;
    public static final int title_template = 0x7f080249;
    public static final int title_text = 0x7f08024a;
    public static final int toggle = 0x7f08024b;
    public static final int toggle_list_mode_action = 0x7f08024c;
    public static final int toolbar = 0x7f08024d;
    public static final int toolbar_layout = 0x7f08024e;
    /**
     * top comes first at 0x7f08024f, and topPanel follows at 0x250 because 'P' is below '_'. The
     * top_category_, top_error_, top_games_, top_list and top_try_ names then fill 0x251 to 0x257
     * in letter order after the underscore.
     */
    public static final int top = 0x7f08024f;
    public static final int topPanel = 0x7f080250;
    public static final int top_category_description = 0x7f080251;
    public static final int top_category_root = 0x7f080252;
    public static final int top_category_title = 0x7f080253;
    public static final int top_error_root = 0x7f080254;
    public static final int top_games_loading = 0x7f080255;
    public static final int top_list = 0x7f080256;
    public static final int top_try_again_button = 0x7f080257;
    public static final int total_views = 0x7f080258;
    public static final int touch_outside = 0x7f080259;
    public static final int transitionToEnd = 0x7f08025a;
    public static final int transitionToStart = 0x7f08025b;
    public static final int transition_current_scene = 0x7f08025c;
    public static final int transition_layout_save = 0x7f08025d;
    public static final int transition_position = 0x7f08025e;
    public static final int transition_scene_layoutid_cache = 0x7f08025f;
    public static final int transition_transform = 0x7f080260;
    public static final int triangle = 0x7f080261;
    public static final int type_chips = 0x7f080262;
    public static final int type_name = 0x7f080263;
    public static final int type_root = 0x7f080264;
    public static final int type_switch = 0x7f080265;
    public static final int type_title = 0x7f080266;
    public static final int unchecked = 0x7f080267;
    public static final int uniform = 0x7f080268;
    public static final int unlabeled = 0x7f080269;
    public static final int up = 0x7f08026a;
    public static final int update_button = 0x7f08026b;
    public static final int useLogo = 0x7f08026c;
    public static final int user_average_rating = 0x7f08026d;
    public static final int user_average_text = 0x7f08026e;
    public static final int username = 0x7f08026f;
    public static final int validaton_failed_message = 0x7f080270;
    public static final int vertical = 0x7f080271;
    public static final int video_image = 0x7f080272;
    public static final int video_list = 0x7f080273;
    public static final int video_list_content = 0x7f080274;
    public static final int video_playing_title = 0x7f080275;
    public static final int video_title = 0x7f080276;
    public static final int video_views = 0x7f080277;
    public static final int videos_empty_message = 0x7f080278;
    public static final int videos_error_message = 0x7f080279;
    public static final int videos_loading = 0x7f08027a;
    public static final int videos_title = 0x7f08027b;
    public static final int videos_title_root = 0x7f08027c;
    public static final int videos_try_again_button = 0x7f08027d;
    public static final int view_offset_helper = 0x7f08027e;
    public static final int view_pager = 0x7f08027f;
    public static final int visible = 0x7f080280;
    public static final int want_checkbox = 0x7f080281;
    public static final int want_to_buy_checkbox = 0x7f080282;
    public static final int want_to_play_checkbox = 0x7f080283;
    public static final int wide = 0x7f080284;
    public static final int wish_list_checkbox = 0x7f080285;
    public static final int withText = 0x7f080286;
    public static final int wrap = 0x7f080287;
    /**
     * wrap (0x7f080287) comes before wrap_content (0x7f080288) under the same prefix-first rule as
     * action_bar and action_bar_ earlier in the list.
     */
    public static final int wrap_content = 0x7f080288;
    public static final int year_chooser_overlay = 0x7f080289;
    public static final int year_chooser_root = 0x7f08028a;
    public static final int yes_review_button = 0x7f08028b;
    /**
     * The six youtube_ names end the list, from youtube_button at 0x7f08028c to
     * youtube_videos_loading at 0x7f080291. They come last because 'y' is the highest first letter
     * used.
     */
    public static final int youtube_button = 0x7f08028c;
    public static final int youtube_channel_root = 0x7f08028d;
    public static final int youtube_list = 0x7f08028e;
    public static final int youtube_player = 0x7f08028f;
    public static final int youtube_player_seekbar = 0x7f080290;
    /**
     * This last value, 0x7f080291 or 2131231377 in decimal, is place 657, so there are 658 places
     * from 0 to 657. Every value is below 0x80000000, so none of them turns negative as a Java
     * int. A check such as value >= 0x7f080000 && value <= 0x7f080291 covers exactly the values
     * declared here.
     */
    public static final int youtube_videos_loading = 0x7f080291;
}
