/*
 * Binding for the add-education form. setProfileHome copies each of six view model strings into
 * its field now and again on every change. The save button reaches the profileClick callback
 * through _internalCallbackOnClick.
 */
package com.melvimex.octopod.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.melvimex.octopod.R;
import com.melvimex.octopod.generated.callback.OnClickListener;
import com.melvimex.octopod.interfaces.ProfileHomeCallBack;
import com.melvimex.octopod.observables.ObservableString;
import com.melvimex.octopod.viewmodel.ViewModelAddEducation;

/**
 * Binding of fragment_add_education, written as the data-binding generator would make it: each
 * field shows its profileHome view model string, and the save calls the profileClick variable.
 */
public class FragmentAddEducationBinding extends ViewDataBinding implements OnClickListener.Listener {

    public final EditText edtSchoolCollege;
    public final EditText edtDegree;
    public final EditText edtFieldOfStudy;
    public final EditText edtGrade;
    public final EditText edtPassingYear;
    public final EditText edtDescription;

    private ProfileHomeCallBack mProfileClick;

    private FragmentAddEducationBinding(View root) {
        super(root);
        edtSchoolCollege = root.findViewById(R.id.edtSchoolCollege);
        edtDegree = root.findViewById(R.id.edtDegree);
        edtFieldOfStudy = root.findViewById(R.id.edtFieldOfStudy);
        edtGrade = root.findViewById(R.id.edtGrade);
        edtPassingYear = root.findViewById(R.id.edtPassingYear);
        edtDescription = root.findViewById(R.id.edtDescription);
        // The save tap is routed through the generated-style listener with source id 1; save is
        // the only clickable view, so that method ignores the id.
        root.findViewById(R.id.btnSaveEducation).setOnClickListener(new OnClickListener(this, 1));
    }

    public static FragmentAddEducationBinding bind(View view) {
        return new FragmentAddEducationBinding(view);
    }

    /**
     * Only stored here; it is read when save is tapped, so this may be set before or after
     * setProfileHome.
     */
    public void setProfileClick(ProfileHomeCallBack profileClick) {
        mProfileClick = profileClick;
    }

    /**
     * The binding runs one way only: typing in a field does not write back to the view model
     * strings, so whoever saves must read the EditTexts.
     */
    public void setProfileHome(ViewModelAddEducation profileHome) {
        follow(profileHome.observerSchoolCollegeString, edtSchoolCollege);
        follow(profileHome.observerDegreeString, edtDegree);
        follow(profileHome.observerFieldOfStudyString, edtFieldOfStudy);
        follow(profileHome.observerGradeString, edtGrade);
        follow(profileHome.observerPassingYearString, edtPassingYear);
        follow(profileHome.observerDescriptionString, edtDescription);
    }

    /**
     * Sets the text at once and again on each change. A change made while the user is typing
     * replaces what they have entered in that field.
     */
    private static void follow(ObservableString value, EditText editText) {
        editText.setText(value.get());
        value.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                editText.setText(value.get());
            }
        });
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A save tap before a callback is set does nothing.
        if (mProfileClick != null) {
            mProfileClick.onEducationClicked();
        }
    }
}
