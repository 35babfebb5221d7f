/*
 * Searches investments by keyword and lists the results page by page in a pull-to-refresh list. A
 * search from the icon or the keyboard action stores the trimmed keyword and asks the presenter
 * for page 1. The presenter answers through showResult or showError, and each of them ends the
 * loading dialog and the list's spinner. page, keyword and lastPage are shared by the search, the
 * refresh and load-more callbacks and the result handlers. Page 1 replaces the list, any later
 * page is appended, and load-more stops once page passes the last page the server reported.
 */
package com.evtafen.ui.activity;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;
import com.evtafen.bean.InvestmentInfoBean;
import com.evtafen.callback.InvestmentStatusCallback;
import com.evtafen.presenter.InvestmentDetailPresenter;
import com.evtafen.ui.adapter.InvestmentAdapter;
import com.evtafen.ui.widget.xrecyclerview.XRecyclerView;
import com.evtafen.util.ToastUtils;

import java.util.List;

public class SearchActivity extends BaseActivity implements TextView.OnEditorActionListener, InvestmentStatusCallback {

    @BindView(R.id.et_search_content)
    EditText mSearchContent;
    @BindView(R.id.refresh_search)
    XRecyclerView mRecyclerView;
    @BindView(R.id.ll_search_empty)
    LinearLayout mLlEmpty;

    /**
     * showResult and showError read this to choose between replace and append, so it must be set
     * before each request is sent.
     */
    private int page = 1;
    private String keyword = "";
    /**
     * Taken from the latest result; it is 0 until the first result arrives.
     */
    private int lastPage;

    private InvestmentAdapter adapter;
    private InvestmentDetailPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initViews() {
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setRefreshProgressStyle(18);
        mRecyclerView.setLoadingMoreProgressStyle(18);
        adapter = new InvestmentAdapter(this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh reuses the stored keyword, which stays empty until a search is started.
                page = 1;
                presenter.loadInvestmentDetail(page, keyword);
            }

            @Override
            public void onLoadMore() {
                // Example: with lastPage 3 and page 3, a pull makes page 4, so no request is sent
                // and the list shows that there is no more.
                page++;
                if (page > lastPage) {
                    if (mRecyclerView != null) {
                        mRecyclerView.setNoMore(true);
                    }
                }else {
                    presenter.loadInvestmentDetail(page, keyword);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The activity acts as both context and callback, so answers come back to showResult and
        // showError.
        presenter = new InvestmentDetailPresenter(this, this);
    }

    @Override
    protected void initListeners() {
        mSearchContent.setOnEditorActionListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter's timers are stopped so they do not keep running after the screen is gone.
        adapter.cancelTimers();
    }

    @OnClick({R.id.ll_search_back, R.id.iv_search})
    void click(View view) {
        switch (view.getId()) {
            case R.id.ll_search_back:
                finish();
                break;
            case R.id.iv_search:
                search();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (v.getId()) {
            case R.id.et_search_content:
                search();
                break;
        }
        // Any editor action on this field starts a search, not only a search action, and returning
        // true keeps the event from further handling.
        return true;
    }

    private void search() {
        hideKeyboard();

        // This local keyword shadows the field, so an empty entry only shows a toast and leaves
        // the previous keyword and results in place.
        String keyword = mSearchContent.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showShortToast(this, "\u8bf7\u8f93\u5165\u6807\u7684\u540d\u79f0\u6216\u501f\u6b3e\u7f16\u53f7");
        } else {
            this.keyword = keyword;
            // a new search always starts from the first page
            page = 1;
            // Only a new search shows the dialog; refresh and load-more rely on the list's own
            // spinner, and both result handlers dismiss it.
            showLoadingDialog();
            this.presenter.loadInvestmentDetail(page, this.keyword);
        }
    }

    private void hideKeyboard() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(mSearchContent.getWindowToken(), 0);
    }

    @Override
    public void showResult(InvestmentInfoBean bean) {
        dismissLoadingDialog();

        // lastPage is updated from every page, so load-more always checks against the latest
        // count.
        lastPage = bean.getData().getLast_page();
        final List<InvestmentInfoBean.DataBeanX.DataBean> result = bean.getData().getData();
        // Visibility follows only this page's size, and that holds for a later page too.
        if (result.size() == 0) {
            if (mRecyclerView != null) {
                mRecyclerView.setVisibility(View.GONE);
            }
            mLlEmpty.setVisibility(View.VISIBLE);
        } else {
            if (mRecyclerView != null) {
                mRecyclerView.setVisibility(View.VISIBLE);
            }
            mLlEmpty.setVisibility(View.GONE);
        }

        adapter.setSourceTag("flag");
        // Page 1 comes from a new search or a refresh and replaces the list; any other page is
        // added to the end.
        if (page == 1) {
            adapter.setItems(result);
            mRecyclerView.refreshComplete();
        } else {
            adapter.appendItems(result);
            mRecyclerView.loadMoreComplete();
        }
    }

    @Override
    public void showError(String msg) {
        dismissLoadingDialog();
        ToastUtils.showShortToast(this, msg);
        // The spinner ends, and the failed page is asked for again by the next pull.
        if (page == 1) {
            mRecyclerView.refreshComplete();
        } else {
            page--;
            mRecyclerView.loadMoreComplete();
        }
    }
}
