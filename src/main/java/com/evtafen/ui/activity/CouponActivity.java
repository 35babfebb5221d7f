/*
 * Lists coupons passed in by the caller and returns the chosen one. The intent extra "coupon_info"
 * supplies a CouponInfoBean.DataBeanX whose data list feeds a CouponAdapter. A tap on a row comes
 * back through onItemClick, which builds a display label and passes it, with the coupon name and
 * id, to setResult before closing.
 */
package com.evtafen.ui.activity;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;
import com.evtafen.bean.CouponInfoBean;
import com.evtafen.util.MoneyUtils;
import com.evtafen.ui.adapter.CouponAdapter;

public class CouponActivity extends BaseActivity implements CouponAdapter.CouponItemClickListener {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.view_divider)
    View mDivider;
    @BindView(R.id.rv_coupon)
    RecyclerView mRecyclerView;
    /**
     * Read from the starting intent in initViews; onItemClick indexes its data list with the
     * adapter position, so the adapter must be given that same list.
     */
    private CouponInfoBean.DataBeanX couponInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        mTvTitle.setText("优惠券");
        mDivider.setVisibility(View.INVISIBLE);
        // The extra must be present: getData is called on it below without a null check.
        couponInfo = (CouponInfoBean.DataBeanX) getIntent().getSerializableExtra("coupon_info");

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        CouponAdapter adapter = new CouponAdapter(this);
        mRecyclerView.setAdapter(adapter);
        // Positions reported by the adapter are indices into couponInfo.getData().
        adapter.setCoupons(couponInfo.getData());
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onItemClick(int position) {
        CouponInfoBean.DataBeanX.DataBean coupon = couponInfo.getData().get(position);
        // Stays empty for any name other than the three handled, so the label is blank but the
        // name and id are still returned.
        String result = "";
        String couponName = coupon.getName();
        // A switch on a String throws NullPointerException if getName returns null.
        switch (couponName) {
            case "relived":
                // Experience and cash coupons show an amount after a yen sign, while addinterest
                // shows a one-decimal figure followed by a percent sign.
                result = "体验金：¥" + MoneyUtils.formatMoney(coupon.getMoney());
                break;
            case "award":
                result = "现金券：¥" + MoneyUtils.formatMoney(coupon.getMoney());
                break;
            case "addinterest":
                result = "加息券：" + MoneyUtils.formatMoneyOneDecimal(coupon.getMoney()) + "%";
                break;
        }
        // This Intent only carries the three extras back through setResult with code 0; it is
        // never started.
        Intent i = new Intent(this, IWantInvestActivity.class);
        i.putExtra("coupon_result", result);
        i.putExtra("coupon_name", couponName);
        i.putExtra("coupon_id", String.valueOf(coupon.getId()));
        setResult(0, i);
        finish();
    }

    /**
     * Only ll_back is bound, so the switch has a single case.
     */
    @OnClick(R.id.ll_back)
    void click(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
