/*
 * Declares seven no-argument hooks for form fields: start and end times, start and end dates,
 * standard, file and submit.
 */
package com.melvimex.octopod.interfaces;

public interface CreateEventHolidayCallBack {

    void onStartTime();
    void onEndTime();
    void onStartDate();
    void onEndDate();
    void onStandard();
    void onSelectFile();
    void onSubmit();
}
