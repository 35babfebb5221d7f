/*
 * Shows a fixed contact page: the title and fourteen text rows are filled from constant strings,
 * and tapping the back area closes the screen. The view fields are assigned by the matching
 * binding class, whose click listener routes the back tap to click.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;

public class ContactUsActivity extends BaseActivity {

    /**
     * Fields are package-private because the binding class in the same package writes them
     * directly; each mTvN shows contactLineN.
     */
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_contact_us_0)
    TextView mTv0;
    @BindView(R.id.tv_contact_us_1)
    TextView mTv1;
    @BindView(R.id.tv_contact_us_2)
    TextView mTv2;
    @BindView(R.id.tv_contact_us_3)
    TextView mTv3;
    @BindView(R.id.tv_contact_us_4)
    TextView mTv4;
    @BindView(R.id.tv_contact_us_5)
    TextView mTv5;
    @BindView(R.id.tv_contact_us_6)
    TextView mTv6;
    @BindView(R.id.tv_contact_us_7)
    TextView mTv7;
    @BindView(R.id.tv_contact_us_8)
    TextView mTv8;
    @BindView(R.id.tv_contact_us_9)
    TextView mTv9;
    @BindView(R.id.tv_contact_us_10)
    TextView mTv10;
    @BindView(R.id.tv_contact_us_11)
    TextView mTv11;
    @BindView(R.id.tv_contact_us_12)
    TextView mTv12;
    @BindView(R.id.tv_contact_us_13)
    TextView mTv13;

    /**
     * Fourteen lines in three blocks, each starting with a name line: a head-office block of six
     * (0–5, with switchboard, service phone, hours, mail and address) and two store blocks of four
     * (6–9 and 10–13, with phone, hours and address).
     */
    private String contactLine0 = "示例企业";
    private String contactLine1 = "企业总机：000-00000000";
    private String contactLine2 = "服务电话：400-000-0000转2号线（全国免费咨询热线）";
    private String contactLine3 = "服务时间：09:00-17:30";
    private String contactLine4 = "服务邮箱：service@mail.example";
    private String contactLine5 = "公司地址：示例市示例区示例路1号";
    private String contactLine6 = "示例企业一号门店";
    private String contactLine7 = "服务电话：000-00000001（全国免费咨询热线）";
    private String contactLine8 = "服务时间：09:00-17:30";
    private String contactLine9 = "公司地址：示例市示例区示例路2号";
    private String contactLine10 = "示例企业二号门店";
    private String contactLine11 = "服务电话：000-00000002（全国免费咨询热线）";
    private String contactLine12 = "服务时间：09:00-17:30";
    private String contactLine13 = "公司地址：示例市示例区示例路3号";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    /**
     * Nothing to load, since all content is constant.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // Each mTvN gets contactLineN by index; adding a row needs a new field, a layout id, and
        // new lines both in the binding constructor and in its unbind.
        mTvTitle.setText("联系我们");
        mTv0.setText(contactLine0);
        mTv1.setText(contactLine1);
        mTv2.setText(contactLine2);
        mTv3.setText(contactLine3);
        mTv4.setText(contactLine4);
        mTv5.setText(contactLine5);
        mTv6.setText(contactLine6);
        mTv7.setText(contactLine7);
        mTv8.setText(contactLine8);
        mTv9.setText(contactLine9);
        mTv10.setText(contactLine10);
        mTv11.setText(contactLine11);
        mTv12.setText(contactLine12);
        mTv13.setText(contactLine13);
    }

    @Override
    protected void initListeners() {

    }

    /**
     * Only the back area is bound, so view is not inspected.
     */
    @OnClick(R.id.ll_back)
    void click(View view) {
            finish();
    }
}
