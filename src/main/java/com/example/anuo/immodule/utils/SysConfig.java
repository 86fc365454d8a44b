/*
 * Holds the site configuration as a flat bean of string fields filled by Gson. Each private field
 * name must equal its JSON key, because no annotation renames anything. Only getters exist, so
 * after parsing, values are read but never changed here. Callers decide what a value means, for
 * example by comparing it with "on" or by parsing a number. The class is Serializable, so a parsed
 * object can be passed through an Intent or a Bundle.
 */
package com.example.anuo.immodule.utils;

import java.io.Serializable;

/**
 * 站点配置：服务器 /native/config.do 返回的 JSON，用 Gson 解析。
 * 字段名即 JSON 的键，开关类的值为 "on"/"off"，未下发的键为空串
 */
public class SysConfig implements Serializable {
    /**
     * The fixed UID lets a stream written before fields were added still be read back. Java
     * deserialization does not run the field initializers below, so a field missing from such a
     * stream comes back null, not "".
     */
    private static final long serialVersionUID = 1L;
    /**
     * Gson builds the object through the implicit no-arg constructor, so these "" initializers
     * stay when a key is absent. An explicit JSON null for a key replaces "" with null.
     */
    private String account_password_type = "";
    private String active_open_in_dialog = "";
    private String add_bank_notice_text = "";
    private String add_bank_perfect_contact = "";
    /**
     * Kept as a string like every field. Double.parseDouble("") throws NumberFormatException, so
     * an empty check must come before any parsing.
     */
    private String alipay_withdraw_max_money = "";
    private String alipay_withdraw_min_money = "";
    /**
     * Field names are matched letter for letter, so correcting a spelling in a name stops that key
     * from being read and leaves "".
     */
    private String allow_muti_bankcards_switch = "";
    private String app_download_link_android = "";
    private String app_mainpage_default_show_first = "";
    private String bjsc_guanyahe_11 = "";
    private String charge_icon_wap_switch = "";
    private String charge_page_mode_switch = "";
    /**
     * A camelCase name among snake_case ones. Gson matches case exactly, so this name must keep
     * its form.
     */
    private String customerServiceUrlLink = "";
    private String default_lot_code = "";
    private String exchange_score = "";
    private String fast_deposit_add_money_select = "";
    private String fast_money_setting = "";
    private String fee_convert_switch = "";
    private String fixed_rate_model = "";
    /**
     * For a switch key, "on".equals(getFloat_chat_bar_switch()) is false for "off", for "" and for
     * null, so a missing key reads as off.
     */
    private String float_chat_bar_switch = "";
    private String force_install_when_new_version = "";
    private String foreign_chat_room_url = "";
    private String foreign_redpacket_link = "";
    private String front_show_member_to_agent_switch = "";
    private String game_item_circle_little_badge_switch = "";
    private String go_downpage_when_update_version = "";
    private String gopay_withdraw_max_money = "";
    private String gopay_withdraw_min_money = "";
    private String hide_kickbackbar_simple_betpage = "";
    private String hint_withdraw_tips = "";
    private String honest_betorder_page_fastmoney_switch = "";
    /**
     * Gson fills fields, not getters, so the getter name getIsShowPayName may change freely while
     * this field name may not.
     */
    private String isShowPayName = "";
    private String k3_baozi_daXiaoDanShuang = "";
    private String login_page_logo_url = "";
    private String lottery_cl_bet_switch = "";
    private String lottery_dynamic_odds = "";
    private String lottery_revoke_order_switch = "";
    private String lottery_show_mode_switch = "";
    /**
     * A string even when it holds a number, so it is compared with equals, not with ==.
     */
    private String lottery_version = "";
    private String lunbo_interval_switch = "";
    private String mainpage_module_indexs = "";
    /**
     * Another camelCase key that must keep its exact case.
     */
    private String mainPageVersion = "";
    private String member_center_style_type = "";
    private String member_page_bg_url = "";
    private String member_page_logo_url = "";
    private String membercenter_group_sorts = "";
    private String mobile_station_app_logo = "";
    private String mobile_station_index_logo = "";
    private String mobilepay_version = "";
    private String modify_person_info_after_first_modify_switch = "";
    private String multi_broswer_switch = "";
    private String multi_proxy = "";
    private String native_charge_version = "";
    private String native_chat_room = "";
    private String native_default_color_theme = "";
    private String native_float_funcbar_switch = "";
    private String native_mainpage_rp_switch = "";
    private String native_register_switch = "";
    private String native_style_code = "";
    private String native_usual_game_switch = "";
    private String nb_chess_showin_mainpage = "";
    private String notice_list_dialog_expand_first_notice = "";
    private String okpay_withdraw_max_money = "";
    private String okpay_withdraw_min_money = "";
    private String on_off_member_send_msg = "";
    private String on_off_money_income = "";
    private String on_off_proxy_view = "";
    private String on_off_recaptcha_verify = "";
    private String online_count_fake = "";
    private String onoff_alipay_withdraw = "";
    private String onoff_application_active = "";
    private String onoff_dian_zi_you_yi = "";
    private String onoff_gopay_withdraw = "";
    private String onoff_member_mobile_red_packet = "";
    private String onoff_mobile_guest_register = "";
    private String onoff_new_pay_mode = "";
    private String onoff_okpay_withdraw = "";
    private String onoff_payment_show_info = "";
    private String onoff_sb_switch = "";
    private String onoff_sport_switch = "";
    private String onoff_topay_withdraw = "";
    private String onoff_turnlate = "";
    private String onoff_usdt_withdraw = "";
    private String onoff_zhen_ren_yu_le = "";
    private String open_bet_website_enter = "";
    private String pay_tips_deposit_alipay = "";
    private String pay_tips_deposit_fast = "";
    private String pay_tips_deposit_fast_tt = "";
    private String pay_tips_deposit_general = "";
    private String pay_tips_deposit_general_tt = "";
    private String pay_tips_deposit_gopay = "";
    private String pay_tips_deposit_meituan = "";
    private String pay_tips_deposit_okpay = "";
    private String pay_tips_deposit_paypal = "";
    private String pay_tips_deposit_qq = "";
    private String pay_tips_deposit_third = "";
    private String pay_tips_deposit_usdt = "";
    private String pay_tips_deposit_usdt_rate = "";
    private String pay_tips_deposit_usdt_url = "";
    private String pay_tips_deposit_weixin = "";
    private String pay_tips_deposit_weixin_alipay = "";
    private String pay_tips_deposit_yunshanfu = "";
    private String pay_tips_withdraw_usdt_rate = "";
    private String pay_whether_switch_remarks = "";
    private String pcdd_daXiaoDanShuang_1314 = "";
    private String play_introduce_show_style = "";
    private String promp_link_mode_switch = "";
    private String qq_custom_server_url = "";
    private String redpacket_float_inmainpage = "";
    private String reset_yjfmode_after_bet = "";
    private String rob_redpacket_version = "";
    private String show_beishu_simple_betpage = "";
    private String show_lottrack_menu = "";
    private String show_min_odd_when_bet = "";
    private String show_rateback_when_zero = "";
    private String show_temp_activity_switch = "";
    private String show_title_time_in_active_item = "";
    private String show_welcome_pages = "";
    private String show_yjfmode_simple_betpage = "";
    private String single_honest_play_force_office_text = "";
    private String single_jump_pc_domain_url = "";
    private String station_currency_type_permission = "";
    /**
     * Compare it with equals: two equal strings parsed separately are usually different objects.
     */
    private String station_id = "";
    private String station_name = "";
    /**
     * camelCase, next to the snake_case station_id and station_name. Both forms are separate keys
     * and each maps only to its own field.
     */
    private String stationCode = "";
    private String switch_back_computer = "";
    private String switch_back_wap = "";
    /**
     * A switch string: a caller that checks only for "on" treats "", null and "off" alike.
     */
    private String switch_chatroom = "";
    private String switch_chess = "";
    private String switch_communication = "";
    private String switch_continue_bet_in_detail_betorder = "";
    private String switch_esport = "";
    private String switch_fishing = "";
    private String switch_level_show = "";
    private String switch_lottery = "";
    private String switch_mainpage_online_count = "";
    private String switch_member_to_proxy = "";
    private String switch_mid_autumn = "";
    private String switch_money_change = "";
    private String switch_native_show_station_name = "";
    private String switch_nb_game_redpacket = "";
    private String switch_openresult_version = "";
    private String switch_optimize_mainpage_tabs = "";
    private String switch_pt_egame = "";
    private String switch_sign_in = "";
    private String switch_webpay_guide = "";
    private String switch_xfwf = "";
    private String third_auto_exchange = "";
    private String tip_for_multi_browser_pay = "";
    private String tiyu_name_custom = "";
    private String topay_withdraw_max_money = "";
    private String topay_withdraw_min_money = "";
    private String unread_point_showin_membertab = "";
    private String usdt_withdraw_max_money = "";
    private String usdt_withdraw_min_money = "";
    private String use_lhc_optimise_icons = "";
    private String use_new_lottery_groud_icons = "";
    /**
     * Unrelated to serialVersionUID, which Java serialization uses and Gson does not fill from the
     * JSON.
     */
    private String version = "";
    private String waitfor_openbet_after_bet_deadline = "";
    private String withdraw_max_money = "";
    private String withdraw_min_money = "";
    private String withdraw_page_introduce = "";
    /**
     * Last field. A new key needs a private field with the exact JSON name and a getter below,
     * because nothing else exposes these fields.
     */
    private String yjf = "";

    /**
     * Each getter returns the field as Gson left it: the server's text, "" for a missing key, or
     * null for an explicit JSON null.
     */
    public String getAccount_password_type() {
        return account_password_type;
    }

    public String getActive_open_in_dialog() {
        return active_open_in_dialog;
    }

    public String getAdd_bank_notice_text() {
        return add_bank_notice_text;
    }

    public String getAdd_bank_perfect_contact() {
        return add_bank_perfect_contact;
    }

    public String getAlipay_withdraw_max_money() {
        return alipay_withdraw_max_money;
    }

    public String getAlipay_withdraw_min_money() {
        return alipay_withdraw_min_money;
    }

    public String getAllow_muti_bankcards_switch() {
        return allow_muti_bankcards_switch;
    }

    public String getApp_download_link_android() {
        return app_download_link_android;
    }

    public String getApp_mainpage_default_show_first() {
        return app_mainpage_default_show_first;
    }

    public String getBjsc_guanyahe_11() {
        return bjsc_guanyahe_11;
    }

    public String getCharge_icon_wap_switch() {
        return charge_icon_wap_switch;
    }

    public String getCharge_page_mode_switch() {
        return charge_page_mode_switch;
    }

    public String getCustomerServiceUrlLink() {
        return customerServiceUrlLink;
    }

    public String getDefault_lot_code() {
        return default_lot_code;
    }

    public String getExchange_score() {
        return exchange_score;
    }

    public String getFast_deposit_add_money_select() {
        return fast_deposit_add_money_select;
    }

    public String getFast_money_setting() {
        return fast_money_setting;
    }

    public String getFee_convert_switch() {
        return fee_convert_switch;
    }

    public String getFixed_rate_model() {
        return fixed_rate_model;
    }

    public String getFloat_chat_bar_switch() {
        return float_chat_bar_switch;
    }

    public String getForce_install_when_new_version() {
        return force_install_when_new_version;
    }

    public String getForeign_chat_room_url() {
        return foreign_chat_room_url;
    }

    public String getForeign_redpacket_link() {
        return foreign_redpacket_link;
    }

    public String getFront_show_member_to_agent_switch() {
        return front_show_member_to_agent_switch;
    }

    public String getGame_item_circle_little_badge_switch() {
        return game_item_circle_little_badge_switch;
    }

    public String getGo_downpage_when_update_version() {
        return go_downpage_when_update_version;
    }

    public String getGopay_withdraw_max_money() {
        return gopay_withdraw_max_money;
    }

    public String getGopay_withdraw_min_money() {
        return gopay_withdraw_min_money;
    }

    public String getHide_kickbackbar_simple_betpage() {
        return hide_kickbackbar_simple_betpage;
    }

    public String getHint_withdraw_tips() {
        return hint_withdraw_tips;
    }

    public String getHonest_betorder_page_fastmoney_switch() {
        return honest_betorder_page_fastmoney_switch;
    }

    /**
     * The is prefix comes from the field name itself, so the getter adds get in front of it.
     */
    public String getIsShowPayName() {
        return isShowPayName;
    }

    public String getK3_baozi_daXiaoDanShuang() {
        return k3_baozi_daXiaoDanShuang;
    }

    public String getLogin_page_logo_url() {
        return login_page_logo_url;
    }

    public String getLottery_cl_bet_switch() {
        return lottery_cl_bet_switch;
    }

    public String getLottery_dynamic_odds() {
        return lottery_dynamic_odds;
    }

    public String getLottery_revoke_order_switch() {
        return lottery_revoke_order_switch;
    }

    public String getLottery_show_mode_switch() {
        return lottery_show_mode_switch;
    }

    public String getLottery_version() {
        return lottery_version;
    }

    public String getLunbo_interval_switch() {
        return lunbo_interval_switch;
    }

    public String getMainpage_module_indexs() {
        return mainpage_module_indexs;
    }

    public String getMainPageVersion() {
        return mainPageVersion;
    }

    public String getMember_center_style_type() {
        return member_center_style_type;
    }

    public String getMember_page_bg_url() {
        return member_page_bg_url;
    }

    public String getMember_page_logo_url() {
        return member_page_logo_url;
    }

    public String getMembercenter_group_sorts() {
        return membercenter_group_sorts;
    }

    public String getMobile_station_app_logo() {
        return mobile_station_app_logo;
    }

    public String getMobile_station_index_logo() {
        return mobile_station_index_logo;
    }

    public String getMobilepay_version() {
        return mobilepay_version;
    }

    public String getModify_person_info_after_first_modify_switch() {
        return modify_person_info_after_first_modify_switch;
    }

    public String getMulti_broswer_switch() {
        return multi_broswer_switch;
    }

    public String getMulti_proxy() {
        return multi_proxy;
    }

    public String getNative_charge_version() {
        return native_charge_version;
    }

    public String getNative_chat_room() {
        return native_chat_room;
    }

    public String getNative_default_color_theme() {
        return native_default_color_theme;
    }

    public String getNative_float_funcbar_switch() {
        return native_float_funcbar_switch;
    }

    public String getNative_mainpage_rp_switch() {
        return native_mainpage_rp_switch;
    }

    public String getNative_register_switch() {
        return native_register_switch;
    }

    public String getNative_style_code() {
        return native_style_code;
    }

    public String getNative_usual_game_switch() {
        return native_usual_game_switch;
    }

    public String getNb_chess_showin_mainpage() {
        return nb_chess_showin_mainpage;
    }

    public String getNotice_list_dialog_expand_first_notice() {
        return notice_list_dialog_expand_first_notice;
    }

    public String getOkpay_withdraw_max_money() {
        return okpay_withdraw_max_money;
    }

    public String getOkpay_withdraw_min_money() {
        return okpay_withdraw_min_money;
    }

    public String getOn_off_member_send_msg() {
        return on_off_member_send_msg;
    }

    public String getOn_off_money_income() {
        return on_off_money_income;
    }

    public String getOn_off_proxy_view() {
        return on_off_proxy_view;
    }

    public String getOn_off_recaptcha_verify() {
        return on_off_recaptcha_verify;
    }

    /**
     * Returns a string, so a caller showing a count must parse it and cope with "" when the key is
     * absent.
     */
    public String getOnline_count_fake() {
        return online_count_fake;
    }

    public String getOnoff_alipay_withdraw() {
        return onoff_alipay_withdraw;
    }

    public String getOnoff_application_active() {
        return onoff_application_active;
    }

    public String getOnoff_dian_zi_you_yi() {
        return onoff_dian_zi_you_yi;
    }

    public String getOnoff_gopay_withdraw() {
        return onoff_gopay_withdraw;
    }

    public String getOnoff_member_mobile_red_packet() {
        return onoff_member_mobile_red_packet;
    }

    public String getOnoff_mobile_guest_register() {
        return onoff_mobile_guest_register;
    }

    public String getOnoff_new_pay_mode() {
        return onoff_new_pay_mode;
    }

    public String getOnoff_okpay_withdraw() {
        return onoff_okpay_withdraw;
    }

    public String getOnoff_payment_show_info() {
        return onoff_payment_show_info;
    }

    public String getOnoff_sb_switch() {
        return onoff_sb_switch;
    }

    public String getOnoff_sport_switch() {
        return onoff_sport_switch;
    }

    public String getOnoff_topay_withdraw() {
        return onoff_topay_withdraw;
    }

    public String getOnoff_turnlate() {
        return onoff_turnlate;
    }

    public String getOnoff_usdt_withdraw() {
        return onoff_usdt_withdraw;
    }

    public String getOnoff_zhen_ren_yu_le() {
        return onoff_zhen_ren_yu_le;
    }

    public String getOpen_bet_website_enter() {
        return open_bet_website_enter;
    }

    public String getPay_tips_deposit_alipay() {
        return pay_tips_deposit_alipay;
    }

    public String getPay_tips_deposit_fast() {
        return pay_tips_deposit_fast;
    }

    public String getPay_tips_deposit_fast_tt() {
        return pay_tips_deposit_fast_tt;
    }

    public String getPay_tips_deposit_general() {
        return pay_tips_deposit_general;
    }

    public String getPay_tips_deposit_general_tt() {
        return pay_tips_deposit_general_tt;
    }

    public String getPay_tips_deposit_gopay() {
        return pay_tips_deposit_gopay;
    }

    public String getPay_tips_deposit_meituan() {
        return pay_tips_deposit_meituan;
    }

    public String getPay_tips_deposit_okpay() {
        return pay_tips_deposit_okpay;
    }

    public String getPay_tips_deposit_paypal() {
        return pay_tips_deposit_paypal;
    }

    public String getPay_tips_deposit_qq() {
        return pay_tips_deposit_qq;
    }

    public String getPay_tips_deposit_third() {
        return pay_tips_deposit_third;
    }

    public String getPay_tips_deposit_usdt() {
        return pay_tips_deposit_usdt;
    }

    public String getPay_tips_deposit_usdt_rate() {
        return pay_tips_deposit_usdt_rate;
    }

    public String getPay_tips_deposit_usdt_url() {
        return pay_tips_deposit_usdt_url;
    }

    public String getPay_tips_deposit_weixin() {
        return pay_tips_deposit_weixin;
    }

    public String getPay_tips_deposit_weixin_alipay() {
        return pay_tips_deposit_weixin_alipay;
    }

    public String getPay_tips_deposit_yunshanfu() {
        return pay_tips_deposit_yunshanfu;
    }

    public String getPay_tips_withdraw_usdt_rate() {
        return pay_tips_withdraw_usdt_rate;
    }

    public String getPay_whether_switch_remarks() {
        return pay_whether_switch_remarks;
    }

    public String getPcdd_daXiaoDanShuang_1314() {
        return pcdd_daXiaoDanShuang_1314;
    }

    public String getPlay_introduce_show_style() {
        return play_introduce_show_style;
    }

    public String getPromp_link_mode_switch() {
        return promp_link_mode_switch;
    }

    public String getQq_custom_server_url() {
        return qq_custom_server_url;
    }

    public String getRedpacket_float_inmainpage() {
        return redpacket_float_inmainpage;
    }

    public String getReset_yjfmode_after_bet() {
        return reset_yjfmode_after_bet;
    }

    public String getRob_redpacket_version() {
        return rob_redpacket_version;
    }

    public String getShow_beishu_simple_betpage() {
        return show_beishu_simple_betpage;
    }

    public String getShow_lottrack_menu() {
        return show_lottrack_menu;
    }

    public String getShow_min_odd_when_bet() {
        return show_min_odd_when_bet;
    }

    public String getShow_rateback_when_zero() {
        return show_rateback_when_zero;
    }

    public String getShow_temp_activity_switch() {
        return show_temp_activity_switch;
    }

    public String getShow_title_time_in_active_item() {
        return show_title_time_in_active_item;
    }

    public String getShow_welcome_pages() {
        return show_welcome_pages;
    }

    public String getShow_yjfmode_simple_betpage() {
        return show_yjfmode_simple_betpage;
    }

    public String getSingle_honest_play_force_office_text() {
        return single_honest_play_force_office_text;
    }

    public String getSingle_jump_pc_domain_url() {
        return single_jump_pc_domain_url;
    }

    public String getStation_currency_type_permission() {
        return station_currency_type_permission;
    }

    /**
     * May be "" when the key is absent, so a caller that needs an id must check for empty before
     * using it.
     */
    public String getStation_id() {
        return station_id;
    }

    public String getStation_name() {
        return station_name;
    }

    public String getStationCode() {
        return stationCode;
    }

    public String getSwitch_back_computer() {
        return switch_back_computer;
    }

    public String getSwitch_back_wap() {
        return switch_back_wap;
    }

    public String getSwitch_chatroom() {
        return switch_chatroom;
    }

    public String getSwitch_chess() {
        return switch_chess;
    }

    public String getSwitch_communication() {
        return switch_communication;
    }

    public String getSwitch_continue_bet_in_detail_betorder() {
        return switch_continue_bet_in_detail_betorder;
    }

    public String getSwitch_esport() {
        return switch_esport;
    }

    public String getSwitch_fishing() {
        return switch_fishing;
    }

    public String getSwitch_level_show() {
        return switch_level_show;
    }

    public String getSwitch_lottery() {
        return switch_lottery;
    }

    public String getSwitch_mainpage_online_count() {
        return switch_mainpage_online_count;
    }

    public String getSwitch_member_to_proxy() {
        return switch_member_to_proxy;
    }

    public String getSwitch_mid_autumn() {
        return switch_mid_autumn;
    }

    public String getSwitch_money_change() {
        return switch_money_change;
    }

    public String getSwitch_native_show_station_name() {
        return switch_native_show_station_name;
    }

    public String getSwitch_nb_game_redpacket() {
        return switch_nb_game_redpacket;
    }

    public String getSwitch_openresult_version() {
        return switch_openresult_version;
    }

    public String getSwitch_optimize_mainpage_tabs() {
        return switch_optimize_mainpage_tabs;
    }

    public String getSwitch_pt_egame() {
        return switch_pt_egame;
    }

    public String getSwitch_sign_in() {
        return switch_sign_in;
    }

    public String getSwitch_webpay_guide() {
        return switch_webpay_guide;
    }

    public String getSwitch_xfwf() {
        return switch_xfwf;
    }

    public String getThird_auto_exchange() {
        return third_auto_exchange;
    }

    public String getTip_for_multi_browser_pay() {
        return tip_for_multi_browser_pay;
    }

    public String getTiyu_name_custom() {
        return tiyu_name_custom;
    }

    public String getTopay_withdraw_max_money() {
        return topay_withdraw_max_money;
    }

    public String getTopay_withdraw_min_money() {
        return topay_withdraw_min_money;
    }

    public String getUnread_point_showin_membertab() {
        return unread_point_showin_membertab;
    }

    public String getUsdt_withdraw_max_money() {
        return usdt_withdraw_max_money;
    }

    public String getUsdt_withdraw_min_money() {
        return usdt_withdraw_min_money;
    }

    public String getUse_lhc_optimise_icons() {
        return use_lhc_optimise_icons;
    }

    public String getUse_new_lottery_groud_icons() {
        return use_new_lottery_groud_icons;
    }

    /**
     * Returns the JSON value of the version key, a string that is separate from the serialization
     * UID.
     */
    public String getVersion() {
        return version;
    }

    public String getWaitfor_openbet_after_bet_deadline() {
        return waitfor_openbet_after_bet_deadline;
    }

    public String getWithdraw_max_money() {
        return withdraw_max_money;
    }

    public String getWithdraw_min_money() {
        return withdraw_min_money;
    }

    public String getWithdraw_page_introduce() {
        return withdraw_page_introduce;
    }

    /**
     * Last getter. The getters follow the order of the fields, which makes a field without a
     * getter easy to spot.
     */
    public String getYjf() {
        return yjf;
    }
}
