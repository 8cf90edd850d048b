/*
 * Declares one events click hook that carries View, position and an untyped Object.
 */
package com.melvimex.octopod.interfaces;

import android.view.View;

public interface EventsCallBack {

    void onEventsClicked(View v, int position, Object object);
}
