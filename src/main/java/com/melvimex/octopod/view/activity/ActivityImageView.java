/*
 * Displays one image from the ImageURL extra on a black full-screen view, loaded by Glide. It also
 * reads the ShareFlaG boolean extra into a field.
 */
package com.melvimex.octopod.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melvimex.octopod.base.BaseActivity;

/**
 * Shows the image of the "ImageURL" extra over the whole screen.
 */
public class ActivityImageView extends BaseActivity {

    private boolean mShareFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        setContentView(imageView);

        mShareFlag = getIntent().getBooleanExtra("ShareFlaG", false);
        // Glide loads off the main thread and ties the request to this activity, so it stops when
        // the screen is destroyed.
        Glide.with(this).load(getIntent().getStringExtra("ImageURL")).into(imageView);
    }
}
