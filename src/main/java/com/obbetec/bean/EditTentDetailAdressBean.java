/*
 * Holds five address strings, set together by one constructor and later changed one at a time
 * through setters.
 */
package com.obbetec.bean;

public class EditTentDetailAdressBean {
    private String blue_card;
    private String park_number;
    private String unit_number;
    private String floor_number;
    private String room_number;

    /**
     * There is no no-argument constructor, so each instance needs all five values; they are all
     * Strings, so passing them in the wrong order, such as room before floor, compiles and
     * silently stores them in the wrong fields. Null is accepted for any of them.
     */
    public EditTentDetailAdressBean(String blue_card, String park_number, String unit_number, String floor_number, String room_number) {
        this.blue_card = blue_card;
        this.park_number = park_number;
        this.unit_number = unit_number;
        this.floor_number = floor_number;
        this.room_number = room_number;
    }

    public String getBlue_card() {
        return blue_card;
    }

    public String getFloor_number() {
        return floor_number;
    }

    public String getPark_number() {
        return park_number;
    }

    public String getRoom_number() {
        return room_number;
    }

    public String getUnit_number() {
        return unit_number;
    }

    public void setBlue_card(String blue_card) {
        this.blue_card = blue_card;
    }

    public void setFloor_number(String floor_number) {
        this.floor_number = floor_number;
    }

    public void setPark_number(String park_number) {
        this.park_number = park_number;
    }

    public void setRoom_number(String room_number) {
        this.room_number = room_number;
    }

    public void setUnit_number(String unit_number) {
        this.unit_number = unit_number;
    }
}
