/*
 * Sends messages to the Android log at error level under the given tag.
 */
package com.melvimex.octopod.utils;

import android.util.Log;

public class Logger {

    private Logger() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
