/*
 * Shows a three-page swipeable introduction and leads from its last page into the main screen.
 * setupViewPager builds an inline PagerAdapter that inflates one view_guide layout per page and
 * picks the image by position. Only the third page wires up its button. Tapping that button saves
 * a "guide" flag of true in shared preferences, starts MainActivity and finishes this activity, so
 * pressing back does not return to the guide.
 */
package com.evtafen.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtafen.R;
import com.evtafen.util.SharedPreferencesUtils;

public class GuideActivity extends AppCompatActivity {

    @BindView(R.id.vp_guide)
    ViewPager mViewPager;

    //配置viewPager适配器
    private void setupViewPager() {
        // instantiateItem returns the page view itself as the page key. That is why
        // isViewFromObject compares by identity and destroyItem casts the key back to a View.
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = View.inflate(getApplicationContext(), R.layout.view_guide, null);//加载一个布局
                ImageView ivGuide = view.findViewById(R.id.iv_guide);//得到图片
                //从view中得到初始化图片和按钮的对象
                //加载一个布局，在布局中有一个图片对象和一个按钮对象
                View btn = view.findViewById(R.id.view_btn);

                //根据页面的位置，显示不同的页面
                switch (position) {
                    case 0:
                        ivGuide.setImageResource(R.mipmap.guide_1);//设置图片
                        break;
                    case 1:
                        ivGuide.setImageResource(R.mipmap.guide_2);//设置图片
                        break;
                    case 2:
                        ivGuide.setImageResource(R.mipmap.guide_3);//设置图片
                        // Pages 0 and 1 leave the button without a listener, so taps on it there
                        // do nothing.
                        btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //存储状态，表示程序已经进入过一次
                                SharedPreferencesUtils.put(getApplicationContext(),"guide",true);
                                //跳转主页面
                                Intent intent = new Intent(GuideActivity.this,MainActivity.class);
                                startActivity(intent);
                                //关闭引导页面
                                finish();
                            }
                        });

                        break;
                }
                container.addView(view);//向容器中加载页面，没有这句话是不会显示的
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View)object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;//是否来自同一个view
            }

            //得到ViewPager内部有几个页面
            @Override
            public int getCount() {
                // Must stay in step with the switch in instantiateItem: any position above 2 falls
                // through it with no image chosen.
                return 3;
            }
        };
        mViewPager.setAdapter(adapter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        //顶部为ButterKnife中的绑定视图
        ButterKnife.bind(this);

        // Runs after binding because it uses mViewPager.
        setupViewPager();
    }
}
