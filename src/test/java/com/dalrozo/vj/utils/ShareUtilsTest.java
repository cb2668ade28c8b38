/*
 * Checks what ShareUtils puts into the WeChat request for a friend share and for a timeline share.
 * shareUtils() installs a dynamic proxy as the IWXAPI through DeviceInfo.setCallback. The proxy
 * keeps the first argument of each call in sent, and each assertion reads that last request. The
 * two share methods take their arguments in different orders.
 */
package com.dalrozo.vj.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.lang.reflect.Proxy;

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
    private SendMessageToWX.Req sent;

    private ShareUtils shareUtils() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Every call on the proxy returns true and casts its first argument to a request, so the
        // share path must call only methods of that shape; any other call would throw inside the
        // handler.
        IWXAPI weChat = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[] {IWXAPI.class},
                (proxy, method, args) -> {
                    sent = (SendMessageToWX.Req) args[0];
                    return true;
                });
        DeviceInfo.setCallback(weChat, "limei", "");
        return new ShareUtils(activity);
    }

    @Test
    public void friendAndTimelineSharesCarryTheItem() {
        ShareUtils share = shareUtils();
        share.shareImage("http://host/page", "Title", "Content", "vj_list_friend", "http://host/img.png");
        assertEquals("vj_list_friend", sent.transaction);
        assertEquals(SendMessageToWX.Req.WXSceneSession, sent.scene);
        assertEquals("http://host/page", ((WXWebpageObject) sent.message.mediaObject).webpageUrl);
        assertEquals("Title", sent.message.title);
        assertEquals("Content", sent.message.description);
        // Only the presence of thumbnail bytes is checked, not their content.
        assertNotNull(sent.message.thumbData);

        share.shareImageWithFallback("vj_list_wall", "Title", "Content", "http://host/img.png", "http://host/page");
        assertEquals("vj_list_wall", sent.transaction);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, sent.scene);
        assertEquals("http://host/page", ((WXWebpageObject) sent.message.mediaObject).webpageUrl);
        assertEquals("Title", sent.message.title);
        assertEquals("Content", sent.message.description);
        assertNotNull(sent.message.thumbData);
    }
}
