/*
 * Serves two uses: the int constructor sets only a user id, while the empty constructor plus
 * setters builds an item with a menu label, two drawables and a module identifier. Fields left
 * unset stay 0 or null.
 */
package com.melvimex.octopod.request;

public class PojoRequestAcademics {

    private int userId;
    private String mMenulist;
    private android.graphics.drawable.Drawable mDashboardicon;
    private android.graphics.drawable.Drawable mDashboardName;
    private String moduleIdentifier;
    public PojoRequestAcademics(int userId) {
        this.userId = userId;
    }

    /**
     * Leaves userId at 0 and every reference field null until a setter runs.
     */
    public PojoRequestAcademics() {

    }


    public void setMenulist(String menulist) {
        mMenulist = menulist;
    }
    public String getMenulist() {
        return mMenulist;
    }

    public android.graphics.drawable.Drawable getDashboardicon() {
        return mDashboardicon;
    }

    public void setDashboardicon(android.graphics.drawable.Drawable dashboardicon) {
        mDashboardicon = dashboardicon;
    }
    public android.graphics.drawable.Drawable getDashboardName() {
        return mDashboardName;
    }

    public void setDashboardName(android.graphics.drawable.Drawable dashboardName) {
        mDashboardName = dashboardName;
    }


    public String getModuleIdentifier() {
        return moduleIdentifier;
    }

    public void setModuleIdentifier(String moduleIdentifier) {
        this.moduleIdentifier = moduleIdentifier;
    }
}
