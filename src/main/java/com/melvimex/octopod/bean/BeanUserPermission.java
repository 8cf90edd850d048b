/*
 * Room entity for the user_permission table. Each row records one module's name, its group and an
 * int active flag, and Room maps them through the getters and setters.
 */
package com.melvimex.octopod.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One module the signed-in user may or may not use (isActive 1 or 0), within its group
 * (commonModules, facultyModules, studentModules).
 */
@Entity(tableName = "user_permission")
public class BeanUserPermission {

    /**
     * When id is 0 on insert, Room assigns it, so rows are told apart only by id. Nothing in this
     * entity stops two rows with the same module name and group.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String moduleName;
    private String moduleGroup;
    private int isActive;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleGroup() {
        return moduleGroup;
    }

    public void setModuleGroup(String moduleGroup) {
        this.moduleGroup = moduleGroup;
    }

    public int getIsActive() {
        return isActive;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }
}
