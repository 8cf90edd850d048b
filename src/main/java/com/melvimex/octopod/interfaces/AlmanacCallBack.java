/*
 * Declares lecture and live-lecture hooks that take View, position and Object, plus an attachment
 * hook given its url and file name.
 */
package com.melvimex.octopod.interfaces;

import android.view.View;

public interface AlmanacCallBack {

    void onLectureClicked(View v, int position, Object object);

    void onAttachmentClicked(String url, String fileName);

    void onLiveLectureClicked(View v, int position, Object object);
}
