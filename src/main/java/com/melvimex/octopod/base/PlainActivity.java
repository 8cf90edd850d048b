package com.melvimex.octopod.base;

import android.os.Bundle;
import android.widget.TextView;

import com.melvimex.octopod.R;

/**
 * A screen of its own shown plain: its name as the title and in fragment_plain.
 */
public class PlainActivity extends BaseActivity {

    private final String mName;

    protected PlainActivity(String name) {
        mName = name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_plain);
        setTitle(mName);
        ((TextView) findViewById(R.id.txtScreenName)).setText(mName);
    }
}
