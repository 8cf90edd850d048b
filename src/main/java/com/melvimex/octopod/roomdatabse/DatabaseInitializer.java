package com.melvimex.octopod.roomdatabse;

import com.melvimex.octopod.bean.BeanUserInfo;
import com.melvimex.octopod.bean.BeanUserPermission;

public class DatabaseInitializer {

    private DatabaseInitializer() {
    }

    public static BeanUserInfo getUserInfo(AppDatabase db) {
        return db.userDao().getUserInfo();
    }

    public static void deleteUserInfo(AppDatabase db, BeanUserInfo userInfo) {
        db.userDao().deleteUserInfo(userInfo);
    }

    public static BeanUserPermission getUserPermission(AppDatabase db, String moduleName,
                                                      String moduleGroup) {
        return db.userDao().getUserPermission(moduleName, moduleGroup);
    }
}
