package com.taltedex.international;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int dialog_enter = 0x7f010031;
        public static int dialog_exit = 0x7f010032;
        public static int slide_in_left = 0x7f01003d;
        public static int slide_in_right = 0x7f01003e;
        public static int slide_out_left = 0x7f01003f;
        public static int slide_out_right = 0x7f010040;

        private anim() {
        }
    }

    public static final class attr {
        public static int emptyBackgroundColor = 0x7f0300fc;
        public static int emptyImageHeight = 0x7f0300fd;
        public static int emptyImageWidth = 0x7f0300fe;
        public static int errorBackgroundColor = 0x7f030103;
        public static int errorImageHeight = 0x7f030105;
        public static int errorImageWidth = 0x7f030106;
        public static int loadingBackgroundColor = 0x7f0301c2;
        public static int loadingProgressBarColor = 0x7f0301c4;
        public static int loadingProgressBarHeight = 0x7f0301c5;
        public static int loadingProgressBarWidth = 0x7f0301c6;
        public static int progress_arcColor = 0x7f03020c;
        public static int progress_borderWidth = 0x7f03020d;
        public static int progress_duration = 0x7f03020e;

        private attr() {
        }
    }

    public static final class color {
        public static int bgColor = 0x7f050020;
        public static int blue_light = 0x7f050021;
        public static int colorAccent = 0x7f050030;
        public static int colorGray = 0x7f050031;
        public static int colorLightGray = 0x7f050032;
        public static int colorLoading = 0x7f050033;
        public static int colorLoadingText = 0x7f050034;
        public static int colorPrimary = 0x7f050035;
        public static int colorPrimaryDark = 0x7f050036;
        public static int colorWhite = 0x7f050037;
        public static int statusbar = 0x7f0500a1;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 0x7f06004e;
        public static int activity_vertical_margin = 0x7f06004f;
        public static int button_textSize = 0x7f060050;
        public static int finger_dialog_width = 0x7f06009a;
        public static int loading_radius = 0x7f0600aa;
        public static int protocol_dialog_height = 0x7f0600ea;
        public static int textSize_big = 0x7f0600f2;
        public static int textSize_mini = 0x7f0600f3;
        public static int textSize_normal = 0x7f0600f4;
        public static int textSize_tip = 0x7f0600f5;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int account_item_bg = 0x7f07005d;
        public static int account_item_normal_bg = 0x7f07005e;
        public static int alert_bg = 0x7f070061;
        public static int alert_corner_bottom = 0x7f070062;
        public static int alert_corner_top = 0x7f070063;
        public static int alert_ok_btn = 0x7f070064;
        public static int btn_normal = 0x7f07006d;
        public static int corner = 0x7f070072;
        public static int corner_top = 0x7f070073;
        public static int corner_transparent = 0x7f070074;
        public static int dialog_loading = 0x7f0700be;
        public static int finger_pop_bg = 0x7f0700bf;
        public static int ic_dashboard_black_24dp = 0x7f0700c7;
        public static int ic_home_black_24dp = 0x7f0700c8;
        public static int ic_launcher_background = 0x7f0700c9;
        public static int ic_launcher_foreground = 0x7f0700ca;
        public static int ic_notifications_black_24dp = 0x7f0700cf;
        public static int loading = 0x7f0700dc;
        public static int loading_bg = 0x7f0700e9;
        public static int loading_drawable = 0x7f0700ea;
        public static int login_edittext_all = 0x7f0700eb;
        public static int pg = 0x7f0700ff;
        public static int protocol_btn_agree = 0x7f070102;
        public static int protocol_btn_cancel = 0x7f070103;
        public static int red_notify_style = 0x7f070104;
        public static int thumb_off = 0x7f070114;
        public static int thumb_on = 0x7f070115;
        public static int thumb_selector = 0x7f070116;
        public static int track_off = 0x7f07011a;
        public static int track_on = 0x7f07011b;
        public static int track_selector = 0x7f07011c;

        private drawable() {
        }
    }

    public static final class id {
        public static int accountEt = 0x7f080031;
        public static int activity_language_recyclerView = 0x7f080046;
        public static int activity_language_swipe = 0x7f080047;
        public static int agree_checkBox = 0x7f08004b;
        public static int bgView = 0x7f08005a;
        public static int bt_cancel = 0x7f08005e;
        public static int bt_verFinger = 0x7f08005f;
        public static int btnAgree = 0x7f080060;
        public static int btnConfirm = 0x7f080061;
        public static int btnDisagree = 0x7f080062;
        public static int btnOpenAlbum = 0x7f080063;
        public static int btn_right_base = 0x7f080069;
        public static int container = 0x7f08008b;
        public static int empty_image = 0x7f0800c8;
        public static int empty_text = 0x7f0800ca;
        public static int fingerSwitch = 0x7f0800d9;
        public static int fl_base_content = 0x7f0800e4;
        public static int fragment_home_recyclerView = 0x7f0800eb;
        public static int helpTv = 0x7f0800f5;
        public static int id_content = 0x7f0800ff;
        public static int id_tab1 = 0x7f080100;
        public static int id_tab2 = 0x7f080101;
        public static int id_tab_img = 0x7f080102;
        public static int id_tab_img1 = 0x7f080103;
        public static int id_tab_img2 = 0x7f080104;
        public static int image_icon = 0x7f080109;
        public static int img_float = 0x7f08010c;
        public static int ivBanner = 0x7f080116;
        public static int ivFinger = 0x7f080117;
        public static int ivHelp = 0x7f080118;
        public static int ivLanguage = 0x7f080119;
        public static int ivReport = 0x7f08011a;
        public static int iv_finger_verStatus = 0x7f08011f;
        public static int iv_home_header = 0x7f080121;
        public static int iv_icon = 0x7f080122;
        public static int iv_language_item_selected = 0x7f080123;
        public static int iv_user_header = 0x7f08012a;
        public static int languageTv = 0x7f08012c;
        public static int layout_empty = 0x7f08012f;
        public static int layout_error = 0x7f080130;
        public static int layout_loading = 0x7f080132;
        public static int lineView = 0x7f080138;
        public static int llProtocol = 0x7f080140;
        public static int ll_account = 0x7f080141;
        public static int ll_back_base = 0x7f080142;
        public static int ll_bg = 0x7f080143;
        public static int ll_bottom = 0x7f080144;
        public static int ll_finger = 0x7f080149;
        public static int ll_help = 0x7f08014a;
        public static int ll_language = 0x7f08014b;
        public static int ll_language_item_bg = 0x7f08014c;
        public static int ll_logout = 0x7f08014d;
        public static int ll_menu_item = 0x7f08014e;
        public static int ll_privacy_policy = 0x7f08014f;
        public static int ll_report = 0x7f080150;
        public static int ll_right_base = 0x7f080151;
        public static int ll_user_agreement = 0x7f080153;
        public static int llbg = 0x7f080154;
        public static int loginBtn = 0x7f08015c;
        public static int logoutTv = 0x7f08015d;
        public static int main = 0x7f080160;
        public static int mobile_navigation = 0x7f08016b;
        public static int navigationBar = 0x7f080172;
        public static int navigation_dashboard = 0x7f080173;
        public static int navigation_home = 0x7f080175;
        public static int no_connection = 0x7f08017a;
        public static int passwordEt = 0x7f08018c;
        public static int progress = 0x7f080195;
        public static int progressBar1 = 0x7f080197;
        public static int progressView = 0x7f080198;
        public static int progress_bar_loading = 0x7f080199;
        public static int recyclerView = 0x7f0801a2;
        public static int rememberPwd_checkBox = 0x7f0801a7;
        public static int reportTv = 0x7f0801a8;
        public static int rl_title_base = 0x7f0801b0;
        public static int rowHeightView = 0x7f0801b2;
        public static int rvGroup = 0x7f0801b3;
        public static int rvTop = 0x7f0801b4;
        public static int rvTopII = 0x7f0801b5;
        public static int showPwdBtn = 0x7f0801d2;
        public static int text = 0x7f08020e;
        public static int text_dashboard = 0x7f080216;
        public static int text_notifications = 0x7f080218;
        public static int touchIdTv = 0x7f080225;
        public static int tvAccount = 0x7f08022c;
        public static int tvAlert = 0x7f08022d;
        public static int tvGroupTitle = 0x7f08022e;
        public static int tvName = 0x7f08022f;
        public static int tvSwitchAccounts = 0x7f080230;
        public static int tvTip = 0x7f080231;
        public static int tvTitle = 0x7f080232;
        public static int tvUserAgreement = 0x7f080233;
        public static int tv_account = 0x7f080234;
        public static int tv_count = 0x7f08023a;
        public static int tv_home_header_title = 0x7f080242;
        public static int tv_language_item_title = 0x7f080243;
        public static int tv_phone = 0x7f080245;
        public static int tv_privacy_policy = 0x7f080248;
        public static int tv_red = 0x7f08024a;
        public static int tv_tab_title = 0x7f08024e;
        public static int tv_tab_title1 = 0x7f08024f;
        public static int tv_tab_title2 = 0x7f080250;
        public static int tv_title = 0x7f080251;
        public static int tv_title_base = 0x7f080252;
        public static int tv_user_agreement = 0x7f080253;
        public static int tv_user_email = 0x7f080254;
        public static int tv_user_name = 0x7f080255;
        public static int tv_version = 0x7f080256;
        public static int wb = 0x7f08026e;
        public static int webView = 0x7f08026f;

        private id() {
        }
    }

    public static final class layout {
        public static int acticity_recycler_account_item = 0x7f0b001c;
        public static int activity_base = 0x7f0b001d;
        public static int activity_fingerprint_login = 0x7f0b001e;
        public static int activity_fingerprint_setting = 0x7f0b001f;
        public static int activity_fingerprint_verification = 0x7f0b0020;
        public static int activity_index = 0x7f0b0021;
        public static int activity_language = 0x7f0b0022;
        public static int activity_login = 0x7f0b0023;
        public static int activity_main = 0x7f0b0024;
        public static int activity_main2 = 0x7f0b0025;
        public static int activity_user_switch = 0x7f0b0026;
        public static int activity_webview = 0x7f0b0027;
        public static int bottom = 0x7f0b0029;
        public static int bottom_item = 0x7f0b002a;
        public static int dialog_loading = 0x7f0b005d;
        public static int empty_image = 0x7f0b005e;
        public static int empty_text = 0x7f0b005f;
        public static int fingerprint_tip_dialog = 0x7f0b0060;
        public static int float_button = 0x7f0b0061;
        public static int fragment_alert_dialog = 0x7f0b0062;
        public static int fragment_dashboard = 0x7f0b0063;
        public static int fragment_home = 0x7f0b0064;
        public static int fragment_my = 0x7f0b0065;
        public static int fragment_notifications = 0x7f0b0066;
        public static int home_menu_group_item = 0x7f0b0067;
        public static int home_menu_header = 0x7f0b0068;
        public static int home_menu_item = 0x7f0b0069;
        public static int home_menu_top2_item = 0x7f0b006a;
        public static int home_menu_top_item = 0x7f0b006b;
        public static int item_language = 0x7f0b0078;
        public static int layout_progress = 0x7f0b007f;
        public static int layout_view_empty = 0x7f0b0086;
        public static int layout_view_error = 0x7f0b0087;
        public static int layout_view_loading = 0x7f0b0088;
        public static int no_connection = 0x7f0b008c;
        public static int protocol_dialog = 0x7f0b009c;

        private layout() {
        }
    }

    public static final class menu {
        public static int bottom_nav_menu = 0x7f0c0000;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int abnormal_network_error = 0x7f0d0000;
        public static int empty = 0x7f0d000a;
        public static int finger_verification = 0x7f0d000b;
        public static int finger_verification_failed = 0x7f0d000c;
        public static int finger_verification_pass = 0x7f0d000d;
        public static int fingerprint = 0x7f0d000e;
        public static int fingerprint_mini = 0x7f0d000f;
        public static int home_banner = 0x7f0d0010;
        public static int home_group_icon = 0x7f0d0011;
        public static int home_group_icon_black = 0x7f0d0012;
        public static int home_normal = 0x7f0d0013;
        public static int home_selected = 0x7f0d0014;
        public static int ic_back_black = 0x7f0d0015;
        public static int ic_back_white = 0x7f0d0016;
        public static int ic_empty_task = 0x7f0d0017;
        public static int ic_language = 0x7f0d0018;
        public static int ic_language2 = 0x7f0d0019;
        public static int ic_launcher = 0x7f0d001a;
        public static int ic_launcher_foreground = 0x7f0d001b;
        public static int ic_launcher_round = 0x7f0d001c;
        public static int ic_more = 0x7f0d001d;
        public static int ic_next = 0x7f0d001e;
        public static int ic_selected = 0x7f0d001f;
        public static int ic_unselected = 0x7f0d0020;
        public static int icon_alert = 0x7f0d0021;
        public static int icon_header = 0x7f0d0022;
        public static int loading = 0x7f0d0027;
        public static int login_bg = 0x7f0d0028;
        public static int login_eye_close = 0x7f0d0029;
        public static int login_eye_open = 0x7f0d002a;
        public static int login_lock = 0x7f0d002b;
        public static int login_logo = 0x7f0d002c;
        public static int login_mobile = 0x7f0d002d;
        public static int me_normal = 0x7f0d002e;
        public static int me_selected = 0x7f0d002f;
        public static int switch_account = 0x7f0d0030;
        public static int switch_close = 0x7f0d0031;
        public static int switch_open = 0x7f0d0032;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int mobile_navigation = 0x7f0e0000;

        private navigation() {
        }
    }

    public static final class raw {
        public static int server = 0x7f0f0000;

        private raw() {
        }
    }

    public static final class string {
        public static int GalleryPermission = 0x7f100000;
        public static int OK = 0x7f100001;
        public static int PrivacyAgreement = 0x7f100002;
        public static int PrivacyPolicy = 0x7f100003;
        public static int Taptoswitchaccounts = 0x7f100004;
        public static int TokenTip = 0x7f100005;
        public static int UserAgreement = 0x7f100006;
        public static int UserSwitching = 0x7f100007;
        public static int action_sign_in = 0x7f100025;
        public static int action_sign_in_short = 0x7f100026;
        public static int agree = 0x7f10002a;
        public static int ams_accountId = 0x7f10002d;
        public static int ams_appKey = 0x7f10002e;
        public static int ams_appSecret = 0x7f10002f;
        public static int ams_hotfix_idSecret = 0x7f100030;
        public static int ams_hotfix_rsaSecret = 0x7f100031;
        public static int ams_httpdns_secretKey = 0x7f100032;
        public static int ams_packageName = 0x7f100033;
        public static int and = 0x7f100034;
        public static int app_name = 0x7f100036;
        public static int bad_network = 0x7f100038;
        public static int cancel = 0x7f100041;
        public static int check_network = 0x7f100044;
        public static int connect_error = 0x7f100045;
        public static int connect_timeout = 0x7f100046;
        public static int determine = 0x7f10018d;
        public static int disagree = 0x7f10018e;
        public static int finger_activity_tip1 = 0x7f100191;
        public static int finger_activity_tip2 = 0x7f100192;
        public static int finger_cancel = 0x7f100193;
        public static int finger_check_failed = 0x7f100194;
        public static int finger_check_failed_1 = 0x7f100195;
        public static int finger_check_failed_2 = 0x7f100196;
        public static int finger_check_failed_3 = 0x7f100197;
        public static int finger_check_failed_4 = 0x7f100198;
        public static int finger_check_failed_5 = 0x7f100199;
        public static int finger_open_success = 0x7f10019a;
        public static int finger_unsupport = 0x7f10019b;
        public static int finger_ver_activity_title = 0x7f10019c;
        public static int finger_ver_btn_text = 0x7f10019d;
        public static int finger_ver_btn_text1 = 0x7f10019e;
        public static int finger_ver_success = 0x7f10019f;
        public static int finger_ver_tip1 = 0x7f1001a0;
        public static int finger_ver_tip2 = 0x7f1001a1;
        public static int finger_ver_tip3 = 0x7f1001a2;
        public static int finger_ver_tip4 = 0x7f1001a3;
        public static int finger_ver_tip5 = 0x7f1001a4;
        public static int fingerprint = 0x7f1001a5;
        public static int fingerprintLogin = 0x7f1001a6;
        public static int invalid_password = 0x7f1001a9;
        public static int invalid_username = 0x7f1001aa;
        public static int language = 0x7f1001ab;
        public static int loading = 0x7f1001b4;
        public static int login_account_hit = 0x7f1001b5;
        public static int login_button = 0x7f1001b6;
        public static int login_check_string_trim = 0x7f1001b7;
        public static int login_failed = 0x7f1001b8;
        public static int login_pwd_hit = 0x7f1001b9;
        public static int login_remember_pwd = 0x7f1001ba;
        public static int login_tip3 = 0x7f1001bb;
        public static int login_userAgreement_tip1 = 0x7f1001bc;
        public static int login_userAgreement_tip2 = 0x7f1001bd;
        public static int login_userAgreement_tip3 = 0x7f1001be;
        public static int login_welcome = 0x7f1001bf;
        public static int logout = 0x7f1001c0;
        public static int parse_error = 0x7f1001c6;
        public static int privacy_policy = 0x7f1001cc;
        public static int prompt_email = 0x7f1001cd;
        public static int prompt_password = 0x7f1001ce;
        public static int saveSuccess = 0x7f1001d1;
        public static int title_activity_login2 = 0x7f1001dc;
        public static int title_home = 0x7f1001dd;
        public static int title_mine = 0x7f1001de;
        public static int title_notifications = 0x7f1001df;
        public static int ui_login_tip1 = 0x7f1001e1;
        public static int ui_login_tip2 = 0x7f1001e2;
        public static int unknown_error = 0x7f1001e3;
        public static int userAgreement = 0x7f1001e5;
        public static int welcome = 0x7f1001e6;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 0x7f11000c;
        public static int AppTheme_AppBarOverlay = 0x7f11000d;
        public static int AppTheme_PopupOverlay = 0x7f11000e;
        public static int AppTheme_ProgressDialog = 0x7f11000f;
        public static int FingerCheckBox = 0x7f1100d5;
        public static int MyCheckBox = 0x7f1100da;
        public static int PopWindowAnimStyle = 0x7f1100ef;
        public static int Progress = 0x7f1100f0;
        public static int dialogNoBg = 0x7f11021e;

        private style() {
        }
    }

    public static final class styleable {
        public static int MaterialProgressBar_progress_arcColor = 0x00000000;
        public static int MaterialProgressBar_progress_borderWidth = 0x00000001;
        public static int MaterialProgressBar_progress_duration = 0x00000002;
        public static int ProgressLayout_emptyBackgroundColor = 0x00000000;
        public static int ProgressLayout_emptyImageHeight = 0x00000001;
        public static int ProgressLayout_emptyImageWidth = 0x00000002;
        public static int ProgressLayout_errorBackgroundColor = 0x00000003;
        public static int ProgressLayout_errorImageHeight = 0x00000004;
        public static int ProgressLayout_errorImageWidth = 0x00000005;
        public static int ProgressLayout_loadingBackgroundColor = 0x00000006;
        public static int ProgressLayout_loadingProgressBarColor = 0x00000007;
        public static int ProgressLayout_loadingProgressBarHeight = 0x00000008;
        public static int ProgressLayout_loadingProgressBarWidth = 0x00000009;
        public static int[] MaterialProgressBar = {
                0x7f03020c, 0x7f03020d, 0x7f03020e
        };
        public static int[] ProgressLayout = {
                0x7f0300fc, 0x7f0300fd, 0x7f0300fe, 0x7f030103,
                0x7f030105, 0x7f030106, 0x7f0301c2, 0x7f0301c4,
                0x7f0301c5, 0x7f0301c6
        };

        private styleable() {
        }
    }

    public static final class xml {
        public static int network_security_config = 0x7f130001;

        private xml() {
        }
    }
}
