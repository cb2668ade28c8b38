/*
 * Plain mutable holder for one task row's resource ids, reward text and completion flag.
 */
package com.valvora.android.activities;

/**
 * One newbie task row; clicks are matched on nameRes.
 */
class TaskItem {
    public int logoRes;
    public int nameRes;
    public int tipsRes;
    /**
     * Shown through new_task_money_fmt while the task is not completed.
     */
    public String reward;
    public boolean completed;
    /**
     * The activity is stored, but this class does not use it.
     */
    final NewTaskActivity activity;

    public TaskItem(NewTaskActivity activity, int logoRes, int nameRes, int tipsRes, String reward, boolean completed) {
        this.activity = activity;
        this.logoRes = logoRes;
        this.nameRes = nameRes;
        this.tipsRes = tipsRes;
        this.reward = reward;
        this.completed = completed;
    }
}
