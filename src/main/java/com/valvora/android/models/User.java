/*
 * Holds one user's account profile as plain fields behind getters and setters, plus three derived
 * checks: whether the WeChat switch is on, whether a phone is bound, and whether the user has an
 * inviter. Amounts and counts are kept as strings, and the two state fields are ints meant to hold
 * the constants declared here. ScreenOffReceiver reads user_id and user_sid from the User returned
 * by ApiClient.getUser.
 */
package com.valvora.android.models;

import android.text.TextUtils;

public class User {

    //微信开关
    public static final int WX_ON = 1;
    public static final int WX_OFF = 0;

    //公众号ID绑定状态
    public static final int BIND_WX_STATE_NONE = 0;// 还未操作
    public static final int BIND_WX_STATE_PUBLIC = 1;//公众号扫码成功
    public static final int BIND_WX_STATE_NAME = 2;//填写昵称完成
    public static final int BIND_WX_STATE_SUCCESS = 3;//绑定成功

    private String user_id;
    private String nickname;
    private String gender;
    private String avatar;
    private String phone;
    private String alipay;
    private String alipay_name;
    /**
     * Balance and the other amounts and counts below are strings, so callers must parse them
     * before doing any arithmetic.
     */
    private String balance;
    private String invite_code;//我的邀请码
    private String qrcode;
    private String from_user_id;//邀请者id
    private String invite_num;//邀请人数
    private String income_invite;//邀请收益
    private String game_num;//赚币任务数(游戏任务数)
    private String cash_total;//累计提现
    private String unionid;//微信绑定ID
    /**
     * Expected to hold one of the BIND_WX_STATE_* values; setBind_wechat accepts any int without
     * checking its range.
     */
    private int bind_wechat;// 微信绑定状态
    /**
     * Compared with WX_ON by isWXOn; it is set only through setJit.
     */
    private int jit;//及时微信开关

    /**
     * ScreenOffReceiver opens the lock page only when both this value and user_id are non-empty.
     */
    private String user_sid;//校验码

    public User() {
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public String getAlipay_name() {
        return alipay_name;
    }

    public void setAlipay_name(String alipay_name) {
        this.alipay_name = alipay_name;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getFrom_user_id() {
        return from_user_id;
    }

    public void setFrom_user_id(String from_user_id) {
        this.from_user_id = from_user_id;
    }

    public String getInvite_num() {
        return invite_num;
    }

    public void setInvite_num(String invite_num) {
        this.invite_num = invite_num;
    }

    public String getIncome_invite() {
        return income_invite;
    }

    public void setIncome_invite(String income_invite) {
        this.income_invite = income_invite;
    }

    public String getGame_num() {
        return game_num;
    }

    public void setGame_num(String game_num) {
        this.game_num = game_num;
    }

    public String getCash_total() {
        return cash_total;
    }

    public void setCash_total(String cash_total) {
        this.cash_total = cash_total;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public int getBind_wechat() {
        return bind_wechat;
    }

    public void setBind_wechat(int bind_wechat) {
        this.bind_wechat = bind_wechat;
    }

    public int getJit() {
        return jit;
    }

    public void setJit(int jit) {
        this.jit = jit;
    }

    public String getUser_sid() {
        return user_sid;
    }

    public void setUser_sid(String user_sid) {
        this.user_sid = user_sid;
    }

    /**
     * True only when jit equals 1. For example, a jit of 0 or 2 gives false.
     */
    public boolean isWXOn() {
        return getJit() == WX_ON;
    }

    /**
     * A null phone and an empty phone both count as unbound, because TextUtils.isEmpty treats them
     * the same.
     */
    public boolean hasBindPhone() {
        return !TextUtils.isEmpty(getPhone());
    }

    /**
     * The string "0" marks a user with no inviter, and any other value, such as "1024", counts as
     * having one. This expects from_user_id to be non-null.
     */
    public boolean hasFromUser() {
        return !getFrom_user_id().equals("0");
    }
}
