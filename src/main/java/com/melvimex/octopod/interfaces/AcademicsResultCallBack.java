/*
 * Declares an academic click hook that carries the View, its position and an untyped Object.
 */
package com.melvimex.octopod.interfaces;

import android.view.View;

public interface AcademicsResultCallBack {

    void onAcademicClicked(View v, int position, Object object);
}
