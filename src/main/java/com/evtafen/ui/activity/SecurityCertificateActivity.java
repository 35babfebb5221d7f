/*
 * Shows the user's security certification details and links to related web pages. initData opens a
 * loading dialog and asks a SafeAuthPresenter, given this activity as its view, to load the data.
 * showSafeAuth closes the dialog and fills the name, id, registration time and notice mobile
 * fields. Taps open either the help screen or an H5Activity with a url extra, and returning from
 * the exchange page reloads the details.
 */
package com.evtafen.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;
import com.evtafen.bean.SafeAuthBean;
import com.evtafen.presenter.SafeAuthPresenter;
import com.evtafen.view.SafeAuthView;

public class SecurityCertificateActivity extends BaseActivity implements SafeAuthView {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.view_divider)
    View mDivider;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_security_certificate_real_name)
    TextView mTvRealName;
    @BindView(R.id.tv_security_certificate_id)
    TextView mTvId;
    @BindView(R.id.tv_security_certificate_create_time)
    TextView mTvCreateTime;
    @BindView(R.id.tv_security_certificate_mobile)
    TextView mTvMobile;

    /**
     * Created in initData and reused by onActivityResult, which assumes it is already set.
     */
    private SafeAuthPresenter presenter;

    @Override
    public void showSafeAuth(SafeAuthBean safeAuthBean) {
        // Dismissed first, so the dialog closes even if reading the data below throws.
        dismissLoadingDialog();
        SafeAuthBean.DataBean data = safeAuthBean.getData();
        mTvRealName.setText(data.getRealname());
        mTvId.setText(data.getIdcard());
        mTvCreateTime.setText(data.getRegsiter_time());
        mTvMobile.setText(data.getNotice_mobile());
    }

    @OnClick({R.id.ll_back, R.id.iv_right, R.id.tv_security_certificate_exchange,
            R.id.tv_security_certificate_set_sms_content, R.id.tv_security_certificate_goto_fuiou})
    void click(View v) {
        // Built before the switch for every tap, though only the three web page cases use it.
        Intent intent = new Intent(SecurityCertificateActivity.this, H5Activity.class);
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_right:
                startActivity(new Intent(this, SecurityCertificateHelpActivity.class));
                break;
            case R.id.tv_security_certificate_exchange:
                // The path is appended directly to the base_url string resource, so that value
                // needs its own trailing separator.
                intent.putExtra("url", getString(R.string.base_url) + "api/user/fuiouChangeMobile");
                // Request code 1 marks this page so onActivityResult can reload the details after
                // the user returns.
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_security_certificate_set_sms_content:
                intent.putExtra("url", getString(R.string.base_url) + "api/user/fuiouAuthConfig");
                startActivity(intent);
                break;
            case R.id.tv_security_certificate_goto_fuiou:
                intent.putExtra("url", getString(R.string.base_url) + "api/user/fuiouLogin");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        showLoadingDialog();
        presenter = new SafeAuthPresenter(this, this);
        presenter.loadSafeAuth();
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("安全认证");
        mDivider.setVisibility(View.INVISIBLE);
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.mipmap.help);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_security_certificate;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads on any result code, including a cancel, because only the request code is
        // checked.
        if (requestCode == 1) {
            showLoadingDialog();
            presenter.loadSafeAuth();
        }
    }
}
