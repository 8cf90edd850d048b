package com.melvimex.octopod.databinding;

import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.melvimex.octopod.observables.ObservableString;
import com.melvimex.octopod.utils.Utils;

/**
 * What the layouts bind alike, as the generator's binding adapters would: a view shown while a flag
 * is set, and a snackbar for each message a view model puts out.
 */
final class Bindings {

    private Bindings() {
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

    static void snackBar(ObservableInt text, View root) {
        text.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Utils.showSnackBar(root, root.getContext().getString(text.get()));
            }
        });
    }
}
