/*
 * Links a user id to a list of Integer values named langs, storing the caller's list reference
 * itself.
 */
package com.melvimex.octopod.request;

import java.util.List;

public class PojoRequestLanguageMapping {
    private int userId;
    private List<Integer> langs;

    public PojoRequestLanguageMapping(int userId, List<Integer> langs) {
        this.userId = userId;
        this.langs = langs;
    }
}
