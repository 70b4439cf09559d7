/*
 * An About screen that sizes the company image to the shortest screen side at a fixed 480:362
 * ratio and decodes the bitmap at that size. It also wires the back image to AboutUsClickListener
 * and reports resume and pause to Analytics.
 */
package com.lorririx.locker.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorririx.locker.R;
import com.lorririx.locker.analytics.Analytics;
import com.lorririx.locker.util.DeviceUtils;
import com.lorririx.locker.util.ImageUtils;

public class AboutUsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        findViewById(R.id.img_back).setOnClickListener(new AboutUsClickListener(this));
        ImageView imageView = (ImageView) findViewById(R.id.imgv_about_company);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Example: a minimum size of 720 gives a factor of 1.5, so the image becomes 720 by 543
        // and keeps the 480:362 shape.
        float factor = DeviceUtils.getMinScreenSize(this) / 480f;
        int baseWidth = (int) (480 * factor);
        int baseHeight = (int) (362 * factor);
        params.width = baseWidth;
        params.height = baseHeight;
        imageView.setLayoutParams(params);
        // The same target size goes to the decoder, so the bitmap matches the view's size and not
        // the full resource size.
        imageView.setImageBitmap(ImageUtils.decodeSampledResource(getResources(),
                R.drawable.ic_about_us, baseWidth, baseHeight));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // trackResume here and trackPause in onPause are paired, so each visible period is
        // reported.
        Analytics.trackResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Analytics.trackPause(this);
    }
}
