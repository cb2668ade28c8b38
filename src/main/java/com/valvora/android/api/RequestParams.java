/*
 * Assembles the query string for one API call. A caller creates an instance and chains add
 * methods; each reads a device, app, user or location value or takes an argument, and all of them
 * write through put, the only code that grows the shared buffer. Pairs come out in call order and
 * repeated keys are kept, e.g. new RequestParams().addPage(2).addType("a") holds "page=2&type=a&"
 * before toString. toString is the last step and reads and trims the same buffer, so an instance
 * serves a single request.
 */
package com.valvora.android.api;

import android.location.Location;
import android.net.Uri;

import com.valvora.android.dao.LockAd;
import com.valvora.android.models.User;
import com.valvora.android.util.AppInfo;
import com.valvora.android.util.DeviceInfo;
import com.valvora.android.util.LocationHelper;
import com.valvora.android.util.Logger;

import java.util.List;

/**
 * Builds "key=value&key=value" in call order; toString strips the last '&', logs the plain text
 * and returns it encoded.
 */
public class RequestParams {
    /**
     * Used only in toString, to log the text before encoding.
     */
    private final Logger logger = new Logger(getClass());
    /**
     * Every put ends with '&', so until toString runs the buffer always ends with one separator.
     */
    private final StringBuilder params = new StringBuilder();

    public RequestParams addImei() {
        // If DeviceInfo has no id, put writes "imei=" rather than "imei=null".
        return put("imei", DeviceInfo.getDeviceId());
    }

    public RequestParams addPage(int page) {
        return put("page", String.valueOf(page));
    }

    /**
     * Writes the same "adlist" key as addAdIds; calling both puts the key in twice.
     */
    public RequestParams addAdId(LockAd ad) {
        return put("adlist", String.valueOf(ad.getAd_id()));
    }

    /**
     * A command always carries charging ("1"/"0"), screen brightness and wifi state, appended
     * right after "c".
     */
    public RequestParams addCommand(String command) {
        // For example, a charging phone at brightness 128 without wifi adds
        // "c=<command>&charging=1&screen=128&wifi=0&", with the command encoded.
        return put("c", command)
                .addCharging(DeviceInfo.isCharging() ? "1" : "0" )
                .addScreen(String.valueOf(DeviceInfo.getScreenBrightness()))
                .addWifi();
    }

    /**
     * The only writer of the buffer. Each call adds exactly one "key=value&" pair, never checks
     * for an existing key, and returns this so that calls can chain.
     */
    public RequestParams put(String key, String value) {
        // A null value becomes empty, e.g. put("phone", null) adds "phone=&". Keys are appended as
        // given and values URL-encoded, so a '&' or '=' in a value stays part of it.
        params.append(key).append("=").append(value == null ? "" : Uri.encode(value)).append("&");
        return this;
    }

    /**
     * Joins ids with '|', e.g. ids 3, 7, 9 give adlist "3|7|9"; an empty list gives "adlist=".
     */
    public RequestParams addAdIds(List<LockAd> ads) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ads.size(); i++) {
            sb.append(ads.get(i).getAd_id());
            if (i != ads.size() - 1) {
                sb.append("|");
            }
        }
        // The joined text goes through put, which encodes each '|', e.g. "3|7" is written as
        // "3%7C7".
        return put("adlist", sb.toString());
    }

    public RequestParams addImsi() {
        return put("imsi", DeviceInfo.getSubscriberId());
    }

    public RequestParams addType(String type) {
        return put("type", type);
    }

    /**
     * Same '|' join for package names; an empty list gives "pglist=".
     */
    public RequestParams addPgList(List<String> pgs) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < pgs.size(); i++) {
            sb.append(pgs.get(i));
            if (i != pgs.size() - 1) {
                sb.append("|");
            }
        }
        // Dots in package names pass Uri.encode unchanged; only the '|' separators become %7C.
        return put("pglist", sb.toString());
    }

    public RequestParams addModel() {
        return put("model", DeviceInfo.getModel());
    }

    public RequestParams addMoney(String money) {
        return put("money", money);
    }

    // wifi状态
    public RequestParams addWifi() {
        // addCommand already calls this, so calling both writes the wifi key twice.
        return put("wifi", DeviceInfo.isWifiConnected() ? "1" : "0");
    }

    public RequestParams addAccount(String account) {
        return put("account", account);
    }

    public RequestParams addVersion() {
        // Sent as text, e.g. version code 27 gives "v=27".
        return put("v", String.valueOf(AppInfo.getVersionCode()));
    }

    public RequestParams addName(String name) {
        return put("name", name);
    }

    public RequestParams addPg() {
        return put("pg", AppInfo.getPackageName());
    }

    public RequestParams addCode(String param) {
        return put("code", param);
    }

    public RequestParams addBrand() {
        return put("brand", DeviceInfo.getBrand());
    }

    public RequestParams addPhone(String phone) {
        return put("phone", phone);
    }

    public RequestParams addOnState() {
        // A space in the operator name is encoded as %20 by put.
        return put("on", DeviceInfo.getNetworkOperatorName());
    }

    public RequestParams addVcode(String vcode) {
        return put("vcode", vcode);
    }

    public RequestParams addSystem() {
        // The "so" key carries DeviceInfo's SIM operator value.
        return put("so", DeviceInfo.getSimOperator());
    }

    public RequestParams addFullname(String fullname) {
        return put("fullname", fullname);
    }

    public RequestParams addLang() {
        return put("lang", DeviceInfo.getLanguage());
    }

    public RequestParams addUsername(String username) {
        return put("username", username);
    }

    public RequestParams addCountry() {
        return put("country", DeviceInfo.getCountry());
    }

    public RequestParams addContent(String content) {
        return put("content", content);
    }

    public RequestParams addFromUser() {
        // from_user takes AppInfo.getFromChannel, while addChannel's "channel" key takes a
        // different AppInfo value, so both can go in one request.
        return put("from_user", AppInfo.getFromChannel());
    }

    public RequestParams addAid(String aid) {
        return put("aid", aid);
    }

    public RequestParams addChannel() {
        return put("channel", AppInfo.getUmengChannel());
    }

    public RequestParams addJit(String jit) {
        return put("jit", jit);
    }

    public RequestParams addUser() {
        // Both values come from the one user object read here, user_id first.
        User user = ApiClient.getUser();
        put("user_id", user.getUser_id());
        return put("user_sid", user.getUser_sid());
    }

    /**
     * addCommand passes "1" or "0" here; other callers' text is written unchanged apart from
     * encoding.
     */
    public RequestParams addCharging(String charging) {
        return put("charging", charging);
    }

    public RequestParams addLocation() {
        // Uses the saved location, written as doubles, e.g. "lat=39.9&lon=116.4".
        Location location = LocationHelper.loadSavedLocation();
        put("lat", String.valueOf(location.getLatitude()));
        put("lon", String.valueOf(location.getLongitude()));
        return this;
    }

    public RequestParams addScreen(String screen) {
        return put("screen", screen);
    }

    public RequestParams addBootTime(String bootTime) {
        return put("boottime", bootTime);
    }

    @Override
    public String toString() {
        // Trims the buffer in place, so call this once, after the last put; a second call cuts
        // another character.
        int length = params.length();
        // With no puts the length is 0 and nothing is cut, so replace never gets index -1. For
        // "page=2&" (length 7) the call removes index 6, leaving "page=2".
        if (length > 0) {
            params.replace(length - 1, params.length(), "");
        }
        String param = params.toString();
        logger.info("请求参数:" + param);
        // The returned string is the encoded form, not the plain text logged above.
        return ParamEncoder.encodeParam(param);
    }
}
