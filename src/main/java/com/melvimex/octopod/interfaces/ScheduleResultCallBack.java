/*
 * Declares a schedule click hook that carries View, position and an untyped Object.
 */
package com.melvimex.octopod.interfaces;

import android.view.View;

public interface ScheduleResultCallBack {

    void onScheduleClicked(View view, int position, Object object);
}
