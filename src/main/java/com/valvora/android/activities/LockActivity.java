/*
 * Runs a full-screen lock screen with vertically paging ad images over blurred background layers,
 * a clock area, and a horizontal drag handle. When the ad list is empty, four placeholder
 * drawables are shown instead. Stored ads are loaded off the main thread; setAds then adds or
 * removes pages and background layers to match the list, and each image is decoded and blurred in
 * the background before being set on the main thread. Releasing the handle over the unlock target
 * requests an unlock at the shown price and sends the task to the back; releasing it over the
 * action icon opens the current ad's task or the launcher entry. recordAdView lowers an ad's
 * remaining look count in the database and reports recorded ads in batches of five.
 */
package com.valvora.android.activities;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.valvora.android.MZApplication;
import com.valvora.android.R;
import com.valvora.android.adapter.ViewPagerAdapter;
import com.valvora.android.api.ApiClient;
import com.valvora.android.dao.LockAd;
import com.valvora.android.dao.LockAdDao.Properties;
import com.valvora.android.dao.LockAdDao;
import com.valvora.android.models.Task;
import com.valvora.android.models.UnlockModel;
import com.valvora.android.util.AnimationEndListener;
import com.valvora.android.util.BitmapRecycler;
import com.valvora.android.util.DaoHolder;
import com.valvora.android.util.ImageOptions;
import com.valvora.android.util.Logger;
import com.valvora.android.util.SimpleOnPageChangeListener;
import com.valvora.android.util.StatusBarUtils;
import com.valvora.android.util.TaskUtils;

import rx.Subscriber;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class LockActivity extends BaseActivity {

    private final Logger logger = new Logger(getClass());

    @Bind(R.id.vg_blur) ViewGroup vg_blur;
    @Bind(R.id.tv_action_price) TextView tv_action_price;
    @Bind(R.id.tv_unlock_price) TextView tv_unlock_price;
    @Bind(R.id.vp) ViewPager vp;
    @Bind(R.id.vg_tb_more) ViewGroup vg_tb_more;
    @Bind(R.id.v_top_more) View v_top_more;
    @Bind(R.id.v_bottom_more) View v_bottom_more;
    @Bind(R.id.v_shadow) View v_shadow;
    @Bind(R.id.vg_time) ViewGroup vg_time;
    @Bind(R.id.tv_time) TextView tv_time;
    @Bind(R.id.tv_date) TextView tv_date;
    @Bind(R.id.tv_day) TextView tv_day;
    @Bind(R.id.v_drag) View v_drag;
    @Bind(R.id.v_unlock) View v_unlock;
    @Bind(R.id.iv_action) ImageView iv_action;
    @Bind(R.id.v_drag_notice_right) View v_drag_notice_right;
    @Bind(R.id.v_drag_notice_left) View v_drag_notice_left;

    private final ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Placeholder pages used when there are no ads; their count becomes the page count in that
     * case.
     */
    private final int[] imageResIds = {R.drawable.bg_y3_322,
            R.drawable.bg_y3_323,
            R.drawable.bg_y3_324,
            R.drawable.bg_y3_325};

    /**
     * Package-visible and set in setupTimeViews before the time-tick receiver is registered.
     */
    SimpleDateFormat timeFormat, dateFormat;
    String[] weekDays;

    /**
     * downX/downY are the raw screen coordinates of the last ACTION_DOWN. dragStartX is the
     * handle's translation at that moment, so each move continues from wherever the handle already
     * sat.
     */
    private float downX, downY, dragStartX;
    /**
     * placeholderShown is set the first time placeholders load and is never cleared in this class,
     * so later empty lists leave the pages untouched.
     */
    private boolean dragging, placeholderShown;
    /**
     * Both animators are kept so that a new touch or a reset can cancel a fade or slide-back that
     * is still running.
     */
    private Animator slideBackAnimator, resetAnimator;

    /** 当前展示的图片数据 */
    List<LockAd> adList;

    /**
     * Each page view carries its background blur layer, an ImageView inside vg_blur, as its tag;
     * index i here is page i of the pager.
     */
    private List<View> pageViews = new ArrayList<View>();
    private SimpleOnPageChangeListener pageSelectListener = new LockPageSelectedListener(this);

    /**
     * The notices appear only while the handle is pressed and lies strictly between the left and
     * right notice views without overlapping either; every other case hides both.
     */
    private void updateDragNotice() {
        int visibility = (v_drag.isPressed()
                && v_drag.getX() + v_drag.getWidth() < v_drag_notice_right.getX()
                && v_drag.getX() > v_drag_notice_left.getX() + v_drag_notice_left.getWidth())
                ? View.VISIBLE : View.INVISIBLE;

        v_drag_notice_left.setVisibility(visibility);
        v_drag_notice_right.setVisibility(visibility);
    }

    /**
     * With 4 pages at position 0, the top arrow is gone and the bottom arrow is visible; at
     * position 3 it is the reverse. With no pages, both are gone.
     */
    void updateMoreArrows(int position) {
        v_top_more.setVisibility(!pageViews.isEmpty() && position != 0 ? View.VISIBLE : View.GONE);
        v_bottom_more.setVisibility(
                pageViews.isEmpty() || position == pageViews.size() - 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Ads recorded as viewed but not yet reported; recordAdView flushes the list once it reaches
     * five.
     */
    private final List<LockAd> recordedAds = new ArrayList<>();
    private LockAdDao lockAdDao;

    /**
     * Looks up the ad picture in the image loader's disk cache. On a miss it starts a background
     * job for that URL, with its errors dropped, but the returned value only reflects whether the
     * file existed at the time of this call.
     */
    Boolean isAdCached(LockAd lockAd) {
        String url = lockAd.getAd_picture();
        File file = imageLoader.getDiskCache().get(url);

        boolean exist = file.exists();
        if (!exist) Observable.create(LockTaggedErrorAction.create(this, url))
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(Observable.empty())
                .subscribe();

        return exist;
    }

    private void loadAds() {
        // The stream is filtered with this activity, gathered into one list, run on an io thread
        // and delivered on the main thread to a success or an error handler.
        Observable.create(LockDoneAction.instance())
                .flatMap(LockFlattenFunction.instance())
                .filter(LockAdFunction.create(this))
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LockListAction.create(this), LockThrowableAction.create(this));
    }

    /**
     * Emits the whole stored list in one call, then completes. The order comes from the weight,
     * then the look count.
     */
    static void queryLockAds(Subscriber subscriber) {
        // Both orders are ascending, so the lowest weight comes first and ties on weight go to the
        // smaller look count; the read uses the readable DAO.
        subscriber.onNext(DaoHolder.readableDao.newSession().getLockAdDao().queryBuilder()
                .orderAsc(LockAdDao.Properties.adWeight)
                .orderAsc(LockAdDao.Properties.adLookCount)
                .list());
        subscriber.onCompleted();
    }

    void recordAdView(int position, Subscriber emitter) {
        // Example: an ad with look count 1 drops to 0, its weight becomes 0, and the row is saved.
        // If every ad in the list now has weight 0, all weights and look counts are restored from
        // their copies and saved again.
        LockAd lockAd = adList.get(position);
        recordedAds.add(lockAd);
        // Every fifth recorded view sends the batch and empties the list; the same ad can appear
        // more than once in a batch.
        if (recordedAds.size() >= 5) {
            ApiClient.reportAdShow(recordedAds);
            recordedAds.clear();
        }
        lockAd.setAd_look_count(lockAd.getAd_look_count() - 1);
        if (lockAd.getAd_look_count() <= 0) {
            lockAd.setAd_weight(0);
        }

        // Created once, on first use, from the writable DAO, and reused for every later update.
        if (lockAdDao == null) lockAdDao = DaoHolder.writableDao.newSession().getLockAdDao();

        lockAdDao.update(lockAd);

        // 更新本地数据库并重置解锁广告
        if (lockAd.getAd_weight() == 0) {
            // Reached only when this ad has just hit weight 0, so the scan over the whole list
            // runs only then.
            boolean resetAll = true;
            for (LockAd ad : adList) {
                if (ad.getAd_weight() != 0) {
                    resetAll = false;
                    break;
                }
            }

            if (resetAll) {
                for (LockAd ad : adList) {
                    ad.setAd_weight(ad.getAd_weight_copy());
                    ad.setAd_look_count(ad.getAd_lock_count_copy());
                    lockAdDao.update(ad);
                }
            }
        }
    }

    void preloadAdsAround(int position) {
        // Skipped for an empty list; any error in the background job is swallowed.
        if (!adList.isEmpty()) Observable.create(LockIndexedAction.create(this, position))
                .onErrorResumeNext(Observable.empty())
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * The page's own iv_blur and the background layer stored in its tag are both filled when the
     * decode finishes. bindUntilDestroy stops delivery once the activity is destroyed.
     */
    private void loadPageImage(int index, String url) {
        View pageV = pageViews.get(index);
        ImageView blurV = (ImageView) pageV.findViewById(R.id.iv_blur);
        ImageView originalV = (ImageView) pageV.getTag();

        Observable.create(LockTaggedAction.create(this, url))
                .compose(bindUntilDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LockBitmapsAction.create(this, blurV, originalV), LockErrorHandler.create(this));
    }

    void decodeBlurBitmaps(String source, Subscriber subscriber) {
        Bitmap bitmap;
        // 占位页传入的是资源 id，广告页传入的是图片地址
        try {
            // Placeholder sources are numeric resource ids. A URL fails to parse and falls through
            // to a synchronous image load.
            bitmap = BitmapFactory.decodeResource(getResources(), Integer.parseInt(source));
        } catch (Exception ex) {
            bitmap = imageLoader.loadImageSync(source, ImageOptions.defaultOptions);
        }
        // A failed decode emits null rather than an error, so the subscriber must handle a null
        // array.
        if (bitmap == null) {
            subscriber.onNext(null);
        } else {
            jp.wasabeef.blurry.internal.BlurFactor blurFactor = new jp.wasabeef.blurry.internal.BlurFactor();
            blurFactor.color = Color.parseColor("#11000000");
            // The blur works at a quarter of the size: a 1080×1920 image is blurred at 270×480,
            // with a dark tint and sampling 80.
            blurFactor.width = bitmap.getWidth() / 4;
            blurFactor.height = bitmap.getHeight() / 4;
            blurFactor.sampling = 80;
            subscriber.onNext(new Bitmap[]{bitmap, jp.wasabeef.blurry.internal.Blur.of(MZApplication.context, bitmap, blurFactor)});
        }
        subscriber.onCompleted();
    }

    /**
     * bitmaps[0] is the sharp image and goes, rounded, into the page's iv_blur; bitmaps[1] is the
     * blurred copy and goes into the background layer. The old bitmaps are recycled first, and the
     * sharp one is kept in the tag so the next call can recycle it.
     */
    final void applyBlurImages(ImageView bv, ImageView ov, Bitmap[] bitmaps) {
        BitmapRecycler.recycle((Bitmap) bv.getTag());
        BitmapRecycler.recycle(ov);
        BitmapRecycler.recycleAll();

        new RoundedBitmapDisplayer(getResources().getDimensionPixelOffset(
                R.dimen.margin_28)).display(bitmaps[0], new ImageViewAware(bv), null);

        bv.setTag(bitmaps[0]);
        ov.setImageBitmap(bitmaps[1]);
    }

    void setAds(List ads) {
        adList = ads;

        boolean empty = adList.isEmpty();
        // 没有广告时，占位图只加载一次
        boolean canContinue = !empty || !placeholderShown;

        if (canContinue) {
            int dataSize = empty ? imageResIds.length : adList.size();
            int pageSize = pageViews.size();

            // Example: 6 pages with 4 items removes pages 5 and then 4 from the end, detaching
            // each page's background layer and recycling its bitmaps.
            if (pageSize > dataSize) {
                for (int i = pageSize - 1; i > dataSize - 1; i--) {
                    View pageV = pageViews.remove(i);
                    vg_blur.removeView((View) pageV.getTag());

                    BitmapRecycler.recycle((Bitmap) pageV.findViewById(R.id.iv_blur).getTag());
                    BitmapRecycler.recycle((ImageView) pageV.getTag());
                    BitmapRecycler.recycleAll();
                }
            } else if (pageSize < dataSize) {
                // Each new page gets a fresh background layer, linked through the page's tag.
                for (int i = 0; i < dataSize - pageSize; i++) {
                    View pageV = LayoutInflater.from(this).inflate(R.layout.layout_lock_page, null);
                    StatusBarUtils.setTranslucentStatus(this, pageV);
                    pageViews.add(pageV);
                    ImageView blurLayerV = (ImageView) LayoutInflater.from(this).inflate(R.layout.layout_lock_blur_page, null);
                    // Inserting at index 0 puts each new layer beneath the existing ones in
                    // vg_blur.
                    vg_blur.addView(blurLayerV, 0);
                    pageV.setTag(blurLayerV);
                }
            }

            logger.info("数据量：" + dataSize + ",图片数量:" + pageViews.size() + ",模糊数量："
                    + vg_blur.getChildCount());

            if (empty) {
                placeholderShown = true;
                for (int i = 0; i < imageResIds.length; i++) {
                    loadPageImage(i, String.valueOf(imageResIds[i]));
                }
            } else {
                for (int i = 0; i < adList.size(); i++) {
                    loadPageImage(i, adList.get(i).getAd_picture());
                }
            }

            // A new adapter does not fire a selection for page 0, so the listener, the arrows and
            // preloading are run by hand for the first page.
            vp.setAdapter(new ViewPagerAdapter(pageViews));
            pageSelectListener.onPageSelected(0);
            updateMoreArrows(0);
            preloadAdsAround(0);
            // Removing before adding keeps repeated setAds calls from registering the listener
            // twice.
            vp.removeOnPageChangeListener(pageSelectListener);
            vp.addOnPageChangeListener(pageSelectListener);
        }
    }

    void releaseBlurCache(String url, Subscriber emitter) {
        BitmapRecycler.recycle(imageLoader.loadImageSync(url));
    }

    void logBlurError(Throwable e) {
        logger.info("模糊图片时，加载原图失败");
    }

    /**
     * translationX of -width×position cancels the pager's horizontal slide. A page at or left of
     * centre instead moves up by height×position, and its background layer fades: at position
     * -0.25 the alpha is 0.75. Pages to the right stay in place at full alpha.
     */
    static void applyPageOffset(View page, float position) {
        View appAnimationV = (View) page.getTag();
        page.setTranslationX(-page.getWidth() * position);
        if (position <= 0f) {
            appAnimationV.setAlpha(1f + position);
            page.setTranslationY(page.getHeight() * position);
        } else {
            appAnimationV.setAlpha(1f);
            page.setTranslationY(0f);
        }
    }

    boolean touchEnabled = true;

    boolean onDragTouch(View v, MotionEvent event) {
        // While touch is disabled the event is left unhandled.
        if (!touchEnabled) return false;

        boolean eventHandled = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();

                // A drag starts only if the press lands within the handle's bounds.
                if (isDragHit()) {
                    eventHandled = true;
                    dragging = true;
                    dragStartX = v_drag.getTranslationX();
                    v_drag.setPressed(true);
                    v_unlock.setPressed(true);
                    iv_action.setPressed(true);

                    cancelSlideBack();
                    updateDragNotice();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                // The assignment reports the event as handled exactly when a drag is in progress.
                if (eventHandled = dragging) {
                    // A selected unlock target takes precedence over a selected action icon; if
                    // neither is selected, the handle slides back.
                    if (v_unlock.isSelected()) {
                        v_drag.setVisibility(View.INVISIBLE);
                        purchaseUnlock();
                        moveTaskToBack(false);
                    } else if (iv_action.isSelected()) {
                        v_drag.setVisibility(View.INVISIBLE);
                        openAdOrHome();
                    } else {
                        v_unlock.setPressed(false);
                        iv_action.setPressed(false);
                        resetDrag();
                    }
                    dragging = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (eventHandled = dragging) {
                    // Example: dragStartX 0, downX 300, current rawX 420 gives an offset of 120,
                    // applied only if the handle stays between the two targets.
                    float offset = dragStartX + event.getRawX() - downX;
                    if (isDragWithinBounds(offset)) v_drag.setTranslationX(offset);

                    updateDragNotice();

                    // The unlock test runs first, so it wins when both overlap. Selecting a target
                    // fades the handle out once; leaving both targets deselects them and fades it
                    // back in.
                    if (isOverUnlock()) {
                        if (!v_unlock.isSelected()) {
                            v_unlock.setSelected(true);
                            animateDragAlpha(false);
                        }
                    } else if (isOverAction()) {
                        if (!iv_action.isSelected()) {
                            iv_action.setSelected(true);
                            animateDragAlpha(false);
                        }
                    } else if (v_unlock.isSelected() || iv_action.isSelected()) {
                        v_unlock.setSelected(false);
                        iv_action.setSelected(false);
                        v_unlock.setPressed(true);
                        iv_action.setPressed(true);
                        animateDragAlpha(true);
                    }
                }
                break;
        }
        return eventHandled;
    }

    private void requestUnlockPriceAds() {
        ApiClient.pullLockAds();
    }

    private void requestUnlockPrice() {
        tv_unlock_price.setText("");
        // The price field is cleared first. When no positive price is stored, a request with a
        // null price is sent; a stored positive price is shown instead.
        if (ApiClient.isUnlockDue()) {
            String price = ApiClient.getUnMy();
            if (TextUtils.isEmpty(price) || Double.valueOf(price) <= 0) {
                ApiClient.getUnlockAd(null).compose(bindUntilDestroy()).onErrorResumeNext(Observable.empty()).subscribe();
            } else {
                tv_unlock_price.setText(price);
            }
        }
    }

    private void purchaseUnlock() {
        // Proceeds only if a price is shown, and then sends the stored price.
        if (!TextUtils.isEmpty(tv_unlock_price.getText())) {
            Observable ob = ApiClient.getUnlockAd(ApiClient.getUnMy());
            if (ob != null) ob.compose(bindUntilDestroy())
                    .subscribe(LockUnlockAction.create(this), LockErrorAction.create(this));
        }
    }

    private void openAdOrHome() {
        if (adList != null && !adList.isEmpty()) {
            LockAd lockAd = adList.get(vp.getCurrentItem());
            ApiClient.reportAdLeft(lockAd);

            Task task = new Task();
            task.setAd_id(String.valueOf(lockAd.getAd_id()));
            task.setAd_type(lockAd.getAd_type());
            // Ads with charge type 4 become tasks with status 1; every other type gets status 2.
            task.setStatus(lockAd.getCharge_type() == 4 ? 1 : 2);
            task.setAd_url(lockAd.getAd_url());
            task.setIcon(lockAd.getIcon());
            task.setTitle(lockAd.getTitle());
            task.setDesc(lockAd.getDesc());
            TaskUtils.openTask(this, task);
        } else {
            // With no ads, it opens the launcher entry activity and sends the lock screen task to
            // the back.
            Intent home = new Intent(this, SplashActivity.class);
            home.setAction(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_LAUNCHER);
            startActivity(home);

            moveTaskToBack(false);
        }
    }

    void handleUnlockResult(UnlockModel model) {
        if (!model.isResponseOK()) showMessage(model.getErrmsg());
    }

    void logImageLoadError(Throwable e) {
        logger.error("加载图片数据的时候发生错误", e);
    }

    /**
     * Attached to each slide-back animation started in resetDrag.
     */
    private AnimationEndListener slideBackListener = new LockAnimationListener(this);

    private boolean isOverAction() {
        return v_drag.getX() <= iv_action.getX() + iv_action.getWidth();
    }

    private boolean isOverUnlock() {
        return v_drag.getX() + v_drag.getWidth() >= v_unlock.getX();
    }

    private boolean isDragHit() {
        // downX/downY are raw screen coordinates, compared here with the handle's position from
        // getX/getY.
        float left = v_drag.getX(), top = v_drag.getY();
        int width = v_drag.getWidth(), height = v_drag.getHeight();
        return downX >= left && downX <= left + width && downY >= top && downY <= top + height;
    }

    private void animateDragAlpha(boolean in) {
        resetAnimator = ObjectAnimator.ofFloat(v_drag, "alpha", in ? 1f : 0f)
                .setDuration(300L);
        resetAnimator.start();
    }

    private void cancelSlideBack() {
        if (slideBackAnimator != null) {
            slideBackAnimator.cancel();
            slideBackAnimator = null;
        }
    }

    /**
     * The handle's left edge after the offset must lie between the action icon's left edge and the
     * unlock target's left edge.
     */
    private boolean isDragWithinBounds(float offset) {
        float dragX = v_drag.getLeft() + offset;
        return dragX >= iv_action.getX() && dragX <= v_unlock.getX();
    }

    private void resetDrag() {
        // A handle already at rest resets at once; otherwise it animates back over 300 ms.
        if (v_drag.getTranslationX() == 0) {
            resetDragState();
        } else {
            slideBackAnimator = ObjectAnimator.ofFloat(v_drag, "translationX", 0f)
                    .setDuration(300L);
            slideBackAnimator.addListener(slideBackListener);
            slideBackAnimator.start();
        }
    }

    /**
     * Restores the handle and both targets to their idle state, after stopping both animators so
     * that neither can undo this reset.
     */
    final void resetDragState() {
        cancelSlideBack();
        if (resetAnimator != null) resetAnimator.cancel();

        v_drag.setVisibility(View.VISIBLE);
        v_drag.setTranslationX(0f);
        v_drag.setAlpha(1f);
        v_drag.setPressed(false);
        v_unlock.setSelected(false);
        v_unlock.setPressed(false);
        iv_action.setSelected(false);
        iv_action.setPressed(false);

        updateDragNotice();
    }

    /**
     * Registered in setupTimeViews and unregistered in onDestroy.
     */
    private BroadcastReceiver timeTickReceiver = new LockTimeReceiver(this);

    private void setupListeners() {
        vp.addOnPageChangeListener(new LockScrollStateListener(this));
        vp.setOnTouchListener(LockTouchListener.create(this));
    }

    void showLoadErrorToast(Throwable e) {
        showToast(R.string.message_load_lockscreen_error_retry);
    }

    private void setupPager() {
        StatusBarUtils.setTranslucentStatus(this, vg_tb_more);
        v_top_more.setVisibility(View.GONE);
        v_bottom_more.setVisibility(View.GONE);
        vp.setPageTransformer(true, LockPageTransformer.instance());
        vp.addOnPageChangeListener(new LockPageListener(this));
    }

    private void setupTimeViews() {
        StatusBarUtils.setTranslucentStatus(this, vg_time);

        timeFormat = new SimpleDateFormat(getString(R.string.lock_screen_time_format));
        dateFormat = new SimpleDateFormat(getString(R.string.lock_screen_date_format));
        weekDays = getResources().getStringArray(R.array.week_days);

        registerReceiver(timeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
    }

    @Override
    protected void onActivityReady(Bundle savedInstanceState) {
        // Lets this window be shown in place of the keyguard.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        setupTimeViews();
        setupListeners();
        setupPager();
        // Loading runs last, after the pager and listeners are set up.
        loadAds();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lockscreen;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in setupTimeViews; onActivityReady must have run for this
        // call to succeed.
        unregisterReceiver(timeTickReceiver);
        releaseImages();
        super.onDestroy();
    }

    private void releaseImages() {
        // Views are detached before their bitmaps are recycled, and the page list is emptied
        // afterwards.
        vp.removeAllViews();
        vg_blur.removeAllViews();

        for (int i = 0; i < pageViews.size(); i++) {
            View pageV = pageViews.get(i);
            BitmapRecycler.recycle((Bitmap) pageV.findViewById(R.id.iv_blur).getTag());
            BitmapRecycler.recycle((ImageView) pageV.getTag());
        }

        pageViews.clear();
        BitmapRecycler.recycleAll();
    }

    @Override
    public void dismissProgress() {
        // Brings the handle back after an action that hid it.
        resetDragState();
        super.dismissProgress();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent reloads the stored ads into the existing pages.
        loadAds();
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestUnlockPrice();
        requestUnlockPriceAds();
        // Calling the receiver directly, with a null context and intent, updates the clock now
        // instead of at the next once-a-minute ACTION_TIME_TICK broadcast.
        timeTickReceiver.onReceive(null, null);
        resetDragState();
    }
}
