/*
 * Lists the user's box keys in a RecyclerView. The adapter is created in initViews and the
 * presenter in initData. onResume reloads the list every time the screen comes back to the front,
 * so it relies on initData having created the presenter before the first onResume. The presenter
 * answers through showBoxList, which hands the response to the adapter, or showError, which shows
 * a toast.
 */
package com.evtafen.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;
import com.evtafen.bean.BoxKeyBean;
import com.evtafen.callback.BoxKeyCallback;
import com.evtafen.presenter.BoxKeyPresenter;
import com.evtafen.ui.adapter.BoxAdapter;
import com.evtafen.util.ToastUtils;

public class BoxActivity extends BaseActivity implements BoxKeyCallback {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_box)
    RecyclerView mRecyclerView;

    private BoxKeyPresenter presenter;
    private BoxAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_box;
    }

    @Override
    protected void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BoxAdapter(mContext);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        mTvTitle.setText("宝箱活动");
        showLoadingDialog();
        presenter = new BoxKeyPresenter(this);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here instead of only in initData keeps the list current after returning from
        // another screen.
        showLoadingDialog();
        presenter.loadBoxKey();
    }

    @Override
    public void showBoxList(BoxKeyBean boxKeyBean) {
        dismissLoadingDialog();
        // The whole response goes to the adapter, which takes care of its contents.
        adapter.setData(boxKeyBean);
    }

    @Override
    public void showError(String msg) {
        dismissLoadingDialog();
        ToastUtils.showShortToast(mContext, msg);
    }

    /**
     * The binding also routes iv_right here, but only ll_back has a case, so taps on the right
     * icon do nothing.
     */
    @OnClick
    void click(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
