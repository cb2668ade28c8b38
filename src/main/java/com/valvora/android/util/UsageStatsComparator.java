/*
 * Raw Comparator that orders UsageStats by last time used, newest first, for the usage-stats sort
 * in AppUtils.
 */
package com.valvora.android.util;

import android.annotation.TargetApi;
import android.app.usage.UsageStats;
import android.os.Build;

import java.util.Comparator;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
final class UsageStatsComparator implements Comparator {

    public int compareLastUsed(UsageStats lhs, UsageStats rhs) {
        long lhsValue = lhs.getLastTimeUsed();
        long rhsValue = rhs.getLastTimeUsed();

        // Returning -1 for the larger timestamp sorts in descending order, so 2000 comes before
        // 1000.
        if (lhsValue > rhsValue) return -1;
        return lhsValue == rhsValue ? 0 : 1;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareLastUsed((UsageStats) lhs, (UsageStats) rhs);
    }

}
