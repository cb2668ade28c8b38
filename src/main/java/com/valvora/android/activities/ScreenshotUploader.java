/*
 * OnSubscribe that builds its request parameters eagerly in the constructor and does the network
 * upload only when subscribed. Each subscription emits a single Boolean and then completes, or
 * ends with onError.
 */
package com.valvora.android.activities;

import android.graphics.Bitmap;
import android.widget.EditText;

import com.google.gson.Gson;
import com.valvora.android.api.ApiClient;
import com.valvora.android.api.RequestParams;
import com.valvora.android.models.BaseModel;

import java.io.ByteArrayOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import rx.Observable;
import rx.Subscriber;

/**
 * Uploads one screenshot of the task to the API's android.php as a multipart form: "param" holds
 * "ad.upload" with aid and each input field under its TaskInput key, "image" the JPEG. Emits
 * whether the answer is OK. A picture that was not chosen has nothing to upload and counts as done.
 */
final class ScreenshotUploader implements Observable.OnSubscribe<Boolean> {
    private final Bitmap bitmap;
    private final RequestParams params;

    ScreenshotUploader(UploadScreenshotActivity activity, Bitmap bitmap) {
        this.bitmap = bitmap;
        // The fields are read here, on the main thread; the upload itself runs on io.
        params = new RequestParams().addCommand("ad.upload").addUser().addAid(activity.taskId);
        // Every child of vg_input must be an EditText whose tag is a String key; any other child
        // makes a cast throw here, before any subscription.
        for (int i = 0; i < activity.vg_input.getChildCount(); i++) {
            EditText editText = (EditText) activity.vg_input.getChildAt(i);
            params.put((String) editText.getTag(), editText.getText().toString());
        }
    }

    @Override
    public void call(Subscriber<? super Boolean> subscriber) {
        // Returns before any compression or network call.
        if (bitmap == null) {
            subscriber.onNext(true);
            subscriber.onCompleted();
            return;
        }
        try {
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            // Quality 80 of 100; the whole JPEG is held in memory before sending.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
            Request request = new Request.Builder()
                    .url(ApiClient.baseUrl + "android.php")
                    .post(new MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("param", params.toString())
                            .addFormDataPart("image", "screenshot.jpg",
                                    RequestBody.create(MediaType.parse("image/jpeg"), jpeg.toByteArray()))
                            .build())
                    .build();
            // execute blocks the calling thread, and try-with-resources closes the response even
            // if parsing throws.
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                // An empty body makes fromJson return null, so the next line throws and the error
                // goes to onError instead of a false result.
                BaseModel result = new Gson().fromJson(response.body().charStream(), BaseModel.class);
                subscriber.onNext(result.isResponseOK());
            }
            // Placed after the inner try, so it runs only once the response is closed.
            subscriber.onCompleted();
        } catch (Exception e) {
            // Any exception from compression, the call or parsing ends the stream with onError and
            // no value.
            subscriber.onError(e);
        }
    }
}
