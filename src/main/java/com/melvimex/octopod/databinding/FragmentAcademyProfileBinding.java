/*
 * Binding for the academy profile screen. setAcademyProfile subscribes to the view model's academy
 * value and copies its name, address, contact and email into the four texts on each change. It
 * also ties the progress bar to the loading flag and shows a snackbar whenever the message string
 * changes.
 */
package com.melvimex.octopod.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.melvimex.octopod.R;
import com.melvimex.octopod.response.PojoAcademyProfile;
import com.melvimex.octopod.viewmodel.ViewModelAcademyProfile;

/**
 * Binding of fragment_academy_profile, written as the data-binding generator would make it: the
 * academyProfile variable fills the academy's name, address, contact and email, and drives the
 * progress bar and the snackbar.
 */
public class FragmentAcademyProfileBinding extends ViewDataBinding {

    private final TextView txtAcademyName;
    private final TextView txtAcademyAddress;
    private final TextView txtAcademyContact;
    private final TextView txtAcademyEmail;
    private final View progressBar;

    private FragmentAcademyProfileBinding(View root) {
        super(root);
        txtAcademyName = root.findViewById(R.id.txtAcademyName);
        txtAcademyAddress = root.findViewById(R.id.txtAcademyAddress);
        txtAcademyContact = root.findViewById(R.id.txtAcademyContact);
        txtAcademyEmail = root.findViewById(R.id.txtAcademyEmail);
        progressBar = root.findViewById(R.id.progressBar);
    }

    public static FragmentAcademyProfileBinding bind(View view) {
        return new FragmentAcademyProfileBinding(view);
    }

    public void setAcademyProfile(ViewModelAcademyProfile academyProfile) {
        // The texts are filled only when observerAcademy changes, not from its value at bind time.
        // So this setter must run before the view model publishes the academy, or the first result
        // is missed.
        academyProfile.observerAcademy.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The value read here must not be null, since its getters are called straight
                // away.
                PojoAcademyProfile academy = academyProfile.observerAcademy.get();
                txtAcademyName.setText(academy.getAcademyName());
                txtAcademyAddress.setText(academy.getAcademyAddress());
                txtAcademyContact.setText(academy.getAcademyContact());
                txtAcademyEmail.setText(academy.getAcademyEmail());
            }
        });
        // Unlike the texts, the progress bar takes the flag's current state right away and then
        // follows each change.
        Bindings.showWhile(academyProfile.observerProgressBar, progressBar);
        // A snackbar appears on each later change of the string; a message already set before
        // binding is not shown.
        Bindings.snackBar(academyProfile.observerSnackBarString, getRoot());
    }
}
