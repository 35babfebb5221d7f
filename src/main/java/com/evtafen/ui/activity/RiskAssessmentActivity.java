/*
 * Runs an 18-question multiple-choice risk questionnaire, one question per screen, and scores each
 * answer by the position of the chosen option (A=1 through E=5). A tapped option is ticked and its
 * score stored in scores. After 200 ms the next question is shown, or the previous one if the
 * "pre" view was tapped. showQuestion fills the title, question text, option rows and progress
 * from questions and optionsByQuestion, both addressed by the same 1-based question number. Once
 * the number passes the last question, the first 8 scores and the last 10 are summed separately
 * and passed to RiskAssessmentResultActivity.
 */
package com.evtafen.ui.activity;

import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;
import com.evtafen.util.Logger;

/**
 * showQuestion reads optionsByQuestion, so initViews must have filled it before initData runs.
 */
public class RiskAssessmentActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_pre)
    TextView mTvPre;
    @BindView(R.id.tv_question)
    TextView mTvQuestion;
    @BindView(R.id.tv_opt_a)
    TextView mTvOptA;
    @BindView(R.id.tv_opt_b)
    TextView mTvOptB;
    @BindView(R.id.tv_opt_c)
    TextView mTvOptC;
    @BindView(R.id.tv_opt_d)
    TextView mTvOptD;
    @BindView(R.id.tv_opt_e)
    TextView mTvOptE;
    @BindView(R.id.iv_opt_a)
    ImageView mIvOptA;
    @BindView(R.id.iv_opt_b)
    ImageView mIvOptB;
    @BindView(R.id.iv_opt_c)
    ImageView mIvOptC;
    @BindView(R.id.iv_opt_d)
    ImageView mIvOptD;
    @BindView(R.id.iv_opt_e)
    ImageView mIvOptE;
    @BindView(R.id.rl_opt_d)
    RelativeLayout mRlOptD;
    @BindView(R.id.rl_opt_e)
    RelativeLayout mRlOptE;
    @BindView(R.id.pb)
    ProgressBar mPb;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;


    /**
     * One-based number of the question on screen: 1..18 while answering, and 19 once the last one
     * is answered, which triggers the result. The score slot for it is always currentQuestion - 1.
     */
    private int currentQuestion = 1;
    /**
     * One slot per question, 18 in all. 0 means not yet answered, and 1..5 is the chosen option
     * A..E. Its length also sets the progress maximum and the point at which the result is shown.
     */
    private int[] scores = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * Entry i is question i + 1. Entries 0-7 are the preference part and 8-17 the tolerance part,
     * which is why the visible numbering restarts at 1.
     */
    private String[] questions = new String[]{
            "1.风险投资对你来说：", "2.你的亲友会以下面哪句话来形容你？", "3.假如你参加一项有奖竞赛节目，并已胜出，你希望获得的奖励方案是？",
            "4.因为一些原因，你的驾照在未来三天无法使用，你会：", "5.有一个很好的投资机会刚出现，但是得借钱，你会选择融资吗？",
            "6.刚有足够的储蓄实践自己一直梦寐以求的旅行，但是出发前三个星期，忽然被解雇。你会：", "7.如果投资金额为50万元人民币，以下四个投资选择，你个人比较喜欢：",
            "8.如果你收到了25万元的意外财产，你会：",
            "1.你现在的年龄：", "2.你的健康状况如何：", "3.是否有过投资股票、基金或者债券的经历？", "4.你目前投资的主要目的是什么？",
            "5.你的投资总额占你个人（或家庭）总资产（含房产等）的：", "6.你预期的投资期限是：",
            "7.当你投资60天后，价格下跌20%，假设所有基本面均未改变，你会怎么做？", "8.有没有想过如果有一天你的财务状况发生很大的变化，比如说突然有一笔很大的开支，这笔开支可能会动用你10%的个人资产甚至更多：",
            "9.你对你目前的财务状况还满意吗？", "10.当你退休后，你计划做什么？"
    };

    /**
     * Keyed 1..18 to match currentQuestion. Each array holds 3, 4 or 5 options, and its length
     * decides whether rows D and E are shown.
     */
    private SparseArray<String[]> optionsByQuestion = new SparseArray<>();
    /**
     * Cleared for the 200 ms between a tap and the screen change, so a second quick tap cannot
     * move two questions or write its score into the next question's slot.
     */
    private boolean clickEnabled = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_risk_assessment;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initViews() {
        optionsByQuestion.put(1, new String[]{"A.觉得很危险", "B.可以尝试低风险", "C.比较感兴趣", "D.非常感兴趣"});
        optionsByQuestion.put(2, new String[]{"A.从来都不冒险", "B.是一个小心谨慎的人", "C.经仔细考虑，愿意承受风险", "D.喜欢冒风险"});
        optionsByQuestion.put(3, new String[]{"A.立刻拿到1万元", "B.有50%的机会赢取5万元现金的抽奖", "C.有25%的机会赢取10万元现金的抽奖",
                "D.有5%的机会赢取100万元现金的抽奖"});
        optionsByQuestion.put(4, new String[]{"A.搭朋友的便车，坐出租或公交", "B.白天不开，晚上交警少的时候可能开", "C.小心点开就是了", "D.开玩笑，我一直都是无照驾驶的"});
        optionsByQuestion.put(5, new String[]{"A.不会", "B.也许", "C.会"});
        optionsByQuestion.put(6, new String[]{"A.取消旅行", "B.选择另一个比较普通的旅行", "C.依照原定的计划，因为你需要充足的休息来准备寻找新的工作",
                "D.延长路程，因为这次旅行可能是最后一次豪华旅行了"});
        optionsByQuestion.put(7, new String[]{"A.最好的情况会赚2万元（4%）人民币，最差的情况下没有损失",
                "B.最好的情况会赚8万元（16%）人民币，最差的情况下损失2万元（4%）人民币",
                "C.最好的情况会赚26万元（52%）人民币，最差的情况下损失8万元（16%）人民币",
                "D.最好的情况会赚48万元（96%）人民币，最差的情况下损失24万元（48%）人民币"});
        optionsByQuestion.put(8, new String[]{"A.存到银行", "B.投资债券或者债券型基金", "C.投资股票或者股票型基金", "D.投入生意中"});
        // Questions 9, 10, 13 and 14 are the only ones with an E option. Question 5 is the only
        // one with three options.
        optionsByQuestion.put(9, new String[]{"A.60岁以上", "B.46-60岁", "C.36-45岁", "D.26-35岁", "E.25岁以下"});
        optionsByQuestion.put(10, new String[]{"A.一直都不是很好，要经常吃药和去医院", "B.有点不好，不过目前还没什么大问题，我担心当我老的时候会变得更恶劣",
                "C.至少现在还行，不过我家里人有病史", "D.还行，没大毛病", "E.非常好"});
        optionsByQuestion.put(11, new String[]{"A.没有", "B.有，少于3年", "C.有，3-5年", "D.有，超过5年"});
        optionsByQuestion.put(12, new String[]{"A.确保资产的安全性，同时获得固定收益", "B.希望投资能获得一定的增值，同时获得波动适度的年回报",
                "C.倾向于长期的成长，较少关心短期的回报和波动", "D.只关心长期的高回报，能够接受短期的资产价值波动"});
        optionsByQuestion.put(13, new String[]{"A.低于10%", "B.10%-25%", "C.25%-40%", "D.40%-55%", "E.55%以上"});
        optionsByQuestion.put(14, new String[]{"A.少于1年", "B.1-3年", "C.3-5年", "D.5-10年", "E.10年以上"});
        optionsByQuestion.put(15, new String[]{"A.为避免更大的担忧，全部卖掉再试试其他的", "B.卖掉一部分，其余等着看看", "C.什么也不做，静等收回投资",
                "D.再买入。它曾是好的投资，现在也是便宜的投资"});
        optionsByQuestion.put(16, new String[]{"A.没想过，我感觉这种大变化不会出现在我身上", "B.经常想，我很担心整个生活都将变得一团糟，可是我又有什么办法呢？", "C.想过一两次，感觉挺可怕的",
                "D.曾经想过一两次，但是我还年轻，无所谓的"});
        optionsByQuestion.put(17, new String[]{"A.不太好，常常要借钱", "B.刚刚好，我要特别小心打理", "C.我做的还行，一直按照我人生的规划在顺利进行", "D.特别好，现在想买什么就买什么"});
        optionsByQuestion.put(18, new String[]{"A.节俭的生活，避免把钱花光", "B.继续工作挣钱，因为我的养老金估计不够用", "C.享受人生，周游世界", "D.努力花钱，直到去见上帝之前还要给上帝带一件最奢侈的礼物"});
    }

    @Override
    protected void initData() {
        showQuestion(currentQuestion);
    }


    @OnClick({R.id.ll_back, R.id.tv_pre,
            R.id.rl_opt_a, R.id.rl_opt_b, R.id.rl_opt_c, R.id.rl_opt_d, R.id.rl_opt_e
    })
    void click(final View view) {
        // Logged before the gate check, so taps that get ignored are logged as well.
        Logger.log("result", "flag:" + currentQuestion);
        if (!clickEnabled) {
            return;
        }

        // The score is the option's position, not a per-answer weight. For example, tapping C on
        // question 3 stores 3 in scores[2]. Taps on tv_pre or ll_back store nothing.
        switch (view.getId()) {
            case R.id.rl_opt_a:
                setOptionImages(1);
                scores[currentQuestion - 1] = 1;
                break;
            case R.id.rl_opt_b:
                setOptionImages(2);
                scores[currentQuestion - 1] = 2;
                break;
            case R.id.rl_opt_c:
                setOptionImages(3);
                scores[currentQuestion - 1] = 3;
                break;
            case R.id.rl_opt_d:
                setOptionImages(4);
                scores[currentQuestion - 1] = 4;
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_opt_e:
                setOptionImages(5);
                scores[currentQuestion - 1] = 5;
                break;
        }
        // Closed for every tapped view, including back and previous. It is reopened only inside
        // the delayed task.
        clickEnabled = false;
        // Posting through a view runs the task on the UI thread, and the delay leaves the new tick
        // visible briefly before the next question redraws the rows.
        mTvOptA.postDelayed(new Runnable() {
            @Override
            public void run() {
                // "pre" goes back one question, any option goes forward one, and ll_back leaves
                // the number unchanged. Going below 1 cannot happen because tv_pre is hidden on
                // question 1.
                if (view.getId() == R.id.tv_pre) {
                    showQuestion(--currentQuestion);
                } else if (view.getId() != R.id.ll_back) {
                    showQuestion(++currentQuestion);

                }
                clickEnabled = true;

            }
        }, 200);
    }


    private void showQuestion(int index) {


        //前8题为风险偏好，9-18为风险承受能力
        if (index > scores.length) {
            int totalScore = 0;
            for (int i = 0; i < scores.length; i++) {
                totalScore += scores[i];
            }
            Logger.log("result", new String(scores, 0, scores.length));
            Logger.log("result", "score:" + scores[0] + " " + scores[1] + " " + scores[2] + " " + scores[3] + " " + scores[4] + " " + scores[5] + " " + scores[6] + " " + scores[7]);
            Logger.log("result", "totalScore:" + totalScore);


            int preferenceScore = 0;
            // Preference total over questions 1-8. It ranges from 8 up to 31, since question 5
            // tops out at 3 and the other seven at 4.
            for (int i = 0; i < 8; i++) {
                preferenceScore += scores[i];
            }

            int toleranceScore = 0;
            // Tolerance total over questions 9-18. It ranges from 10 up to 44: four five-option
            // questions give 20 and six four-option questions give 24.
            for (int i = 8; i < scores.length; i++) {
                toleranceScore += scores[i];
            }

            // The result screen reads the two sums under the keys "score1" (preference) and
            // "score2" (tolerance).
            Intent intent = new Intent(mContext, RiskAssessmentResultActivity.class);
            intent.putExtra("score1", preferenceScore);
            intent.putExtra("score2", toleranceScore);
            startActivity(intent);
            // Finishing here removes the completed questionnaire from the back stack, so leaving
            // the result screen does not return to it.
            finish();

            return;
        }


        // Questions 1-8 get the preference title and 9-18 the tolerance title.
        if (index < 9) {
            mTvTitle.setText("风险偏好测试");
        } else {
            mTvTitle.setText("风险承受能力测试");
        }

        // Hiding "pre" on the first question keeps currentQuestion from ever reaching 0.
        if (index == 1) {
            mTvPre.setVisibility(View.GONE);
        } else {
            mTvPre.setVisibility(View.VISIBLE);
        }
        mTvQuestion.setText(questions[index - 1]);

        // Each case shows or hides rows D and E for that option count and then sets the text of
        // the visible rows. Rows left hidden keep their old text. If a question had fewer than 3
        // or more than 5 options, no case would match and the previous rows would stay as they
        // were.
        String[] options = optionsByQuestion.get(index);
        switch (options.length) {
            case 5:
                if (mRlOptD.getVisibility() == View.GONE) {
                    mRlOptD.setVisibility(View.VISIBLE);
                }
                if (mRlOptE.getVisibility() == View.GONE) {
                    mRlOptE.setVisibility(View.VISIBLE);
                }

                mTvOptA.setText(options[0]);
                mTvOptB.setText(options[1]);
                mTvOptC.setText(options[2]);
                mTvOptD.setText(options[3]);
                mTvOptE.setText(options[4]);
                break;
            case 4:
                if (mRlOptD.getVisibility() == View.GONE) {
                    mRlOptD.setVisibility(View.VISIBLE);
                }

                if (mRlOptE.getVisibility() == View.VISIBLE) {
                    mRlOptE.setVisibility(View.GONE);
                }
                mTvOptA.setText(options[0]);
                mTvOptB.setText(options[1]);
                mTvOptC.setText(options[2]);
                mTvOptD.setText(options[3]);
                break;
            case 3:
                if (mRlOptD.getVisibility() == View.VISIBLE) {
                    mRlOptD.setVisibility(View.GONE);
                }
                if (mRlOptE.getVisibility() == View.VISIBLE) {
                    mRlOptE.setVisibility(View.GONE);
                }
                mTvOptA.setText(options[0]);
                mTvOptB.setText(options[1]);
                mTvOptC.setText(options[2]);
                break;
        }

        // Going back to an answered question re-ticks its stored choice, while a new question has
        // 0 and so shows no tick.
        setOptionImages(scores[index - 1]);
        // With 18 questions the bar is set to 18 and the label reads, for example, "5/18" on
        // question 5.
        mPb.setMax(scores.length);
        mPb.setProgress(index);
        mTvProgress.setText(index + "/" + scores.length);
    }


    /**
     * checked 1..5 ticks option A..E and clears the other four, and 0 clears all five. Any other
     * value leaves the images unchanged.
     */
    private void setOptionImages(int checked) {
        switch (checked) {
            case 1:
                mIvOptA.setImageResource(R.mipmap.agree);
                mIvOptB.setImageResource(R.mipmap.disagree);
                mIvOptC.setImageResource(R.mipmap.disagree);
                mIvOptD.setImageResource(R.mipmap.disagree);
                mIvOptE.setImageResource(R.mipmap.disagree);
                break;
            case 2:
                mIvOptA.setImageResource(R.mipmap.disagree);
                mIvOptB.setImageResource(R.mipmap.agree);
                mIvOptC.setImageResource(R.mipmap.disagree);
                mIvOptD.setImageResource(R.mipmap.disagree);
                mIvOptE.setImageResource(R.mipmap.disagree);
                break;
            case 3:
                mIvOptA.setImageResource(R.mipmap.disagree);
                mIvOptB.setImageResource(R.mipmap.disagree);
                mIvOptC.setImageResource(R.mipmap.agree);
                mIvOptD.setImageResource(R.mipmap.disagree);
                mIvOptE.setImageResource(R.mipmap.disagree);
                break;
            case 4:
                mIvOptA.setImageResource(R.mipmap.disagree);
                mIvOptB.setImageResource(R.mipmap.disagree);
                mIvOptC.setImageResource(R.mipmap.disagree);
                mIvOptD.setImageResource(R.mipmap.agree);
                mIvOptE.setImageResource(R.mipmap.disagree);
                break;
            case 5:
                mIvOptA.setImageResource(R.mipmap.disagree);
                mIvOptB.setImageResource(R.mipmap.disagree);
                mIvOptC.setImageResource(R.mipmap.disagree);
                mIvOptD.setImageResource(R.mipmap.disagree);
                mIvOptE.setImageResource(R.mipmap.agree);
                break;
            case 0:
                mIvOptA.setImageResource(R.mipmap.disagree);
                mIvOptB.setImageResource(R.mipmap.disagree);
                mIvOptC.setImageResource(R.mipmap.disagree);
                mIvOptD.setImageResource(R.mipmap.disagree);
                mIvOptE.setImageResource(R.mipmap.disagree);
                break;
        }
    }

}
