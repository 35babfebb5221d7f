/*
 * Lists the goods that points can be exchanged for in a RecyclerView and shows the user's points.
 * Both come through PointsPresenter, which reports back through the PointsCallback methods below.
 * initListeners attaches to the adapter made in initViews, so it needs initViews to have run
 * first. The goods list is loaded on every start, while the points are loaded only when a token is
 * saved. An exchange opens a dialog for the mobile number and submits it, and a successful
 * exchange refreshes the points.
 */
package com.evtafen.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;
import com.evtafen.bean.BaseBean;
import com.evtafen.bean.ExchangeGoodsListBean;
import com.evtafen.bean.ExchangeRecordBean;
import com.evtafen.bean.PointsBean;
import com.evtafen.callback.PointsCallback;
import com.evtafen.presenter.PointsPresenter;
import com.evtafen.ui.adapter.MallAdapter;
import com.evtafen.util.SharedPreferencesUtils;
import com.evtafen.util.ToastUtils;

import java.util.List;

/**
 * 积分商城: the user's points and the goods they can be exchanged for. An exchange asks for the
 * mobile number the goods go to; without a login it leads to LoginActivity first.
 */
public class MallActivity extends BaseActivity implements PointsCallback {

    /**
     * Request code for LoginActivity; onActivityResult reloads the points only for this code.
     */
    private static final int REQUEST_LOGIN = 1;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_mall_points)
    TextView mTvPoints;
    @BindView(R.id.rv_mall)
    RecyclerView mRecyclerView;

    /**
     * Created in initData; onActivityResult and the dialog button both use it, so it must exist
     * before either runs.
     */
    private PointsPresenter presenter;
    private MallAdapter adapter;
    /**
     * This is the same list that is handed to the adapter, so an adapter position indexes it
     * directly. It stays null until the goods list first arrives.
     */
    private List<ExchangeGoodsListBean.DataBean> goods;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("积分商城");
        adapter = new MallAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The activity is passed both as the context and as the callback that receives every
        // result.
        presenter = new PointsPresenter(this, this);
        // The loading dialog opened here is closed by either goods-list callback; the points
        // request never touches it.
        showLoadingDialog();
        presenter.loadExchangeGoodsList();
        if (isLoggedIn()) {
            presenter.loadPoints();
        }
    }

    @Override
    protected void initListeners() {
        adapter.setListener(new MallAdapter.ExchangeListener() {
            @Override
            public void onExchange(int pos) {
                if (isLoggedIn()) {
                    // pos comes from the adapter, whose items are goods, so pos 2 picks the third
                    // good shown.
                    askMobile(goods.get(pos));
                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    intent.putExtra("tag", "tag_mall");
                    startActivityForResult(intent, REQUEST_LOGIN);
                }
            }
        });
    }

    @OnClick({R.id.ll_back})
    void click(View view) {
        finish();
    }

    private boolean isLoggedIn() {
        // When no token is saved, the default empty string comes back, and isEmpty counts that as
        // logged out, as it does null.
        return !TextUtils.isEmpty((String) SharedPreferencesUtils.get(this, "token", ""));
    }

    private void askMobile(final ExchangeGoodsListBean.DataBean item) {
        final EditText etMobile = new EditText(this);
        // The phone input type brings up a dial-pad keyboard.
        etMobile.setInputType(InputType.TYPE_CLASS_PHONE);
        etMobile.setHint("请输入接收兑换的手机号");
        new AlertDialog.Builder(this)
                .setTitle("兑换" + item.getTitle())
                .setView(etMobile)
                .setNegativeButton("取消", null)
                .setPositiveButton("兑换", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showLoadingDialog();
                        // The number is trimmed but otherwise sent as typed, so an empty entry is
                        // sent empty. The answer arrives in onExchangeGoodsSuccess or
                        // onExchangeGoodsError, which close the loading dialog.
                        presenter.exchangeGoods(item.getId(), etMobile.getText().toString().trim());
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // LoginActivity sets no result, so the saved token tells whether the login succeeded.
        if (requestCode == REQUEST_LOGIN && isLoggedIn()) {
            presenter.loadPoints();
        }
    }

    @Override
    public void onExchangeGoodsListLoaded(ExchangeGoodsListBean info) {
        dismissLoadingDialog();
        // getData's list replaces goods and becomes the adapter's items, so the two stay in step.
        goods = info.getData();
        adapter.setItems(goods);
    }

    @Override
    public void onExchangeGoodsListError(String message) {
        dismissLoadingDialog();
        ToastUtils.showShortToast(this, message);
    }

    @Override
    public void onPointsLoaded(PointsBean info) {
        // The points view keeps whatever text it held until this runs, and that includes the whole
        // time the user is not logged in.
        mTvPoints.setText(String.valueOf(info.getData().getIntegral()));
    }

    @Override
    public void onPointsError(String message) {
        // Unlike the goods callbacks, this one has no loading dialog to close.
        ToastUtils.showShortToast(this, message);
    }

    @Override
    public void onExchangeGoodsSuccess(BaseBean info) {
        dismissLoadingDialog();
        ToastUtils.showShortToast(this, info.getMsg());
        // The exchange has spent points.
        presenter.loadPoints();
    }

    @Override
    public void onExchangeGoodsError(String message) {
        dismissLoadingDialog();
        ToastUtils.showShortToast(this, message);
    }

    /**
     * The mall asks for no exchange records and submits nothing else, so the four methods below
     * are never called.
     */
    @Override
    public void onExchangeRecordsLoaded(ExchangeRecordBean info) {
    }

    @Override
    public void onExchangeRecordsError(String message) {
    }

    @Override
    public void onExchangeSubmitted(BaseBean info) {
    }

    @Override
    public void onExchangeSubmitError(String message) {
    }
}
