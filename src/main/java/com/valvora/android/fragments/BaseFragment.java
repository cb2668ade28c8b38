/*
 * Abstract base for the app's fragments. onCreateView inflates the subclass's layout, then
 * onViewCreated pads the status bar area, binds annotated views and only then calls initViews, so
 * subclasses can use bound fields there. The message and loading helpers forward to the host
 * activity, and bindUntilDestroy ties Rx streams to this fragment's lifecycle.
 */
package com.valvora.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvora.android.R;
import com.valvora.android.activities.BaseActivity;
import com.valvora.android.util.StatusBarUtils;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.components.support.RxFragment;

public abstract class BaseFragment extends RxFragment {
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.v_back)
    View v_back;

    protected abstract int getLayoutId();

    protected abstract void initViews(View view, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment manager.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils.applyFragmentPadding(this, view.findViewById(R.id.v_statusbar));
        // Binding must come before initViews because subclasses read the bound fields in it.
        ButterKnife.bind(this, view);
        initViews(view, savedInstanceState);
    }

    /**
     * The host activity must be a BaseActivity, or this cast throws ClassCastException; the same
     * holds for the other helpers below.
     */
    public void showMessage(String msg) {
        ((BaseActivity) getActivity()).showMessage(msg);
    }

    public void showMessage(int msg) {
        ((BaseActivity) getActivity()).showToast(msg);
    }

    protected void showLoading() {
        ((BaseActivity) getActivity()).startLoading();
    }

    protected void hideLoading() {
        ((BaseActivity) getActivity()).dismissProgress();
    }

    public <T> rx.Observable.Transformer<T, T> bindUntilDestroy() {
        // Emissions stop once the fragment reaches DESTROY, so callbacks no longer touch views
        // after the fragment is gone.
        return bindUntilEvent(FragmentEvent.DESTROY);
    }

    /**
     * Besides setting the text, this hides the back view. Each step is skipped when the layout has
     * no matching view.
     */
    public void setTitle(int resId) {
        // title is already inflate, just modify
        if (tv_title != null) {
            tv_title.setText(resId);
        }
        if (v_back != null) {
            v_back.setVisibility(View.GONE);
        }
    }
}
