/*
 * Routes taps on the four settings rows to SettingResultCallBack. The constructor gives each row
 * an OnClickListener carrying its own id from 1 to 4. Every tap comes back to
 * _internalCallbackOnClick, which picks the matching listener method by that id. The listener is
 * read on each tap, so it can be set or replaced at any time after bind.
 */
package com.melvimex.octopod.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvimex.octopod.R;
import com.melvimex.octopod.generated.callback.OnClickListener;
import com.melvimex.octopod.interfaces.SettingResultCallBack;

/**
 * Binding of fragment_setting, written as the data-binding generator would make it: each row's
 * click calls the settingClickListener variable.
 */
public class FragmentSettingBinding extends ViewDataBinding implements OnClickListener.Listener {

    public final TextView txtChangeUserInterest;
    public final TextView txtChangePin;
    public final TextView txtChangeExploreInterest;
    public final TextView txtChangeLanguage;

    private SettingResultCallBack mSettingClickListener;

    private FragmentSettingBinding(View root) {
        super(root);
        txtChangeUserInterest = root.findViewById(R.id.txtChangeUserInterest);
        txtChangePin = root.findViewById(R.id.txtChangePin);
        txtChangeExploreInterest = root.findViewById(R.id.txtChangeExploreInterest);
        txtChangeLanguage = root.findViewById(R.id.txtChangeLanguage);
        txtChangeUserInterest.setOnClickListener(new OnClickListener(this, 1));
        txtChangePin.setOnClickListener(new OnClickListener(this, 2));
        txtChangeExploreInterest.setOnClickListener(new OnClickListener(this, 3));
        txtChangeLanguage.setOnClickListener(new OnClickListener(this, 4));
    }

    public static FragmentSettingBinding bind(View view) {
        return new FragmentSettingBinding(view);
    }

    public void setSettingClickListener(SettingResultCallBack settingClickListener) {
        mSettingClickListener = settingClickListener;
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Taps that arrive before a listener is set, or after it is set to null, are dropped.
        if (mSettingClickListener == null) {
            return;
        }
        // The ids follow the order used in the constructor: a tap on txtChangePin arrives as 2 and
        // calls onChangePinClicked. An id outside 1 to 4 does nothing.
        switch (sourceId) {
            case 1:
                mSettingClickListener.onChangeUserInterestClicked();
                break;
            case 2:
                mSettingClickListener.onChangePinClicked();
                break;
            case 3:
                mSettingClickListener.onChangeExploreInterestClicked();
                break;
            case 4:
                mSettingClickListener.onChangeLanguageClicked();
                break;
        }
    }
}
