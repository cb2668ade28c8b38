/*
 * Shared stateless Func1 for playSlot(): it casts each item to LotteryModel and returns it after
 * ApiClient.handleLottery copies game_num on OK.
 */
package com.valvora.android.api;

import com.valvora.android.models.LotteryModel;

import rx.functions.Func1;

final class LotteryMapper implements Func1 {

    private static final LotteryMapper INSTANCE = new LotteryMapper();

    private LotteryMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object result) {
        return ApiClient.handleLottery((LotteryModel) result);
    }

}
