/*
 * Shows one of two payment-detail pages in a shared container, chosen by a two-button radio group.
 * initViews checks the left button and shows page 0. initListeners then routes checkedId changes
 * through onCheckedChanged to switchFragment, which maps left to 0 and right to 1. switchFragment
 * tracks the page on screen in currentFragment and switches by hiding it and then adding or
 * showing the next one. Pages that have already been shown stay attached rather than being
 * removed.
 */
package com.evtafen.ui.activity;

import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;
import com.evtafen.ui.fragment.BaseLazyFragment;
import com.evtafen.ui.fragment.FragmentFactory;

public class PaymentDetailActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rg_payment_detail)
    RadioGroup mRg;
    @BindView(R.id.rb_payment_detail_left)
    RadioButton mRbLeft;
    @BindView(R.id.rb_payment_detail_right)
    RadioButton mRbRight;

    /**
     * Fragment now shown in fl_payment_detail_container; switchFragment compares against it by
     * identity and updates it after each committed switch.
     */
    private BaseLazyFragment currentFragment;

    @OnClick(R.id.ll_payment_detail_back)
    void click(View view) {
        switch (view.getId()) {
            case R.id.ll_payment_detail_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_detail;
    }

    @Override
    protected void initViews() {
        mRg.check(R.id.rb_payment_detail_left);
        // 默认显示第一个Fragment
        switchFragment(0);
        mRbLeft.setTextSize(15f);
        mRbRight.setTextSize(15f);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        mRg.setOnCheckedChangeListener(this);
    }

    /**
     * 切换Fragment
     */
    private void switchFragment(int position) {
        BaseLazyFragment fragment = FragmentFactory.getPaymentFragment(position);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // If the factory returns the instance already showing, nothing is committed and the begun
        // transaction is dropped.
        if (fragment != currentFragment) {
            if (currentFragment == null) {
                fragmentTransaction
                        .add(R.id.fl_payment_detail_container, fragment)
                        .commit();
            } else {
                // Later switches also pass the outgoing fragment, and take one of two paths
                // depending on fragment.isAdded().
                if (!fragment.isAdded()) {
                    // Hiding first keeps the outgoing page from being drawn together with the
                    // newly added one in the same container.
                    fragmentTransaction
                            .hide(currentFragment)
                            .add(R.id.fl_payment_detail_container, fragment)
                            .commit();
                } else {
                    // An already added fragment is shown instead of added again, because
                    // FragmentManager rejects adding the same fragment twice.
                    fragmentTransaction
                            .hide(currentFragment)
                            .show(fragment)
                            .commit();
                }
            }

            currentFragment = fragment;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            case R.id.rb_payment_detail_left:
                switchFragment(0);
                break;
            case R.id.rb_payment_detail_right:
                switchFragment(1);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy(), passing the factory's paymentFragments collection to
        // clearCache so its clearing follows this screen's lifetime.
        FragmentFactory.clearCache(FragmentFactory.paymentFragments);
    }
}
