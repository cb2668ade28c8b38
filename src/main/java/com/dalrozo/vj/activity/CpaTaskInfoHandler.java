/*
 * Message handler for the task screen that turns message codes into changes of the activity's
 * shared taskState, installing and resultChanged fields and of the state button. Codes not listed
 * reach default and do nothing, and 100050 only logs.
 */
package com.dalrozo.vj.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.dalrozo.vj.utils.LogUtil;
import com.dalrozo.vj.utils.ResourceUtils;
import com.dalrozo.vj.utils.SpfUtils;

class CpaTaskInfoHandler extends Handler {

  final CpaTaskInfoActivity activity;

  CpaTaskInfoHandler(CpaTaskInfoActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    switch (msg.what) {
      case 100008:
        LogUtil.log("liming", "CpaTaskinfo:MESSAGE_REQUEST_SUCCESS");
        activity.installing = false;
        break;
      case 100013:
        LogUtil.log("liming", "CpaTaskinfo:MESSAGE_REQUEST_FAILE");
        // Clears the current-task flag, resets state to 0 and redraws the button before deleting
        // the download record by package name; a failed delete is only printed, so the toast below
        // still shows.
        SpfUtils.setCurrentTask(false);
        activity.taskState = 0;
        activity.updateStateText(activity.taskState);
        activity.installing = false;
        try {
          activity.downloadDao.deleteByPackageName(activity.downloadData.getPackageName());
        } catch (Exception e1) {
          e1.printStackTrace();
        }
        Toast.makeText(activity, "当前下载的任务失败了", Toast.LENGTH_SHORT).show();
        break;
      case 100022:
        LogUtil.log("liming", "Handler:MESSAGE_SOFTINSTALL");
        activity.taskState = 4;
        activity.installing = false;
        break;
      case 100050:
        LogUtil.log("liming", "Handler:MESSAGE_SEND_ACTION");
        break;
      case 100051:
        // getBoolean returns false when "curtask" is absent; true closes at once with result 1000,
        // false leaves that result to CpaTaskInfoBackListener through resultChanged.
        boolean curTask = msg.getData().getBoolean("curtask");
        if (curTask) {
          activity.setResult(1000);
          activity.finish();
        } else {
          activity.resultChanged = true;
        }
        LogUtil.log("liming", "cpa  MESSAGE_COUNT_DOWN_INT:" + curTask);
        SpfUtils.setCurrentTask(false);
        break;
      case 100052:
        activity.taskState = 0;
        break;
      case 100053:
        // State 5 relabels the button with the red background and marks the result as changed, so
        // leaving the screen reports 1000.
        activity.taskState = 5;
        activity.stateButtonText.setText("立即下载");
        activity.stateButtonText.setBackgroundResource(ResourceUtils.getDrawableId(activity,
            "vj_task_red_bg"));
        activity.resultChanged = true;
        break;
      default:
        break;
    }
  }
}
