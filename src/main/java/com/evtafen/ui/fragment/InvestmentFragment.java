/*
 * Hosts the investment screen: a two-tab radio group that swaps child fragments from
 * FragmentFactory inside the fl_investment container, and a search button that opens
 * SearchActivity. showFragment adds a child the first time it is shown. After that it hides the
 * current child and shows or adds the target, tracking it in currentFragment. The leftReady and
 * resumed flags, set by onHidden, onResume and onStop, decide when code checks the right tab.
 * onDestroyView resets this state and clears FragmentFactory's investment cache.
 */
package com.evtafen.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evtafen.R;
import com.evtafen.ui.activity.SearchActivity;
import com.evtafen.util.Logger;

/**
 * 首页-投资
 */
public class InvestmentFragment extends BaseLazyFragment implements RadioGroup.OnCheckedChangeListener {
    private static final String TAG = InvestmentFragment.class.getSimpleName();
    @BindView(R.id.rg_investment)
    RadioGroup mRgInvestment;
    @BindView(R.id.fl_investment)
    FrameLayout mContainer;
    @BindView(R.id.rb_investment_left)
    RadioButton mRbLeft;
    @BindView(R.id.rb_investment_right)
    RadioButton mRbRight;

    /**
     * Child currently shown in the container. Null means nothing has been added yet, so the next
     * showFragment uses a plain add.
     */
    private BaseLazyFragment currentFragment;
    /**
     * leftReady and resumed together decide when to switch to the right tab. The switch happens on
     * whichever of onHidden and onResume() runs second.
     */
    private boolean leftReady;
    private boolean resumed;

    private void showFragment(int position) {
        BaseLazyFragment to = FragmentFactory.getInvestmentFragment(position);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // Choosing the child that is already shown does nothing. The transaction is begun but not
        // committed.
        if (to != currentFragment) {
            if (currentFragment == null) {
                fragmentTransaction.add(R.id.fl_investment, to).commit();
                Logger.info(TAG, "add");
            } else {
                // A child is added only once. After that it is toggled with hide and show, so it
                // is never added to the container twice.
                if (!to.isAdded()) {
                    fragmentTransaction.hide(currentFragment).add(R.id.fl_investment, to).commit();
                    Logger.info(TAG, "hide + add");
                } else {
                    fragmentTransaction.hide(currentFragment).show(to).commit();
                    Logger.info(TAG, "hide + show");
                }
            }
            //记录当前显示的fragment
            currentFragment = to;
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        Logger.debug(TAG, "loadData");
        mRbLeft.setTextSize(15f);
        mRbRight.setTextSize(15f);
        // The first child is shown and the left button checked before the listener is set, so this
        // check does not call showFragment a second time.
        showFragment(0);
        mRgInvestment.check(R.id.rb_investment_left);
        mRgInvestment.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initArgs() {

    }

    @Override
    public void onHidden() {
        leftReady = true;
        if (resumed) {
            mRgInvestment.check(R.id.rb_investment_right);
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_investment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        if (leftReady) {
            mRgInvestment.check(R.id.rb_investment_right);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // After onStop() the right tab is switched to only once onHidden runs again.
        leftReady = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        currentFragment = null;
        leftReady = false;
        resumed = false;

        // The cache is cleared together with currentFragment, so the next view starts from an
        // empty container and a plain add.
        FragmentFactory.clearCache(FragmentFactory.investmentFragments);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than the two tab buttons are ignored.
        switch (checkedId) {
            case R.id.rb_investment_left:
                showFragment(0);
                break;
            case R.id.rb_investment_right:
                showFragment(1);
                break;
        }
    }

    /**
     * 搜索
     */
    @OnClick({R.id.iv_investment_search})
    void searchClick(View view) {
        Intent intent = new Intent(activity, SearchActivity.class);
        startActivity(intent);
    }
}
