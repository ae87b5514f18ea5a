/*
 * Value holder for one directory entry: four strings set once in the constructor and read back
 * through getters. There are no setters, so an entry never changes after it is built.
 */
package com.dalbebex.abogadom.abogados;

public class Lawyer {

    private String name, phone, specialties, province;

    public Lawyer(String name, String phone, String specialties, String province) {
        this.name = name;
        this.phone = phone;
        this.specialties = specialties;
        this.province = province;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getSpecialties() {
        return specialties;
    }

    public String getProvince() {
        return province;
    }
}
