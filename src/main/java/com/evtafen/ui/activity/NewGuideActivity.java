/*
 * Plays two looping frame animations, a four-step process strip and a two-frame pulsing button,
 * and waits for a tap on that button. The tap closes this screen and opens RegisterActivity with a
 * "tag" extra. The image view fields are filled by NewGuideActivity_ViewBinding, so initViews()
 * depends on that binding having already run.
 */
package com.evtafen.ui.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;

public class NewGuideActivity extends BaseActivity {

    @BindView(R.id.iv_process) ImageView mIvProcess;
    @BindView(R.id.iv_button) ImageView mIvButton;

    @OnClick(R.id.iv_button)
    void click() {
        // finish() only marks this activity to close, so the startActivity call below still runs;
        // this screen leaves the back stack, and going back from registration does not return
        // here.
        finish();
        Intent intent = new Intent(mContext, RegisterActivity.class);
        // The value "new_guide_activity" under the key "tag" tells the register screen which
        // screen opened it.
        intent.putExtra("tag", "new_guide_activity");
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_guide;
    }

    @Override
    protected void initViews() {
        AnimationDrawable animationDrawable = new AnimationDrawable();
        // Each of the four frames stays for 2000 ms, so one cycle takes 8 seconds;
        // setOneShot(false) makes it repeat.
        animationDrawable.addFrame(getResources().getDrawable(R.mipmap.new_guide_register), 2000);
        animationDrawable.addFrame(getResources().getDrawable(R.mipmap.new_guide_realname), 2000);
        animationDrawable.addFrame(getResources().getDrawable(R.mipmap.new_guide_invite), 2000);
        animationDrawable.addFrame(getResources().getDrawable(R.mipmap.new_guide_invest), 2000);
        animationDrawable.setOneShot(false);
        mIvProcess.setImageDrawable(animationDrawable);
        // 开始播放动画
        animationDrawable.start();

        AnimationDrawable buttonAnimation = new AnimationDrawable();
        // Two frames of 500 ms each make the button alternate once a second, looping like the
        // process strip.
        buttonAnimation.addFrame(getResources().getDrawable(R.mipmap.new_guide_button_1), 500);
        buttonAnimation.addFrame(getResources().getDrawable(R.mipmap.new_guide_button_2), 500);
        buttonAnimation.setOneShot(false);
        mIvButton.setImageDrawable(buttonAnimation);
        // 开始播放动画
        buttonAnimation.start();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

}
