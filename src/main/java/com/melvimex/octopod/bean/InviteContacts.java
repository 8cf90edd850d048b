package com.melvimex.octopod.bean;

/**
 * A phone contact that can be invited: its display name and one number.
 */
public class InviteContacts {

    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
