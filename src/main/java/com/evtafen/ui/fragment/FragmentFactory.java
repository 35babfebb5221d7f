/*
 * Caches one fragment per group and position in static maps and hands back the same instance on
 * each later request. Each getter checks its map first; otherwise it builds the fragment for that
 * position with a switch and stores it. Construction therefore happens at most once per key until
 * clearCache empties the map. Because the maps are static, cached fragments outlive the screens
 * that host them, which is why the base fragments reset their state in onDestroy.
 */
package com.evtafen.ui.fragment;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public class FragmentFactory {
    /**
     * Positions 0 to 3 are the four main pages built in getMainFragment.
     */
    public static Map<Integer, BaseLazyFragment> mainFragments = new HashMap<>();
    static Map<Integer, BaseLazyFragment> investmentFragments = new HashMap<>();
    static Map<Integer, BaseFragment> sortFragments = new HashMap<>();
    static Map<Integer, BaseFragment> newSortFragments = new HashMap<>();
    public static Map<Integer, BaseFragment> loanFragments = new HashMap<>();
    public static Map<Integer, BaseLazyFragment> paymentFragments = new HashMap<>();
    public static Map<Integer, BaseFragment> pointsFragments = new HashMap<>();
    public static Map<Integer, BaseFragment> extraFragments = new HashMap<>();

    /**
     * A position outside the switch falls through with baseFragment still null, and that null is
     * stored. containsKey is then true for it, so getMainFragment(5) returns null on this call and
     * every later one until the map is cleared.
     */
    public static BaseLazyFragment getMainFragment(int position) {
        BaseLazyFragment baseFragment = null;
        if (mainFragments.containsKey(position)) {
            baseFragment = mainFragments.get(position);
        } else {

            switch (position) {

                case 0:
                    baseFragment = new HomePageFragment();

                    break;
                case 1:
                    baseFragment = new InvestmentFragment();
                    break;

                case 2:
                    baseFragment = new MoreFragment();
                    break;

                case 3:
                    baseFragment = new AccountFragment();
                    break;
            }
            mainFragments.put(position, baseFragment);
        }
        return baseFragment;
    }

    /**
     * Accepts any fragment map. The final clear() removes whatever the loop left, so the map
     * always ends empty. Removing an entry does not destroy the fragment, and holders that still
     * reference it keep it.
     */
    public static void clearCache(Map<Integer, ? extends Fragment> caches) {

        for (int i = 0; i < caches.size(); i++) {
            caches.remove(i);
        }
        caches.clear();
    }

    /**
     * Same cache-or-build pattern with positions 0 and 1. It is package-private, so only this
     * package can request these pages.
     */
    static BaseLazyFragment getInvestmentFragment(int position) {
        BaseLazyFragment baseFragment = null;
        if (investmentFragments.containsKey(position)) {
            baseFragment = investmentFragments.get(position);
        } else {
            switch (position) {

                case 0:
                    baseFragment = new InvestmentListFragment();

                    break;
                case 1:
                    baseFragment = new NewBieZoneFragment();
                    break;
            }
            investmentFragments.put(position, baseFragment);
        }
        return baseFragment;
    }

    /**
     * Positions 0, 1 and 2 build OriginalSortFragment, AprSortFragment and DeadLineSortFragment. A
     * repeat call for the same position returns the already-built instance with its state.
     */
    static BaseFragment getSortFragment(int position) {
        BaseFragment baseFragment = null;
        if (sortFragments.containsKey(position)) {
            baseFragment = sortFragments.get(position);
        } else {

            switch (position) {

                case 0:
                    baseFragment = new OriginalSortFragment();

                    break;
                case 1:
                    baseFragment = new AprSortFragment();
                    break;

                case 2:
                    baseFragment = new DeadLineSortFragment();
                    break;
            }
            sortFragments.put(position, baseFragment);
        }
        return baseFragment;
    }

    /**
     * Same as getSortFragment but with the New* sort fragments in a separate cache, so both sets
     * can exist at once.
     */
    static BaseFragment getNewSortFragment(int position) {
        BaseFragment baseFragment = null;
        if (newSortFragments.containsKey(position)) {
            baseFragment = newSortFragments.get(position);
        } else {

            switch (position) {

                case 0:
                    baseFragment = new NewOriginalSortFragment();

                    break;
                case 1:
                    baseFragment = new NewAprSortFragment();
                    break;

                case 2:
                    baseFragment = new NewDeadLineSortFragment();
                    break;
            }
            newSortFragments.put(position, baseFragment);
        }
        return baseFragment;
    }

    /**
     * Position 2 builds RepaymentDetailFragment. Because it is cached, its adapter, presenter and
     * page counters persist across uses of the same instance.
     */
    public static BaseFragment getLoanFragment(int position) {
        BaseFragment baseFragment = null;
        if (loanFragments.containsKey(position)) {
            baseFragment = loanFragments.get(position);
        } else {

            switch (position) {

                case 0:
                    baseFragment = new LoanInfoFragment();

                    break;
                case 1:
                    baseFragment = new LoanRecordFragment();
                    break;

                case 2:
                    baseFragment = new RepaymentDetailFragment();
                    break;
            }
            loanFragments.put(position, baseFragment);
        }
        return baseFragment;
    }

    /**
     * Positions 0 and 1 are the left and right payment-detail pages; any other position caches
     * null.
     */
    public static BaseLazyFragment getPaymentFragment(int position) {
        BaseLazyFragment baseFragment = null;
        if (paymentFragments.containsKey(position)) {
            baseFragment = paymentFragments.get(position);
        } else {

            switch (position) {

                case 0:
                    baseFragment = new PaymentDetailLeftFragment();

                    break;
                case 1:
                    baseFragment = new PaymentDetailRightFragment();
                    break;
            }
            paymentFragments.put(position, baseFragment);
        }
        return baseFragment;
    }

    /**
     * Positions 0 and 1 build the points record and usage record pages; any other position caches
     * null.
     */
    public static BaseFragment getPointsFragment(int position) {
        BaseFragment baseFragment = null;
        if (pointsFragments.containsKey(position)) {
            baseFragment = pointsFragments.get(position);
        } else {

            switch (position) {

                case 0:
                    baseFragment = new PointsRecordFragment();

                    break;
                case 1:
                    baseFragment = new PointsUsageRecordFragment();
                    break;
            }
            pointsFragments.put(position, baseFragment);
        }
        return baseFragment;
    }

}
