/*
 * Maps each resource name to a fixed int identifier and has no behavior of its own. It holds 424
 * public constants whose values rise by one per declared line, from 2131623936 to 2131624359.
 * Callers read them as static fields, because the class can neither be instantiated nor
 * subclassed. Nothing here changes at run time, so any thread can read the fields without
 * coordination.
 */
package com.obbetec;

/**
 * Being final, together with the private constructor below, means the constants are reached only
 * through the class itself, for example R$mipmap.logo, and never through an instance or a
 * subclass.
 */
public final class R$mipmap {

    /**
     * Private and empty, so no code outside the class can create an instance; none is needed
     * because every member is static.
     */
    private R$mipmap() {
    }

    /**
     * Each field is a static final int set from a literal, which makes it a compile-time constant
     * that Java copies into every class that reads it. Changing a value here therefore reaches
     * those classes only when they are recompiled too. The run of values starts here at 2131623936
     * and grows by exactly one per line.
     */
    public static final int add_tentant = 2131623936;
    public static final int agent_failed = 2131623937;
    public static final int agent_success = 2131623938;
    public static final int anfang = 2131623939;
    /**
     * The avchat_video_* names occupy 2131623940 through 2131623958, nineteen consecutive ids.
     * Names ending in _normal and _pressed come in pairs, several with a further _new twin, and
     * each of these is its own distinct id.
     */
    public static final int avchat_video_check_bg = 2131623940;
    public static final int avchat_video_check_bg_call = 2131623941;
    public static final int avchat_video_close = 2131623942;
    public static final int avchat_video_close_camera_normal = 2131623943;
    public static final int avchat_video_close_camera_normal_new = 2131623944;
    public static final int avchat_video_close_camera_pressed = 2131623945;
    public static final int avchat_video_close_camera_pressed_new = 2131623946;
    public static final int avchat_video_close_operation = 2131623947;
    public static final int avchat_video_mute_normal = 2131623948;
    public static final int avchat_video_mute_normal_new = 2131623949;
    public static final int avchat_video_mute_pressed = 2131623950;
    public static final int avchat_video_mute_pressed_new = 2131623951;
    public static final int avchat_video_show_operation = 2131623952;
    public static final int avchat_video_statechoose_check = 2131623953;
    public static final int avchat_video_statechoose_meeting = 2131623954;
    public static final int avchat_video_switch_camera_normal = 2131623955;
    public static final int avchat_video_switch_camera_normal_new = 2131623956;
    public static final int avchat_video_switch_camera_pressed = 2131623957;
    public static final int avchat_video_switch_camera_pressed_new = 2131623958;
    public static final int back = 2131623959;
    public static final int back_white = 2131623960;
    public static final int banbenhao = 2131623961;
    public static final int banyuan = 2131623962;
    /**
     * Names with the bg_ prefix start here at 2131623963 and run without gaps to
     * bg_white_round_shadow at 2131624069, which is 2131624069 - 2131623963 + 1 = 107 ids.
     */
    public static final int bg_audit_green = 2131623963;
    public static final int bg_audit_red = 2131623964;
    public static final int bg_big_data_circle_blue = 2131623965;
    public static final int bg_big_data_circle_red = 2131623966;
    public static final int bg_big_data_device = 2131623967;
    public static final int bg_big_data_lift = 2131623968;
    public static final int bg_big_data_manage = 2131623969;
    public static final int bg_big_data_safe = 2131623970;
    public static final int bg_big_data_title = 2131623971;
    public static final int bg_big_data_title_dialog_bottom = 2131623972;
    public static final int bg_big_data_title_dialog_full = 2131623973;
    public static final int bg_big_data_title_dialog_point = 2131623974;
    public static final int bg_big_data_title_dialog_top = 2131623975;
    public static final int bg_blue_shadow_item = 2131623976;
    public static final int bg_blue_shadow_round_btn = 2131623977;
    public static final int bg_btn_home = 2131623978;
    /**
     * The three numbered banners sit on consecutive ids, so banner n equals 2131623978 + n; for n
     * = 2 that gives 2131623980, matching the line below.
     */
    public static final int bg_business_banner_1 = 2131623979;
    public static final int bg_business_banner_2 = 2131623980;
    public static final int bg_business_banner_3 = 2131623981;
    public static final int bg_business_item_cir_1 = 2131623982;
    public static final int bg_business_item_cir_2 = 2131623983;
    public static final int bg_business_item_cir_3 = 2131623984;
    public static final int bg_business_item_rec_1 = 2131623985;
    public static final int bg_business_item_rec_2 = 2131623986;
    public static final int bg_business_item_rec_3 = 2131623987;
    public static final int bg_business_orange = 2131623988;
    public static final int bg_business_part_1 = 2131623989;
    public static final int bg_business_part_2 = 2131623990;
    public static final int bg_business_part_3 = 2131623991;
    public static final int bg_business_shadow = 2131623992;
    public static final int bg_button_blue_shadow = 2131623993;
    public static final int bg_communication_chat = 2131623994;
    /**
     * The _false and _true pair have adjacent ids, 2131623995 then 2131623996, so the true entry
     * is always the false entry plus one within this pair.
     */
    public static final int bg_data_rb_false = 2131623995;
    public static final int bg_data_rb_true = 2131623996;
    public static final int bg_detail_card = 2131623997;
    public static final int bg_dialog_line = 2131623998;
    public static final int bg_history_button = 2131623999;
    public static final int bg_history_circle = 2131624000;
    public static final int bg_history_item_blue_dark_right = 2131624001;
    public static final int bg_history_item_blue_left = 2131624002;
    public static final int bg_history_item_blue_right = 2131624003;
    public static final int bg_history_item_red_left = 2131624004;
    public static final int bg_history_item_red_right = 2131624005;
    public static final int bg_history_title = 2131624006;
    public static final int bg_history_total = 2131624007;
    public static final int bg_home_time = 2131624008;
    public static final int bg_home_video = 2131624009;
    public static final int bg_house_statistics_1 = 2131624010;
    public static final int bg_house_statistics_2 = 2131624011;
    public static final int bg_house_statistics_3 = 2131624012;
    public static final int bg_house_statistics_rectangle = 2131624013;
    public static final int bg_house_statistics_search = 2131624014;
    public static final int bg_incident_distance = 2131624015;
    public static final int bg_incident_time = 2131624016;
    public static final int bg_incident_user = 2131624017;
    public static final int bg_interview_commit_blue = 2131624018;
    public static final int bg_interview_commit_red = 2131624019;
    /**
     * As with the other false/true pairs, filtrate_false is 2131624020 and filtrate_true is the
     * next id, 2131624021.
     */
    public static final int bg_issue_notice_filtrate_false = 2131624020;
    public static final int bg_issue_notice_filtrate_true = 2131624021;
    public static final int bg_item_history_total = 2131624022;
    public static final int bg_item_history_total_1 = 2131624023;
    public static final int bg_login_shadow = 2131624024;
    public static final int bg_map_dialog_blue = 2131624025;
    public static final int bg_mission_item = 2131624026;
    public static final int bg_mission_shadow = 2131624027;
    public static final int bg_mission_title_shadow = 2131624028;
    public static final int bg_owner_bottom = 2131624029;
    public static final int bg_owner_top = 2131624030;
    public static final int bg_park_list_title = 2131624031;
    /**
     * bg_point_tag_1 to bg_point_tag_8 are eight ids from 2131624032 to 2131624039, and tag n
     * equals 2131624031 + n; for n = 8 that gives 2131624039. That offset holds only while no
     * other name falls between them.
     */
    public static final int bg_point_tag_1 = 2131624032;
    public static final int bg_point_tag_2 = 2131624033;
    public static final int bg_point_tag_3 = 2131624034;
    public static final int bg_point_tag_4 = 2131624035;
    public static final int bg_point_tag_5 = 2131624036;
    public static final int bg_point_tag_6 = 2131624037;
    public static final int bg_point_tag_7 = 2131624038;
    public static final int bg_point_tag_8 = 2131624039;
    public static final int bg_pop_take_photo = 2131624040;
    /**
     * bg_report_detail_blue comes just before the title group. The unnumbered
     * bg_report_detail_title at 2131624042 sits directly ahead of title_1.
     */
    public static final int bg_report_detail_blue = 2131624041;
    public static final int bg_report_detail_title = 2131624042;
    /**
     * With the unnumbered title at 2131624042, title_k equals 2131624042 + k; for k = 8 that gives
     * 2131624050, the value on the last title line.
     */
    public static final int bg_report_detail_title_1 = 2131624043;
    public static final int bg_report_detail_title_2 = 2131624044;
    public static final int bg_report_detail_title_3 = 2131624045;
    public static final int bg_report_detail_title_4 = 2131624046;
    public static final int bg_report_detail_title_5 = 2131624047;
    public static final int bg_report_detail_title_6 = 2131624048;
    public static final int bg_report_detail_title_7 = 2131624049;
    public static final int bg_report_detail_title_8 = 2131624050;
    public static final int bg_report_list = 2131624051;
    public static final int bg_report_new_item = 2131624052;
    public static final int bg_safe_list = 2131624053;
    public static final int bg_shadow = 2131624054;
    public static final int bg_shadow_blue_short = 2131624055;
    public static final int bg_sjyy_audit_enter = 2131624056;
    public static final int bg_sjyy_audit_item = 2131624057;
    public static final int bg_staff_blue = 2131624058;
    public static final int bg_staff_red = 2131624059;
    public static final int bg_survey_blue = 2131624060;
    public static final int bg_survey_white = 2131624061;
    public static final int bg_warning_detail_title = 2131624062;
    public static final int bg_warning_list_item = 2131624063;
    public static final int bg_warning_list_title = 2131624064;
    public static final int bg_warning_pop_blue = 2131624065;
    public static final int bg_warning_pop_gray = 2131624066;
    public static final int bg_warning_pop_red = 2131624067;
    public static final int bg_white_owner_info = 2131624068;
    public static final int bg_white_round_shadow = 2131624069;
    public static final int dianming = 2131624070;
    public static final int dianuha = 2131624071;
    public static final int dingwei = 2131624072;
    public static final int edit = 2131624073;
    public static final int ershoufang = 2131624074;
    public static final int gif_history_police = 2131624075;
    public static final int gif_home_sign_in = 2131624076;
    public static final int gif_video_start = 2131624077;
    public static final int gray_edit = 2131624078;
    public static final int guanbi = 2131624079;
    public static final int guishu = 2131624080;
    public static final int home_police = 2131624081;
    public static final int homebg = 2131624082;
    public static final int hongdian = 2131624083;
    public static final int houhou = 2131624084;
    /**
     * Names with the ic_ prefix start here at 2131624085 and continue unbroken to ic_woman at
     * 2131624324, which is 240 ids.
     */
    public static final int ic_agent_list_address = 2131624085;
    public static final int ic_agent_list_company = 2131624086;
    public static final int ic_agent_list_location = 2131624087;
    public static final int ic_agent_list_time = 2131624088;
    public static final int ic_arrow_black_down = 2131624089;
    public static final int ic_arrow_blue_double_down = 2131624090;
    public static final int ic_arrow_blue_double_up = 2131624091;
    public static final int ic_arrow_business_blue = 2131624092;
    public static final int ic_arrow_business_white = 2131624093;
    public static final int ic_arrow_business_yellow = 2131624094;
    public static final int ic_arrow_down_blue = 2131624095;
    public static final int ic_arrow_right_black = 2131624096;
    public static final int ic_arrow_white_double = 2131624097;
    public static final int ic_audit_dialog_title = 2131624098;
    public static final int ic_back_black = 2131624099;
    public static final int ic_back_white = 2131624100;
    public static final int ic_big_data_manage_house = 2131624101;
    public static final int ic_big_data_manage_shop = 2131624102;
    public static final int ic_blue_circle_phone = 2131624103;
    public static final int ic_business_agent = 2131624104;
    /**
     * ic_business_center_1 through _8 span 2131624105 to 2131624112, so center_k equals 2131624104
     * + k; for k = 4 that gives 2131624108.
     */
    public static final int ic_business_center_1 = 2131624105;
    public static final int ic_business_center_2 = 2131624106;
    public static final int ic_business_center_3 = 2131624107;
    public static final int ic_business_center_4 = 2131624108;
    public static final int ic_business_center_5 = 2131624109;
    public static final int ic_business_center_6 = 2131624110;
    public static final int ic_business_center_7 = 2131624111;
    public static final int ic_business_center_8 = 2131624112;
    public static final int ic_business_clue = 2131624113;
    public static final int ic_business_community = 2131624114;
    public static final int ic_business_data_1 = 2131624115;
    public static final int ic_business_data_2 = 2131624116;
    public static final int ic_business_data_3 = 2131624117;
    public static final int ic_business_data_people = 2131624118;
    public static final int ic_business_data_police = 2131624119;
    public static final int ic_business_data_safe = 2131624120;
    public static final int ic_business_data_service = 2131624121;
    public static final int ic_business_data_shop = 2131624122;
    public static final int ic_business_home_communite_new = 2131624123;
    public static final int ic_business_home_info = 2131624124;
    public static final int ic_business_home_info_new = 2131624125;
    public static final int ic_business_home_manage = 2131624126;
    public static final int ic_business_home_manage_new = 2131624127;
    public static final int ic_business_home_photo = 2131624128;
    public static final int ic_business_home_photo_new = 2131624129;
    public static final int ic_business_home_report = 2131624130;
    public static final int ic_business_info_1 = 2131624131;
    public static final int ic_business_info_2 = 2131624132;
    public static final int ic_business_info_3 = 2131624133;
    public static final int ic_business_info_4 = 2131624134;
    public static final int ic_business_issue_notice = 2131624135;
    public static final int ic_business_mission = 2131624136;
    public static final int ic_business_new = 2131624137;
    public static final int ic_business_park = 2131624138;
    /**
     * ic_business_report_0 through _8 are nine ids, and report_k equals 2131624139 + k; for k = 5
     * that gives 2131624144. The next id, 2131624148, belongs to ic_business_score, so the run
     * ends at k = 8.
     */
    public static final int ic_business_report_0 = 2131624139;
    public static final int ic_business_report_1 = 2131624140;
    public static final int ic_business_report_2 = 2131624141;
    public static final int ic_business_report_3 = 2131624142;
    public static final int ic_business_report_4 = 2131624143;
    public static final int ic_business_report_5 = 2131624144;
    public static final int ic_business_report_6 = 2131624145;
    public static final int ic_business_report_7 = 2131624146;
    public static final int ic_business_report_8 = 2131624147;
    public static final int ic_business_score = 2131624148;
    public static final int ic_business_sjyy = 2131624149;
    public static final int ic_business_verify = 2131624150;
    public static final int ic_business_video = 2131624151;
    public static final int ic_calendar = 2131624152;
    public static final int ic_call_bg = 2131624153;
    public static final int ic_call_bg_middle = 2131624154;
    public static final int ic_call_receive = 2131624155;
    public static final int ic_call_room_bg = 2131624156;
    public static final int ic_call_unreceive = 2131624157;
    public static final int ic_call_user_bg = 2131624158;
    public static final int ic_camera = 2131624159;
    public static final int ic_change = 2131624160;
    public static final int ic_clock = 2131624161;
    public static final int ic_commit_success = 2131624162;
    public static final int ic_company_default = 2131624163;
    public static final int ic_company_list_address = 2131624164;
    public static final int ic_company_list_phone = 2131624165;
    public static final int ic_confirm_simple_title = 2131624166;
    public static final int ic_copyright = 2131624167;
    /**
     * The three crown ids follow the same pattern, crown_k = 2131624167 + k; for k = 3 that gives
     * 2131624170.
     */
    public static final int ic_crown_1 = 2131624168;
    public static final int ic_crown_2 = 2131624169;
    public static final int ic_crown_3 = 2131624170;
    public static final int ic_data_refresh = 2131624171;
    public static final int ic_detail_big_house = 2131624172;
    public static final int ic_detail_count = 2131624173;
    public static final int ic_detail_elevator = 2131624174;
    public static final int ic_detail_house = 2131624175;
    public static final int ic_detail_location = 2131624176;
    public static final int ic_detail_mobile = 2131624177;
    public static final int ic_detail_phone = 2131624178;
    public static final int ic_detail_property = 2131624179;
    public static final int ic_detail_safe = 2131624180;
    public static final int ic_detail_shop = 2131624181;
    public static final int ic_detail_staff = 2131624182;
    public static final int ic_detail_type = 2131624183;
    public static final int ic_dialog_right = 2131624184;
    public static final int ic_double_arrow_right = 2131624185;
    public static final int ic_edit = 2131624186;
    public static final int ic_empty = 2131624187;
    public static final int ic_error = 2131624188;
    public static final int ic_facility_line = 2131624189;
    public static final int ic_filtrate = 2131624190;
    public static final int ic_filtrate_blue = 2131624191;
    public static final int ic_floor_plan = 2131624192;
    public static final int ic_head_default = 2131624193;
    public static final int ic_history_center_circle = 2131624194;
    public static final int ic_history_circle_blue = 2131624195;
    public static final int ic_history_circle_red = 2131624196;
    public static final int ic_history_line_left = 2131624197;
    public static final int ic_history_line_right = 2131624198;
    public static final int ic_history_line_vertical = 2131624199;
    public static final int ic_history_list_question = 2131624200;
    public static final int ic_history_time = 2131624201;
    public static final int ic_history_total_circle = 2131624202;
    public static final int ic_home_broadcast = 2131624203;
    public static final int ic_home_dialog_police = 2131624204;
    public static final int ic_home_refresh = 2131624205;
    /**
     * ic_home_sign_in_true (2131624207) and ic_home_sign_true (2131624208) differ by only one name
     * part but hold different ids, so each must be referenced by its exact name.
     */
    public static final int ic_home_sign_in_false = 2131624206;
    public static final int ic_home_sign_in_true = 2131624207;
    public static final int ic_home_sign_true = 2131624208;
    public static final int ic_home_video = 2131624209;
    public static final int ic_house_statistics_phone = 2131624210;
    public static final int ic_house_statistics_point_green = 2131624211;
    public static final int ic_house_statistics_point_yellow = 2131624212;
    public static final int ic_idcard_1 = 2131624213;
    public static final int ic_idcard_2 = 2131624214;
    public static final int ic_identity_arrow_right = 2131624215;
    public static final int ic_identity_man = 2131624216;
    public static final int ic_identity_woman = 2131624217;
    public static final int ic_incident = 2131624218;
    public static final int ic_incident_end = 2131624219;
    public static final int ic_incident_head = 2131624220;
    public static final int ic_incident_marker = 2131624221;
    public static final int ic_incident_red_dot = 2131624222;
    public static final int ic_incident_start = 2131624223;
    public static final int ic_interview_add = 2131624224;
    public static final int ic_interview_choose_company = 2131624225;
    public static final int ic_interview_choose_company_finish = 2131624226;
    /**
     * ic_interview_home_1 through _4 equal 2131624226 + k; for k = 3 that gives 2131624229. The
     * value at k = 5 would be 2131624231, which is ic_interview_home_title, not a fifth numbered
     * entry.
     */
    public static final int ic_interview_home_1 = 2131624227;
    public static final int ic_interview_home_2 = 2131624228;
    public static final int ic_interview_home_3 = 2131624229;
    public static final int ic_interview_home_4 = 2131624230;
    public static final int ic_interview_home_title = 2131624231;
    public static final int ic_item_history_total_icon = 2131624232;
    public static final int ic_launcher = 2131624233;
    public static final int ic_license_default = 2131624234;
    public static final int ic_lift = 2131624235;
    public static final int ic_loading = 2131624236;
    public static final int ic_loading_err = 2131624237;
    public static final int ic_loading_err_h = 2131624238;
    public static final int ic_loading_h = 2131624239;
    public static final int ic_location_me = 2131624240;
    public static final int ic_location_white = 2131624241;
    public static final int ic_login_password = 2131624242;
    public static final int ic_login_title = 2131624243;
    public static final int ic_login_user = 2131624244;
    public static final int ic_make_call_title = 2131624245;
    public static final int ic_male = 2131624246;
    public static final int ic_man = 2131624247;
    public static final int ic_map_item = 2131624248;
    public static final int ic_map_pop_arrow = 2131624249;
    public static final int ic_map_pop_house = 2131624250;
    public static final int ic_marker_blue_red = 2131624251;
    public static final int ic_marker_sjyy = 2131624252;
    public static final int ic_menu_blue = 2131624253;
    public static final int ic_message = 2131624254;
    public static final int ic_mission_pass = 2131624255;
    public static final int ic_mission_title = 2131624256;
    public static final int ic_mission_unpass = 2131624257;
    public static final int ic_mission_verify_title = 2131624258;
    public static final int ic_mobile_black = 2131624259;
    public static final int ic_more = 2131624260;
    public static final int ic_no_data = 2131624261;
    public static final int ic_no_data_new = 2131624262;
    public static final int ic_not_full = 2131624263;
    public static final int ic_not_full_police = 2131624264;
    public static final int ic_owner_info_house = 2131624265;
    public static final int ic_owner_info_man = 2131624266;
    public static final int ic_owner_info_woman = 2131624267;
    public static final int ic_park_default = 2131624268;
    public static final int ic_park_detail_marker = 2131624269;
    public static final int ic_park_detail_mobile = 2131624270;
    public static final int ic_park_list_arrow = 2131624271;
    public static final int ic_park_list_location = 2131624272;
    public static final int ic_park_local = 2131624273;
    public static final int ic_phone_blue = 2131624274;
    public static final int ic_play = 2131624275;
    public static final int ic_police = 2131624276;
    public static final int ic_police_list = 2131624277;
    public static final int ic_pop_cancel = 2131624278;
    /**
     * ic_problem_status_0 through _3 equal 2131624279 + s; for s = 3 that gives 2131624282. For s
     * = 4 the same offset gives 2131624283, which is ic_qrcode.
     */
    public static final int ic_problem_status_0 = 2131624279;
    public static final int ic_problem_status_1 = 2131624280;
    public static final int ic_problem_status_2 = 2131624281;
    public static final int ic_problem_status_3 = 2131624282;
    public static final int ic_qrcode = 2131624283;
    public static final int ic_report_detail_btn_false = 2131624284;
    public static final int ic_report_detail_btn_true = 2131624285;
    public static final int ic_report_detail_phone = 2131624286;
    public static final int ic_report_detail_title = 2131624287;
    public static final int ic_report_list_title = 2131624288;
    public static final int ic_room_sel = 2131624289;
    public static final int ic_room_unsel = 2131624290;
    public static final int ic_search = 2131624291;
    public static final int ic_search_black = 2131624292;
    public static final int ic_search_gray = 2131624293;
    public static final int ic_search_white = 2131624294;
    /**
     * The select pair is adjacent in false-then-true order: 2131624295 and 2131624296.
     */
    public static final int ic_select_false = 2131624295;
    public static final int ic_select_true = 2131624296;
    public static final int ic_situation = 2131624297;
    public static final int ic_sjyy_audit_title = 2131624298;
    public static final int ic_sjyy_location = 2131624299;
    public static final int ic_sjyy_phone = 2131624300;
    public static final int ic_sjyy_video_start = 2131624301;
    public static final int ic_success_title = 2131624302;
    public static final int ic_survey_dot_red = 2131624303;
    public static final int ic_survey_dot_white = 2131624304;
    public static final int ic_take_photo_delete = 2131624305;
    public static final int ic_take_photo_location = 2131624306;
    public static final int ic_take_photo_location_big = 2131624307;
    public static final int ic_take_photo_track = 2131624308;
    public static final int ic_tenant_count = 2131624309;
    public static final int ic_tenant_list_filter_line = 2131624310;
    public static final int ic_tenant_local = 2131624311;
    public static final int ic_tenant_man = 2131624312;
    public static final int ic_tenant_woman = 2131624313;
    public static final int ic_track = 2131624314;
    public static final int ic_update = 2131624315;
    public static final int ic_verify_pass = 2131624316;
    public static final int ic_verify_refuse = 2131624317;
    public static final int ic_verify_waiting = 2131624318;
    public static final int ic_warning_mobile = 2131624319;
    public static final int ic_warning_verify_pass = 2131624320;
    public static final int ic_warning_verify_refuse = 2131624321;
    public static final int ic_warning_verify_wait = 2131624322;
    public static final int ic_white_circle_phone = 2131624323;
    public static final int ic_woman = 2131624324;
    /**
     * From here to the end, the names share no common prefix. Their ids continue the same unbroken
     * run, 2131624325 through 2131624359, which is 35 entries.
     */
    public static final int index = 2131624325;
    public static final int jingqing = 2131624326;
    public static final int jingqing_ok = 2131624327;
    public static final int loading = 2131624328;
    public static final int logo = 2131624329;
    public static final int me = 2131624330;
    public static final int me_bg = 2131624331;
    public static final int me_ok = 2131624332;
    public static final int meiyong = 2131624333;
    public static final int name = 2131624334;
    public static final int on_time_bg = 2131624335;
    public static final int pwd = 2131624336;
    public static final int qiandao = 2131624337;
    public static final int qiandaohui = 2131624338;
    public static final int qiandaojilu = 2131624339;
    public static final int qidian = 2131624340;
    public static final int renshu = 2131624341;
    public static final int renyuan = 2131624342;
    public static final int selector_image_add = 2131624343;
    public static final int shangjiadianhua = 2131624344;
    public static final int shangjianame = 2131624345;
    public static final int shijian = 2131624346;
    public static final int shuaxin = 2131624347;
    public static final int shutiao = 2131624348;
    public static final int tongxun = 2131624349;
    public static final int tongxun_ok = 2131624350;
    public static final int weiqiandao = 2131624351;
    public static final int weizhi = 2131624352;
    public static final int wuye = 2131624353;
    public static final int xiajian = 2131624354;
    public static final int xiangqing_bg = 2131624355;
    public static final int xiugaimima = 2131624356;
    public static final int yewu = 2131624357;
    public static final int yewu_ok = 2131624358;
    /**
     * This closes the run at 2131624359. Since add_tentant is 2131623936, the span is 2131624359 -
     * 2131623936 + 1 = 424 ids, one per field. Every value stays below Integer.MAX_VALUE
     * (2147483647), so each literal is a valid positive int.
     */
    public static final int zhongdian = 2131624359;
}
