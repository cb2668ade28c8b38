/*
 * Keeps every account, session, task state and ledger in memory and answers each decoded request
 * by changing them. handle decodes param, merges in the raw form fields, runs command and turns a
 * thrown Refusal into the status and errmsg of the answer. command serves login, SMS codes and the
 * update check without a session, and every other command only after session matches user_id and
 * user_sid. Money moves through credit, exchange and inviteReward, each followed by sync so the
 * user object carries the current balance, cash total and invite income. Task progress lives in
 * TaskState and is read through state, which also expires running tasks whose time is up.
 */
package com.valvora.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valvora.android.api.DigestUtil;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The app's server ({@code POST android.php}, form field {@code param}) for the stand-in {@link StubServer}.
 * {@code param} is decoded as {@code ParamEncoder} builds it (the fixed key is {@code DigestUtil.hexDigest("")}),
 * split into {@code c=…&k=v}, and dispatched on {@code c}. Answers are {@code {status, errmsg, …}} with the field
 * names of the app's models. A multipart post to {@code android.php} with a file is a screenshot upload
 * ({@code c=ad.upload}, {@code aid}, the task's input keys).
 */
public class AppApi {
    /**
     * Answer status codes: OK for success, NONE when checkUpdate finds nothing newer, LOGIN_FAILED
     * when session rejects the user id or sid, FAILED for every other refusal.
     */
    static final int OK = 200, NONE = 0, LOGIN_FAILED = 40009, FAILED = 1;
    /**
     * Slot prizes in fen, one per slot; slot.play picks an index uniformly, so six of the twelve
     * slots pay nothing and index 10 pays 1000.
     */
    static final int[] GIFTS = {1, 0, 2, 0, 0, 5, 0, 100, 20, 0, 1000, 0};

    /** Server side of one user: {@code user} holds exactly the fields of the app's User model. */
    public static class Account {
        public final JsonObject user = new JsonObject();
        /**
         * balance is the spendable amount in fen; invited is the running total of invite income in
         * fen, sent as income_invite and ranked by invite.ranking.
         */
        public long balance, invited;
        /**
         * Device id from the last login; byDevice matches on it and manualLogin overwrites it.
         */
        String imei;
        /**
         * wechatCode is reissued at each login and must be echoed by user.bindWechat; fullname
         * decides whether a binding is complete (1) or waits for a name (2).
         */
        public String fullname, wechatCode;
        /**
         * Per-task progress keyed by ad_id, created on first read by state.
         */
        final Map<String, TaskState> tasks = new HashMap<>();
        /**
         * Append-only ledgers: rewards carry a kind that summary groups by, exchanges feed
         * cash_total, inviteRewards hold one row per payment brought by an invited friend.
         */
        final List<JsonObject> rewards = new ArrayList<>(), exchanges = new ArrayList<>(), inviteRewards = new ArrayList<>();
        /**
         * One-off newbie rewards already paid, keyed by flag; a present key means the reward was
         * credited.
         */
        final Map<String, Integer> newbie = new HashMap<>();
        /**
         * Lock ads this account has opened with a left swipe, so each pays it once.
         */
        final Map<Long, Boolean> opened = new HashMap<>();
        /**
         * Time in ms of the last right swipe, paid or not; it gates the hourly unlock reward.
         */
        public long lastUnlock;
        public final List<byte[]> screenshots = new ArrayList<>();
        public final List<String> feedback = new ArrayList<>();
        /**
         * packages is the last list sent by system.dayjob; location is lat,lon from the last
         * device login, "null,null" when both are absent.
         */
        public String packages = "", location = "";

        /**
         * Read from the JSON; it equals the key in users because newAccount writes both from the
         * same value.
         */
        public String id() {
            return user.get("user_id").getAsString();
        }
    }

    public static class TaskState {
        /**
         * Status 1 untouched, 2 applied and running, 3 screenshots sent, 4 rewarded, 5 timed out,
         * 6 cancelled, as the commands below set them.
         */
        public int status = 1;
        /**
         * deadline is the epoch ms after which status 2 reads as 5; signed counts the sign_json
         * steps already paid.
         */
        long deadline;
        int signed;
    }

    private final StubServer server;
    /**
     * The app section of the server seed; tasks and lock ads are read from it on each call, not
     * cached.
     */
    public final JsonObject seed;
    private final Random random = new Random();
    /**
     * Accounts by user_id in creation order; the lookups and ranked scan it linearly.
     */
    public final Map<String, Account> users = new LinkedHashMap<>();
    /**
     * Pending SMS code per phone; a new send replaces it and a successful check removes it.
     */
    public final Map<String, String> smsCodes = new HashMap<>();
    /**
     * Ticker rows for notices, newest last; seeded here and appended by exchange, complete and
     * slot.message.
     */
    public final List<JsonObject> cashEvents = new ArrayList<>(), taskEvents = new ArrayList<>();
    /**
     * Per lock ad id: [0] counts shows, [1] counts left swipes, over all users.
     */
    public final Map<Long, int[]> lockAdStats = new HashMap<>();
    /**
     * Ids start at 10001, so from_user_id "0" never names an account.
     */
    private int nextUserId = 10001;

    AppApi(StubServer server) {
        this.server = server;
        this.seed = server.seed.getAsJsonObject("app");
        // Each seed event becomes a masked ticker row; any kind but cash goes to taskEvents.
        for (JsonElement e : seed.getAsJsonArray("events")) {
            JsonObject ev = e.getAsJsonObject();
            ("cash".equals(str(ev, "kind")) ? cashEvents : taskEvents).add(tips(str(ev, "username"), str(ev, "money"), str(ev, "kind")));
        }
    }

    /** Decodes ParamEncoder's output: urldecode, base64, XOR with the fixed key, drop the random key, base64. */
    public static String decodeParam(String param) {
        // Text that is already plain passes through, so an unencoded c=… form also works.
        if (param.startsWith("c=")) return param;
        try {
            // Any decoding failure, such as invalid base64, gives "", which parses to no fields
            // and so no command.
            return decodeChain(param);
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static String decodeChain(String param) {
        // URL-decode, then base64-decode to the XOR-masked text.
        String s2 = new String(Base64.getDecoder().decode(StubServer.urlDecode(param)), StandardCharsets.UTF_8);
        String key = DigestUtil.hexDigest("");
        StringBuilder b1 = new StringBuilder();
        // Characters come in pairs: after unmasking each with the fixed key by position, the first
        // is a random key character and the second a data character XORed with it, so XORing the
        // two yields one data character; a trailing odd character is dropped, and 40 characters
        // yield 20.
        for (int i = 0; i + 1 < s2.length(); i += 2) {
            char keyChar = (char) (s2.charAt(i) ^ key.charAt(i % key.length()));
            char cipher = (char) (s2.charAt(i + 1) ^ key.charAt((i + 1) % key.length()));
            b1.append((char) (keyChar ^ cipher));
        }
        // The recovered characters are themselves base64 of the UTF-8 plain form.
        return new String(Base64.getDecoder().decode(b1.toString()), StandardCharsets.UTF_8);
    }

    /**
     * synchronized, so two handle calls never interleave while changing the maps and lists here.
     */
    synchronized StubServer.Response handle(StubServer.Request req) {
        // A missing param becomes the text "null" through String.valueOf; surrounding double
        // quotes are stripped before decoding.
        String plain = decodeParam(String.valueOf(req.params.get("param")).replaceAll("^\"|\"$", ""));
        Map<String, String> p = new LinkedHashMap<>();
        StubServer.parseForm(plain, p);
        // Raw request fields only fill keys the decoded form lacks, so decoded values win.
        req.params.forEach(p::putIfAbsent);
        String c = p.getOrDefault("c", "");
        // A multipart post carrying files but no command is taken as a screenshot upload.
        if (!req.files.isEmpty() && c.isEmpty()) c = "ad.upload";
        StubServer.log("app " + c + " " + plain.replaceFirst("^c=[^&]*&?", "") + (req.files.isEmpty() ? "" : " +" + req.files.size() + " file(s)"));
        JsonObject out = new JsonObject();
        // Success is preset; a Refusal replaces both fields, while any other exception is not
        // caught here and leaves handle.
        out.addProperty("status", OK);
        out.addProperty("errmsg", "");
        try {
            command(c, p, req, out);
        } catch (Refusal r) {
            out.addProperty("status", r.status);
            out.addProperty("errmsg", r.getMessage());
        }
        return new StubServer.Response(out);
    }

    /**
     * Thrown by command and its helpers to end a request with the given status and message.
     */
    static class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void command(String c, Map<String, String> p, StubServer.Request req, JsonObject out) {
        // Commands needing no session; all others fall through to session, which refuses with
        // LOGIN_FAILED before the second switch runs.
        switch (c) {
            case "user.login": {
                // Reuses the account of this imei, else creates one and, when from_user is a known
                // invite code, pays both sides the invite reward.
                Account a = byDevice(p.get("imei"));
                if (a == null) {
                    a = newAccount(p.get("imei"));
                    Account inviter = byInviteCode(p.get("from_user"));
                    if (inviter != null) invite(a, inviter);
                }
                a.location = p.get("lat") + "," + p.get("lon");
                // Each login issues a fresh sid, so the sid of an earlier login stops working.
                login(a, out);
                return;
            }
            case "phone.sendLoginPhone":
            case "phone.sendBindPhone":
                sendCode(p.get("phone"));
                return;
            case "user.manualLogin": {
                // The code is consumed here, before any account lookup.
                checkCode(p.get("phone"), p.get("vcode"));
                Account a = byPhone(p.get("phone"));
                if (a == null) {
                    a = byDevice(p.get("imei"));
                    // An account found by device is taken over only while it has no phone;
                    // otherwise a new account is made for this phone.
                    if (a == null || !str(a.user, "phone").isEmpty()) a = newAccount(p.get("imei"));
                    a.user.addProperty("phone", p.get("phone"));
                }
                // The device id moves to whichever account logged in.
                a.imei = p.get("imei");
                login(a, out);
                return;
            }
            case "system.checkUpdate": {
                JsonObject u = seed.getAsJsonObject("update");
                int v = num(p.get("v"));
                // Nothing newer is reported as status NONE with a message, not as success.
                if (v >= u.get("version_code").getAsInt()) throw new Refusal(NONE, "已是最新版本");
                out.addProperty("update_title", str(u, "title"));
                out.addProperty("update_intro", str(u, "intro"));
                out.addProperty("update_apk", server.url() + "files/valvora-" + u.get("version_code") + ".apk");
                // Forced below min_version: with version_code 12 and min_version 10, v 9 gives 1,
                // v 11 gives 0 and v 12 gets the NONE refusal.
                out.addProperty("update_need", v < u.get("min_version").getAsInt() ? 1 : 0);
                return;
            }
            default:
        }
        Account a = session(p);
        switch (c) {
            case "user.logout":
                // An empty sid fails every later session check until the next login.
                a.user.addProperty("user_sid", "");
                return;
            case "user.summary":
                out.add("user", a.user);
                return;
            case "system.getNotice":
                notices(out);
                return;
            case "system.feedback":
                if (p.getOrDefault("content", "").trim().isEmpty()) throw new Refusal(FAILED, "内容不能为空");
                a.feedback.add(p.get("content"));
                return;
            case "system.dayjob":
                // pglist is preferred, then type, then the empty string.
                a.packages = p.getOrDefault("pglist", p.getOrDefault("type", ""));
                return;
            case "ad.getList":
                // Type 4 splits this user's tasks by state: 2 and 3 are ongoing, 4 to 6 history;
                // untouched tasks are left out.
                if ("4".equals(p.get("type"))) {
                    JsonArray ongoing = new JsonArray(), history = new JsonArray();
                    for (JsonObject t : tasks()) {
                        int s = state(a, t).status;
                        if (s == 2 || s == 3) ongoing.add(task(a, t));
                        else if (s > 3) history.add(task(a, t));
                    }
                    out.add("oilist", ongoing);
                    out.add("hislist", history);
                } else {
                    // Other types go through taskList and are paged 10 at a time.
                    out.add("adlist", page(taskList(a, num(p.get("type"))), num(p.get("page"))));
                }
                return;
            case "ad.info":
                out.add("info", task(a, find(p.get("aid"))));
                return;
            case "ad.apply": {
                JsonObject t = find(p.get("aid"));
                TaskState s = state(a, t);
                // Applying is allowed from untouched, timed out or cancelled; a running, uploaded
                // or rewarded task is refused.
                if (s.status != 1 && s.status != 6 && s.status != 5) throw new Refusal(FAILED, "任务已申请");
                s.status = 2;
                // time_limit is in minutes: 30 puts the deadline 1,800,000 ms ahead, which is also
                // the count_down sent back.
                s.deadline = System.currentTimeMillis() + t.get("time_limit").getAsLong() * 60000;
                out.addProperty("count_down", s.deadline - System.currentTimeMillis());
                return;
            }
            case "ad.cancel": {
                TaskState s = state(a, find(p.get("aid")));
                // Only a running task can be cancelled; state has already turned an expired one
                // into 5.
                if (s.status != 2) throw new Refusal(FAILED, "任务未在进行中");
                s.status = 6;
                return;
            }
            case "ad.callback":
                complete(a, find(p.get("aid")));
                return;
            case "ad.upload": {
                JsonObject t = find(p.get("aid"));
                TaskState s = state(a, t);
                // Allowed while running or to add more after an upload; every file of the request
                // is kept.
                if (s.status != 2 && s.status != 3) throw new Refusal(FAILED, "任务未在进行中");
                if (req.files.isEmpty()) throw new Refusal(FAILED, "没有图片");
                a.screenshots.addAll(req.files.values());
                s.status = 3;
                return;
            }
            case "ad.action":
                lockAction(a, p, out);
                return;
            case "ad.pull": {
                JsonArray list = new JsonArray();
                // The client's stored ad ids, joined by |; an empty string splits into one empty
                // id, which the second loop skips.
                List<String> stored = List.of(p.getOrDefault("adlist", "").split("\\|"));
                List<String> active = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("lockads")) {
                    JsonObject ad = e.getAsJsonObject();
                    active.add(str(ad, "ad_id"));
                    // New ads: every active seed ad (action_type not 0) the client does not hold
                    // yet.
                    if (ad.get("action_type").getAsInt() != 0 && !stored.contains(str(ad, "ad_id"))) list.add(ad);
                }
                for (String id : stored) {
                    // Removal entries go out for a stored id no longer in the seed or withdrawn
                    // there: with stored 7|9, ad 7 active and ad 9 at action_type 0, only 9 comes
                    // back, as ad_id 9 with action_type 0.
                    if (id.isEmpty() || active.contains(id) && !deleted(id)) continue;
                    JsonObject gone = new JsonObject();
                    gone.addProperty("ad_id", Long.parseLong(id));
                    gone.addProperty("action_type", 0);
                    list.add(gone);
                }
                out.add("adlist", list);
                return;
            }
            case "ad.applog":
                return;
            case "ad.getNewbie":
                newbie(a, out);
                return;
            case "ad.newbieBack": {
                // Maps ShareSDK platform names to the newbie flag for that share.
                String flag = Map.of("WechatMoments", "share_wechat", "QZone", "share_qzone", "SinaWeibo", "share_weibo")
                        .get(p.getOrDefault("type", ""));
                if (flag == null) throw new Refusal(FAILED, "未知的分享平台");
                // put returns null only the first time, so each platform's share reward is paid
                // once.
                if (a.newbie.put(flag, 1) == null) credit(a, fen(seed.getAsJsonObject("newbie"), flag + "_money"), "新手任务", "other");
                return;
            }
            case "ad.union":
                out.add("adlist", seed.getAsJsonArray("walls"));
                return;
            case "ad.unionRank": {
                JsonArray list = new JsonArray();
                // Top ten accounts by total rewards earned, highest first; exchanges do not lower
                // the figure.
                for (Account u : ranked((x, y) -> Long.compare(earned(y), earned(x)))) {
                    list.add(obj("logo", str(u.user, "avatar"), "name", str(u.user, "nickname"),
                            "info", u.rewards.size() + "个任务", "money", StubServer.yuan(earned(u))));
                }
                out.add("adlist", list);
                return;
            }
            case "ad.report":
                out.add("list", pageOf(reversed(a.rewards), num(p.get("page"))));
                return;
            case "exchange.summary":
                summary(a, out);
                return;
            case "exchange.report":
                out.add("list", pageOf(reversed(a.exchanges), num(p.get("page"))));
                return;
            case "exchange.cash":
                exchange(a, p);
                return;
            case "invite.report": {
                // type 2: each reward an invited friend brought; type 1: the invited friends with their totals
                List<JsonObject> list = reversed(a.inviteRewards);
                // Any type but 2 merges rows by friend nickname in order of first reward: rows A,
                // B, A become A with the sum of its two amounts, then B.
                if (!"2".equals(p.get("type"))) {
                    Map<String, JsonObject> friends = new LinkedHashMap<>();
                    for (JsonObject r : a.inviteRewards) {
                        JsonObject f = friends.get(str(r, "name"));
                        // The first row is copied so adding to it leaves the ledger unchanged.
                        if (f == null) friends.put(str(r, "name"), copy(r));
                        else f.addProperty("money", StubServer.yuan(StubServer.fen(str(f, "money")) + StubServer.fen(str(r, "money"))));
                    }
                    list = new ArrayList<>(friends.values());
                }
                out.add("list", pageOf(list, num(p.get("page"))));
                return;
            }
            case "invite.ranking": {
                JsonArray list = new JsonArray();
                for (Account u : ranked((x, y) -> Long.compare(y.invited, x.invited))) {
                    list.add(obj("avatar", str(u.user, "avatar"), "name", str(u.user, "nickname"), "money", StubServer.yuan(u.invited)));
                }
                out.add("list", list);
                return;
            }
            case "user.invite": {
                Account inviter = byInviteCode(p.get("code"));
                // An unknown code or the user's own code is refused.
                if (inviter == null || inviter == a) throw new Refusal(FAILED, "邀请码无效");
                // from_user_id stays "0" until an inviter is set, so a code can be entered once.
                if (!"0".equals(str(a.user, "from_user_id"))) throw new Refusal(FAILED, "已填写过邀请码");
                invite(a, inviter);
                return;
            }
            case "user.bindPhone":
                checkCode(p.get("phone"), p.get("vcode"));
                // The SMS code is already consumed when a phone bound to any account, this one
                // included, is refused.
                if (byPhone(p.get("phone")) != null) throw new Refusal(FAILED, "手机号已被绑定");
                a.user.addProperty("phone", p.get("phone"));
                return;
            case "user.bindWechat":
                // The code must match the one issued at this account's last login and written to
                // the log.
                if (a.wechatCode == null || !a.wechatCode.equals(p.get("code"))) throw new Refusal(FAILED, "验证码错误");
                // 2: bound, the name on the WeChat account still to be given (the app then opens ChangeWXNameDialog)
                a.user.addProperty("bind_wechat", a.fullname == null ? 2 : 1);
                a.user.addProperty("unionid", "wx" + a.id());
                a.user.addProperty("nickname", p.getOrDefault("name", str(a.user, "nickname")));
                // The bind reward is credited only on the first successful binding.
                if (a.newbie.put("bind_wechat", 1) == null) credit(a, fen(seed.getAsJsonObject("newbie"), "bind_wechat_money"), "绑定微信", "other");
                return;
            case "user.updateUserFullName":
                if (p.getOrDefault("fullname", "").isEmpty()) throw new Refusal(FAILED, "姓名不能为空");
                a.fullname = p.get("fullname");
                // A binding waiting for a name (2) becomes complete once one is given.
                if (a.user.get("bind_wechat").getAsInt() == 2) a.user.addProperty("bind_wechat", 1);
                return;
            case "user.updateUserName":
                if (p.getOrDefault("username", "").isEmpty()) throw new Refusal(FAILED, "昵称不能为空");
                a.user.addProperty("nickname", p.get("username"));
                return;
            case "user.bindAlipay":
                if (p.getOrDefault("account", "").isEmpty() || p.getOrDefault("name", "").isEmpty()) throw new Refusal(FAILED, "请填写支付宝账号和姓名");
                a.user.addProperty("alipay", p.get("account"));
                a.user.addProperty("alipay_name", p.get("name"));
                return;
            case "user.updateUserJit":
                a.user.addProperty("jit", num(p.get("jit")));
                return;
            case "slot.play": {
                // game_num is kept as a string; missing or unparsable counts as 0 and is refused.
                int games = num(str(a.user, "game_num"));
                if (games <= 0) throw new Refusal(FAILED, "抽奖次数已用完");
                int subscript = random.nextInt(GIFTS.length);
                a.user.addProperty("game_num", String.valueOf(games - 1));
                if (GIFTS[subscript] > 0) credit(a, GIFTS[subscript], "幸运抽奖", "other");
                out.addProperty("subscript", subscript);
                out.addProperty("game_num", String.valueOf(games - 1));
                return;
            }
            case "slot.message":
                // Announces the user's most recent reward of any source, which after a zero prize
                // is an older one; with no rewards nothing is added.
                if (!a.rewards.isEmpty()) taskEvents.add(tips(str(a.user, "nickname"), a.rewards.get(a.rewards.size() - 1).get("money").getAsString(), "slot"));
                return;
            default:
                throw new Refusal(FAILED, "未知命令 " + c);
        }
    }

    // ---- users and sessions

    private Account newAccount(String imei) {
        Account a = new Account();
        // Ids are handed out in order and never reused.
        String id = String.valueOf(nextUserId++);
        a.imei = imei;
        JsonObject u = a.user;
        u.addProperty("user_id", id);
        u.addProperty("user_sid", "");
        u.addProperty("nickname", "用户" + id);
        u.addProperty("gender", "0");
        u.addProperty("avatar", server.url() + "img/avatar" + id + ".png");
        u.addProperty("phone", "");
        u.addProperty("alipay", "");
        u.addProperty("alipay_name", "");
        // Base 36 of id*7+3000 in upper case: id 10001 gives 73007, written 1KBZ; distinct ids
        // give distinct codes.
        u.addProperty("invite_code", Integer.toString(Integer.parseInt(id) * 7 + 3000, 36).toUpperCase());
        u.addProperty("qrcode", server.url() + "img/qrcode" + id + ".png");
        u.addProperty("from_user_id", "0");
        u.addProperty("invite_num", "0");
        // Starting slot plays come from the seed.
        u.addProperty("game_num", seed.get("game_num").getAsString());
        u.addProperty("unionid", "");
        u.addProperty("bind_wechat", 0);
        u.addProperty("jit", 0);
        users.put(id, a);
        // Fills balance, cash_total and income_invite so the new user object is complete.
        sync(a);
        return a;
    }

    private void login(Account a, JsonObject out) {
        // A random 64-bit sid in hex; session compares it as text.
        a.user.addProperty("user_sid", Long.toHexString(random.nextLong()));
        // Six-digit code, 100000 to 999999, that user.bindWechat must send back.
        a.wechatCode = String.valueOf(100000 + random.nextInt(900000));
        StubServer.log("user " + a.id() + " logged in; the official account's WeChat binding code is " + a.wechatCode);
        out.add("user", a.user);
        // First home page of up to 10 tasks, unfinished first.
        out.add("taskList", page(taskList(a, 1), 1));
        out.add("slideList", banners(a));
        notices(out);
        JsonObject share = copy(seed.getAsJsonObject("share"));
        // The seed share url gets this user's invite code appended.
        share.addProperty("url", str(share, "url") + str(a.user, "invite_code"));
        out.add("share", share);
        out.addProperty("maxincome", seed.get("maxincome").getAsString());
        out.addProperty("weixin_key", seed.get("weixin_key").getAsString());
    }

    private Account session(Map<String, String> p) {
        Account a = users.get(p.getOrDefault("user_id", ""));
        // An unknown user, a logged-out one (empty sid) or a different sid all give LOGIN_FAILED.
        if (a == null || str(a.user, "user_sid").isEmpty() || !str(a.user, "user_sid").equals(p.get("user_sid"))) {
            throw new Refusal(LOGIN_FAILED, "登录已失效，请重新登录");
        }
        return a;
    }

    private Account byDevice(String imei) {
        // A null or empty imei never matches, so user.login without one always creates an account.
        for (Account a : users.values()) if (imei != null && !imei.isEmpty() && imei.equals(a.imei)) return a;
        return null;
    }

    public Account byPhone(String phone) {
        for (Account a : users.values()) if (phone != null && !phone.isEmpty() && phone.equals(str(a.user, "phone"))) return a;
        return null;
    }

    private Account byInviteCode(String code) {
        // Case-insensitive, so 1kbz finds the account whose code is 1KBZ.
        for (Account a : users.values()) if (code != null && code.equalsIgnoreCase(str(a.user, "invite_code"))) return a;
        return null;
    }

    private void sendCode(String phone) {
        // Must be an 11-digit number starting with 1.
        if (phone == null || !phone.matches("1\\d{10}")) throw new Refusal(FAILED, "手机号格式不正确");
        // Four-digit code, 1000 to 9999, written to the log.
        String code = String.valueOf(1000 + random.nextInt(9000));
        smsCodes.put(phone, code);
        StubServer.log("SMS to " + phone + ": code " + code);
    }

    private void checkCode(String phone, String code) {
        // Good for one successful check; a wrong try leaves it in place.
        if (code == null || !code.equals(smsCodes.get(phone))) throw new Refusal(FAILED, "验证码错误");
        smsCodes.remove(phone);
    }

    private void invite(Account a, Account inviter) {
        a.user.addProperty("from_user_id", inviter.id());
        inviter.user.addProperty("invite_num", String.valueOf(num(str(inviter.user, "invite_num")) + 1));
        // Both sides get the same invited_money: the new user as a newbie reward, the inviter as
        // invite income.
        long reward = fen(seed.getAsJsonObject("newbie"), "invited_money");
        a.newbie.put("invited", 1);
        credit(a, reward, "填写邀请码", "other");
        inviteReward(inviter, a, reward);
    }

    private void inviteReward(Account inviter, Account student, long fen) {
        // invited feeds income_invite and invite.ranking; the row keeps the friend's avatar and
        // nickname as they are now.
        inviter.invited += fen;
        credit(inviter, fen, "邀请奖励", "other");
        inviter.inviteRewards.add(obj("avatar", str(student.user, "avatar"), "name", str(student.user, "nickname"),
                "time", StubServer.now(), "money", StubServer.yuan(fen)));
        sync(inviter);
    }

    /** Adds money to the balance and a reward record; {@code kind} is the RewardInfo column it counts in. */
    private void credit(Account a, long fen, String name, String kind) {
        a.balance += fen;
        JsonObject r = obj("name", name, "money", StubServer.yuan(fen), "time", StubServer.now());
        // kind is added after obj so summary can group by it; pageOf strips it before sending.
        r.addProperty("kind", kind);
        a.rewards.add(r);
        sync(a);
    }

    /**
     * Recomputes the money fields of the user object; cash_total sums every exchange row whatever
     * its status.
     */
    private void sync(Account a) {
        long cash = 0;
        for (JsonObject e : a.exchanges) cash += StubServer.fen(str(e, "money"));
        a.user.addProperty("balance", StubServer.yuan(a.balance));
        a.user.addProperty("cash_total", StubServer.yuan(cash));
        a.user.addProperty("income_invite", StubServer.yuan(a.invited));
    }

    /**
     * Total of all reward rows; exchanges are not subtracted.
     */
    private long earned(Account a) {
        long sum = 0;
        for (JsonObject r : a.rewards) sum += StubServer.fen(str(r, "money"));
        return sum;
    }

    private List<Account> ranked(java.util.Comparator<Account> order) {
        List<Account> list = new ArrayList<>(users.values());
        list.sort(order);
        // At most ten, taken from a fresh copy, so sorting never reorders users.
        return list.subList(0, Math.min(10, list.size()));
    }

    // ---- tasks

    private List<JsonObject> tasks() {
        // The seed's own task objects, not copies; callers copy before changing one, as task does.
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("tasks")) list.add(e.getAsJsonObject());
        return list;
    }

    private JsonObject find(String aid) {
        for (JsonObject t : tasks()) if (str(t, "ad_id").equals(aid)) return t;
        // A lock ad charged per action (charge_type 4) is applied for as a task.
        for (JsonElement e : seed.getAsJsonArray("lockads")) if (str(e.getAsJsonObject(), "ad_id").equals(aid)) return e.getAsJsonObject();
        throw new Refusal(FAILED, "任务不存在");
    }

    TaskState state(Account a, JsonObject t) {
        // Created on first read with status 1.
        TaskState s = a.tasks.computeIfAbsent(str(t, "ad_id"), k -> new TaskState());
        // Expiry happens on read: a running task past its deadline reads as 5 from then on; status
        // 3 never expires.
        if (s.status == 2 && s.deadline < System.currentTimeMillis()) s.status = 5;
        return s;
    }

    /** The task as the user sees it: its status, the time left and the sign-in steps done. */
    private JsonObject task(Account a, JsonObject t) {
        JsonObject copy = copy(t);
        TaskState s = state(a, t);
        // time_limit is removed only from the copy; count_down below still reads it from the seed
        // object.
        copy.remove("time_limit");
        copy.addProperty("status", s.status);
        // Remaining ms while running, else the full limit: time_limit 30 shows 1,800,000.
        copy.addProperty("count_down", s.status == 2 ? s.deadline - System.currentTimeMillis() : t.get("time_limit").getAsLong() * 60000);
        // Every task carries its sign-in steps and images (empty lists when it has none) and a download count.
        if (!copy.has("sign_json")) copy.add("sign_json", new JsonArray());
        if (!copy.has("ad_images")) copy.add("ad_images", new JsonArray());
        if (!copy.has("downnum")) copy.addProperty("downnum", "0");
        JsonArray steps = copy.getAsJsonArray("sign_json");
        // Marks the steps already paid: three steps with signed 1 give types 1, 0, 0.
        for (int i = 0; i < steps.size(); i++) steps.get(i).getAsJsonObject().addProperty("type", i < s.signed ? 1 : 0);
        return copy;
    }

    /** type 1 home (every task), 2 timed tasks (download, sign-in, web), 3 screenshot tasks; finished ones last. */
    private List<JsonObject> taskList(Account a, int type) {
        List<JsonObject> open = new ArrayList<>(), done = new ArrayList<>();
        for (JsonObject t : tasks()) {
            int adType = t.get("ad_type").getAsInt();
            // Type 2 takes ad_type 4, 99 and 12; type 3 takes 10 and 11; any other type, such as 0
            // from an unparsable value, matches nothing.
            boolean in = type == 1 || type == 2 && (adType == 4 || adType == 99 || adType == 12) || type == 3 && (adType == 10 || adType == 11);
            // Status 4 to 6 joins the finished group; each group keeps seed order.
            if (in) (state(a, t).status >= 4 ? done : open).add(task(a, t));
        }
        open.addAll(done);
        return open;
    }

    private void complete(Account a, JsonObject t) {
        TaskState s = state(a, t);
        if (s.status == 4) throw new Refusal(FAILED, "奖励已领取");
        // Only a running task pays; an uploaded one (3) is refused here too.
        if (s.status != 2) throw new Refusal(FAILED, s.status == 5 ? "任务已超时" : "请先申请任务");
        long reward = StubServer.fen(str(t, "ad_price"));
        // Sign-in tasks pay per step: each callback pays the next step's money and keeps the task
        // running until the last, so three steps need three callbacks; the deadline is not
        // extended between steps.
        if (t.has("sign_json")) {
            JsonArray steps = t.getAsJsonArray("sign_json");
            reward = StubServer.fen(str(steps.get(s.signed).getAsJsonObject(), "money"));
            s.signed++;
            s.status = s.signed == steps.size() ? 4 : 2;
        } else {
            s.status = 4;
        }
        int adType = t.get("ad_type").getAsInt();
        // ad_type picks the ledger column: 7, 13 and 14 count as share, 12 as action, the rest as
        // app.
        credit(a, reward, str(t, "title"), adType == 7 || adType == 13 || adType == 14 ? "share" : adType == 12 ? "action" : "app");
        // Every paid callback adds one slot play.
        a.user.addProperty("game_num", String.valueOf(num(str(a.user, "game_num")) + 1));
        taskEvents.add(tips(str(a.user, "nickname"), StubServer.yuan(reward), "task"));
        Account inviter = users.get(str(a.user, "from_user_id"));
        // Integer division: 150 fen at 10 percent gives 15, 5 fen gives 0 and pays nothing;
        // from_user_id "0" finds no account.
        long share = reward * seed.get("invite_percent").getAsInt() / 100;
        if (inviter != null && share > 0) inviteReward(inviter, a, share);
    }

    private JsonArray banners(Account a) {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("banners")) {
            JsonObject b = copy(e.getAsJsonObject());
            // A banner naming a task gets this user's view of it; an unknown id refuses the whole
            // login.
            if (b.has("task")) b.add("task", task(a, find(b.get("task").getAsString())));
            list.add(b);
        }
        return list;
    }

    // ---- lock screen

    private void lockAction(Account a, Map<String, String> p, JsonObject out) {
        String type = p.getOrDefault("type", "");
        if ("right".equals(type)) {
            String price = seed.get("unlock_price").getAsString();
            String money = p.getOrDefault("money", "");
            if (!money.isEmpty()) {
                // One payout per hour, counted from the last right swipe of either kind: paid at
                // 10:00, a plain swipe at 10:30, a payout asked at 11:10 is refused.
                if (System.currentTimeMillis() - a.lastUnlock < 3600_000) throw new Refusal(FAILED, "解锁奖励一小时一次");
                credit(a, StubServer.fen(price), "解锁奖励", "action");
            }
            // Set even when no money is asked, which restarts the hour.
            a.lastUnlock = System.currentTimeMillis();
            // The price is returned whether or not it was paid.
            out.addProperty("money", price);
            return;
        }
        if (!"left".equals(type) && !"show".equals(type)) throw new Refusal(FAILED, "未知的广告动作");
        for (String id : p.getOrDefault("adlist", "").split("\\|")) {
            if (id.isEmpty()) continue;
            // Counts are per ad across all users.
            int[] stats = lockAdStats.computeIfAbsent(Long.parseLong(id), k -> new int[2]);
            stats["show".equals(type) ? 0 : 1]++;
            // This account's first left swipe on an ad credits its ad_price; later ones only
            // count.
            if ("left".equals(type) && a.opened.put(Long.parseLong(id), true) == null) {
                for (JsonElement e : seed.getAsJsonArray("lockads")) {
                    if (str(e.getAsJsonObject(), "ad_id").equals(id)) credit(a, fen(e.getAsJsonObject(), "ad_price"), "锁屏广告", "action");
                }
            }
        }
    }

    /** A lock ad is withdrawn once its seed entry has action_type 0. */
    private boolean deleted(String id) {
        for (JsonElement e : seed.getAsJsonArray("lockads")) {
            JsonObject ad = e.getAsJsonObject();
            if (str(ad, "ad_id").equals(id)) return ad.get("action_type").getAsInt() == 0;
        }
        // An id missing from the seed counts as withdrawn too.
        return true;
    }

    // ---- money

    private void exchange(Account a, Map<String, String> p) {
        int type = num(p.get("type"));
        // Only types 1 to 3 are accepted; type 3 also needs a name.
        String kind = type == 1 ? "Q币" : type == 2 ? "话费" : type == 3 ? "支付宝" : null;
        if (kind == null) throw new Refusal(FAILED, "不支持的兑换方式");
        if (p.getOrDefault("account", "").isEmpty() || type == 3 && p.getOrDefault("name", "").isEmpty()) throw new Refusal(FAILED, "请填写账号");
        // money is whole units, so 10 becomes 1000 fen; a decimal such as 1.5 fails num, gives 0
        // and is refused.
        long amount = num(p.get("money")) * 100L;
        if (amount <= 0) throw new Refusal(FAILED, "请选择金额");
        if (amount > a.balance) throw new Refusal(FAILED, "余额不足");
        // The amount leaves balance at once; the row is recorded with the status text 审核中.
        a.balance -= amount;
        a.exchanges.add(obj("title", kind + " " + p.get("account"), "money", StubServer.yuan(amount), "time", StubServer.now(), "status", "审核中"));
        cashEvents.add(tips(str(a.user, "nickname"), StubServer.yuan(amount), "cash"));
        sync(a);
    }

    private void summary(Account a, JsonObject out) {
        Map<String, Long> by = new HashMap<>();
        long today = 0;
        // Today is the first 10 characters of StubServer.now(), matched as a prefix of each reward
        // time.
        String day = StubServer.now().substring(0, 10);
        for (JsonObject r : a.rewards) {
            long f = StubServer.fen(str(r, "money"));
            by.merge(str(r, "kind"), f, Long::sum);
            if (str(r, "time").startsWith(day)) today += f;
        }
        JsonObject profit = obj("today", StubServer.yuan(today), "total", StubServer.yuan(earned(a)), "balance", StubServer.yuan(a.balance),
                "app", StubServer.yuan(by.getOrDefault("app", 0L)), "share", StubServer.yuan(by.getOrDefault("share", 0L)));
        profit.addProperty("action", StubServer.yuan(by.getOrDefault("action", 0L)));
        profit.addProperty("other", StubServer.yuan(by.getOrDefault("other", 0L)));
        out.add("profit", profit);
        JsonArray list = new JsonArray();
        // Up to four untouched tasks, in home order.
        for (JsonObject t : taskList(a, 1)) if (t.get("status").getAsInt() == 1 && list.size() < 4) list.add(t);
        out.add("list", list);
    }

    private void newbie(Account a, JsonObject out) {
        JsonObject money = seed.getAsJsonObject("newbie");
        // 0 until the share reward was paid, then 1.
        for (String k : new String[]{"share_wechat", "share_qzone", "share_weibo"}) out.addProperty(k, a.newbie.getOrDefault(k, 0));
        out.addProperty("bind_wechat", a.user.get("bind_wechat").getAsInt());
        out.addProperty("invited", "0".equals(str(a.user, "from_user_id")) ? 0 : 1);
        // Seed amounts are added last and would replace a flag of the same name.
        for (Map.Entry<String, JsonElement> e : money.entrySet()) out.add(e.getKey(), e.getValue());
    }

    // ---- notices

    private void notices(JsonObject out) {
        // Both tickers are cut to the same length, at most 10; if either list is empty both come
        // back empty.
        int n = Math.min(Math.min(cashEvents.size(), taskEvents.size()), 10);
        out.add("cashTopList", last(cashEvents, n));
        out.add("taskTopList", last(taskEvents, n));
    }

    private JsonObject tips(String who, String money, String kind) {
        // Names over 4 characters keep the first 3 and the last: 用户10001 becomes 用户1****1.
        String masked = who.length() > 4 ? who.substring(0, 3) + "****" + who.substring(who.length() - 1) : who;
        // finishtime is characters 11 to 15 of StubServer.now().
        return obj("username", masked, "finishtime", StubServer.now().substring(11, 16),
                "prefix", "cash".equals(kind) ? "成功兑换了" : "slot".equals(kind) ? "抽奖获得" : "完成任务获得", "money", money, "suffix", "元");
    }

    // ---- helpers

    private static JsonArray last(List<JsonObject> list, int n) {
        JsonArray out = new JsonArray();
        // Newest first, taking the last n rows.
        for (int i = list.size() - 1; i >= list.size() - n; i--) out.add(list.get(i));
        return out;
    }

    private static List<JsonObject> reversed(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>(list);
        java.util.Collections.reverse(out);
        return out;
    }

    /** Pages of 10; page numbers start at 1. */
    private static JsonArray page(List<JsonObject> all, int page) {
        JsonArray out = new JsonArray();
        // Page 3 takes indices 20 to 29; page 0 or below is treated as page 1.
        for (int i = Math.max(page - 1, 0) * 10; i < all.size() && out.size() < 10; i++) out.add(all.get(i));
        return out;
    }

    private static JsonArray pageOf(List<JsonObject> all, int page) {
        JsonArray out = new JsonArray();
        for (JsonElement e : page(all, page)) {
            JsonObject copy = copy(e.getAsJsonObject());
            // Drops the internal kind field; rows without one are unchanged.
            copy.remove("kind");
            out.add(copy);
        }
        return out;
    }

    static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        // Strings pair as key, value; a trailing odd key is ignored.
        for (int i = 0; i + 1 < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    static JsonObject copy(JsonObject o) {
        // Deep copy by reparsing the JSON text, so changes never reach the original.
        return new com.google.gson.JsonParser().parse(o.toString()).getAsJsonObject();
    }

    static String str(JsonObject o, String key) {
        // Missing or JSON null reads as the empty string.
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static long fen(JsonObject o, String key) {
        return StubServer.fen(str(o, key));
    }

    static int num(String s) {
        try {
            // null or unparsable text gives 0, since the catch also covers the
            // NullPointerException of s.trim().
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
