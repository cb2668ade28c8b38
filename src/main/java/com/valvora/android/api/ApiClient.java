/*
 * Each server command gets its own static method, and all of them send through the Retrofit
 * service that init() builds. Methods that return an Observable subscribe on the io scheduler and
 * deliver on the Android main thread, and the caller must subscribe to send anything. The void
 * request methods subscribe by themselves, and every one of them except checkUpdate turns an error
 * into an empty completion. The package-level handle methods hold the side effects, and small
 * Func1 and Action1 classes in this package reach them from inside map or subscribe. Timestamps in
 * preferences limit how often lock ads and unlock rewards are requested.
 */
package com.valvora.android.api;

import android.text.TextUtils;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.valvora.android.MZApplication;
import com.valvora.android.R;
import com.valvora.android.account.UserBindingInfo;
import com.valvora.android.activities.BaseActivity;
import com.valvora.android.dao.LockAd;
import com.valvora.android.dao.LockAdDao;
import com.valvora.android.models.ApplyTaskModel;
import com.valvora.android.models.BaseModel;
import com.valvora.android.models.ExchangeRecordModel;
import com.valvora.android.models.HomeTipsModel;
import com.valvora.android.models.InviteRewardModel;
import com.valvora.android.models.LockModel;
import com.valvora.android.models.LoginModel;
import com.valvora.android.models.LotteryModel;
import com.valvora.android.models.NewTaskModel;
import com.valvora.android.models.RewardInfoModel;
import com.valvora.android.models.RewardRecordModel;
import com.valvora.android.models.StudentRankModel;
import com.valvora.android.models.Task;
import com.valvora.android.models.TaskInfoModel;
import com.valvora.android.models.TaskModel;
import com.valvora.android.models.TasksRecordModel;
import com.valvora.android.models.UnlockModel;
import com.valvora.android.models.UpdateModel;
import com.valvora.android.models.UpdateUserModel;
import com.valvora.android.models.User;
import com.valvora.android.models.WallModel;
import com.valvora.android.models.WallRankModel;
import com.valvora.android.util.DaoHolder;
import com.valvora.android.util.DeviceInfo;
import com.valvora.android.util.EventBusHelper;
import com.valvora.android.util.Logger;
import com.valvora.android.util.PreferencesStore;
import com.valvora.android.views.UpdateDialog;
import com.umeng.message.PushAgent;

import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Static entry point to the HTTP API. Each request is one form string built by RequestParams
 * around a command name. When a response's status is OK, its data is copied into the cached user,
 * the preferences, the lock-ad table or the event bus before the caller sees it. Call init()
 * first: every request goes through the service field, which stays null until then and gives a
 * NullPointerException.
 */
public class ApiClient {
	private static final Logger logger = new Logger(ApiClient.class);

    /**
     * Set by init() from the valvora.api system property, or to the built-in fallback. The
     * Retrofit service keeps the value it was built with, so changing this field afterwards does
     * not redirect requests.
     */
    public static String baseUrl;

    /**
     * One store holds every key this class writes: uid, sid, NeedLogin, UnMy, UnTime and
     * LockADTime. clearUser wipes the store through clearAll.
     */
    private static final PreferencesStore prefs = new PreferencesStore();

    /**
     * Holds the last login result whose status was OK, written by saveLogin. It is null until such
     * a login happens in this process, and neither clearUser nor handleLogout resets it.
     */
    private static LoginModel loginModel;
    /**
     * Assigned only in init(). The fire-and-forget reports call through it too, so even they need
     * init() to have run.
     */
    private static ApiService service;
    /**
     * Created on demand by getUser and replaced whole by cacheUser. Its id and sid are overwritten
     * from preferences on every getUser call.
     */
    private static User user;

    /**
     * The page number goes into the form unchanged. Like the other plain queries, this one passes
     * the server's model to the caller with no handler step.
     */
    public static Observable<ExchangeRecordModel> getExchangeRecord(int page) {
        final String params = new RequestParams()
            .addCommand("exchange.report")
            .addUser()
            .addPage(page)
            .toString();
        return service.requestExchangeRecord(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * adType is sent as its decimal string under the same ad.getList command that getTaskRecord
     * uses with a fixed type.
     */
    public static Observable<TaskModel> getAdList(int adType, int page) {
        final String params = new RequestParams()
                .addCommand("ad.getList")
                .addUser()
                .addType(String.valueOf(adType))
                .addPage(page)
                .toString();
        return service.requestTask(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * @param accountInfo the account first, then the account holder's name
     */
    public static Observable<BaseModel> cashExchange(
            int type,
            int money,
            String... accountInfo) {
        // accountInfo must hold at least two entries, with index 0 as the account and index 1 as
        // the name. With fewer entries an ArrayIndexOutOfBoundsException is thrown before any
        // request is built.
        final String params = new RequestParams()
                .addCommand("exchange.cash")
                .addUser()
                .addType(String.valueOf(type))
                .addMoney(String.valueOf(money))
                .addAccount(accountInfo[0])
                .addName(accountInfo[1])
                .toString();
        return service.requestBase(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Only the ad id goes into the request. The whole Task is handed to ApplyTaskFunc.create, so
     * the mapping step can work on the caller's own instance.
     */
    public static Observable<ApplyTaskModel> applyTask(Task task) {
        final String params = new RequestParams()
                .addCommand("ad.apply")
                .addUser()
                .addAid(task.getAd_id())
                .toString();
        return service.requestApplyTask(params)
                .map(ApplyTaskFunc.create(task))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sent before there is a logged-in user, so it calls addImei instead of addUser.
     */
    public static Observable<BaseModel> sendLoginPhone(String phone) {
        final String params = new RequestParams()
                .addCommand("phone.sendLoginPhone")
                .addImei()
                .addPhone(phone)
                .toString();
        return service.requestBase(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The boot time is DeviceInfo's elapsed realtime, sent as a decimal string. LoginFunc runs on
     * the io thread, before the result reaches the main thread.
     */
    public static Observable<LoginModel> manualLogin(String phone, String code) {
        final String params = new RequestParams()
                .addCommand("user.manualLogin")
                .addBootTime(String.valueOf(DeviceInfo.getElapsedRealtime()))
                .addImei()
                .addPhone(phone)
                .addVcode(code)
                .toString();
        return service
            .requestLogin(params)
            .map(LoginFunc.getInstance())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Initialize the {@link #service} by setting up the {@link #baseUrl}.
     */
	public static void init() {
		baseUrl = System.getProperty("valvora.api", "https://api.example/");
        // Gson turns response bodies into the model classes, and the RxJava adapter lets each
        // ApiService method return an Observable.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        // Calling init() again builds a new service and replaces this one. Streams already created
        // keep the old instance.
        service = retrofit.create(ApiService.class);
        logger.info("\u7f51\u7edcAPI\u521d\u59cb\u5316\u5b8c\u6210");
    }

    /**
     * Check if there is an update available.
     */
    public static void checkUpdate(BaseActivity activity, boolean noisy) {
        // Only a noisy check shows loading UI. A silent check still opens UpdateDialog on an OK
        // response, because handleUpdate shows the dialog whatever the flag is.
        if (noisy) {
            activity.startLoading();
        }
        // Carries only version and channel, with no user fields.
        final String params = new RequestParams()
            .addCommand("system.checkUpdate")
            .addVersion()
            .addChannel()
            .toString();
        // The stream is composed with the activity's bindUntilDestroy transformer before it is
        // scheduled. Results go to UpdateAction and errors to ErrorAction, and both pass the same
        // noisy value back into the static handlers. ErrorAction.create takes the flag first and
        // the activity second, the reverse of UpdateAction.create.
        service.requestUpdate(params)
            .compose(activity.bindUntilDestroy())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                UpdateAction.create(activity, noisy),
                ErrorAction.create(noisy, activity)
            );
    }

    /**
     * Fire-and-forget report of one ad with type left. The response is ignored, an error becomes
     * an empty completion, and with no observeOn nothing reaches the main thread.
     */
    public static void reportAdLeft(LockAd ad) {
        final String params = new RequestParams()
            .addCommand("ad.action")
            .addUser()
            .addAdId(ad)
            .addType("left")
            .toString();
        service.requestBase(params)
            .onErrorResumeNext(Observable.empty())
            .subscribeOn(Schedulers.io())
            .subscribe();
    }

    /**
     * Works like reportAdLeft, but sends the ids of the whole list in one request with type show.
     */
    public static void reportAdShow(List<LockAd> adlist) {
        final String params = new RequestParams()
            .addCommand("ad.action")
            .addUser()
            .addAdIds(adlist)
            .addType("show")
            .toString();
        service.requestBase(params)
            .onErrorResumeNext(Observable.empty())
            .subscribeOn(Schedulers.io())
            .subscribe();
    }

    /**
     * There are three outcomes. OK opens UpdateDialog whatever noisy is; the none status shows the
     * no-update toast; any other status shows the server's errmsg. The last two appear only when
     * noisy. In every noisy case progress is dismissed last, matching startLoading in checkUpdate.
     */
    static void handleUpdate(
        BaseActivity activity,
        boolean noisy,
        UpdateModel result
    ) {
        if (result.isResponseOK()) {
            new UpdateDialog(activity, result).show();
        } else if (result.isResponseNone()) {
            if (noisy) {
                activity.showToast(R.string.response_no_update_available);
            }
        } else {
            if (noisy) {
                activity.showMessage(result.getErrmsg());
            }
        }

        if (noisy) {
            activity.dismissProgress();
        }
    }

    /**
     * The throwable is not inspected, so every failure gives the same network-failure toast. The
     * toast appears only for a noisy check, so a silent check fails with no UI at all.
     */
    static void handleUpdateError(
        boolean noisy,
        BaseActivity activity,
        Throwable throwable
    ) {
        if (noisy) {
            activity.showToast(R.string.network_failure);
            activity.dismissProgress();
        }
    }

    /**
     * The flag sits in the shared store, so clearUser's clearAll removes it along with everything
     * else.
     */
    public static void setNeedLogin(boolean state) {
        prefs.putBoolean("NeedLogin", state);
    }

    /**
     * Returns false when the key was never written, for example right after clearUser.
     */
    public static boolean isNeedLogin() {
        return prefs.getBoolean("NeedLogin", false);
    }

    /**
     * Automatic login from device and app fields only, with no phone or verification code.
     * LoginMapper sends the result to handleLoginNoPush, which caches the user but leaves
     * NeedLogin as it was.
     */
    public static Observable<LoginModel> login() {
        final String params = new RequestParams()
                .addCommand("user.login")
                .addBootTime(String.valueOf(DeviceInfo.getElapsedRealtime()))
                .addImei()
                .addImsi()
                .addVersion()
                .addPg()
                .addBrand()
                .addModel()
                .addWifi()
                .addOnState()
                .addSystem()
                .addLang()
                .addCountry()
                .addLocation()
                .addFromUser()
                .addChannel()
                .toString();
        return service.requestLogin(params)
            .map(LoginMapper.getInstance())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * On OK it sets the push alias to the user id, keeps the whole result as the login model,
     * caches the user and clears NeedLogin. That last step is the only difference from
     * handleLoginNoPush. Any other status leaves all state untouched and returns the result for
     * the caller to inspect.
     */
    static LoginModel handleLogin(LoginModel result) {
        if (result.isResponseOK()) {
            User user = result.getUser();
            PushAgent.getInstance(MZApplication.context).setAlias(user.getUser_id(), "SINA_WEIBO");

            saveLogin(result);
            cacheUser(user);
            setNeedLogin(false);
        }
        return result;
    }

    /**
     * Ids are written to preferences only when non-empty, so an empty sid in a response keeps the
     * stored one. Example: the stored sid is abc and the response sid is empty. The new user
     * object is cached, and the next getUser call fills its sid with abc from preferences.
     */
    private static void cacheUser(User user) {
        if (user != null) {
            String uid = user.getUser_id();
            String sid = user.getUser_sid();

            if (!TextUtils.isEmpty(uid)) {
                prefs.putString("uid", uid);
            }

            if (!TextUtils.isEmpty(sid)) {
                prefs.putString("sid", sid);
            }

            // The cached object is replaced, not merged, so fields the response left unset are
            // gone from the cache.
            ApiClient.user = user;
            logger.info("\u7f13\u5b58\u7528\u6237\u4fe1\u606f\u6210\u529f");
        }
    }

    /**
     * Wipes every key in the shared store, then calls getUser to reset the cached user's id and
     * sid to empty strings. The User object itself survives, so fields such as phone or nickname
     * stay until the next cacheUser.
     */
    public static void clearUser() {
        final PreferencesStore prefs = ApiClient.prefs;
        prefs.clearAll();
        getUser();
    }

    public static Observable<RewardRecordModel> getRewardRecord(int page) {
        final String params = new RequestParams()
                .addCommand("ad.report")
                .addUser()
                .addPage(page)
                .toString();
        return service.requestRewardRecord(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Both type and page are sent as decimal strings.
     */
    public static Observable<InviteRewardModel> getInviteReward(int type, int page) {
        final String params = new RequestParams()
                .addCommand("invite.report")
                .addUser()
                .addType(String.valueOf(type))
                .addPage(page)
                .toString();
        return service.requestInviteReward(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the task's ad type and ad id. The Task itself goes to TaskCompleteFunc.create, so the
     * mapping step has the caller's instance.
     */
    public static Observable<BaseModel> callbackAd(Task task) {
        final String params = new RequestParams()
                .addCommand("ad.callback")
                .addUser()
                .addType(String.valueOf(task.getAd_type()))
                .addAid(task.getAd_id())
                .toString();
        return service.requestBase(params)
                .map(TaskCompleteFunc.create(task))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike sendLoginPhone, this sends the user fields and no IMEI.
     */
    public static Observable<BaseModel> sendBindPhone(String phone) {
        final String params = new RequestParams()
                .addCommand("phone.sendBindPhone")
                .addUser()
                .addPhone(phone)
                .toString();
        return service.requestBase(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * code and name are sent as given. BaseResultFunc runs on the io thread before the caller sees
     * the result.
     */
    public static Observable<BaseModel> bindWechat(String code, String name) {
        final String params = new RequestParams()
                .addCommand("user.bindWechat")
                .addUser()
                .addName(name)
                .addCode(code)
                .toString();
        return service.requestBase(params)
                .map(BaseResultFunc.getInstance())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The boolean travels as 1 or 0. The same int is passed to PageIdResultFunc.create, so the
     * mapping step knows which value was requested.
     */
    public static Observable<BaseModel> updateUserJit(boolean state) {
        int jit = state ? 1 : 0;
        final String params = new RequestParams()
                .addCommand("user.updateUserJit")
                .addUser()
                .addJit(String.valueOf(jit))
                .toString();
        return service.requestBase(params)
            .map(PageIdResultFunc.create(jit))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Writes jit to the cached user only on OK. Unlike the other user handlers it posts no event,
     * so user listeners are not told of the change.
     */
    static BaseModel handleJitUnused(int jit, BaseModel result) {
        if (result.isResponseOK()) {
            getUser().setJit(jit);
        }
        return result;
    }

    public static Observable<BaseModel> cancelTask(Task task) {
        final String params = new RequestParams()
                .addCommand("ad.cancel")
                .addUser()
                .addAid(task.getAd_id())
                .toString();
        return service.requestBase(params)
                .map(TaskReceiptFunc.create(task))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * On OK the caller's own Task object gets status 6 and is posted on the main thread. Anything
     * else holding that instance sees the new status.
     */
    static BaseModel handleAdCancel(Task task, BaseModel result) {
        if (result.isResponseOK()) {
            task.setStatus(6);
            EventBusHelper.postOnMainThread(task);
        }
        return result;
    }

    public static Observable<BaseModel> updateFullName(String fullName) {
        final String params = new RequestParams()
                .addCommand("user.updateUserFullName")
                .addUser()
                .addFullname(fullName)
                .toString();
        return service.requestBase(params)
                .map(ModelResultFunc.getInstance())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Here map comes after subscribeOn, but it still runs on the io thread because the upstream
     * emits there. Only the final observeOn moves delivery to the main thread.
     */
    public static Observable<BaseModel> bindPhone(String phone, String code) {
        final String params = new RequestParams()
                .addCommand("user.bindPhone")
                .addUser()
                .addPhone(phone)
                .addVcode(code)
                .toString();
        return service.requestBase(params)
                .subscribeOn(Schedulers.io())
                .map(StringResultFunc.create(phone))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fire-and-forget: the caller gets nothing back. UpdateUserFunc runs on the io thread and
     * errors end silently, so any effect has to come from that mapping step.
     */
    public static void getUserSummary() {
        final String params = new RequestParams()
                .addCommand("user.summary")
                .addUser()
                .toString();
        service.requestUpdateUser(params)
                .map(UpdateUserFunc.getInstance())
                .onErrorResumeNext(Observable.empty())
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * On OK it caches the returned user and then posts what getUser returns. That is the object
     * cacheUser just stored, or the older cached one if the response had no user. It also posts a
     * new UserBindingInfo.
     */
    static UpdateUserModel handleUpdateUser(UpdateUserModel result) {
        if (result.isResponseOK()) {
            cacheUser(result.getUser());
            EventBusHelper.postOnMainThread(getUser());
            EventBusHelper.postOnMainThread(new UserBindingInfo());
        }
        return result;
    }

    /**
     * Called only by handleLogin and handleLoginNoPush, and only on OK.
     */
    private static void saveLogin(LoginModel result) {
        loginModel = result;
    }

    /**
     * Sets bind_wechat to 1 on the cached user but posts only a UserBindingInfo, not the user.
     * handleWechatBound has the same body.
     */
    static BaseModel handleBindWechat(BaseModel result) {
        if (result.isResponseOK()) {
            getUser().setBind_wechat(1);
            EventBusHelper.postOnMainThread(new UserBindingInfo());
        }
        return result;
    }

    /**
     * setNeedLogin must come after clearUser, because the flag lives in the store that clearUser
     * wipes and the reverse order would erase it. The login model is left as it was.
     */
    static BaseModel handleLogout(BaseModel result) {
        if (result.isResponseOK()) {
            clearUser();
            setNeedLogin(true);
        }
        return result;
    }

    /**
     * Copies count_down from the response and sets status 2 on the caller's Task before posting
     * it.
     */
    static ApplyTaskModel handleApplyTask(Task task, ApplyTaskModel result) {
        if (result.isResponseOK()) {
            task.setCount_down(result.getCount_down());
            task.setStatus(2);
            EventBusHelper.postOnMainThread(task);
        }
        return result;
    }

    /**
     * Returns null until a login result with OK status has been handled in this process.
     */
    public static LoginModel getLoginModel() {
        return loginModel;
    }

    /**
     * Sets the push alias exactly as handleLogin does. The only difference is that NeedLogin is
     * not reset, so a pending true value stays true after this login.
     */
    static LoginModel handleLoginNoPush(LoginModel result) {
        if (result.isResponseOK()) {
            User user = result.getUser();
            PushAgent.getInstance(MZApplication.context).setAlias(user.getUser_id(), "SINA_WEIBO");

            saveLogin(result);
            cacheUser(user);
        }
        return result;
    }

    /**
     * Never returns null, because a blank User is created when none is cached. Each call also
     * overwrites id and sid from preferences, using empty strings when they are absent, so
     * in-memory changes to those two fields do not survive the next call.
     */
    public static User getUser() {
        if (user == null) {
            user = new User();
        }
        user.setUser_id(prefs.getString("uid", ""));
        user.setUser_sid(prefs.getString("sid", ""));
        return user;
    }

    /**
     * On OK it sets status 4 and posts the same Task instance, like the other task handlers.
     */
    static BaseModel handleAdDone(Task task, BaseModel result) {
        if (result.isResponseOK()) {
            task.setStatus(4);
            EventBusHelper.postOnMainThread(task);
        }
        return result;
    }

    /**
     * The invite code goes into the request and also to StringBaseResultFunc.create, so the
     * mapping step still has it after the response.
     */
    public static Observable<BaseModel> inviteUser(String code) {
        final String params = new RequestParams()
                .addCommand("user.invite")
                .addUser()
                .addCode(code)
                .toString();
        return service.requestBase(params)
                .map(StringBaseResultFunc.create(code))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fire-and-forget: adId and type are sent as given, and errors are dropped.
     */
    public static void logAdEvent(String adId, String type) {
        final String params = new RequestParams()
                .addCommand("ad.applog")
                .addUser()
                .addAid(adId)
                .addType(type)
                .toString();
        service.requestBase(params)
            .onErrorResumeNext(Observable.empty())
            .subscribeOn(Schedulers.io())
            .subscribe();
    }

    static BaseModel handleWechatBound(BaseModel result) {
        if (result.isResponseOK()) {
            getUser().setBind_wechat(1);
            EventBusHelper.postOnMainThread(new UserBindingInfo());
        }
        return result;
    }

    /**
     * Stores the phone number that was sent, not one returned by the server. It then posts both
     * the user and a UserBindingInfo.
     */
    static BaseModel handlePhone(String phone, BaseModel result) {
        if (result.isResponseOK()) {
            User user = getUser();
            user.setPhone(phone);
            EventBusHelper.postOnMainThread(user);
            EventBusHelper.postOnMainThread(new UserBindingInfo());
        }
        return result;
    }

    /**
     * Posts only the user, not a UserBindingInfo, unlike handlePhone.
     */
    static BaseModel handleFromUserId(String fromUserId, BaseModel result) {
        if (result.isResponseOK()) {
            User user = getUser();
            user.setFrom_user_id(fromUserId);
            EventBusHelper.postOnMainThread(user);
        }
        return result;
    }

    static BaseModel handleNickname(String nickname, BaseModel result) {
        if (result.isResponseOK()) {
            User user = getUser();
            user.setNickname(nickname);
            EventBusHelper.postOnMainThread(user);
        }
        return result;
    }

    /**
     * Both the account and the holder name come from the request's own arguments.
     */
    static BaseModel handleAlipay(String alipay, String alipayName, BaseModel result) {
        if (result.isResponseOK()) {
            User user = getUser();
            user.setAlipay(alipay);
            user.setAlipay_name(alipayName);
            EventBusHelper.postOnMainThread(user);
        }
        return result;
    }

    public static Observable<TaskInfoModel> getAdInfo(String aid) {
        final String params = new RequestParams()
                .addCommand("ad.info")
                .addUser()
                .addAid(aid)
                .toString();
        return service.requestTaskInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseModel> sendFeedback(String content) {
        final String params = new RequestParams()
                .addCommand("system.feedback")
                .addUser()
                .addContent(content)
                .toString();
        return service.requestBase(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns at once while the three-minute gate is closed. The gate closes again only when
     * saveLockTime writes a new time, which in this class happens only in handleLockAds on OK. A
     * failed pull therefore leaves the gate open for the next call.
     */
    public static void pullLockAds() {
        if (!isLockDue()) return;

        logger.info("\u5237\u65b0\u9501\u5c4f\u5e7f\u544a");
        // Every stored lock ad is read on the calling thread, before the request is built and
        // before subscribeOn takes effect.
        List<LockAd> adList = DaoHolder.readableDao.newSession().getLockAdDao().loadAll();
        final String params = new RequestParams()
                .addCommand("ad.pull")
                .addUser()
                .addAdIds(adList)
                .toString();
        // LockFunc runs on the io thread. Errors complete silently, and nothing is delivered to
        // the main thread.
        service.requestLock(params)
                .map(LockFunc.getInstance())
                .onErrorResumeNext(Observable.empty())
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * Applies each entry of an OK response to the writable table in order, then stamps LockADTime.
     * A non-OK status changes nothing, so the refresh gate stays open.
     */
    static LockModel handleLockAds(LockModel result) {
        if (result.isResponseOK()) {
            LockAdDao dao = DaoHolder.writableDao.newSession().getLockAdDao();
            for (LockAd ad : result.getAdlist()) {
                // action type 0 removes the ad, anything else stores it
                if (ad.getAction_type() == 0) {
                    dao.deleteByKey(ad.getAd_id());
                } else {
                    // The weight and look count are copied into the copy fields first.
                    // insertOrReplace then overwrites any row with the same key, copy fields
                    // included.
                    ad.setAd_weight_copy(ad.getAd_weight());
                    ad.setAd_lock_count_copy(ad.getAd_look_count());
                    dao.insertOrReplace(ad);
                }

                // Image loading starts for every entry whatever its action type, and the results
                // go to ImageLoadListener.
                ImageLoader.getInstance().loadImage(ad.getAd_picture(), new ImageLoadListener());
            }

            saveLockTime();
        }
        return result;
    }

    /**
     * Uses the same ad.getList command as getAdList, with the type fixed at 4 and no page field,
     * but parses the result as TasksRecordModel.
     */
    public static Observable<TasksRecordModel> getTaskRecord() {
        final String params = new RequestParams()
                .addCommand("ad.getList")
                .addUser()
                .addType(String.valueOf(4))
                .toString();
        return service.requestTasksRecord(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns null instead of an Observable while the one-hour gate is closed, so callers must
     * check before subscribing. The time argument travels in the money field, with type right,
     * under the ad.action command also used for the left and show reports.
     */
    public static Observable<UnlockModel> getUnlockAd(String time) {
        if (!isUnlockDue()) return null;

        final String params = new RequestParams()
                .addCommand("ad.action")
                .addUser()
                .addType("right")
                .addMoney(time)
                .toString();
        return service.requestUnlock(params)
                .map(UnlockFunc.getInstance())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Saves the returned money string and stamps UnTime only on OK, so a failed request keeps the
     * gate open.
     */
    static UnlockModel handleUnlock(UnlockModel result) {
        if (result.isResponseOK()) {
            saveUnMy(result.getMoney());
            saveUnlockTime();
        }
        return result;
    }

    public static Observable<StudentRankModel> getInviteRanking() {
        final String params = new RequestParams()
                .addCommand("invite.ranking")
                .addUser()
                .toString();
        return service.requestStudentRank(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Stores the money value exactly as the server sent it. getUnMy reads it back, and returns an
     * empty string before any OK unlock.
     */
    private static void saveUnMy(String value) {
        prefs.putString("UnMy", value);
    }

    public static String getUnMy() {
        return prefs.getString("UnMy", "");
    }

    /**
     * Whether at least an hour has passed since the last unlock reward.
     */
    public static boolean isUnlockDue() {
        // Math.abs makes a clock set back by an hour or more count as due as well. With no stored
        // time the default 0 makes the difference the whole current epoch time, so the first check
        // is due.
        return Math.abs(System.currentTimeMillis() - prefs.getLong("UnTime", 0l)) >= 3600000l;
    }

    public static Observable<BaseModel> backNewbieAd(String type) {
        final String params = new RequestParams()
                .addCommand("ad.newbieBack")
                .addUser()
                .addType(type)
                .toString();
        return service.requestBase(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<RewardInfoModel> getExchangeSummary() {
        final String params = new RequestParams()
                .addCommand("exchange.summary")
                .addUser()
                .toString();
        return service.requestRewardInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HomeTipsModel> getNotice() {
        final String params = new RequestParams()
                .addCommand("system.getNotice")
                .addUser()
                .toString();
        return service.requestHomeTips(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * LotteryMapper runs handleLottery on the io thread, so game_num is already on the cached user
     * when the caller's subscriber runs.
     */
    public static Observable<LotteryModel> playSlot() {
        final String params = new RequestParams()
                .addCommand("slot.play")
                .addUser()
                .toString();
        return service.requestLottery(params)
                .map(LotteryMapper.getInstance())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Copies only game_num from the response to the cached user, then posts the user.
     */
    static LotteryModel handleLottery(LotteryModel result) {
        if (result.isResponseOK()) {
            User user = getUser();
            user.setGame_num(result.getGame_num());
            EventBusHelper.postOnMainThread(user);
        }
        return result;
    }

    /**
     * Fire-and-forget: the response is ignored and errors are dropped.
     */
    public static void sendSlotMessage() {
        final String params = new RequestParams()
                .addCommand("slot.message")
                .addUser()
                .toString();
        service.requestBase(params)
                .onErrorResumeNext(Observable.empty())
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * NewTaskMapper routes the result through handleNewbieTask, which updates the cached user
     * before delivery.
     */
    public static Observable<NewTaskModel> getNewbieAds() {
        final String params = new RequestParams()
                .addCommand("ad.getNewbie")
                .addUser()
                .toString();
        return service.requestNewTask(params)
            .map(NewTaskMapper.getInstance())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * from_user_id is set to the decimal string of invited, so a response with invited 0 stores
     * the non-empty string 0. bind_wechat is copied as received.
     */
    static NewTaskModel handleNewbieTask(NewTaskModel result) {
        if (result.isResponseOK()) {
            User user = getUser();
            user.setFrom_user_id(String.valueOf(result.getInvited()));
            user.setBind_wechat(result.getBind_wechat());
            EventBusHelper.postOnMainThread(user);
            EventBusHelper.postOnMainThread(new UserBindingInfo());
        }
        return result;
    }

    public static Observable<WallModel> getUnionAds() {
        final String params = new RequestParams()
                .addCommand("ad.union")
                .addUser()
                .toString();
        return service.requestWall(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<WallRankModel> getUnionRank() {
        final String params = new RequestParams()
                .addCommand("ad.unionRank")
                .addUser()
                .toString();
        return service.requestWallRank(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The account and holder name go into the same account and name fields that cashExchange uses,
     * and also to TwoStringResultFunc.create for the mapping step.
     */
    public static Observable<BaseModel> bindAlipay(String alipay, String alipayName) {
        final String params = new RequestParams()
                .addCommand("user.bindAlipay")
                .addUser()
                .addAccount(alipay)
                .addName(alipayName)
                .toString();
        return service.requestBase(params)
                .map(TwoStringResultFunc.create(alipay, alipayName))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseModel> updateUserName(String username) {
        final String params = new RequestParams()
                .addCommand("user.updateUserName")
                .addUser()
                .addUsername(username)
                .toString();
        return service.requestBase(params)
                .map(StringModelResultFunc.create(username))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The package list is gathered on the calling thread while the form is built, before
     * subscribeOn moves the request to io.
     */
    public static void sendDayJob() {
        // The pglist field carries the installed package list from DeviceInfo.
        final String params = new RequestParams()
                .addCommand("system.dayjob")
                .addUser()
                .addPgList(DeviceInfo.getInstalledUserPackages())
                .toString();
        // Here subscribeOn comes before onErrorResumeNext, but the effect matches the other
        // fire-and-forget calls: errors are dropped and nothing runs on the main thread.
        service.requestBase(params)
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(Observable.empty())
                .subscribe();
    }

    /**
     * LogoutMapper runs handleLogout on the io thread, so preferences are cleared and NeedLogin is
     * set before the caller's subscriber runs on the main thread.
     */
    public static Observable<BaseModel> logout() {
        final String params = new RequestParams()
                .addCommand("user.logout")
                .addUser()
                .toString();
        return service.requestBase(params)
                .map(LogoutMapper.getInstance())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses System.currentTimeMillis, the same clock isUnlockDue compares against.
     */
    private static void saveUnlockTime() {
        prefs.putLong("UnTime", System.currentTimeMillis());
    }

    private static void saveLockTime() {
        prefs.putLong("LockADTime", System.currentTimeMillis());
    }

    /**
     * Whether at least three minutes have passed since the lock screen ads were last refreshed.
     */
    private static boolean isLockDue() {
        // As in isUnlockDue, the absolute difference and the 0 default make the first check due. A
        // clock change of 180000 ms or more in either direction also counts as due.
        return Math.abs(System.currentTimeMillis() - prefs.getLong("LockADTime", 0L)) >= 180000l;
    }
}
