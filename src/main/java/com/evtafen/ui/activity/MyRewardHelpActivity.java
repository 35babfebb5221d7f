/*
 * Shows a fixed help page. ButterKnife binds a title view and twenty-four body text views, and
 * initData fills each one with a constant string held in a field. The only interaction is the back
 * view, whose click closes the activity. getLayoutId supplies the layout, and initViews and
 * initListeners stay empty because the generated binding does the lookups and wires the back
 * click.
 */
package com.evtafen.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;

/**
 * Every TextView field below must be bound before initData runs, since initData calls setText on
 * each without a null check and would throw NullPointerException on an unbound one.
 */
public class MyRewardHelpActivity extends BaseActivity {

    /**
     * Shared title-bar view, given a literal caption in initData.
     */
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Page heading, filled from rewardHelpTextMain.
     */
    @BindView(R.id.tv_my_reward_help)
    TextView mTv;
    /**
     * mTv0 through mTv22 pair one-to-one with rewardHelpText0 through rewardHelpText22 by matching
     * suffix. Adding a line means adding a layout id, a field here, a line in the binding class
     * and a setText call in initData.
     */
    @BindView(R.id.tv_my_reward_help_0)
    TextView mTv0;
    @BindView(R.id.tv_my_reward_help_1)
    TextView mTv1;
    @BindView(R.id.tv_my_reward_help_2)
    TextView mTv2;
    @BindView(R.id.tv_my_reward_help_3)
    TextView mTv3;
    @BindView(R.id.tv_my_reward_help_4)
    TextView mTv4;
    @BindView(R.id.tv_my_reward_help_5)
    TextView mTv5;
    @BindView(R.id.tv_my_reward_help_6)
    TextView mTv6;
    @BindView(R.id.tv_my_reward_help_7)
    TextView mTv7;
    @BindView(R.id.tv_my_reward_help_8)
    TextView mTv8;
    @BindView(R.id.tv_my_reward_help_9)
    TextView mTv9;
    @BindView(R.id.tv_my_reward_help_10)
    TextView mTv10;
    @BindView(R.id.tv_my_reward_help_11)
    TextView mTv11;
    @BindView(R.id.tv_my_reward_help_12)
    TextView mTv12;
    @BindView(R.id.tv_my_reward_help_13)
    TextView mTv13;
    @BindView(R.id.tv_my_reward_help_14)
    TextView mTv14;
    @BindView(R.id.tv_my_reward_help_15)
    TextView mTv15;
    @BindView(R.id.tv_my_reward_help_16)
    TextView mTv16;
    @BindView(R.id.tv_my_reward_help_17)
    TextView mTv17;
    @BindView(R.id.tv_my_reward_help_18)
    TextView mTv18;
    @BindView(R.id.tv_my_reward_help_19)
    TextView mTv19;
    @BindView(R.id.tv_my_reward_help_20)
    TextView mTv20;
    @BindView(R.id.tv_my_reward_help_21)
    TextView mTv21;
    @BindView(R.id.tv_my_reward_help_22)
    TextView mTv22;

    /**
     * The page text lives in escaped string literals. Each field is read exactly once, in
     * initData, and is never changed.
     */
    private String rewardHelpTextMain = "\u4f18\u60e0\u5238\u4f7f\u7528\u8bf4\u660e";
    /**
     * Strings 0, 6 and 15 have no leading digit and open the three sections. The strings after
     * each one start with digits counting up from 1 again: 1 to 5, then 1 to 8, then 1 to 7.
     */
    private String rewardHelpText0 = "\u73b0\u91d1\u5238\u4f7f\u7528\u89c4\u5219\u8bf4\u660e\uff1a";
    private String rewardHelpText1 = "1\u3001\u6bcf\u6b21\u6295\u6807\u4ec5\u9650\u4f7f\u7528\u4e00\u5f20\u73b0\u91d1\u5238;";
    private String rewardHelpText2 = "2\u3001\u73b0\u91d1\u5238\u4e0d\u53ef\u4e0e\u4f53\u9a8c\u91d1\u7b49\u5176\u4ed6\u4f18\u60e0\u5238\u540c\u65f6\u4f7f\u7528;";
    private String rewardHelpText3 = "3\u3001\u5f53\u73b0\u91d1\u5238\u9762\u503c\u2264\u6295\u8d44\u672c\u91d1\u603b\u989d/100\uff0c\u4e14\u6ee1\u8db3\u9002\u7528\u62b5\u6263\u6807\u7684\u65f6\u53ef\u4f7f\u7528\u73b0\u91d1\u5238\u62b5\u6263;";
    private String rewardHelpText4 = "4\u3001\u73b0\u91d1\u5238\u7528\u4e8e\u6295\u8d44\u65f6\u62b5\u6263\u73b0\u91d1\uff0c\u6295\u8d44\u9879\u76ee\u6ee1\u6807\u590d\u5ba1\u540e\uff0c\u4ee5\u73b0\u91d1\u5f62\u5f0f\u8fd4\u8fd8\u81f3\u60a8\u5728\u65b0\u7eaa\u5143\u91d1\u670d\u7684\u5e10\u6237\u4e2d;";
    private String rewardHelpText5 = "5\u3001\u73b0\u91d1\u5238\u6709\u6548\u671f\u4e3a35\u5929\uff0c\u8bf7\u53ca\u65f6\u4f7f\u7528\u4ee5\u514d\u9020\u6210\u635f\u5931\u3002";
    private String rewardHelpText6 = "\u4f53\u9a8c\u91d1\u4f7f\u7528\u89c4\u5219\u8bf4\u660e\uff1a";
    private String rewardHelpText7 = "1\u3001\u65b0\u7528\u6237\u6ce8\u518c\uff0d\u5b9e\u540d\u8ba4\u8bc1\uff0d\u7ed1\u5b9a\u5bcc\u53cb\u8d26\u6237\uff0c\u5373\u53ef\u83b7\u5f975888\u5143\u4f53\u9a8c\u91d1\uff1b";
    private String rewardHelpText8 = "2\u3001\u4f53\u9a8c\u91d1\u6709\u6548\u671f\u4e3a15\u5929\uff0c\u8fc7\u671f\u5c06\u4f5c\u5e9f\uff1b";
    private String rewardHelpText9 = "3\u3001\u4f53\u9a8c\u91d1\u4e0d\u80fd\u5355\u72ec\u4f7f\u7528\uff0c\u53ea\u53ef\u5728\u6295\u6807\u65f6\u8ffd\u52a0\u4f7f\u7528\uff0c\u6240\u4ea7\u751f\u7684\u5229\u606f\u4e3a\u672c\u91d1\u989d\u5916\u5229\u606f\uff1b";
    private String rewardHelpText10 = "4\u3001\u4f53\u9a8c\u91d1\u8ffd\u52a0\u89c4\u5219\uff1a\u6309\u5b9e\u9645\u6295\u8d44\u672c\u91d1\u76840-20\u500d\u8fdb\u884c\u8ffd\u52a0\uff0c\u5982\u62951\u5143\uff0c\u6700\u591a\u53ef\u8ffd\u52a020\u5143\u4f53\u9a8c\u91d1\uff1b";
    private String rewardHelpText11 = "5\u3001\u4f53\u9a8c\u91d1\u53ea\u80fd\u4e00\u6b21\u6027\u4f7f\u7528\uff0c\u4e0d\u53ef\u62c6\u5206\u6210\u591a\u6b21\u4f7f\u7528\uff1b";
    private String rewardHelpText12 = "6\u3001\u4f53\u9a8c\u91d1\u5230\u671f/\u6216\u4f7f\u7528\u540e\u5c06\u88ab\u7cfb\u7edf\u81ea\u52a8\u56de\u6536\uff1b";
    private String rewardHelpText13 = "7\u3001\u4f53\u9a8c\u91d1\u53ea\u80fd\u4ea7\u751f\u534a\u4e2a\u6708\u5229\u606f\uff08\u5bf9\u5e94\u5b9e\u9645\u6240\u6295\u6807\u7684\u7684\u5e74\u5316\u6536\u76ca\u7387\uff09\uff0c\u6240\u4ea7\u751f\u5229\u606f\u5c06\u5728\u7b2c\u4e00\u4e2a\u6708\u8fd8\u6b3e\u65f6\u4e00\u6b21\u6027\u53d1\u653e\u3002";
    private String rewardHelpText14 = "8\u3001\u4f53\u9a8c\u91d1\u6240\u4ea7\u751f\u5229\u606f\u53ef\u4ee5\u63d0\u73b0\u3002";
    private String rewardHelpText15 = "\u52a0\u606f\u5238\u4f7f\u7528\u89c4\u5219\u8bf4\u660e\uff1a";
    private String rewardHelpText16 = "1\u3001\u65b0\u7528\u6237\u6ce8\u518c\uff0d\u5b9e\u540d\u8ba4\u8bc1\uff0d\u7ed1\u5b9a\u5bcc\u53cb\u8d26\u6237\uff0c\u5373\u53ef\u83b7\u5f97\u4e00\u5f201%\u7684\u52a0\u606f\u5238\uff1b";
    private String rewardHelpText17 = "2\u3001\u52a0\u606f\u5238\u6709\u6548\u671f\u4e3a15\u5929\uff0c\u8fc7\u671f\u5c06\u4f5c\u5e9f\uff1b";
    private String rewardHelpText18 = "3\u3001\u52a0\u606f\u5238\u65e0\u987b\u5355\u72ec\u4f7f\u7528\uff0c\u7528\u6237\u9996\u6b21\u6295\u6807\u65f6\u7cfb\u7edf\u5c06\u81ea\u52a8\u4f7f\u7528\u52a0\u606f\u5238\uff08\u5982\u6709\uff09\u8fdb\u884c\u52a0\u606f\uff1b";
    private String rewardHelpText19 = "4\u3001\u52a0\u606f\u5238\u4e0d\u80fd\u4e0e\u4f53\u9a8c\u91d1\u3001\u73b0\u91d1\u5238\u540c\u65f6\u4f7f\u7528\uff0c\u5982\u7528\u6237\u4f7f\u7528\u4f53\u9a8c\u91d1\u6216\u73b0\u91d1\u5238\u5219\u7cfb\u7edf\u9ed8\u8ba4\u4e0d\u4f7f\u7528\u52a0\u606f\u5238\uff1b";
    private String rewardHelpText20 = "5\u3001\u5982\u540c\u4e00\u8d26\u6237\u62e5\u6709\u591a\u5f20\u52a0\u606f\u5238\uff0c\u5219\u7cfb\u7edf\u9ed8\u8ba4\u4f18\u5148\u4f7f\u7528\u5373\u5c06\u8fc7\u671f\u3001\u9762\u503c\u66f4\u5927\u7684\u52a0\u606f\u5238\uff1b";
    private String rewardHelpText21 = "6\u3001\u52a0\u606f\u5238\u53ea\u80fd\u4e00\u6b21\u6027\u4f7f\u7528\uff0c\u4f7f\u7528\u540e\u7cfb\u7edf\u5373\u56de\u6536\uff1b";
    private String rewardHelpText22 = "7\u3001\u52a0\u606f\u5238\u6240\u4ea7\u751f\u7684\u5229\u606f\u5728\u6bcf\u6708\u8fd8\u6b3e\u65f6\u5230\u8d26\u3002";

    /**
     * Only the back view is routed here, so the handler ignores v and just closes the screen.
     */
    @OnClick({R.id.ll_back})
    void click(View v) {
        finish();
    }

    /**
     * Layout that must contain every id bound above; a missing id makes the binding constructor
     * throw.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_reward_help;
    }

    /**
     * Left empty because view lookups happen in the generated binding class, not here.
     */
    @Override
    protected void initViews() {

    }

    /**
     * Left empty because the back click is attached by the binding class.
     */
    @Override
    protected void initListeners() {

    }

    /**
     * Makes 25 unconditional setText calls, one per bound text view, so the order of the calls
     * does not matter, only that every field is bound.
     */
    @Override
    protected void initData() {
        // The title is a literal here, while all body text comes from the fields above.
        mTvTitle.setText("帮助");

        mTv.setText(rewardHelpTextMain);

        // First section: heading in mTv0, then five numbered lines in mTv1 to mTv5.
        mTv0.setText(rewardHelpText0);
        mTv1.setText(rewardHelpText1);
        mTv2.setText(rewardHelpText2);
        mTv3.setText(rewardHelpText3);
        mTv4.setText(rewardHelpText4);
        mTv5.setText(rewardHelpText5);

        // Second section: heading in mTv6, then eight numbered lines in mTv7 to mTv14.
        mTv6.setText(rewardHelpText6);
        mTv7.setText(rewardHelpText7);
        mTv8.setText(rewardHelpText8);
        mTv9.setText(rewardHelpText9);
        mTv10.setText(rewardHelpText10);
        mTv11.setText(rewardHelpText11);
        mTv12.setText(rewardHelpText12);
        mTv13.setText(rewardHelpText13);
        mTv14.setText(rewardHelpText14);

        // Third section: heading in mTv15, then seven numbered lines in mTv16 to mTv22.
        mTv15.setText(rewardHelpText15);
        mTv16.setText(rewardHelpText16);
        mTv17.setText(rewardHelpText17);
        mTv18.setText(rewardHelpText18);
        mTv19.setText(rewardHelpText19);
        mTv20.setText(rewardHelpText20);
        mTv21.setText(rewardHelpText21);
        mTv22.setText(rewardHelpText22);
    }

}
