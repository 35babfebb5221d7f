/*
 * Shows referral totals and a paged list of invite records. initViews builds RecommendPresenter
 * and a pull-to-refresh list, then calls refresh(). The list's listener loads page 1 on refresh
 * and the next page on load more. showRecommend and showError share currentPage with that listener
 * to decide whether a response replaces or extends the list, and which spinner to stop.
 * totalPages, taken from each response, caps load more.
 */
package com.evtafen.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;
import com.evtafen.bean.RecommendBean;
import com.evtafen.callback.RecommendCallback;
import com.evtafen.presenter.RecommendPresenter;
import com.evtafen.ui.adapter.RecommendAwardAdapter;
import com.evtafen.ui.widget.xrecyclerview.XRecyclerView;
import com.evtafen.util.MoneyUtils;
import com.evtafen.util.ToastUtils;

public class RecommendAwardActivity extends BaseActivity implements RecommendCallback {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_recommend_award_total)
    TextView mTvTotal;
    @BindView(R.id.tv_recommend_award_money)
    TextView mTvMoney;
    @BindView(R.id.xrv_refresh)
    XRecyclerView mRecyclerView;
    @BindView(R.id.ll_recommend_award_empty)
    LinearLayout mLlEmpty;
    private RecommendAwardAdapter adapter;
    private RecommendPresenter presenter;
    /**
     * One-based page number of the latest request; the listener sets it before calling the
     * presenter, and showError rolls it back after a failed load more.
     */
    private int currentPage = 1;
    /**
     * Zero until the first response arrives, so a load more before then counts as past the end.
     */
    private int totalPages;

    @OnClick({R.id.ll_back, R.id.iv_right})
    void click(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_right:
                startActivity(new Intent(this, RecommendAwardHelpActivity.class));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_award;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("推荐有奖");
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.mipmap.help);
        // The presenter must exist before refresh() is called below, because the loading listener
        // calls it.
        presenter = new RecommendPresenter(this, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setRefreshProgressStyle(18);
        mRecyclerView.setLoadingMoreProgressStyle(18);
        adapter = new RecommendAwardAdapter(this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                presenter.loadRecommend(currentPage);
            }

            @Override
            public void onLoadMore() {
                currentPage++;
                // Example: with totalPages 3 and page 3 loaded, the increment gives 4, so no
                // request is sent and the list is marked as having no more.
                if (currentPage > totalPages) {
                    if (mRecyclerView != null) {
                        mRecyclerView.setNoMore(true);
                    }
                } else {
                    presenter.loadRecommend(currentPage);
                }
            }
        });
        mRecyclerView.refresh();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void showRecommend(RecommendBean recommendBean) {
        RecommendBean.DataBeanX data = recommendBean.getData();
        // 总页数
        totalPages = data.getTotal_invite_record().getLast_page();
        mTvTotal.setText(data.getTotal_invite_count());
        mTvMoney.setText(MoneyUtils.formatMoney(data.getTotal_ok_invite_money()));
        // An empty page leaves the adapter untouched, and after half a second it swaps the list
        // for the empty layout. The delayed runnables null-check their views because unbind() may
        // have cleared those fields by the time they run.
        if (data.getTotal_invite_record().getData().size() == 0) {
            mTvTitle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mLlEmpty != null) {
                        mLlEmpty.setVisibility(View.VISIBLE);
                    }
                    if (mRecyclerView != null) {
                        mRecyclerView.setVisibility(View.GONE);
                    }
                }
            }, 500);
        } else {
            mTvTitle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mLlEmpty != null) {
                        mLlEmpty.setVisibility(View.GONE);
                    }
                    if (mRecyclerView != null) {
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }
                }
            }, 500);
            // Page 1 replaces the list contents and later pages append; the same currentPage check
            // below then picks which spinner to stop.
            if (currentPage == 1) {
                adapter.setItems(data.getTotal_invite_record().getData());
            } else {
                adapter.appendItems(data.getTotal_invite_record().getData());
            }
        }
        if (currentPage == 1) {
            mRecyclerView.refreshComplete();
        } else {
            mRecyclerView.loadMoreComplete();
        }
    }

    @Override
    public void showError(String error) {
        ToastUtils.showShortToast(this, error);
        // The spinner ends, and the failed page is asked for again by the next pull.
        if (currentPage == 1) {
            mRecyclerView.refreshComplete();
        } else {
            currentPage--;
            mRecyclerView.loadMoreComplete();
        }
    }
}
