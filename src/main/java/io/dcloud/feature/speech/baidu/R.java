package io.dcloud.feature.speech.baidu;

public final class R {
    private R(){}

    public static final class drawable {
        public static int browser_voice_dialog_content_bg = 2131165288;
        public static int default_ptr_rotate = 2131165367;
        public static int voice_dialog_voice_icon = 2131165499;
        private drawable() {}
    }

    public static final class id {
        public static int voiceDialogContent = 2131231334;
        public static int voiceDialogRootView = 2131231335;
        public static int voiceDialogTitle = 2131231336;
        public static int voiceToTextAnimationIV = 2131231337;
        public static int voiceToTextAnimationLayout = 2131231338;
        private id() {}
    }

    public static final class layout {
        public static int speech_dialog = 2131427489;
        private layout() {}
    }

    public static final class string {
        public static int dcloud_feature_speech_baidu_error_appkey_message_format = 2131755170;
        public static int dcloud_feature_speech_baidu_error_appkey_not_match = 2131755171;
        public static int dcloud_feature_speech_baidu_error_no_audio_voice_assistant_get = 2131755172;
        public static int dcloud_feature_speech_baidu_error_no_network = 2131755173;
        public static int dcloud_feature_speech_baidu_exception_distinguish = 2131755174;
        public static int dcloud_feature_speech_baidu_exception_distinguish_engine_idle = 2131755175;
        public static int dcloud_feature_speech_baidu_exception_long_voice_distinguish_done = 2131755176;
        public static int dcloud_feature_speech_baidu_exception_not_call_release = 2131755177;
        public static int dcloud_feature_speech_baidu_fixmessage_check_appid_appkey_again = 2131755178;
        public static int dcloud_feature_speech_baidu_msg_asset_check_done = 2131755179;
        public static int dcloud_feature_speech_baidu_msg_asset_file_loss = 2131755180;
        public static int dcloud_feature_speech_baidu_msg_asset_file_loss_fix = 2131755181;
        public static int dcloud_feature_speech_baidu_msg_file_path_check_done = 2131755182;
        public static int dcloud_feature_speech_baidu_msg_file_path_not_exist = 2131755183;
        public static int dcloud_feature_speech_baidu_msg_file_path_not_exist_fix = 2131755184;
        public static int dcloud_feature_speech_baidu_msg_listening_now = 2131755185;
        public static int dcloud_feature_speech_baidu_msg_param_error_format = 2131755187;
        public static int dcloud_feature_speech_baidu_msg_param_error_format_fix = 2131755188;
        public static int dcloud_feature_speech_baidu_msg_param_error_format_fix_two = 2131755189;
        public static int dcloud_feature_speech_baidu_msg_res_check_done = 2131755190;
        public static int dcloud_feature_speech_baidu_msg_res_file_loss = 2131755191;
        public static int dcloud_feature_speech_baidu_msg_res_file_loss_fix = 2131755192;
        public static int dcloud_feature_speech_baidu_sb_text_check_again = 2131755193;
        public static int dcloud_feature_speech_baidu_sb_text_error = 2131755194;
        public static int dcloud_feature_speech_baidu_sb_text_fix_method = 2131755195;
        public static int dcloud_feature_speech_baidu_sb_text_no_error_report = 2131755196;
        public static int dcloud_feature_speech_baidu_sb_text_success_no_error = 2131755197;
        public static int dcloud_feature_speech_baidu_sdk_fix_message_step = 2131755198;
        public static int dcloud_feature_speech_baidu_text_appid_empty = 2131755199;
        public static int dcloud_feature_speech_baidu_text_appid_fill = 2131755200;
        public static int dcloud_feature_speech_baidu_text_appkey_empty = 2131755201;
        public static int dcloud_feature_speech_baidu_text_appkey_fill = 2131755202;
        public static int dcloud_feature_speech_baidu_text_check_android_permission = 2131755203;
        public static int dcloud_feature_speech_baidu_text_check_android_so = 2131755204;
        public static int dcloud_feature_speech_baidu_text_check_appid_appkey = 2131755205;
        public static int dcloud_feature_speech_baidu_text_check_package_name = 2131755206;
        public static int dcloud_feature_speech_baidu_text_copy_permission_from_manifest = 2131755207;
        public static int dcloud_feature_speech_baidu_text_jni_dir = 2131755208;
        public static int dcloud_feature_speech_baidu_text_jni_error_msg_one = 2131755209;
        public static int dcloud_feature_speech_baidu_text_jni_error_msg_three = 2131755210;
        public static int dcloud_feature_speech_baidu_text_jni_error_msg_two = 2131755211;
        public static int dcloud_feature_speech_baidu_text_jni_fix_message = 2131755212;
        public static int dcloud_feature_speech_baidu_text_loss_permission = 2131755213;
        public static int dcloud_feature_speech_baidu_text_recognition = 2131755214;
        public static int dcloud_feature_speech_baidu_text_secretkey_empty = 2131755215;
        public static int dcloud_feature_speech_baidu_text_secretkey_fill = 2131755216;
        public static int dcloud_feature_speech_baidu_text_vertify_offline_bsg = 2131755217;
        public static int dcloud_feature_speech_baidu_text_vertify_out_audio = 2131755218;
        private string(){}
    }
}
