/*
 * Wraps the DAO in static helpers that screens call with the shared database. They read the stored
 * user, replace the signed-in user and permissions together, delete one user, and look up one
 * permission by module name and group.
 */
package com.melvimex.octopod.roomdatabse;

import com.melvimex.octopod.bean.BeanUserInfo;
import com.melvimex.octopod.bean.BeanUserPermission;

import java.util.List;

public class DatabaseInitializer {

    private DatabaseInitializer() {
    }

    public static BeanUserInfo getUserInfo(AppDatabase db) {
        // Room gives null when no user row is stored, as on a fresh install.
        return db.userDao().getUserInfo();
    }

    /**
     * Keeps the user who signed in, and what they may use, in place of any earlier one.
     */
    public static void saveSignedInUser(AppDatabase db, BeanUserInfo userInfo,
                                        List<BeanUserPermission> permissions) {
        // Runs as one transaction: if any step throws, the deletes roll back and the earlier user
        // and permissions stay.
        db.runInTransaction(() -> {
            db.userDao().deleteAllUserInfo();
            db.userDao().insertUserInfo(userInfo);
            db.userDao().deleteAllPermissions();
            db.userDao().insertPermissions(permissions);
        });
    }

    public static void deleteUserInfo(AppDatabase db, BeanUserInfo userInfo) {
        db.userDao().deleteUserInfo(userInfo);
    }

    public static BeanUserPermission getUserPermission(AppDatabase db, String moduleName,
                                                      String moduleGroup) {
        return db.userDao().getUserPermission(moduleName, moduleGroup);
    }
}
