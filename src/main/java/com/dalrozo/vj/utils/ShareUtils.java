/*
 * Sends a web-page link to WeChat with a title, a description and a thumbnail, through the API
 * object stored in DeviceInfo.callback. The thumbnail comes from the memory cache of the SDK's
 * bitmap utilities for imageUrl; it is turned into PNG bytes and then re-encoded as JPEG. If that
 * fails, the host's ic_launcher drawable is sent as PNG instead. shareImage targets a chat session
 * and shareImageWithFallback targets the timeline; DeviceInfo.setCallback must have run before
 * either.
 */
package com.dalrozo.vj.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dalrozo.vj.outside.android.xutils.bitmap.BitmapCommonUtils;
import com.dalrozo.vj.outside.android.xutils.bitmap.BitmapDisplayConfig;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;

public class ShareUtils {
	private String TAG = "ShareUtils";
	private Activity activity;

	public ShareUtils(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Encodes the bitmap as PNG at quality 100; a null bitmap throws NullPointerException, which
	 * both share methods catch.
	 */
	public static byte[] toPngBytes(final Bitmap bm, boolean needRecycle) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
		byte[] result = baos.toByteArray();
		try {
			baos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Decodes the PNG bytes back to a bitmap. The stream is reset after the first encoding, so
	 * only the quality-20 JPEG bytes are returned.
	 */
	private byte[] compressToJpeg(byte[] imageData) {
		Bitmap bmp = BitmapFactory.decodeByteArray(imageData, 0,
				imageData.length);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		baos.reset();
		// 以 20% 质量重新压缩缩略图
		bmp.compress(Bitmap.CompressFormat.JPEG, 20, baos);
		return baos.toByteArray();
	}

	public void shareImage(String url, String title, String des, String adunitid, String imageUrl) {
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = url;
		WXMediaMessage msg = new WXMediaMessage(webpage);
		msg.title = title;
		msg.description = des;

		BitmapDisplayConfig mBitDisplayConfig = new BitmapDisplayConfig();
		mBitDisplayConfig.setBitmapConfig(Bitmap.Config.RGB_565);
		mBitDisplayConfig.setBitmapMaxSize(BitmapCommonUtils.getScreenSize(activity));
		byte[] thumb = null;
		try {
			// If no bitmap comes back from the cache, toPngBytes throws on null, thumb stays null
			// and the launcher icon is used instead.
			Bitmap bitmap = BitmapUtilsFactory.getBitmapUtils(activity).getBitmapFromMemCache(imageUrl,
					mBitDisplayConfig);
			thumb = toPngBytes(bitmap, true);
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (thumb != null) {
			msg.thumbData = compressToJpeg(thumb);
		} else {
			Bitmap defaultThumb = BitmapFactory.decodeResource(
					activity.getResources(),
					ResourceUtils.getDrawableId(activity, "ic_launcher"));
			msg.thumbData = toPngBytes(defaultThumb, true);
		}
		SendMessageToWX.Req message = new SendMessageToWX.Req();
		message.transaction = adunitid;
		message.message = msg;
		// WXSceneSession sends to a chat. WeChat returns the transaction value in its response, so
		// here the ad unit id identifies it.
		message.scene = SendMessageToWX.Req.WXSceneSession;
		DeviceInfo.callback.sendReq(message);
	}

	/**
	 * 分享内容,缩略图加载失败时使用 ic_launcher
	 * 
	 * @param imageUrl
	 *            图片加载地址
	 * @param des
	 *            分享内容描述
	 */
	public void shareImageWithFallback(String transaction, String title,
			String des, String imageUrl, String adunitId) {

		// Unlike shareImage, the whole send is wrapped, so any failure, including a null
		// DeviceInfo.callback, is only printed.
		try {
			WXWebpageObject webpage = new WXWebpageObject();
			// The page link comes from the adunitId argument and transaction from the transaction
			// argument, so callers must pass them in this order.
			webpage.webpageUrl = adunitId;
			WXMediaMessage msg = new WXMediaMessage(webpage);
			msg.title = title;
			msg.description = des;
			BitmapDisplayConfig mBitDisplayConfig = new BitmapDisplayConfig();
			mBitDisplayConfig.setBitmapConfig(Bitmap.Config.RGB_565);
			mBitDisplayConfig.setBitmapMaxSize(BitmapCommonUtils.getScreenSize(activity));
			byte[] thumb = null;
			try {
				Bitmap bitmap = BitmapUtilsFactory.getBitmapUtils(activity).getBitmapFromMemCache(imageUrl,
						mBitDisplayConfig);
				thumb = toPngBytes(bitmap, true);
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (thumb != null) {
				msg.thumbData = compressToJpeg(thumb);
			} else {
				Bitmap defaultThumb = BitmapFactory.decodeResource(
						activity.getResources(),
						ResourceUtils.getDrawableId(activity, "ic_launcher"));
				msg.thumbData = toPngBytes(defaultThumb, true);
			}
			SendMessageToWX.Req message = new SendMessageToWX.Req();
			message.transaction = transaction;
			message.message = msg;
			// WXSceneTimeline posts to the user's Moments rather than to a chat.
			message.scene = SendMessageToWX.Req.WXSceneTimeline;
			DeviceInfo.callback.sendReq(message);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
