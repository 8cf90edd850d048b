package com.melvimex.octopod.observables;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

/**
 * This is a custom {@link ObservableField} to handle safe Strings.
 * This is to make sure that, if there is a String
 * which has no value, it will always return "".
 * <p>
 * get() returns the regular string ONLY IF the variable is not Null or Blank.
 */
public class ObservableString extends ObservableField<String> {

    /**
     * The value is stored as given, null or blank included; only the getters below turn it into an
     * empty string.
     */
    public ObservableString(String value) {
        super.set(value);
    }

    @Override
    public String get() {
        // Null and "" both give ""; a value made only of spaces is returned unchanged here, unlike
        // getTrimmed.
        if (!TextUtils.isEmpty(super.get()))
            return super.get();
        else
            return "";
    }

    /**
     * This will remove the space if the string value has "leading and trailing" spaces.
     *
     * @return String BUT without leading and trailing spaces.
     */
    public String getTrimmed() {
        // The second check turns an all-space value into ""; for example "  ab " gives "ab".
        if (!TextUtils.isEmpty(super.get())
                && !TextUtils.isEmpty(super.get().trim()))
            return super.get().trim();
        else
            return "";
    }

    /**
     * This will remove the space if the string value has "leading and trailing" spaces.
     *
     * @return String Length without leading and trailing spaces.
     */
    public int getTrimmedLength() {
        // Counts after trimming, so "  ab " gives 2, while null, "" and "   " give 0.
        if (!TextUtils.isEmpty(super.get())
                && !TextUtils.isEmpty(super.get().trim()))
            return super.get().trim().length();
        else
            return 0;
    }
}
