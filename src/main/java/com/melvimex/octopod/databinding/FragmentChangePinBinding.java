/*
 * View lookups for the change-PIN screen: bind keeps the layout root, old and new PIN inputs, the
 * submit text and the loading image in public fields, and sets no variables or listeners.
 */
package com.melvimex.octopod.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvimex.octopod.R;

/**
 * Binding of fragment_change_pin, written as the data-binding generator would make it.
 */
public class FragmentChangePinBinding extends ViewDataBinding {

    public final RelativeLayout rlMainChangePin;
    /**
     * Both PIN inputs are plain EditTexts, so the fragment reads and checks their text itself.
     */
    public final EditText pinViewOldPin;
    public final EditText pinViewNewPin;
    public final TextView txtChangePIN;
    /**
     * With no progress flag bound here, the fragment shows and hides this loading image itself.
     */
    public final ImageView imgLoadingProgress;

    private FragmentChangePinBinding(View root) {
        super(root);
        rlMainChangePin = root.findViewById(R.id.rlMainChangePin);
        pinViewOldPin = root.findViewById(R.id.pinViewOldPin);
        pinViewNewPin = root.findViewById(R.id.pinViewNewPin);
        txtChangePIN = root.findViewById(R.id.txtChangePIN);
        imgLoadingProgress = root.findViewById(R.id.imgLoadingProgress);
    }

    public static FragmentChangePinBinding bind(View view) {
        return new FragmentChangePinBinding(view);
    }
}
