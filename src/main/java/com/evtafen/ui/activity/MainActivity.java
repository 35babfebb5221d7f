/*
 * Hosts the four main tabs. Each RadioGroup selection calls switchFragment with a position from 0
 * to 3, and the account tab opens only when a token is stored; otherwise LoginActivity starts.
 * EventBus subscribers let other screens change the tab by calling mRgMain.check, which goes
 * through the same listener. At start the activity checks connectivity with delayed retries and
 * asks VersionPresenter whether to start DownLoadService. A second back press within two seconds
 * finishes every activity.
 */
package com.evtafen.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.evtafen.R;
import com.evtafen.bean.CheckVersionBean;
import com.evtafen.callback.CheckVersionCallback;
import com.evtafen.event.H5ToAccountEvent;
import com.evtafen.event.H5ToInvestEvent;
import com.evtafen.event.HomeMoreClickEvent;
import com.evtafen.event.LoginSuccessEvent;
import com.evtafen.event.LogoutEvent;
import com.evtafen.event.MallToInvestmentEvent;
import com.evtafen.event.PrivateApiFailedEvent;
import com.evtafen.event.UseCouponClickEvent;
import com.evtafen.presenter.VersionPresenter;
import com.evtafen.service.DownLoadService;
import com.evtafen.ui.fragment.BaseLazyFragment;
import com.evtafen.ui.fragment.FragmentFactory;
import com.evtafen.util.ActivityStack;
import com.evtafen.util.ChannelUtils;
import com.evtafen.util.SharedPreferencesUtils;
import com.evtafen.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主界面
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, CheckVersionCallback {

    @BindView(R.id.rg_main)
    RadioGroup mRgMain;

    /**
     * Created in initViews before the first checkNetwork; checkNetwork and onDestroy both rely on
     * it.
     */
    private Handler handler;
    private int retryCount = 0;
    private Runnable networkCheckTask = new Runnable() {
        public void run() {
            // retryCount is never reset. An offline start checks at launch and then three more
            // times, 1500 ms apart: counts 1, 2, 3 and 4, after which the task stops. A check that
            // finds a network posts nothing, which ends the chain.
            if (retryCount != 4) {
                checkNetwork();
            }
        }
    };
    private BaseLazyFragment currentFragment;
    private long lastBackPressTime = 0;
    /**
     * Last selected tab other than account; it is restored when the account tab is refused for
     * lack of a token.
     */
    private int checkedId = R.id.rb_home_page;

    /**
     * 切换Fragment
     */
    private void switchFragment(int position) {
        BaseLazyFragment to = FragmentFactory.getMainFragment(position);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Compared by identity, so reselecting a tab does nothing only if the factory returns the
        // same instance for a position. If nothing is shown yet the fragment is added, an
        // uninitialized one is added after hiding the current one, and otherwise it is simply
        // shown.
        if (to != currentFragment) {
            if (currentFragment == null) {
                transaction.add(R.id.fl_main, to).commitAllowingStateLoss();
            } else if (!to.isInitialized()) {
                transaction.hide(currentFragment).add(R.id.fl_main, to).commitAllowingStateLoss();
            } else {
                transaction.hide(currentFragment).show(to).commitAllowingStateLoss();
            }
            currentFragment = to;
        }
    }

    /**
     * 检查网络状态
     */
    private void checkNetwork() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A connecting network counts as available; only no network, or a disconnected one, toasts
        // and schedules another check.
        if (info == null || !info.isConnectedOrConnecting()) {
            ToastUtils.showShortToast(this, "网络不可用，请检查您的网络");
            retryCount++;
            handler.postDelayed(networkCheckTask, 1500);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void h52Account(H5ToAccountEvent event) {
        mRgMain.check(R.id.rb_account);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void h52invest(H5ToInvestEvent event) {
        mRgMain.check(R.id.rb_investment);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void homeMoreClick(HomeMoreClickEvent event) {
        mRgMain.check(R.id.rb_investment);
        FragmentFactory.getMainFragment(1).onHidden();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        handler = new Handler();
        mRgMain.check(R.id.rb_home_page);
        checkNetwork();
    }

    @Override
    protected void initData() {
        // Home is shown by a direct call here rather than through onCheckedChanged.
        switchFragment(0);
        try {
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            new VersionPresenter(this).checkVersion(version, ChannelUtils.getChannel());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(CheckVersionBean info) {
        // 有新版本时下载安装包
        if ("1".equals(info.getData().getUpdate())) {
            // Only the string "1" starts the download; any other value, or null, is ignored.
            startService(new Intent(this, DownLoadService.class).putExtra("download_url", info.getData().getDownload_url()));
        }
    }

    @Override
    public void onFailure(String message) {
        ToastUtils.showShortToast(this, message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logout(LogoutEvent event) {
        mRgMain.check(R.id.rb_home_page);
    }

    @Override
    protected void initListeners() {
        mRgMain.setOnCheckedChangeListener(this);
        // Subscribers run on the main thread from here until onDestroy unregisters them.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mall2Investment(MallToInvestmentEvent event) {
        mRgMain.check(R.id.rb_investment);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_home_page:
                switchFragment(0);
                this.checkedId = R.id.rb_home_page;
                break;
            case R.id.rb_investment:
                switchFragment(1);
                this.checkedId = R.id.rb_investment;
                break;
            case R.id.rb_more:
                switchFragment(2);
                this.checkedId = R.id.rb_more;
                break;
            case R.id.rb_account: {
                // A missing token reads as "" and opens login. Checking the previous tab again
                // fires this listener for that tab, which re-shows its fragment. checkedId is not
                // set in this branch, so it keeps the last of the other three tabs.
                String token = (String) SharedPreferencesUtils.get(mContext, "token", "");
                if (TextUtils.isEmpty(token)) {
                    startActivity(new Intent(this, LoginActivity.class));
                    mRgMain.check(this.checkedId);
                } else {
                    switchFragment(3);
                }
            }
            break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        FragmentFactory.clearCache(FragmentFactory.mainFragments);
        // Removes any pending network check so the task cannot run after the activity is gone.
        handler.removeCallbacks(networkCheckTask);
    }

    /**
     * 双击退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long currentTime = System.currentTimeMillis();
            // Example: with lastBackPressTime at 0, the first press toasts and records its time t.
            // A press at t+1500 exits, while a press at t+2500 only toasts again.
            if (currentTime - lastBackPressTime > 2000) {// 如果间隔大于2s，不处理，提示用户再次点击返回退出应用
                Toast.makeText(getApplicationContext(), R.string.exit_app,
                        Toast.LENGTH_SHORT).show();
                lastBackPressTime = currentTime;
            } else {// 否则退出应用
                ActivityStack.finishAll();
            }
            // Consuming the back key means the default handling never closes just this activity.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPrivateApiFailed(PrivateApiFailedEvent event) {
        mRgMain.check(R.id.rb_home_page);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showAccount(LoginSuccessEvent event) {
        mRgMain.check(R.id.rb_account);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void useCouponClick(UseCouponClickEvent event) {
        mRgMain.check(R.id.rb_investment);
    }
}
