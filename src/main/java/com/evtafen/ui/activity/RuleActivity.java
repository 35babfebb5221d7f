/*
 * Shows one rule image full screen, growing it from a position and size passed by the caller and
 * shrinking it back before the activity closes. initViews reads the origin rectangle from intent
 * extras, hands it to SmoothImageView, starts the entering transform and then picks the image by
 * position. A tap on the image and the Back key take the same exit path. Each starts the leaving
 * transform and finishes the activity only when the transform reports completion, with no window
 * animation.
 */
package com.evtafen.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtafen.R;
import com.evtafen.ui.widget.SmoothImageView;

public class RuleActivity extends BaseActivity {

    @BindView(R.id.siv)
    SmoothImageView mSiv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rule;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // Missing extras default to 0; a position outside 0 to 4 matches no case, so no image is
        // set.
        int imgPosition = intent.getIntExtra("image_position", 0);
        int x = intent.getIntExtra("location_x", 0);
        int y = intent.getIntExtra("location_y", 0);
        int width = intent.getIntExtra("width", 0);
        int height = intent.getIntExtra("height", 0);

        mSiv.setOriginalInfo(width, height, x, y);
        mSiv.transformIn();

        switch (imgPosition) {
            case 0:
                mSiv.setImageResource(R.mipmap.event_xin_rule);
                break;
            case 1:
                mSiv.setImageResource(R.mipmap.event_ji_rule);
                break;
            case 2:
                mSiv.setImageResource(R.mipmap.event_yuan_rule);
                break;
            case 3:
                mSiv.setImageResource(R.mipmap.event_jin_rule);
                break;
            case 4:
                mSiv.setImageResource(R.mipmap.event_fu_rule);
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @OnClick(R.id.siv)
    void click(View view) {
        mSiv.transformOut();
        mSiv.setOnTransformListener(new SmoothImageView.OnTransformListener() {
            @Override
            public void onTransformComplete(int status) {
                RuleActivity.this.finish();
                // Passing 0, 0 turns off the default window exit animation, since the image
                // transform has already played the exit.
                overridePendingTransition(0, 0);
            }
        });
    }

    /**
     * 监听Back键按下事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only Back is taken over; every other key goes to the default handling below.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mSiv.transformOut();
            mSiv.setOnTransformListener(new SmoothImageView.OnTransformListener() {
                @Override
                public void onTransformComplete(int status) {
                    RuleActivity.this.finish();
                    overridePendingTransition(0, 0);
                }
            });
            // Returning true consumes Back, so the activity is not finished at once and the
            // transform can play first.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
