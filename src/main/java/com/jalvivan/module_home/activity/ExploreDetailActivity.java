/*
 * Shows one explore entry. The header image is one of six icons, picked by the list position the
 * screen was opened with. The entry's name is the title, and its HTML content is rendered in a
 * view with a transparent background. Both values come from the autowired fields bean and
 * position.
 */
package com.jalvivan.module_home.activity;

import android.graphics.Color;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.ActivityExploreDetailBinding;
import com.tank.libcore.base.BaseCommonActivity;
import com.tank.libdatarepository.bean.ResExtBean;

public class ExploreDetailActivity extends BaseCommonActivity<ActivityExploreDetailBinding> {
    @Autowired
    ResExtBean bean;
    @Autowired
    int position;

    @Override
    public int getLayoutId() {
        return R.layout.activity_explore_detail;
    }

    @Override
    public void initView() {
        super.initView();

        // Cycle through the six header images by list position
        switch (position % 6) {
            // For example, position 7 gives 7 % 6 = 1 and icon_2. A result outside 0 to 5, as from
            // a negative position, matches no case and leaves the layout's default image.
            case 0:
                mBinding.image.setImageResource(R.mipmap.icon_1);
                break;
            case 1:
                mBinding.image.setImageResource(R.mipmap.icon_2);
                break;
            case 2:
                mBinding.image.setImageResource(R.mipmap.icon_3);
                break;
            case 3:
                mBinding.image.setImageResource(R.mipmap.icon_4);
                break;
            case 4:
                mBinding.image.setImageResource(R.mipmap.icon_5);
                break;
            case 5:
                mBinding.image.setImageResource(R.mipmap.icon_6);
                break;
        }
        mBinding.title.setText(bean.name);
        // "#00000000" parses to fully transparent, so the HTML shows over whatever lies behind the
        // view.
        mBinding.text.setBackgroundColor(Color.parseColor("#00000000"));
        // With a null base URL and a null history URL, the content string itself is loaded as
        // UTF-8 HTML.
        mBinding.text.loadDataWithBaseURL(null, bean.content, "text/html", "UTF-8", null);
    }
}
