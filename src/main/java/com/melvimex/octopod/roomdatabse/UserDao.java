/*
 * Declares the Room queries over the user_info and user_permission tables that DatabaseInitializer
 * calls.
 */
package com.melvimex.octopod.roomdatabse;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.melvimex.octopod.bean.BeanUserInfo;
import com.melvimex.octopod.bean.BeanUserPermission;

import java.util.List;

@Dao
public interface UserDao {

    /**
     * Reads a single row; no row gives null. saveSignedInUser clears the table before its insert.
     */
    @Query("SELECT * FROM user_info LIMIT 1")
    BeanUserInfo getUserInfo();

    @Delete
    void deleteUserInfo(BeanUserInfo userInfo);

    @Query("DELETE FROM user_info")
    void deleteAllUserInfo();

    /**
     * A row with the same primary key is replaced instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUserInfo(BeanUserInfo userInfo);

    @Query("DELETE FROM user_permission")
    void deleteAllPermissions();

    /**
     * The default strategy aborts on a duplicate key, which rolls back the sign-in transaction.
     */
    @Insert
    void insertPermissions(List<BeanUserPermission> permissions);

    /**
     * No matching module name and group gives null.
     */
    @Query("SELECT * FROM user_permission WHERE moduleName = :moduleName AND moduleGroup = :moduleGroup LIMIT 1")
    BeanUserPermission getUserPermission(String moduleName, String moduleGroup);
}
