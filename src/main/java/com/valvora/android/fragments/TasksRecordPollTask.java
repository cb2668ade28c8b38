/*
 * A TimerTask that on each run posts fragment.countDownRunnable through fragment.rv, instead of
 * running it on the Timer thread.
 */
package com.valvora.android.fragments;

import java.util.TimerTask;

/**
 * 轮询任务
 */
class TasksRecordPollTask extends TimerTask {
    final TasksRecordFragment fragment;

    TasksRecordPollTask(TasksRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.rv.post(fragment.countDownRunnable);
    }
}
