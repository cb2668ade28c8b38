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

import e.h_2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {
    @FormUrlEncoded
    @POST("android.php")
    h_2<BaseModel> requestBase(@Field("param") String param);

    @FormUrlEncoded
    @POST("android.php")
    h_2<LoginModel> requestLogin(@Field("param") String param);

    @FormUrlEncoded
    @POST("android.php")
    h_2<UpdateUserModel> requestUpdateUser(@Field("param") String param);

    @FormUrlEncoded
    @POST("android.php")
    h_2<LockModel> requestLock(@Field("param") String param);

    @FormUrlEncoded
    @POST("android.php")
    h_2<TaskModel> requestTask(@Field("param") String param);

    @FormUrlEncoded
    @POST("android.php")
    h_2<ExchangeRecordModel> requestExchangeRecord(@Field("param") String param);

    @FormUrlEncoded
    @POST("android.php")
    h_2<InviteRewardModel> requestInviteReward(@Field("param") String param);

    @FormUrlEncoded
    @POST("android.php")
    h_2<StudentRankModel> requestStudentRank(@Field("param") String param);

    @FormUrlEncoded
    @POST("android.php")
    h_2<RewardInfoModel> requestRewardInfo(@Field("param") String param);

    @FormUrlEncoded
    @POST("android.php")
    h_2<UpdateModel> requestUpdate(@Field("param") String param);

    @FormUrlEncoded
    @POST("android.php")
    h_2<HomeTipsModel> requestHomeTips(@Field("param") String param);

    @FormUrlEncoded
    @POST("android.php")
    h_2<LotteryModel> requestLottery(@Field("param") String param);

    @FormUrlEncoded
    @POST("android.php")
    h_2<NewTaskModel> requestNewTask(@Field("param") String param);

    @FormUrlEncoded
    @POST("android.php")
    h_2<ApplyTaskModel> requestApplyTask(@Field("param") String param);

    @FormUrlEncoded
    @POST("android.php")
    h_2<TaskInfoModel> requestTaskInfo(@Field("param") String param);

    @FormUrlEncoded
    @POST("android.php")
    h_2<TasksRecordModel> requestTasksRecord(@Field("param") String param);

    @FormUrlEncoded
    @POST("android.php")
    h_2<WallModel> requestWall(@Field("param") String param);

    @FormUrlEncoded
    @POST("android.php")
    h_2<UnlockModel> requestUnlock(@Field("param") String param);

    @FormUrlEncoded
    @POST("android.php")
    h_2<RewardRecordModel> requestRewardRecord(@Field("param") String param);

    @FormUrlEncoded
    @POST("android.php")
    h_2<WallRankModel> requestWallRank(@Field("param") String param);

}
