package com.melvimex.octopod.databinding;

import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.melvimex.octopod.observables.ObservableString;
import com.melvimex.octopod.utils.Utils;

/**
 * What the profile area's layouts bind alike: a view shown while a flag is set, and a snackbar for
 * each text a view model puts out.
 */
final class ProfileBindings {

    private ProfileBindings() {
    }

    static void showWhile(ObservableBoolean flag, View view) {
        view.setVisibility(flag.get() ? View.VISIBLE : View.GONE);
        flag.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                view.setVisibility(flag.get() ? View.VISIBLE : View.GONE);
            }
        });
    }

    static void snackBar(ObservableString text, View root) {
        text.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Utils.showSnackBar(root, text.get());
            }
        });
    }
}
