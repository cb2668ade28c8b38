package com.dalrozo.vj.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.f.b.b.f.h;
import com.f.b.b.h.a_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The WeChat shares as the wall's share bar sends them: each field of the item lands in its place of
 * the request, to a friend (scene 0) or the timeline (scene 1), under the transaction the wall's
 * receiver listens for.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareUtilsTest {
    private h sent;

    private ShareUtils shareUtils() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        DeviceInfo.setCallback(new a_2(activity) {
            @Override
            public boolean a(h req) {
                sent = req;
                return true;
            }
        }, "limei", "");
        return new ShareUtils(activity);
    }

    @Test
    public void friendAndTimelineSharesCarryTheItem() {
        ShareUtils share = shareUtils();
        share.shareImage("http://host/page", "Title", "Content", "vj_list_friend", "http://host/img.png");
        assertEquals("vj_list_friend", sent.a);
        assertEquals(0, sent.d);
        assertEquals("http://host/page", sent.c.mediaObject.a);
        assertEquals("Title", sent.c.b);
        assertEquals("Content", sent.c.c);
        assertNotNull(sent.c.d);

        share.shareImageWithFallback("vj_list_wall", "Title", "Content", "http://host/img.png", "http://host/page");
        assertEquals("vj_list_wall", sent.a);
        assertEquals(1, sent.d);
        assertEquals("http://host/page", sent.c.mediaObject.a);
        assertEquals("Title", sent.c.b);
        assertEquals("Content", sent.c.c);
        assertNotNull(sent.c.d);
    }
}
