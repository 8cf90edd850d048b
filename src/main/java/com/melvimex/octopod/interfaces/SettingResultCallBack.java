/*
 * Declares four no-argument hooks for changing the pin, the language and the two interest
 * settings.
 */
package com.melvimex.octopod.interfaces;

public interface SettingResultCallBack {

    void onChangePinClicked();
    void onChangeLanguageClicked();
    void onChangeUserInterestClicked();
    void onChangeExploreInterestClicked();
}
