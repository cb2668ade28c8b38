/*
 * Builds the app's HTTP requests and routes each reply back to an ApiCallback<JSONObject>. Most
 * endpoint methods build a query string with appendParam from DeviceInfo fields and call
 * arguments. They scramble it with CharMapCodec.encodeWithTable, pass the bytes through
 * EncodingUtils.encode, URL-encode the result and send it as the msg parameter of a GET on the
 * host from the vj.api system property. request sends through a fresh HttpUtils with a
 * ResponseHandler, which hands the body back to handleResponse for parsing and the success or
 * error choice. The Weibo methods instead post RequestParams bodies to the Weibo hosts.
 */
package com.dalrozo.vj.api;

import android.content.Context;
import android.util.Log;

import com.dalrozo.vj.outside.android.xutils.HttpUtils;
import com.dalrozo.vj.outside.android.xutils.http.RequestParams;
import com.dalrozo.vj.outside.android.xutils.http.client.HttpRequest.HttpMethod;
import com.dalrozo.vj.utils.BitmapUtilsFactory;
import com.dalrozo.vj.utils.DeviceInfo;
import com.dalrozo.vj.utils.EncodingUtils;
import com.dalrozo.vj.utils.LogUtil;
import com.dalrozo.vj.utils.SpfUtils;
import com.dalrozo.vj.config.AppConstants;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient {
    
    /**
     * Sent as size by getMyCash and getNearbyList. This class has no setter for it, so every
     * instance asks for 10.
     */
    private String pageSize="10";

    /**
     * Appends one name=value pair to url and returns the same builder so calls can be chained.
     * With needEncode true nothing goes in front, so endpoint methods use true only for their
     * first pair. With false a leading & is added. For example, ("mid","a b",true) adds mid=a+b
     * and then ("ver","1.2",false) adds &ver=1.2.
     */
    public static StringBuilder appendParam(StringBuilder url, String name,String value,boolean needEncode){
        if (needEncode) {
            // This branch always URL-encodes, so a null value here reaches URLEncoder.encode and
            // throws NullPointerException.
            url.append(name).append("=").append(URLEncoder.encode(value));
        }else{
            // StringBuilder.append of a null String writes the text null, so the server receives
            // name=null.
            if (value==null) {
                url.append("&").append(name).append("=").append(value);
            } else if(value.equals("")){
                url.append("&").append(name).append("=").append(value);
            }else{
                // Only non-empty values are URL-encoded in this branch; spaces become + and
                // reserved characters are percent-escaped.
                url.append("&").append(name).append("=").append(URLEncoder.encode(value));
            }
        }
        return url;
    }

    /**
     * Sends url with a new HttpUtils per call and a ResponseHandler bound to this client, so the
     * reply comes back through handleResponse. params is null for the query-string endpoints and
     * carries the body for the Weibo posts.
     */
    private <E> void request(Context con, String url, RequestParams params, ApiCallback<JSONObject> callback, HttpMethod method) {

        ResponseHandler handler = new ResponseHandler(this,callback,con);

        HttpUtils client = new HttpUtils();
        // The cache expiry is set on this call's own client, so the setting does not carry over to
        // other requests.
        client.configCurrentHttpCacheExpiry(0L);
        // Any method other than GET is sent as POST.
        if (method ==  HttpMethod.GET) {
            client.send(HttpMethod.GET,url, params,handler);
        }else {
            client.send(HttpMethod.POST,url, params,handler);
        }
    }

    

    /**
     * Decides which callback method a reply reaches. If the body parses as a JSON object whose
     * result is 1, or which has no result field, onSuccess is called with the whole object. Any
     * other result goes to onError with that result as the code and the msg field as the text; for
     * example {"result":"0","msg":"x"} gives onError("0","x"). Bodies that are empty or do not
     * parse also go to onError, with an empty code.
     */
    final <E> void handleResponse(Context con, String content, ApiCallback<JSONObject> callback){
        if (content!=null && content.length()>0) {
            try {
                JSONObject backObj = new JSONObject(content);
                Log.e("doSuccess","jsonback received");
                // optString returns an empty string when the field is missing, and a numeric 1
                // comes back as the text 1, so both forms match below.
                String result = backObj.optString("result");
                String msg = backObj.optString("msg");
                if (result.equals("1")) {
                    callback.onSuccess(backObj,true);
                } else {
                    // A missing result lands here, so any JSON object without it, e.g. {"id":5},
                    // is reported as success.
                    if (result.equals("")) {
                        callback.onSuccess(backObj,true);
                    } else {
                        callback.onError(result, msg);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
                // Parse failures use an empty code and the parser's message, so by code alone they
                // look the same as the empty-body case below.
                callback.onError("", e.getMessage());
            } 
        } else {
            // A null body and a zero-length body both end here.
            callback.onError("", "empty response");
        }

    }

    /**
     * Requests cmycash with the device fields, apiver 1.2, pageSize and empty idfa and idfv. Like
     * every endpoint method, it returns nothing and reports only through callback.
     */
    public <E> void getMyCash(Context con, ApiCallback<JSONObject> callback) {

        StringBuilder paramBuilder = new StringBuilder();
        // mid goes first with needEncode true because that call adds no leading &; every later
        // pair adds one.
        appendParam(paramBuilder, "mid", DeviceInfo.deviceIdPrefix, true);
        appendParam(paramBuilder, "ua", DeviceInfo.deviceInfoString, false);
        appendParam(paramBuilder, "ver", DeviceInfo.sdkVersion, false);
        appendParam(paramBuilder, "udid", DeviceInfo.deviceId, false);
        appendParam(paramBuilder, "gameid", DeviceInfo.sourceTag, false);
        appendParam(paramBuilder, "mac", DeviceInfo.macAddress, false);
        appendParam(paramBuilder, "nt", DeviceInfo.channelKey, false);
        appendParam(paramBuilder, "apiver", "1.2", false);
        appendParam(paramBuilder, "size", pageSize, false);
        // idfa and idfv are always sent empty, so the query ends in &idfa=&idfv=.
        appendParam(paramBuilder, "idfa", "", false);
        appendParam(paramBuilder, "idfv", "", false);
        
        String params = paramBuilder.toString();
        
        // The whole query, separators included, goes through encodeWithTable with the fixed table
        // string. Each byte found in that table is swapped for another table byte, and all other
        // bytes are copied unchanged.
        String encstr = CharMapCodec.encodeWithTable(params, "ENCODING_TABLE_KEY");        
        
        // getBytes uses the platform default charset to turn the scrambled string back into bytes
        // before encoding.
        String base64str = EncodingUtils.encode(encstr.getBytes());
        
        // The vj.api system property replaces the default host when it is set; the path selects
        // the endpoint.
        String finalUrl = System.getProperty("vj.api", "http://api.sdkserver.example/") + "cmycash/1?msg=";
        
        // URL-encoding once more percent-escapes any reserved characters in the encoded text so it
        // stays a single msg value.
        finalUrl = finalUrl + URLEncoder.encode(base64str);

        // There are no RequestParams here: everything travels in the URL of a GET.
        request(con, finalUrl, null, callback, HttpMethod.GET);

    }

    /**
     * Same flow as getMyCash, sent to cartical with the caller's type as atype and no size.
     */
    public <E> void getCarticalByType(Context con,String type,ApiCallback<JSONObject> callback) {

        StringBuilder paramBuilder = new StringBuilder();
        appendParam(paramBuilder, "mid", DeviceInfo.deviceIdPrefix, true);
        appendParam(paramBuilder, "gameid", DeviceInfo.sourceTag, false);
        appendParam(paramBuilder, "ua", DeviceInfo.deviceInfoString, false);
        appendParam(paramBuilder, "ver", DeviceInfo.sdkVersion, false);
        appendParam(paramBuilder, "udid", DeviceInfo.deviceId, false);
        appendParam(paramBuilder, "mac", DeviceInfo.macAddress, false);
        appendParam(paramBuilder, "nt", DeviceInfo.channelKey, false);
        appendParam(paramBuilder, "apiver", "1.2", false);
        appendParam(paramBuilder, "atype", type, false);
        appendParam(paramBuilder, "idfa", "", false);
        appendParam(paramBuilder, "idfv", "", false);
        

        String params = paramBuilder.toString();
        
        String encstr = CharMapCodec.encodeWithTable(params, "ENCODING_TABLE_KEY");        
        
        String base64str = EncodingUtils.encode(encstr.getBytes());
        
        String finalUrl = System.getProperty("vj.api", "http://api.sdkserver.example/") + "cartical/1?msg=";
        
        finalUrl = finalUrl + URLEncoder.encode(base64str);

        request(con, finalUrl, null, callback, HttpMethod.GET);

    }

    /**
     * Unlike the other device calls, mid and gameid come from the caller rather than DeviceInfo,
     * and only those two plus ver are sent.
     */
    public <E> void getMidStatus(Context con,String mid,String gameId,ApiCallback<JSONObject> callback) {

        StringBuilder paramBuilder = new StringBuilder();
        // A null mid takes the needEncode true branch and throws inside URLEncoder.encode before
        // any request is made.
        appendParam(paramBuilder, "mid", mid, true);
        appendParam(paramBuilder, "gameid", gameId, false);
        appendParam(paramBuilder, "ver", DeviceInfo.sdkVersion, false);
        
        
        String params = paramBuilder.toString();


        String encstr = CharMapCodec.encodeWithTable(params, "ENCODING_TABLE_KEY");        
        
        String base64str = EncodingUtils.encode(encstr.getBytes());
        
        String finalUrl = System.getProperty("vj.api", "http://api.sdkserver.example/") + "cmidstatus/1?msg=";
        
        finalUrl = finalUrl + URLEncoder.encode(base64str);


        request(con, finalUrl, null, callback, HttpMethod.GET);

    }

    /**
     * Adds the caller's ad, rid and sharechannel to the device fields and sends them to aadshare.
     */
    public <E> void shareAd(Context con,String ad,String rid,String shareChannel,ApiCallback<JSONObject> callback) {

        StringBuilder paramBuilder = new StringBuilder();
        appendParam(paramBuilder, "mid", DeviceInfo.deviceIdPrefix, true);
        appendParam(paramBuilder, "ad", ad, false);
        appendParam(paramBuilder, "ua", DeviceInfo.deviceInfoString, false);
        appendParam(paramBuilder, "ver", DeviceInfo.sdkVersion, false);
        appendParam(paramBuilder, "udid", DeviceInfo.deviceId, false);
        appendParam(paramBuilder, "gameid", DeviceInfo.sourceTag, false);
        appendParam(paramBuilder, "mac", DeviceInfo.macAddress, false);
        appendParam(paramBuilder, "nt", DeviceInfo.channelKey, false);
        appendParam(paramBuilder, "rid", rid, false);
        appendParam(paramBuilder, "sharechannel", shareChannel, false);
        appendParam(paramBuilder, "apiver", "1.2", false);
        appendParam(paramBuilder, "idfa", "", false);
        appendParam(paramBuilder, "idfv", "", false);


        String params = paramBuilder.toString();


        String encstr = CharMapCodec.encodeWithTable(params, "ENCODING_TABLE_KEY");        
        
        String base64str = EncodingUtils.encode(encstr.getBytes());
        
        String finalUrl = System.getProperty("vj.api", "http://api.sdkserver.example/") + "aadshare/1?msg=";
        
        finalUrl = finalUrl + URLEncoder.encode(base64str);


        request(con, finalUrl, null, callback, HttpMethod.GET);

    }

    /**
     * Reports that an item of the wall was shown (once per item and list load).
     */
    public <E> void reportShow(Context con,String ad,ApiCallback<JSONObject> callback) {

        // Same device fields and ad as shareAd but without rid and sharechannel, sent to aadshow.
        StringBuilder paramBuilder = new StringBuilder();
        appendParam(paramBuilder, "mid", DeviceInfo.deviceIdPrefix, true);
        appendParam(paramBuilder, "ad", ad, false);
        appendParam(paramBuilder, "ua", DeviceInfo.deviceInfoString, false);
        appendParam(paramBuilder, "ver", DeviceInfo.sdkVersion, false);
        appendParam(paramBuilder, "udid", DeviceInfo.deviceId, false);
        appendParam(paramBuilder, "gameid", DeviceInfo.sourceTag, false);
        appendParam(paramBuilder, "mac", DeviceInfo.macAddress, false);
        appendParam(paramBuilder, "nt", DeviceInfo.channelKey, false);
        appendParam(paramBuilder, "apiver", "1.2", false);
        appendParam(paramBuilder, "idfa", "", false);
        appendParam(paramBuilder, "idfv", "", false);

        String params = paramBuilder.toString();

        String encstr = CharMapCodec.encodeWithTable(params, "ENCODING_TABLE_KEY");        
        
        String base64str = EncodingUtils.encode(encstr.getBytes());
        
        String finalUrl = System.getProperty("vj.api", "http://api.sdkserver.example/") + "aadshow/1?msg=";
        
        finalUrl = finalUrl + URLEncoder.encode(base64str);

        request(con, finalUrl, null, callback, HttpMethod.GET);

    }

    /**
     * Fetches a page from qdi. The caller's page, lon, lat and requiretype are added to the device
     * fields, with the package name as bid and pageSize as size.
     */
    public <E> void getNearbyList(Context con,String page,String lon,String lat,String requireType,ApiCallback<JSONObject> callback) {

        StringBuilder paramBuilder = new StringBuilder();
        // Here lon is the first pair, so it takes the needEncode true branch, and mid is appended
        // later with a leading &.
        appendParam(paramBuilder, "lon", lon, true);
        appendParam(paramBuilder, "lat", lat, false);
        appendParam(paramBuilder, "gameid", DeviceInfo.sourceTag, false);
        appendParam(paramBuilder, "ua", DeviceInfo.deviceInfoString, false);
        appendParam(paramBuilder, "ver", DeviceInfo.sdkVersion, false);
        appendParam(paramBuilder, "mid", DeviceInfo.deviceIdPrefix, false);
        appendParam(paramBuilder, "udid", DeviceInfo.deviceId, false);
        appendParam(paramBuilder, "mac", DeviceInfo.macAddress, false);
        appendParam(paramBuilder, "nt", DeviceInfo.channelKey, false);
        // page is sent as given, so the caller decides whether numbering starts at 0 or 1.
        appendParam(paramBuilder, "page", page, false);
        appendParam(paramBuilder, "apiver", "1.2", false);
        appendParam(paramBuilder, "size", pageSize, false);
        appendParam(paramBuilder, "requiretype", requireType, false);
        appendParam(paramBuilder, "bid", DeviceInfo.getPackageName(), false);
        appendParam(paramBuilder, "idfa", "", false);
        appendParam(paramBuilder, "idfv", "", false);
        
        String params = paramBuilder.toString();

        String encstr = CharMapCodec.encodeWithTable(params, "ENCODING_TABLE_KEY");        
        
        String base64str = EncodingUtils.encode(encstr.getBytes());
        
        String finalUrl = System.getProperty("vj.api", "http://api.sdkserver.example/") + "qdi/?msg=";
        
        finalUrl = finalUrl + URLEncoder.encode(base64str);


        request(con, finalUrl, null, callback, HttpMethod.GET);

    }

    /**
     * Sends the withdrawal type, amount and contact fields to corder. Caller values that are empty
     * go out as name= and null ones as name=null.
     */
    public <E> void submitWithdraw(Context con,String witType,String witMoney,String mobile,String qq,String alipay,String username,ApiCallback<JSONObject> callback) {
        StringBuilder paramBuilder = new StringBuilder();
        appendParam(paramBuilder, "mid", DeviceInfo.deviceIdPrefix, true);
        appendParam(paramBuilder, "ua", DeviceInfo.deviceInfoString, false);
        appendParam(paramBuilder, "ver", DeviceInfo.sdkVersion, false);
        appendParam(paramBuilder, "gameid", DeviceInfo.sourceTag, false);
        appendParam(paramBuilder, "udid", DeviceInfo.deviceId, false);
        appendParam(paramBuilder, "mac", DeviceInfo.macAddress, false);
        appendParam(paramBuilder, "nt", DeviceInfo.channelKey, false);
        appendParam(paramBuilder, "wit_type", witType, false);
        appendParam(paramBuilder, "wit_money", witMoney, false);
        appendParam(paramBuilder, "mobile", mobile, false);
        appendParam(paramBuilder, "qq", qq, false);
        appendParam(paramBuilder, "alipay", alipay, false);
        appendParam(paramBuilder, "username", username, false);
        appendParam(paramBuilder, "apiver", "1.2", false);
        appendParam(paramBuilder, "idfa", "", false);
        appendParam(paramBuilder, "idfv", "", false);

        String params = paramBuilder.toString();
        
        String encstr = CharMapCodec.encodeWithTable(params, "ENCODING_TABLE_KEY");        
        
        String base64str = EncodingUtils.encode(encstr.getBytes());
        
        String finalUrl = System.getProperty("vj.api", "http://api.sdkserver.example/") + "corder/1?msg=";
        
        finalUrl = finalUrl + URLEncoder.encode(base64str);
        

        request(con, finalUrl, null, callback, HttpMethod.GET);
    }
    
    /**
     * Appends the caller's profile fields after the device fields, in parameter order, and sends
     * them to causer.
     */
    public <E> void updateUser(Context con,String gender,String ageSection,String fds_total,String wx_account,String interest,String nickname,String	img,String mobile,String qq,String alipay,ApiCallback<JSONObject> callback) {
        StringBuilder paramBuilder = new StringBuilder();
        appendParam(paramBuilder, "mid", DeviceInfo.deviceIdPrefix, true);
        appendParam(paramBuilder, "ua", DeviceInfo.deviceInfoString, false);
        appendParam(paramBuilder, "ver", DeviceInfo.sdkVersion, false);
        appendParam(paramBuilder, "udid", DeviceInfo.deviceId, false);
        appendParam(paramBuilder, "gameid", DeviceInfo.sourceTag, false);
        appendParam(paramBuilder, "ver", DeviceInfo.sdkVersion, false);
        appendParam(paramBuilder, "mac", DeviceInfo.macAddress, false);
        appendParam(paramBuilder, "nt", DeviceInfo.channelKey, false);
        appendParam(paramBuilder, "gender", gender, false);
        appendParam(paramBuilder, "age_section", ageSection, false);
        appendParam(paramBuilder, "fds_total", fds_total, false);
        appendParam(paramBuilder, "wx_account", wx_account, false);
        appendParam(paramBuilder, "interest", interest, false);
        appendParam(paramBuilder, "nickname", nickname, false);
        appendParam(paramBuilder, "img", img, false);
        appendParam(paramBuilder, "mobile", mobile, false);
        appendParam(paramBuilder, "qq", qq, false);
        appendParam(paramBuilder, "alipay", alipay, false);
        appendParam(paramBuilder, "apiver", "1.2", false);
        appendParam(paramBuilder, "idfa", "", false);
        appendParam(paramBuilder, "idfv", "", false);
        
        String params = paramBuilder.toString();
        
        String encstr = CharMapCodec.encodeWithTable(params, "ENCODING_TABLE_KEY");        
        
        String base64str = EncodingUtils.encode(encstr.getBytes());
        
        String finalUrl = System.getProperty("vj.api", "http://api.sdkserver.example/") + "causer/1?msg=";
        
        finalUrl = finalUrl + URLEncoder.encode(base64str);
        
        
        request(con, finalUrl, null, callback, HttpMethod.GET);
    }

    /**
     * Sends only device fields to cmyablemoney; no caller values are added.
     */
    public <E> void getAvailableMoney(Context con,ApiCallback<JSONObject> callback) {
        
        StringBuilder paramBuilder = new StringBuilder();
        appendParam(paramBuilder, "mid", DeviceInfo.deviceIdPrefix, true);
        appendParam(paramBuilder, "ua", DeviceInfo.deviceInfoString, false);
        appendParam(paramBuilder, "gameid", DeviceInfo.sourceTag, false);
        appendParam(paramBuilder, "ver", DeviceInfo.sdkVersion, false);
        appendParam(paramBuilder, "udid", DeviceInfo.deviceId, false);
        appendParam(paramBuilder, "mac", DeviceInfo.macAddress, false);        
        appendParam(paramBuilder, "nt", DeviceInfo.channelKey, false);
        appendParam(paramBuilder, "apiver", "1.2", false);
        appendParam(paramBuilder, "idfa", "", false);
        appendParam(paramBuilder, "idfv", "", false);
        
        String params = paramBuilder.toString();
        
        String encstr = CharMapCodec.encodeWithTable(params, "ENCODING_TABLE_KEY");        
        
        String base64str = EncodingUtils.encode(encstr.getBytes());
        
        String finalUrl = System.getProperty("vj.api", "http://api.sdkserver.example/") + "cmyablemoney/1?msg=";
        
        finalUrl = finalUrl + URLEncoder.encode(base64str);

        request(con, finalUrl, null, callback, HttpMethod.GET);
    }
    
    /**
     * Sends the device fields plus the caller's page to cuserwitlog.
     */
    public <E> void getWithdrawLog(Context con,String page,ApiCallback<JSONObject> callback) {
        
        StringBuilder paramBuilder = new StringBuilder();
        appendParam(paramBuilder, "mid", DeviceInfo.deviceIdPrefix, true);
        appendParam(paramBuilder, "ua", DeviceInfo.deviceInfoString, false);
        appendParam(paramBuilder, "gameid", DeviceInfo.sourceTag, false);
        appendParam(paramBuilder, "ver", DeviceInfo.sdkVersion, false);
        appendParam(paramBuilder, "udid", DeviceInfo.deviceId, false);
        appendParam(paramBuilder, "mac", DeviceInfo.macAddress, false);
        appendParam(paramBuilder, "nt", DeviceInfo.channelKey, false);
        appendParam(paramBuilder, "page", page, false);
        appendParam(paramBuilder, "apiver", "1.2", false);
        appendParam(paramBuilder, "idfa", "", false);
        appendParam(paramBuilder, "idfv", "", false);
        
        
        String params = paramBuilder.toString();
        
        String encstr = CharMapCodec.encodeWithTable(params, "ENCODING_TABLE_KEY");        
        
        String base64str = EncodingUtils.encode(encstr.getBytes());
        
        String finalUrl = System.getProperty("vj.api", "http://api.sdkserver.example/") + "cuserwitlog/1?msg=";
        
        finalUrl = finalUrl + URLEncoder.encode(base64str);

        request(con, finalUrl, null, callback, HttpMethod.GET);
    }
    
    
    /**
     * 上传微博状态
     */
    public <E> void uploadWeiboStatus(Context con,String status,String imgPath,ApiCallback<JSONObject> callback) {

        // The host comes from the weibo.upload property. The body is posted as RequestParams
        // instead of being scrambled into msg.
        String finalUrl = System.getProperty("weibo.upload", "https://upload.api.weibo.com/") + "2/statuses/upload.json";

        RequestParams params = new RequestParams();
        // The token is read from SpfUtils when this runs, so one must already be stored there.
        params.addBodyParameter("access_token", SpfUtils.getAccessToken());
        params.addBodyParameter("status", status);
        // pic is the file that the shared BitmapUtils keeps in its disk cache for imgPath, so the
        // image must already have passed through that cache.
        params.addBodyParameter("pic", BitmapUtilsFactory.getBitmapUtils(con).getBitmapFileFromDiskCache(imgPath));
        // The reply also goes through handleResponse, so a JSON object without a result field
        // counts as success.
        request(con, finalUrl, params, callback, HttpMethod.POST);
    }

    /**
     * 获取用户等级
     */
    public <E> void getUserLevel(Context con,ApiCallback<JSONObject> callback) {
        
        StringBuilder paramBuilder = new StringBuilder();
        appendParam(paramBuilder, "mid", DeviceInfo.deviceIdPrefix, true);
        appendParam(paramBuilder, "ua", DeviceInfo.deviceInfoString, false);
        appendParam(paramBuilder, "gameid", DeviceInfo.sourceTag, false);
        appendParam(paramBuilder, "ver", DeviceInfo.sdkVersion, false);
        appendParam(paramBuilder, "udid", DeviceInfo.deviceId, false);
        appendParam(paramBuilder, "mac", DeviceInfo.macAddress, false);
        appendParam(paramBuilder, "nt", DeviceInfo.channelKey, false);
        appendParam(paramBuilder, "apiver", "1.2", false);
        appendParam(paramBuilder, "idfa", "", false);
        appendParam(paramBuilder, "idfv", "", false);
        
        String params = paramBuilder.toString();
        
        String encstr = CharMapCodec.encodeWithTable(params, "ENCODING_TABLE_KEY");        
        
        String base64str = EncodingUtils.encode(encstr.getBytes());
        
        // Sends only device fields; unlike the other paths, this one starts with a capital C.
        String finalUrl = System.getProperty("vj.api", "http://api.sdkserver.example/") + "Cuserlv/1?msg=";
        
        finalUrl = finalUrl + URLEncoder.encode(base64str);
        
        request(con, finalUrl, null, callback, HttpMethod.GET);
    }

    /**
     * Sends only pbkey to resultcallback. As the first and only pair, it puts no & in the query.
     */
    public <E> void sendResultCallback(Context con, String pbKey, ApiCallback<JSONObject> callback) {
        StringBuilder paramBuilder = new StringBuilder();
        appendParam(paramBuilder, "pbkey", pbKey, true);
        
        String params = paramBuilder.toString();
        
        String encstr = CharMapCodec.encodeWithTable(params, "ENCODING_TABLE_KEY");        
        
        String base64str = EncodingUtils.encode(encstr.getBytes());
        
        String finalUrl = System.getProperty("vj.api", "http://api.sdkserver.example/") + "resultcallback/1?msg=";        
        finalUrl = finalUrl + URLEncoder.encode(base64str);
        // Logs the full request URL, msg included, before sending.
        LogUtil.log("jsmith", "url:"+finalUrl);
        request(con, finalUrl, null, callback, HttpMethod.GET);
    }
    
    /**
     * Sends url unchanged as a GET. The body must still be JSON to reach onSuccess.
     */
    public <E> void requestUrl(Context con, String url, ApiCallback<JSONObject> callback) {
        request(con, url, null, callback, HttpMethod.GET);
    }
    
    /**
     * Behaves exactly like requestUrl.
     */
    public <E> void fetchUrl(Context con, String url, ApiCallback<JSONObject> callback) {
        request(con, url, null, callback, HttpMethod.GET);
    }

    /**
     * 根据code请求token
     */
    public <E> void requestAccessToken(Context con, String code,ApiCallback<JSONObject> callback) {
        
        // Builds an OAuth2 authorization_code exchange body from the AppConstants values and the
        // caller's code.
        RequestParams params = new RequestParams();
        params.addBodyParameter("client_id", AppConstants.appId);
        params.addBodyParameter("client_secret", AppConstants.appSecret);
        params.addBodyParameter("grant_type", "authorization_code");
        params.addBodyParameter("redirect_uri", AppConstants.redirectUrl);
        params.addBodyParameter("code", code);
        // The host comes from the weibo.api property. A token reply without a result field goes to
        // onSuccess, where the caller reads the token from the JSON.
        request(con, System.getProperty("weibo.api", "https://api.weibo.com/") + "oauth2/access_token?", params, callback, HttpMethod.POST);
        
    }

}
