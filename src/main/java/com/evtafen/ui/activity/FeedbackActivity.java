/*
 * Collects feedback text and contact details and sends them through BindPresenter. A tap on
 * confirm shows a loading dialog, and the result or the error is then shown in a MessageDialog
 * after that loading dialog is dismissed.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;
import com.evtafen.bean.BaseBean;
import com.evtafen.callback.GenericCallback;
import com.evtafen.presenter.BindPresenter;
import com.evtafen.ui.widget.dialog.MessageDialog;

public class FeedbackActivity extends BaseActivity implements GenericCallback {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.view_divider)
    View mDivider;
    @BindView(R.id.et_feedback_content)
    EditText mEtContent;
    @BindView(R.id.et_feedback_contact)
    EditText mEtContact;

    private BindPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("意见反馈");
        mDivider.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initData() {
        // Both constructor arguments are this activity.
        presenter = new BindPresenter(this, this);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    public void showSubmitResult(BaseBean baseBean) {
        // The server's message is shown in a dialog, whatever it says, and the input fields are
        // left as they were.
        dismissLoadingDialog();
        new MessageDialog(this, baseBean.getMsg()).show();
    }

    @Override
    public void showError(String msg) {
        dismissLoadingDialog();
        new MessageDialog(this, msg).show();
    }

    @OnClick
    void click(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // Both fields are trimmed and sent without any check here, so empty text is submitted
            // too.
            case R.id.tv_feedback_confirm:
                String contact = mEtContact.getText().toString().trim();
                String feedback = mEtContent.getText().toString().trim();
                showLoadingDialog();
                presenter.submitFeedback(contact, feedback);
                break;
        }
    }
}
