/*
 * Declares the Retrofit contract for the backend. Every method sends a form-encoded POST to the
 * same relative path android.php with one field named param, and the methods differ only in the
 * model type the response body is converted into. Because path and field name never vary, the
 * operation performed can only be told apart by the param string or by anything added outside this
 * interface. Each method returns an RxJava 1 Observable, so no request is made until something
 * subscribes, and each subscription issues a new request.
 */
package com.valvora.android.api;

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
import com.valvora.android.models.TaskInfoModel;
import com.valvora.android.models.TaskModel;
import com.valvora.android.models.TasksRecordModel;
import com.valvora.android.models.UnlockModel;
import com.valvora.android.models.UpdateModel;
import com.valvora.android.models.UpdateUserModel;
import com.valvora.android.models.WallModel;
import com.valvora.android.models.WallRankModel;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {
    @FormUrlEncoded
    @POST("android.php")
    Observable<BaseModel> requestBase(@Field("param") String param);

    /**
     * The request shape is the same as requestBase, so the configured converter must be able to
     * map the same kind of body onto LoginModel.
     */
    @FormUrlEncoded
    @POST("android.php")
    Observable<LoginModel> requestLogin(@Field("param") String param);

    @FormUrlEncoded
    @POST("android.php")
    Observable<UpdateUserModel> requestUpdateUser(@Field("param") String param);

    @FormUrlEncoded
    @POST("android.php")
    Observable<LockModel> requestLock(@Field("param") String param);

    @FormUrlEncoded
    @POST("android.php")
    Observable<TaskModel> requestTask(@Field("param") String param);

    @FormUrlEncoded
    @POST("android.php")
    Observable<ExchangeRecordModel> requestExchangeRecord(@Field("param") String param);

    @FormUrlEncoded
    @POST("android.php")
    Observable<InviteRewardModel> requestInviteReward(@Field("param") String param);

    @FormUrlEncoded
    @POST("android.php")
    Observable<StudentRankModel> requestStudentRank(@Field("param") String param);

    @FormUrlEncoded
    @POST("android.php")
    Observable<RewardInfoModel> requestRewardInfo(@Field("param") String param);

    @FormUrlEncoded
    @POST("android.php")
    Observable<UpdateModel> requestUpdate(@Field("param") String param);

    @FormUrlEncoded
    @POST("android.php")
    Observable<HomeTipsModel> requestHomeTips(@Field("param") String param);

    /**
     * Non-2xx responses and conversion failures reach subscribers through onError rather than as a
     * model instance.
     */
    @FormUrlEncoded
    @POST("android.php")
    Observable<LotteryModel> requestLottery(@Field("param") String param);

    @FormUrlEncoded
    @POST("android.php")
    Observable<NewTaskModel> requestNewTask(@Field("param") String param);

    @FormUrlEncoded
    @POST("android.php")
    Observable<ApplyTaskModel> requestApplyTask(@Field("param") String param);

    @FormUrlEncoded
    @POST("android.php")
    Observable<TaskInfoModel> requestTaskInfo(@Field("param") String param);

    @FormUrlEncoded
    @POST("android.php")
    Observable<TasksRecordModel> requestTasksRecord(@Field("param") String param);

    @FormUrlEncoded
    @POST("android.php")
    Observable<WallModel> requestWall(@Field("param") String param);

    @FormUrlEncoded
    @POST("android.php")
    Observable<UnlockModel> requestUnlock(@Field("param") String param);

    @FormUrlEncoded
    @POST("android.php")
    Observable<RewardRecordModel> requestRewardRecord(@Field("param") String param);

    /**
     * Like the others, a null param leaves the field out entirely, so the body is sent empty.
     */
    @FormUrlEncoded
    @POST("android.php")
    Observable<WallRankModel> requestWallRank(@Field("param") String param);

}
