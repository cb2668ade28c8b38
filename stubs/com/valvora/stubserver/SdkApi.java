/*
 * Serves the SDK server endpoints and a small Weibo OAuth and status-upload flow from seed data
 * kept in memory, so everything issued here is lost when the process ends.
 */
package com.valvora.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static com.valvora.stubserver.AppApi.copy;
import static com.valvora.stubserver.AppApi.obj;
import static com.valvora.stubserver.AppApi.str;

/**
 * The SDK's "sdkserver" ({@code GET /<endpoint>/1?msg=}, {@code /qdi/?msg=}) and the Weibo OAuth token and status
 * upload, for the stand-in {@link StubServer}. {@code msg} is decoded as the SDK's ApiClient builds it: URL-decoded
 * base64 of the query string after {@code CharMapCodec.encodeWithTable(query, "ENCODING_TABLE_KEY")}. Users are kept
 * by {@code udid}; money is in fen on the wire where the SDK compares it after /100 (ExchangeItem amounts,
 * {@code wit_money}) and in yuan elsewhere. {@code aadshow} counts an item's exposures (its browseTimes). Answers carry {@code result} ("1" ok) and {@code msg}.
 */
public class SdkApi {
    static final String TABLE = "ENCODING_TABLE_KEY";

    /** Server side of one SDK user. */
    public static class Member {
        public long money, normal, bonus;
        public int exp;
        public final List<JsonObject> incomes = new ArrayList<>(), rewards = new ArrayList<>();
        public final List<JsonObject> withdrawals = new ArrayList<>();
        public final Map<String, String> cpa = new HashMap<>();
        public JsonObject profile = new JsonObject();
    }

    private final StubServer server;
    private final JsonObject seed;
    private final Random random = new Random();
    public final Map<String, Member> members = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>(), cpaRunner = new HashMap<>();
    public final Map<String, Integer> leftTimes = new HashMap<>(), shows = new HashMap<>();
    final Map<String, Boolean> weiboCodes = new HashMap<>();
    public final Map<String, String> weiboTokens = new HashMap<>();
    public final List<String> weiboStatuses = new ArrayList<>();

    SdkApi(StubServer server) {
        this.server = server;
        this.seed = server.seed.getAsJsonObject("sdk");
        for (JsonElement e : seed.getAsJsonArray("items")) leftTimes.put(str(e.getAsJsonObject(), "uid"), e.getAsJsonObject().get("leftTimes").getAsInt());
    }

    /**
     * Reverses CharMapCodec.encodeWithTable: a table byte went to table[(first index + k) % n], k counting down.
     * Letters that repeat in the table make some bytes ambiguous; then a hex digit (MACs, %XX escapes) is preferred.
     */
    public static String charMapDecode(String encoded, String table) {
        byte[] t = table.getBytes(StandardCharsets.UTF_8), m = encoded.getBytes(StandardCharsets.UTF_8);
        int n = t.length, k = m.length;
        boolean inKey = true;
        for (int i = 0; i < m.length; i++) {
            if (m[i] == '&' || m[i] == '=') inKey = m[i] == '&';
            if (table.indexOf(m[i]) < 0) continue;
            // a byte the table holds twice decodes ambiguously: keys are lower case with '_', values mostly hex
            String prefer = inKey ? "_" : "ABCDEF";
            byte pick = 0;
            for (int j = 0; j < n; j++) {
                int src = Math.floorMod(j - k, n);
                if (t[j] == m[i] && table.indexOf(t[src]) == src && (pick == 0 || prefer.indexOf(pick) < 0)) pick = t[src];
            }
            m[i] = pick;
            k--;
        }
        return new String(m, StandardCharsets.UTF_8);
    }

    public static Map<String, String> decodeMsg(String msg) {
        Map<String, String> p = new LinkedHashMap<>();
        String query = new String(Base64.getMimeDecoder().decode(msg), StandardCharsets.UTF_8);
        StubServer.parseForm(charMapDecode(query, TABLE), p);
        return p;
    }

    synchronized StubServer.Response handle(StubServer.Request req) {
        String ep = req.path.replaceAll("^/|/1$|/$", "");
        Map<String, String> p = req.params.containsKey("msg") ? decodeMsg(req.params.get("msg")) : req.params;
        StubServer.log("sdk " + ep + " " + p);
        JsonObject out = new JsonObject();
        out.addProperty("result", "1");
        out.addProperty("msg", "");
        try {
            command(ep, p, out);
        } catch (AppApi.Refusal r) {
            out.addProperty("result", "0");
            out.addProperty("msg", r.getMessage());
        }
        return new StubServer.Response(out);
    }

    private void command(String ep, Map<String, String> p, JsonObject out) {
        switch (ep) {
            case "cmidstatus":
                if (!seed.getAsJsonArray("mids").toString().contains("\"" + p.get("mid") + "\"")) throw new AppApi.Refusal(0, "未登记的媒体");
                return;
            case "resultcallback": {
                JsonObject t = cpaTask(p.get("pbkey"));
                String udid = cpaRunner.get(str(t, "taskId"));
                if (udid == null) throw new AppApi.Refusal(0, "任务未开始");
                Member m = member(udid);
                if ("2".equals(m.cpa.get(str(t, "taskId")))) throw new AppApi.Refusal(0, "奖励已发放");
                m.cpa.put(str(t, "taskId"), "2");
                earn(m, str(t, "title"), StubServer.fen(str(t, "reward")), false);
                return;
            }
            case "cpa": {
                JsonObject t = cpaTask(p.get("task"));
                Member m = member(p.get("udid"));
                m.cpa.putIfAbsent(str(t, "taskId"), "1");
                cpaRunner.put(str(t, "taskId"), p.get("udid"));
                out.addProperty("status", m.cpa.get(str(t, "taskId")));
                return;
            }
            default:
        }
        Member m = member(p.get("udid"));
        switch (ep) {
            case "qdi":
                wall(m, p, out);
                return;
            case "aadshare": {
                String udid = sessions.get(p.getOrDefault("rid", ""));
                if (udid == null || !udid.equals(p.get("udid"))) throw new AppApi.Refusal(0, "会话已过期，请刷新");
                JsonObject item = item(p.get("ad"));
                int left = leftTimes.get(str(item, "uid"));
                if (left <= 0) throw new AppApi.Refusal(0, "任务已结束");
                leftTimes.put(str(item, "uid"), left - 1);
                earn(m, str(item, "title"), StubServer.fen(str(item, "reward")), true);
                out.addProperty("msg", "分享成功");
                return;
            }
            case "aadshow":
                shows.merge(p.getOrDefault("ad", ""), 1, Integer::sum);
                return;
            case "cmycash":
                income(m, p, out);
                return;
            case "Cuserlv":
                out.add("levels", seed.getAsJsonArray("levels"));
                return;
            case "cartical":
                out.add("data", amounts(p.get("atype")));
                return;
            case "cmyablemoney": {
                out.addProperty("curcash", StubServer.yuan(m.money));
                JsonObject min = new JsonObject();
                min.addProperty("qq", minimum("1"));
                min.addProperty("zfb", minimum("2"));
                min.addProperty("mobile", minimum("3"));
                out.add("listqfb", min);
                return;
            }
            case "corder":
                withdraw(m, p);
                return;
            case "cuserwitlog": {
                JsonArray data = new JsonArray();
                int page = Math.max(AppApi.num(p.get("page")), 1);
                for (int i = m.withdrawals.size() - 1 - (page - 1) * 10; i >= 0 && data.size() < 10; i--) data.add(m.withdrawals.get(i));
                out.add("data", data);
                return;
            }
            case "causer":
                if (p.getOrDefault("wx_account", "").isEmpty()) throw new AppApi.Refusal(0, "请填写微信号");
                for (String k : new String[]{"gender", "age_section", "fds_total", "wx_account", "interest", "nickname", "img", "mobile", "qq", "alipay"}) {
                    m.profile.addProperty(k, p.getOrDefault(k, ""));
                }
                return;
            default:
                throw new AppApi.Refusal(0, "未知接口 " + ep);
        }
    }

    private Member member(String udid) {
        if (udid == null || udid.isEmpty()) throw new AppApi.Refusal(0, "缺少设备号");
        return members.computeIfAbsent(udid, k -> new Member());
    }

    // ---- wall

    /** requiretype 3 refresh (page 1 of both lists), 2 more wall items (page n), 1 another page of CPA tasks. */
    private void wall(Member m, Map<String, String> p, JsonObject out) {
        String udid = p.get("udid");
        int page = Math.max(AppApi.num(p.get("page")), 1), size = Math.max(AppApi.num(p.get("size")), 1);
        int type = AppApi.num(p.get("requiretype"));
        JsonArray items = seed.getAsJsonArray("items"), cpas = seed.getAsJsonArray("cpa");
        int wallPage = type == 2 ? page : 1, cpaPage = type == 1 ? page : 1, cpaSize = seed.get("cpa_page_size").getAsInt();
        JsonArray wall = new JsonArray(), friends = new JsonArray();
        if (type != 1) {
            for (int i = (wallPage - 1) * size; i < items.size() && wall.size() < size; i++) wall.add(wallItem(items.get(i).getAsJsonObject()));
        }
        if (type != 2) {
            for (int i = (cpaPage - 1) * cpaSize; i < cpas.size() && friends.size() < cpaSize; i++) friends.add(cpaItem(m, udid, cpas.get(i).getAsJsonObject()));
        }
        String rid = Long.toHexString(random.nextLong());
        sessions.put(rid, udid);
        out.addProperty("unit", seed.get("unit").getAsString());
        out.addProperty("rid", rid);
        JsonObject optional = copy(seed.getAsJsonObject("shareConfig"));
        optional.addProperty("isNextPage", wallPage * size < items.size() ? "1" : "0");
        out.add("optional_resp", optional);
        JsonObject option = new JsonObject();
        option.addProperty("isdownloadadnextpage", cpaPage * cpaSize < cpas.size() ? 1 : 0);
        out.add("option", option);
        out.add("wallItems", wall);
        out.add("friendItems", friends);
    }

    private JsonObject wallItem(JsonObject seedItem) {
        JsonObject it = copy(seedItem);
        String uid = str(it, "uid");
        it.addProperty("leftTimes", leftTimes.get(uid));
        it.addProperty("onlineState", leftTimes.get(uid) > 0 ? "1" : "0");
        it.addProperty("iconUrl", server.url() + "img/" + uid + ".png");
        it.addProperty("imageUrl", server.url() + "img/" + uid + "-share.png");
        it.addProperty("shareImage", server.url() + "img/" + uid + "-share.png");
        it.addProperty("shareUrl", server.url() + "page/" + uid);
        it.addProperty("shareTitle", str(it, "title"));
        it.addProperty("shareContent", str(it, "text"));
        it.addProperty("shareText", str(it, "title") + " " + str(it, "text"));
        it.addProperty("browseTimes", String.valueOf(shows.getOrDefault(str(it, "id"), 0)));
        return it;
    }

    private JsonObject cpaItem(Member m, String udid, JsonObject seedTask) {
        JsonObject t = copy(seedTask);
        String id = str(t, "taskId"), pkg = str(t, "packageName");
        t.addProperty("schemaUrl", pkg);
        t.addProperty("status", m.cpa.getOrDefault(id, "0"));
        t.addProperty("iconUrl", server.url() + "img/" + pkg + ".png");
        t.addProperty("images", server.url() + "img/" + pkg + "-1.png|" + server.url() + "img/" + pkg + "-2.png");
        t.addProperty("downloadUrl", server.url() + "files/" + pkg + ".apk");
        t.addProperty("requestUrl", server.url() + "cpa/1?task=" + id + "&udid=" + udid);
        int finished = 0;
        for (Member other : members.values()) if ("2".equals(other.cpa.get(id))) finished++;
        t.addProperty("finishedCount", String.valueOf(finished));
        return t;
    }

    private JsonObject item(String uid) {
        for (JsonElement e : seed.getAsJsonArray("items")) if (str(e.getAsJsonObject(), "uid").equals(uid)) return e.getAsJsonObject();
        throw new AppApi.Refusal(0, "任务不存在");
    }

    private JsonObject cpaTask(String key) {
        for (JsonElement e : seed.getAsJsonArray("cpa")) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "taskId").equals(key) || str(t, "packageName").equals(key)) return t;
        }
        throw new AppApi.Refusal(0, "任务不存在");
    }

    // ---- money and levels

    private JsonObject level(int exp) {
        JsonObject current = null;
        for (JsonElement e : seed.getAsJsonArray("levels")) if (e.getAsJsonObject().get("exp").getAsInt() <= exp) current = e.getAsJsonObject();
        return current;
    }

    /** Credits a reward, plus the bonus percent of the user's level, and the experience it brings. */
    private void earn(Member m, String title, long fen, boolean share) {
        int gained = seed.get("exp_per_task").getAsInt();
        long bonus = fen * level(m.exp).get("rewardPercent").getAsInt() / 100;
        m.exp += gained;
        m.money += fen + bonus;
        m.normal += fen;
        m.bonus += bonus;
        JsonObject rec = obj("title", title, "expPercent", String.valueOf(gained), "income", StubServer.yuan(fen), "state", "1");
        rec.addProperty("amount", StubServer.yuan(fen));
        rec.addProperty("time", StubServer.now());
        rec.addProperty("kind", share ? "share" : "download");
        m.incomes.add(rec);
        if (bonus > 0) m.rewards.add(obj("title", "等级奖励：" + title, "money", StubServer.yuan(bonus), "time", StubServer.now()));
    }

    private void income(Member m, Map<String, String> p, JsonObject out) {
        out.addProperty("userid", p.get("udid"));
        out.add("totalInfo", obj("normalRevenue", StubServer.yuan(m.normal), "revenue", StubServer.yuan(m.bonus)));
        JsonObject lv = level(m.exp), next = lv;
        for (JsonElement e : seed.getAsJsonArray("levels")) if (e.getAsJsonObject().get("level").getAsInt() == lv.get("level").getAsInt() + 1) next = e.getAsJsonObject();
        out.add("levelInfo", obj("level", lv.get("level").getAsString(), "rewardPercent", lv.get("rewardPercent").getAsString(),
                "exp", String.valueOf(m.exp), "nextExp", String.valueOf(next.get("exp").getAsInt() - m.exp)));
        JsonArray incomes = new JsonArray(), rewards = new JsonArray();
        for (int i = m.incomes.size() - 1; i >= 0; i--) incomes.add(m.incomes.get(i));
        for (int i = m.rewards.size() - 1; i >= 0; i--) rewards.add(m.rewards.get(i));
        out.add("incomeRecords", incomes);
        out.add("rewardItems", rewards);
    }

    private JsonArray amounts(String atype) {
        JsonArray data = new JsonArray();
        JsonObject kinds = seed.getAsJsonObject("withdraw");
        if (!kinds.has(String.valueOf(atype))) throw new AppApi.Refusal(0, "不支持的提现方式");
        for (JsonElement e : kinds.getAsJsonArray(atype)) {
            data.add(obj("amount", e.getAsString(), "name", StubServer.yuan(e.getAsLong()).replace(".00", "") + "元"));
        }
        return data;
    }

    private String minimum(String atype) {
        return StubServer.yuan(seed.getAsJsonObject("withdraw").getAsJsonArray(atype).get(0).getAsLong()).replace(".00", "");
    }

    private void withdraw(Member m, Map<String, String> p) {
        String type = p.getOrDefault("wit_type", "");
        long amount = AppApi.num(p.get("wit_money"));
        boolean offered = false;
        if (seed.getAsJsonObject("withdraw").has(type)) {
            for (JsonElement e : seed.getAsJsonObject("withdraw").getAsJsonArray(type)) offered |= e.getAsLong() == amount;
        }
        if (!offered) throw new AppApi.Refusal(0, "提现金额无效");
        String account = "1".equals(type) ? p.get("qq") : "2".equals(type) ? p.get("alipay") : p.get("mobile");
        if (account == null || account.isEmpty() || "2".equals(type) && p.getOrDefault("username", "").isEmpty()) {
            throw new AppApi.Refusal(0, "请填写账号");
        }
        if (amount > m.money) throw new AppApi.Refusal(0, "余额不足");
        m.money -= amount;
        JsonObject log = obj("type", type, "money", StubServer.yuan(amount), "time", StubServer.now(), "status", "0");
        log.addProperty("account", account);
        m.withdrawals.add(log);
    }

    // ---- Weibo: authorize (redirects with a code), access_token (code → token), statuses/upload (token, status, pic)

    synchronized StubServer.Response weibo(StubServer.Request req) {
        Map<String, String> p = req.params;
        StubServer.log("weibo " + req.path + " " + p + (req.files.isEmpty() ? "" : " +" + req.files.keySet()));
        JsonObject out = new JsonObject();
        // The stub returns the redirect at once with a fresh code. The real Weibo authorize
        // endpoint first shows a login and consent page, and redirects only after the user
        // approves.
        if (req.path.endsWith("/authorize")) {
            String code = Long.toHexString(random.nextLong());
            weiboCodes.put(code, true);
            StubServer.Response res = new StubServer.Response(302, "text/plain", new byte[0]);
            res.headers.put("Location", p.getOrDefault("redirect_uri", "") + "?code=" + code);
            return res;
        }
        if (req.path.endsWith("/access_token")) {
            // Only the code is checked, and each code works once. The stub stores client_id
            // without checking it, and ignores client_secret, grant_type and redirect_uri. Weibo's
            // real token endpoint refuses a request whose app credentials do not match.
            if (weiboCodes.remove(p.getOrDefault("code", "")) == null) return weiboError(21325, "invalid_grant");
            String token = "2.00" + Long.toHexString(random.nextLong());
            weiboTokens.put(token, p.get("client_id"));
            out.addProperty("access_token", token);
            out.addProperty("expires_in", 157679999);
            out.addProperty("uid", String.valueOf(1000000 + weiboTokens.size()));
            return new StubServer.Response(out);
        }
        // A token here is accepted for any later upload, whichever app it was issued to, and never
        // expires. On Weibo a token stops working once its expires_in period has passed.
        if (!weiboTokens.containsKey(p.getOrDefault("access_token", ""))) return weiboError(21332, "invalid_access_token");
        if (p.getOrDefault("status", "").isEmpty()) return weiboError(10016, "miss required parameter (status)");
        weiboStatuses.add(p.get("status"));
        out.addProperty("id", weiboStatuses.size());
        out.addProperty("text", p.get("status"));
        out.addProperty("created_at", StubServer.now());
        // A request without a pic file still succeeds here and reports pic_size 0. Weibo's
        // statuses/upload requires an image.
        byte[] pic = req.files.get("pic");
        out.addProperty("pic_size", pic == null ? 0 : pic.length);
        return new StubServer.Response(out);
    }

    private static StubServer.Response weiboError(int code, String error) {
        JsonObject out = new JsonObject();
        out.addProperty("error", error);
        out.addProperty("error_code", code);
        StubServer.Response res = new StubServer.Response(out);
        res.code = 400;
        return res;
    }
}
