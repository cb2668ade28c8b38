/*
 * Shows a swipeable, looping banner of views and advances it on a timer. setItems (or setUrls)
 * builds the page list with a copy of the last item in front and a copy of the first item at the
 * end, then starts on page 1. A Timer created in initScroller, and again on re-attach, runs
 * BannerTimerTask every 3 s. scrollToNext moves one page only while the playing flag is set, and
 * window visibility and item loading switch that flag. Each page's tag holds its logical index, so
 * getCurrentPosition reports that index rather than the adapter slot.
 */
package com.valvora.android.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.valvora.android.adapter.ViewPagerAdapter;
import com.valvora.android.util.ImageOptions;

public class BannerViewPager extends ViewPager {
	private final int autoScrollDelay=1500;
	private final int autoScrollInterval=3000;
	
	private ImageLoader imageLoader=ImageLoader.getInstance();
	
	private ViewPager.OnPageChangeListener pageChangeListener=new BannerPageChangeListener(this);
	Runnable autoScrollTask;
    OnBannerItemClickListener bannerClickListener;
    
	/**
	 * Gate for scrollToNext: startAutoScroll sets it and stopAutoScroll clears it.
	 */
	private boolean playing = false;
	
	private View.OnClickListener itemClickListener=new BannerClickListener(this);
	private ViewPager.OnPageChangeListener singlePageListener;
	private Timer timer;
	public BannerViewPager(Context paramContext)
	{
        super(paramContext);
        autoScrollTask=BannerPlayTask.create(this);
        initScroller();
    }
	
	public BannerViewPager(Context paramContext, AttributeSet paramAttributeSet)
	{
      super(paramContext, paramAttributeSet);
      autoScrollTask=BannerPauseTask.create(this);
      initScroller();
    }
	
	/**
	 * Parses the tag's string form as an int. This fits the Integer tags set by createItemView,
	 * but throws for a view with no tag or a non-numeric tag.
	 */
	final int getTagPosition(View view) {
		return Integer.valueOf(view.getTag().toString()).intValue();
	}
	
	/**
	 * Returns a new ImageView and has the image loader fill it with the URL at paramInt, using
	 * stretched options.
	 */
	View createImageView(List<String> paramList,int paramInt)
	{
	  ImageView localImageView = new ImageView(getContext());
	  this.imageLoader.displayImage((String)paramList.get(paramInt),localImageView,ImageOptions.exactlyStretchedOptions);
	  return localImageView;
	}

	/**
	 * Each page, wrap copies included, is built here, so a copy carries the index of the item it
	 * mirrors and shares the one click listener.
	 */
	private View createItemView(int paramInt,BannerViewProvider paramBannerIAdapter)
	{
	  View localView = paramBannerIAdapter.getView(paramInt);
	  localView.setTag(Integer.valueOf(paramInt));
	  localView.setOnClickListener(this.itemClickListener);
	  return localView;
	}
	
	/**
	 * Replaces ViewPager's private mScroller by reflection. If that fails, the exception is
	 * ignored and the default scroller stays.
	 */
	private void initScroller()
	{
	  try
	  {
	    Field localField = ViewPager.class.getDeclaredField("mScroller");
	    localField.setAccessible(true);
	    localField.set(this, new BannerScroller(this,getContext()));
	  }
	  catch (Exception localException)
	  {
		  
	  }
	  addOnPageChangeListener(this.pageChangeListener);
	  // A new Timer is created for each call. It runs its task first after 3 s and then every 3 s,
	  // until the view is detached.
	  timer = new Timer();
	  timer.schedule(new BannerTimerTask(this), 3000L, 3000L);
	}

	@Override
	protected void onAttachedToWindow() {
	  super.onAttachedToWindow();
	  // A view attached again after a detach gets a new Timer.
	  if (timer == null) {
	    timer = new Timer();
	    timer.schedule(new BannerTimerTask(this), 3000L, 3000L);
	  }
	}

	@Override
	protected void onDetachedFromWindow() {
	  // A cancelled Timer cannot be scheduled again, so it is dropped here and onAttachedToWindow
	  // starts a fresh one.
	  timer.cancel();
	  timer = null;
	  super.onDetachedFromWindow();
	}
	
	
	
	final void startAutoScroll()
	{
	  this.playing = true;
	}
	
	public final void stopAutoScroll() {
		this.playing = false;
	}
	
	/**
	 * Does nothing while paused; otherwise it moves one slot forward with animation.
	 */
	final void scrollToNext() {
		if (isPlaying()) {
			setCurrentItem(getCurrentItem() + 1, true);
		}
	}

	public void removeSinglePageListener() {
		if (this.singlePageListener != null) {
			removeOnPageChangeListener(this.singlePageListener);
			this.singlePageListener = null;
		}
	}
	
	public void setItems(int count, BannerViewProvider provider) {
		// A count of zero or less, or a null provider, leaves the current adapter untouched.
		if ((count > 0) && (provider != null)) {
			stopAutoScroll();
			List<View> adapterViews = new ArrayList<View>();
			if (count == 1) {
				adapterViews.add(createItemView(0, provider));
			} else {
				// Example, count 3: i=0 gives [0, 0'], i=1 gives [0, 1, 0'], i=2 gives [0, 1, 2,
				// 0'] and then [2', 0, 1, 2, 0']. That is count + 2 pages, with the real items in
				// slots 1..count.
				for (int i = 0; i < count; i++) {
					adapterViews.add(i, createItemView(i, provider));
					if (i == 0) {
						adapterViews.add(createItemView(i, provider));
					} else if (i == count - 1) {
						adapterViews.add(0, createItemView(i, provider));
					}
				}
			}

			setAdapter(new ViewPagerAdapter(adapterViews));
			// Keeps every page, copies included, alive.
			setOffscreenPageLimit(adapterViews.size());
			if (count > 1) {
				// Slot 1 holds the real first item, because slot 0 is the copy of the last.
				setCurrentItem(1, false);
				startAutoScroll();
			}
		}
	}

	public boolean isPlaying() {
		return this.playing;
	}

	/**
	 * Returns the logical index 0..count-1, so both wrap copies map to their source item. The cast
	 * expects the adapter set by setItems.
	 */
	public int getCurrentPosition() {
		View currentItem = ((ViewPagerAdapter) getAdapter())
				.getView(getCurrentItem());
		return getTagPosition(currentItem);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Measures each child with unbounded height, then fixes the pager to exactly the tallest
		// child's height. With no children the height is 0.
		int maxHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View childAt = getChildAt(i);
			childAt.measure(widthMeasureSpec,
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			int measuredHeight = childAt.getMeasuredHeight();
			if (measuredHeight > maxHeight) {
				maxHeight = measuredHeight;
			}
		}
		super.onMeasure(widthMeasureSpec,
				View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.EXACTLY));
	}

	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		if (visibility == View.VISIBLE) {
			startAutoScroll();
		} else {
			stopAutoScroll();
		}
		super.onWindowVisibilityChanged(visibility);
	}

	/**
	 * 设置Banner点击enter
	 */
	public void setOnBannerClickListener(OnBannerItemClickListener listener) {
		bannerClickListener = listener;
	}

	public void setSinglePageListener(
			ViewPager.OnPageChangeListener listener) {
		if (this.singlePageListener != null) {
			removeOnPageChangeListener(this.singlePageListener);
		}
		this.singlePageListener = listener;
		addOnPageChangeListener(this.singlePageListener);
	}

	public void setUrls(List<String> urls) {
		// A null or empty list is ignored; otherwise BannerViewFactory supplies one page per URL.
		if ((urls != null) && (!urls.isEmpty()))
			setItems(urls.size(), BannerViewFactory.create(this, urls));
	}
}
