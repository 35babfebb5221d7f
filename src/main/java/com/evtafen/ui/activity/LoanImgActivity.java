/*
 * Shows a loan's related images in a two-column grid. initViews sets up the RecyclerView with a
 * GridLayoutManager and a LoanImgAdapter. initData shows a loading dialog and asks
 * LoanImgPresenter for the images of the "loan_id" extra, 0 when absent. The callback showLoanImg
 * dismisses the dialog and either fills the adapter or shows an empty-state layout; the adapter
 * must already exist when the callback arrives.
 */
package com.evtafen.ui.activity;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;
import com.evtafen.bean.LoanImgBean;
import com.evtafen.callback.LoanImgCallback;
import com.evtafen.presenter.LoanImgPresenter;
import com.evtafen.ui.adapter.LoanImgAdapter;
import com.evtafen.util.Logger;

import java.util.List;

/**
 * 描述：借贷图片
 */
public class LoanImgActivity extends BaseActivity implements LoanImgCallback {

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.rv_loan_img)
    RecyclerView mRecyclerView;

    @BindView(R.id.ll_loan_img_empty)
    LinearLayout mLlEmpty;

    /**
     * Created once in initViews and filled by showLoanImg.
     */
    private LoanImgAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loan_img;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("相关资料图片");

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Two columns, so an item takes half the grid width.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new LoanImgAdapter(this);
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    protected void initData() {
        int loanId = getIntent().getIntExtra("loan_id", 0);
        Logger.info("LoanImgActivity", loanId + "");
        showLoadingDialog();
        new LoanImgPresenter(this, this).loadLoanImages(loanId);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void showLoanImg(LoanImgBean loanImg) {
        dismissLoadingDialog();
        List<LoanImgBean.DataBean> data = loanImg.getData();
        // An empty list hides the grid and shows mLlEmpty. The list itself must not be null,
        // because size() is called on it.
        if (data.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            mLlEmpty.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mLlEmpty.setVisibility(View.GONE);
            adapter.setItems(data);
        }
    }

    /**
     * Only ll_back is bound, so the method finishes without checking the id.
     */
    @OnClick(R.id.ll_back)
    void click(View view) {
        finish();
    }
}
