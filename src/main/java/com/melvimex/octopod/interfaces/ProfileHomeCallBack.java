/*
 * Declares three no-argument hooks and an edit-education hook that carries View, position and
 * Object.
 */
package com.melvimex.octopod.interfaces;

import android.view.View;

public interface ProfileHomeCallBack {
    void onEducationClicked();

    void onEditEducationClicked(View view, int position, Object object);

    void onLanguageClicked();

    void onSkillsClicked();
}
