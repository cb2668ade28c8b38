/*
 * Lets the user pick two screenshots from the gallery, fill in task-specific text fields, and
 * upload the images, returning RESULT_OK on success. Each picked Bitmap lives as the tag of its
 * ImageView, and the upload step reads it from there. The upload starts only once at least one
 * image is set and every field is non-empty. The two uploads are zipped into one Boolean that
 * either finishes the activity or shows a failure toast.
 */
package com.valvora.android.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valvora.android.R;
import com.valvora.android.models.TaskInput;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.List;

public class UploadScreenshotActivity extends BaseActivity {

    @Bind(R.id.iv_1)
    ImageView iv_1;
    @Bind(R.id.iv_2)
    ImageView iv_2;
    @Bind(R.id.vg_input)
    ViewGroup vg_input;

    /**
     * Request code used to recognise the gallery pick in onActivityResult; results with any other
     * code are ignored there.
     */
    private final int pickRequestCode = 1000;
    /**
     * The ImageView whose click started the current pick; onActivityResult stores the chosen
     * bitmap on it.
     */
    private ImageView pendingImageView;
    String taskId;

    private Observable<Boolean> uploadImage(Bitmap bitmap) {
        // Each upload runs on the io scheduler and reports on the main thread, so the two zipped
        // sources can run at the same time.
        return Observable.create(new ScreenshotUploader(this, bitmap)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * b is unboxed, so a null result would throw. True sets RESULT_OK and closes the screen, false
     * keeps it open with a toast, and dismissProgress runs in both cases.
     */
    void onUploadResult(Boolean b) {
        if (b) {
            setResult(RESULT_OK);
            finish();
        } else {
            showToast(R.string.upload_screenshot_failed);
        }
        dismissProgress();
    }

    void onUploadError(Throwable throwable) {
        showToast(R.string.upload_screenshot_failed);
        dismissProgress();
    }

    private void addInputFields(List<TaskInput> taskInputs) {
        if (taskInputs == null || taskInputs.isEmpty()) return;

        for (TaskInput input : taskInputs) {
            // The view is inflated without attaching and then added, so vg_input's layout params
            // apply. The cast requires item_input's root to be an EditText.
            View view = LayoutInflater.from(this).inflate(R.layout.item_input, vg_input, false);
            EditText editText = (EditText) view;

            editText.setHint(input.getInput());
            editText.setTag(input.getKey());

            vg_input.addView(editText);
        }
    }

    /**
     * 执行&&操作
     */
    static Boolean logicalAnd(Boolean first, Boolean second) {
        // Both arguments are unboxed, so neither may be null; for example, true and false give
        // false.
        return first && second;
    }

    private void releaseWakeLock() {
        Bitmap bitmap1 = (Bitmap) iv_1.getTag();
        Bitmap bitmap2 = (Bitmap) iv_2.getTag();

        if (bitmap1 == null && bitmap2 == null) {
            showToast(R.string.upload_image_null);
            return;
        }

        // Every child of vg_input is cast to EditText. The first empty field aborts the upload,
        // shows its hint as the message and takes focus.
        for (int i = 0; i < vg_input.getChildCount(); i++) {
            EditText editText = (EditText) vg_input.getChildAt(i);

            if (TextUtils.isEmpty(editText.getText())) {
                showMessage(editText.getHint().toString());
                editText.requestFocus();
                return;
            }
        }

        startLoading();
        Observable<Boolean> ob1 = uploadImage(bitmap1);
        Observable<Boolean> ob2 = uploadImage(bitmap2);

        // zip emits only after both uploads have produced a value, so one slow upload holds back
        // the result, and an error from either upload goes straight to the error callback.
        Observable.zip(ob1, ob2, UploadScreenshotCombineFunction.getInstance())
                .compose(this.<Boolean>bindUntilDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        UploadScreenshotResultCallback.create(this),
                        UploadScreenshotErrorCallback.create(this));
    }

    @Override
    protected void onActivityReady(Bundle bundle) {
        setTitle(R.string.upload_screenshot_title);
        taskId = getIntent().getStringExtra("TaskID");
        // The Inputs extra is cast without a check; a missing extra yields null, which
        // addInputFields treats as no fields.
        addInputFields((List<TaskInput>) getIntent().getSerializableExtra("Inputs"));
    }

    @OnClick({R.id.iv_1, R.id.iv_2, R.id.v_upload})
    void click(View v) {
        switch (v.getId()) {
            case R.id.v_upload:
                releaseWakeLock();
                break;
            case R.id.iv_1:
            case R.id.iv_2:
                // The clicked view is remembered here because the pick result arrives later in
                // onActivityResult with no reference to it.
                pendingImageView = (ImageView) v;
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                        pickRequestCode);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_screenshot;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // @formatter:off
        if (requestCode != pickRequestCode || resultCode != RESULT_OK) return;

        try {
            Bitmap lastBitmap = (Bitmap) pendingImageView.getTag();
            // The new picture is loaded first, so a failed load keeps the last one whole.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());

            // Recycling waits until the new bitmap exists, and the view is switched to that new
            // bitmap right after.
            if (lastBitmap != null) {
                lastBitmap.recycle();
            }

            pendingImageView.setTag(bitmap);
            pendingImageView.setImageBitmap(bitmap);
        } catch (Exception e) {}
        // @formatter:on

    }

}
