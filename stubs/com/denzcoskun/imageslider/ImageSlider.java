// Small replacement for the image-slider library, which no registry here serves: shows the slides'
// images one at a time, loaded with Glide, and moves on to the next every few seconds.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.List;

public class ImageSlider extends ImageView {
    private static final long PERIOD_MS = 3000;
    private List<SlideModel> slides;
    private int current;
    private final Runnable next = () -> show(current + 1);

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setImageList(List<SlideModel> imageList) {
        slides = imageList;
        show(0);
    }

    private void show(int index) {
        removeCallbacks(next);
        if (slides.isEmpty()) return;
        current = index % slides.size();
        Glide.with(getContext()).load(slides.get(current).getImageUrl())
                .placeholder(new ColorDrawable(0xFFE0E0E0)).into(this);
        postDelayed(next, PERIOD_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
