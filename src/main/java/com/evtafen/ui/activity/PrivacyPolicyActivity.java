/*
 * Displays a fixed privacy policy screen. The title and 31 hard-coded Chinese paragraphs are
 * copied into TextViews that ButterKnife binds from the layout. A back control closes the screen.
 * The text lives in string fields rather than resources, so changing the wording means editing
 * this class.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.evtafen.R;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Supplies its layout through getLayoutId and fills the views in initData. The other BaseActivity
 * hooks are left empty.
 */
public class PrivacyPolicyActivity extends BaseActivity {


    /**
     * ButterKnife assigns these fields directly from generated code, so they must not be private.
     * A required id that is absent from the inflated layout makes binding fail at runtime.
     */
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * Each field mTvN is bound to tv_privacy_policy_N with the same index N. Adding a paragraph
     * needs four matching pieces: a view in the layout, a bound field, a textContent string, and a
     * setText line.
     */
    @BindView(R.id.tv_privacy_policy_0)
    TextView mTv0;
    @BindView(R.id.tv_privacy_policy_1)
    TextView mTv1;
    @BindView(R.id.tv_privacy_policy_2)
    TextView mTv2;
    @BindView(R.id.tv_privacy_policy_3)
    TextView mTv3;
    @BindView(R.id.tv_privacy_policy_4)
    TextView mTv4;
    @BindView(R.id.tv_privacy_policy_5)
    TextView mTv5;
    @BindView(R.id.tv_privacy_policy_6)
    TextView mTv6;
    @BindView(R.id.tv_privacy_policy_7)
    TextView mTv7;
    @BindView(R.id.tv_privacy_policy_8)
    TextView mTv8;
    @BindView(R.id.tv_privacy_policy_9)
    TextView mTv9;
    @BindView(R.id.tv_privacy_policy_10)
    TextView mTv10;
    @BindView(R.id.tv_privacy_policy_11)
    TextView mTv11;
    @BindView(R.id.tv_privacy_policy_12)
    TextView mTv12;
    @BindView(R.id.tv_privacy_policy_13)
    TextView mTv13;
    @BindView(R.id.tv_privacy_policy_14)
    TextView mTv14;
    @BindView(R.id.tv_privacy_policy_15)
    TextView mTv15;
    @BindView(R.id.tv_privacy_policy_16)
    TextView mTv16;
    @BindView(R.id.tv_privacy_policy_17)
    TextView mTv17;
    @BindView(R.id.tv_privacy_policy_18)
    TextView mTv18;
    @BindView(R.id.tv_privacy_policy_19)
    TextView mTv19;
    @BindView(R.id.tv_privacy_policy_20)
    TextView mTv20;
    @BindView(R.id.tv_privacy_policy_21)
    TextView mTv21;
    @BindView(R.id.tv_privacy_policy_22)
    TextView mTv22;
    @BindView(R.id.tv_privacy_policy_23)
    TextView mTv23;
    @BindView(R.id.tv_privacy_policy_24)
    TextView mTv24;
    @BindView(R.id.tv_privacy_policy_25)
    TextView mTv25;
    @BindView(R.id.tv_privacy_policy_26)
    TextView mTv26;
    @BindView(R.id.tv_privacy_policy_27)
    TextView mTv27;
    @BindView(R.id.tv_privacy_policy_28)
    TextView mTv28;
    @BindView(R.id.tv_privacy_policy_29)
    TextView mTv29;
    @BindView(R.id.tv_privacy_policy_30)
    TextView mTv30;

    /**
     * Each textContentN is shown in mTvN with the same N. Field 0 is the heading and field 30 is
     * the closing line.
     */
    private String textContent0 = "示例理财平台网站隐私条款";
    /**
     * Body paragraphs begin with full-width ideographic spaces. These act as first-line
     * indentation, so trimming the strings would remove it.
     */
    private String textContent1 = "　　以下是本网站（www.sample-lending.example）及其运营公司示例投资（以下合称\"本网站\"）的隐私规则。";
    private String textContent2 = "　　您成为本网站用户前务必仔细阅读本隐私规则并同意本隐私规则。作为本网站服务的正常操作程序的一部分，本网站收集、使用并（在一些情况下）向第三方披露有关您的资料。本隐私规则作为本网站服务协议的附件，在您注册成为本网站用户后立即生效，并对您及本网站产生约束力。";
    /**
     * The numbered section headings (1 to 8) are the fields at indices 3, 5, 11, 15, 18, 24, 26
     * and 28. None of them has leading indentation.
     */
    private String textContent3 = "1. 用户身份限制";
    private String textContent4 = "　　未成年人（年龄18周岁以下人士）、限制行为能力人、中国大陆以外地区人士及自然人以外的组织无资格注册成为本网站用户并使用本网站的服务，本网站要求未成年人、中国大陆以外人士及各类组织不要向本网站提交任何个人资料";
    private String textContent5 = "2. 涉及的个人资料";
    private String textContent6 = "　　本网站收集个人资料的主要目的在于向您提供一个顺利、有效和度身订造的交易经历。本网站仅收集本网站认为就此目的及达成该目的所必须的关于您的个人资料。";
    private String textContent7 = "　　本网站可能自公开及私人资料来源收集您的额外资料，以更好地了解本网站用户，并为其度身订造本网站服务、解决争议并有助确保在网站进行交易的安全性。";
    private String textContent8 = "　　本网站按照您在本网站网址上的行为自动追踪关于您的某些资料。本网站利用这些资料进行有关本网站之用户的人口统计、兴趣及行为的内部研究，以更好地了解您以便向您和本网站的用户社区提供更好的服务。";
    private String textContent9 = "　　本网站在本网站的某些网页上使用诸如\"Cookies\"的资料收集装置。";
    private String textContent10 = "　　如果您将个人通讯信息（例如：手机短信、电邮或信件）交付给本网站，或如果其他用户或第三方向本网站发出关于您在本网站上的活动或登录事项的通讯信息，本网站可以将这些资料收集在您的专门档案中。";
    private String textContent11 = "3. 本网站对您的资料的使用";
    private String textContent12 = "　　您同意本网站可使用关于您的个人资料（包括但不限于本网站持有的有关您的档案中的资料，及本网站从您目前及以前在本网站上的活动所获取的其他资料）以解决争议、对纠纷进行调停、有助于确保在本网站进行安全交易，并执行本网站的用户协议。本网站有时候可能调查多个用户以识别问题或解决争议，特别是本网站可审查您的资料以区分使用多个用户名或别名的用户。 为禁止在网站上的欺诈、非法或其他刑事犯罪活动，使本网站免受其害，您同意本网站可通过人工或自动程序对您的个人资料进行评价。";
    private String textContent13 = "　　您同意本网站可以使用您的个人资料以改进本网站的推广和促销工作、分析网站的使用率、改善本网站的内容和产品推广形式，并使本网站的网站内容、设计和服务更能符合用户的要求。这些使用能改善本网站的网页，以调整本网站的网页使其更能符合您的需求，从而使您在使用本网站服务时得到更为顺利、有效、安全及度身订造的交易体验。";
    private String textContent14 = "　　您同意本网站利用您的资料与您联络并（在某些情况下）向您传递针对您的兴趣而提供的信息，例如：有针对性的广告条、行政管理方面的通知、产品提供以及有关您使用本网站的通讯。您接受服务协议和隐私规则即为明示同意收取这些资料。";
    private String textContent15 = "4. 本网站对您的资料的披露";
    private String textContent16 = "　　本网站将采用行业标准惯例以保护您的个人资料，但鉴于技术限制，本网站不能确保您的全部私人通讯及其他个人资料不会通过本隐私规则中未列明的途径泄露出去。";
    private String textContent17 = "　　本网站有义务根据有关法律要求向司法机关和政府部门提供您的个人资料。在您未能按照与本网站签订的服务协议、居间协议或者与本网站其他用户签订的借款协议的约定履行自己应尽的义务时，本网站有权根据自己的判断或者与该笔交易有关的其他用户的请求披露您的个人资料，并作出评论。";
    private String textContent18 = "5. 您对其他用户的资料的使用";
    private String textContent19 = "　　在本网站提供的交易活动中，您无权要求本网站提供其他用户的个人资料，除非符合以下条件：";
    /**
     * Items (a) to (c) in fields 20 to 22 carry four full-width spaces instead of two. This nests
     * them under the condition sentence in textContent19.
     */
    private String textContent20 = "　　　　（a）您已向法院起诉其他用户的在本网站活动中的违约行为；";
    private String textContent21 = "　　　　（b）与您有关的其他用户（包括交易关系、本网站登记的朋友关系）逾期未归还借款本息；";
    private String textContent22 = "　　　　（c）本网站被吊销营业执照、解散、清算、宣告破产或者其他有碍于您收回借款本息的情形。";
    private String textContent23 = "　　如您在与本网站的其他用户的交易中逾期未归还借款本息，本网站的其他用户可以采取发布您个人信息的方式向您追索债权，但本网站对该等用户的行为免责。";
    private String textContent24 = "6. 电子邮件";
    private String textContent25 = "　　您不得使用本网站提供的服务或其他电子邮件转发服务发出垃圾邮件或其他可能违反本网站的用户协议或隐私规则的内容。 如果你利用本网站的服务向没有在本网站内注册的电子邮件地址发出电子邮件，本网站除了利用该电子邮件地址发出您的电子邮件之外将不作任何其他用途。本网站不会出租或出售这些电子邮件地址。";
    private String textContent26 = "7. 密码的安全性";
    private String textContent27 = "　　您须对使用您的用户名和密码所采取的一切行为负责。因此，本网站建议您不要向任何第三方披露您在本网站的用户名和密码。";
    private String textContent28 = "8. 规则修改";
    private String textContent29 = "　　本网站可能不时按照您的意见和本网站的需要修改本隐私规则，以准确地反映本网站的资料收集及披露惯例。本规则的所有修改，在本网站于拟定生效日期前至少三十(30)日在网站公布有关修改通知。";
    private String textContent30 = "示例理财";

    /**
     * Bound to the ll_back view and must not be private, for the same ButterKnife reason as the
     * fields. The View argument is unused. finish() closes only this activity, which returns the
     * user to the screen below it on the back stack.
     */
    @OnClick(R.id.ll_back)
    void click(View view) {
        finish();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    /**
     * Dereferences every bound field. It must therefore run only after binding has filled them;
     * otherwise the first setText throws a NullPointerException.
     */
    @Override
    protected void initData() {
        // The screen title is a literal here, separate from the 31 policy paragraphs.
        mTvTitle.setText("隐私条款");

        // The assignments run in index order, 0 to 30. A mismatched pair would show a paragraph in
        // the wrong position without any error.
        mTv0.setText(textContent0);
        mTv1.setText(textContent1);
        mTv2.setText(textContent2);
        mTv3.setText(textContent3);
        mTv4.setText(textContent4);
        mTv5.setText(textContent5);
        mTv6.setText(textContent6);
        mTv7.setText(textContent7);
        mTv8.setText(textContent8);
        mTv9.setText(textContent9);
        mTv10.setText(textContent10);
        mTv11.setText(textContent11);
        mTv12.setText(textContent12);
        mTv13.setText(textContent13);
        mTv14.setText(textContent14);
        mTv15.setText(textContent15);
        mTv16.setText(textContent16);
        mTv17.setText(textContent17);
        mTv18.setText(textContent18);
        mTv19.setText(textContent19);
        mTv20.setText(textContent20);
        mTv21.setText(textContent21);
        mTv22.setText(textContent22);
        mTv23.setText(textContent23);
        mTv24.setText(textContent24);
        mTv25.setText(textContent25);
        mTv26.setText(textContent26);
        mTv27.setText(textContent27);
        mTv28.setText(textContent28);
        mTv29.setText(textContent29);
        mTv30.setText(textContent30);

    }

    /**
     * The inflated layout must contain tv_title, ll_back and all 31 tv_privacy_policy ids for the
     * bindings above to succeed.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy_policy;
    }
}
