/*
 * Declares the question-form hooks. Only onSelectQuestions carries a View, position and Object.
 */
package com.melvimex.octopod.interfaces;

import android.view.View;

public interface AskQuestionsCallBack {

    void onAddQuestions();
    void onSelectFile();
    void onSelectQuestions(View v, int position, Object object);
    void onSubmit();
}
